package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer of selectServiceList: a device's repair records in data.
 */
public class HttpResultDeviceStandingBookRepair extends HttpResult {

    private List<DeviceRepair> data;

    public List<DeviceRepair> getData() {
        return data;
    }

    public void setData(List<DeviceRepair> data) {
        this.data = data;
    }
}
