/*
 * Holds one device's consumption figures as text, with a getter and setter for each field. Nothing
 * here parses or checks them, so a caller doing arithmetic must parse the strings and handle null
 * or non-numeric values itself.
 */
package com.soldenex.buchouthings.model;

/**
 * One device's consumption (electricity, water or feed, by recordKey).
 */
public class EnergyConsumption {

    /**
     * No field ties the amounts to each other, so beginAmount, todayAmount, totalAmount and
     * currentAmount are kept exactly as set and never checked against one another.
     */
    private String deviceId;
    private String deviceName;
    private String onlineStatus;
    /**
     * The amount fields carry no unit of their own, so what they measure depends on recordKey.
     */
    private String recordKey;
    private String beginAmount;
    private String todayAmount;
    private String totalAmount;
    private String currentAmount;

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

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getRecordKey() {
        return recordKey;
    }

    public void setRecordKey(String recordKey) {
        this.recordKey = recordKey;
    }

    public String getBeginAmount() {
        return beginAmount;
    }

    public void setBeginAmount(String beginAmount) {
        this.beginAmount = beginAmount;
    }

    public String getTodayAmount() {
        return todayAmount;
    }

    public void setTodayAmount(String todayAmount) {
        this.todayAmount = todayAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getCurrentAmount() {
        return currentAmount;
    }

    public void setCurrentAmount(String currentAmount) {
        this.currentAmount = currentAmount;
    }
}
