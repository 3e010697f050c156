/*
 * Groups one device of a department: its id and name, the department name, two state texts and a
 * list of IotDevice readings in recordVO. A screen can build the device row from the top fields
 * and the readings from recordVO. Each reading is a full IotDevice that repeats the device fields.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * One IoT device of a department (app/total/iot) with its latest readings in recordVO.
 */
public class IotDeviceDeptBean {

    private Long deviceId;
    private String deviceName;
    private String deptName;
    /**
     * Text, so its meaning rests on the exact strings received; compare it with equals, not by
     * reference.
     */
    private String breadState;
    private String onlineStatus;
    /**
     * Null until set; getRecordVO returns this same list, so edits by a caller change this object.
     */
    private List<IotDevice> recordVO;

    public Long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getBreadState() {
        return breadState;
    }

    public void setBreadState(String breadState) {
        this.breadState = breadState;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public List<IotDevice> getRecordVO() {
        return recordVO;
    }

    public void setRecordVO(List<IotDevice> recordVO) {
        this.recordVO = recordVO;
    }
}
