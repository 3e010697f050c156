/*
 * Groups a list of TowerIn entries under a single device UUID, as two plain fields with no checks.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

public class TowerInParam {
    private String deviceUuid;
    private List<TowerIn> inList;

    public String getDeviceUuid() {
        return deviceUuid;
    }

    public void setDeviceUuid(String deviceUuid) {
        this.deviceUuid = deviceUuid;
    }

    public List<TowerIn> getInList() {
        return inList;
    }

    public void setInList(List<TowerIn> inList) {
        this.inList = inList;
    }
}
