/*
 * Holds one bath warning record: its id, the device and department names, a control type and
 * value, and the warning time. All of these are set and read through plain accessors with no
 * checks.
 */
package com.soldenex.buchouthings.model;

public class WashWarning {

    /**
     * Boxed Long, so the id is null until set. Every other field is a String, with the time kept
     * as text rather than a parsed date.
     */
    private Long bathWarnId;
    private String deviceName;
    private String deptName;
    private String controlTypeVal;
    private String  controlVal;
    private String  bathWarnTime;

    public Long getBathWarnId() {
        return bathWarnId;
    }
    public void setBathWarnId(Long bathWarnId) {
        this.bathWarnId = bathWarnId;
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

    public String getControlTypeVal() {
        return controlTypeVal;
    }

    public void setControlTypeVal(String controlTypeVal) {
        this.controlTypeVal = controlTypeVal;
    }

    public String getControlVal() {
        return controlVal;
    }

    public void setControlVal(String controlVal) {
        this.controlVal = controlVal;
    }

    public String getBathWarnTime() {
        return bathWarnTime;
    }

    public void setBathWarnTime(String bathWarnTime) {
        this.bathWarnTime = bathWarnTime;
    }
}
