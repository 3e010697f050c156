/*
 * Holds one shower device as plain string fields with a getter and setter each. Every value,
 * including the status fields and numeric-looking readings, is stored as text, and nothing is
 * parsed, range-checked or kept consistent between fields. The class has no merge logic, so
 * applying a live-state message of the same shape to a listed device is up to the caller.
 */
package com.soldenex.buchouthings.model;

/**
 * One shower device of app/record/getWashDeviceView; the WebSocket sends the same shape for a device's live state.
 */
public class BathIot {

    private String deviceId;
    private String deviceName;
    /**
     * status and onlineStatus are two independent strings; no code here keeps them in step.
     */
    private String status;
    private String onlineStatus;
    private String userName;
    /**
     * temperature and consumption stay strings, so any arithmetic or unit handling happens in the
     * reader. Each is null until set.
     */
    private String temperature;
    private String syTime;
    /**
     * The four *Time fields (syTime, xyTime, pmTime, slTime) are stored raw, with no format check.
     */
    private String consumption;
    private String xyTime;
    private String pmTime;
    private String slTime;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getSyTime() {
        return syTime;
    }

    public void setSyTime(String syTime) {
        this.syTime = syTime;
    }

    public String getConsumption() {
        return consumption;
    }

    public void setConsumption(String consumption) {
        this.consumption = consumption;
    }

    public String getXyTime() {
        return xyTime;
    }

    public void setXyTime(String xyTime) {
        this.xyTime = xyTime;
    }

    public String getPmTime() {
        return pmTime;
    }

    public void setPmTime(String pmTime) {
        this.pmTime = pmTime;
    }

    public String getSlTime() {
        return slTime;
    }

    public void setSlTime(String slTime) {
        this.slTime = slTime;
    }
}
