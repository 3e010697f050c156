/*
 * Holds one dryer run as plain text fields, including device name and id, start, finish and total
 * times, set temperature and time, tempVolume, jinpaochi, jinpaoshijian and a batch code. The
 * class does no parsing, checking or arithmetic, so callers get exactly the strings they put in.
 */
package com.soldenex.buchouthings.model;

/**
 * All fields are String, including times and temperatures, so no unit or format is enforced here
 * and any conversion to numbers or dates falls to the caller.
 */
public class MaterialsDryer {

    /**
     * Every field starts as null until it is set, and no constructor fills them.
     */
    private String deviceName;
    private String startTime;
    private String finishTime;
    /**
     * totalTime is stored on its own and is not worked out from startTime and finishTime; nothing
     * here keeps the three consistent.
     */
    private String totalTime;
    private String setTemp;
    private String setTime;
    /**
     * deviceId is a String here, unlike some other model classes that keep device ids as Long.
     */
    private String deviceId;
    private String tempVolume;
    private String jinpaochi;
    private String jinpaoshijian;
    private String batchCode;
    public String getDeviceId() {
        return deviceId;
    }
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
    public String getTempVolume() {
        return tempVolume;
    }
    public void setTempVolume(String tempVolume) {
        this.tempVolume = tempVolume;
    }
    public String getJinpaochi() {
        return jinpaochi;
    }
    public void setJinpaochi(String jinpaochi) {
        this.jinpaochi = jinpaochi;
    }
    public String getJinpaoshijian() {
        return jinpaoshijian;
    }
    public void setJinpaoshijian(String jinpaoshijian) {
        this.jinpaoshijian = jinpaoshijian;
    }
    public String getBatchCode() {
        return batchCode;
    }
    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }
    public String getDeviceName() {
        return deviceName;
    }
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
    public String getStartTime() {
        return startTime;
    }
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
    public String getFinishTime() {
        return finishTime;
    }
    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }
    public String getTotalTime() {
        return totalTime;
    }
    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }
    public String getSetTemp() {
        return setTemp;
    }
    public void setSetTemp(String setTemp) {
        this.setTemp = setTemp;
    }
    public String getSetTime() {
        return setTime;
    }
    public void setSetTime(String setTime) {
        this.setTime = setTime;
    }
}
