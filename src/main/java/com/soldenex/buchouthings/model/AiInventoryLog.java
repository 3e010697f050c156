/*
 * One class serves two levels. A device summary uses deviceName, the two maxima, differenceVal and
 * the two nested objects, while each nested object carries one capture in signImg, createTime and
 * number. Every count is kept as the string it arrived as, and nothing here parses or checks them.
 */
package com.soldenex.buchouthings.model;

/**
 * AI盘点2的设备记录：设备早/晚最大头数与差值，及早晚各一条抓拍记录（signImg、createTime、number）
 */
public class AiInventoryLog {
    private String deviceName;
    private String morningMaxNum;
    private String afternoonMaxNum;
    /**
     * differenceVal is stored as given; the class never computes it from morningMaxNum and
     * afternoonMaxNum, so the three values can disagree.
     */
    private String differenceVal;
    /**
     * The nested objects have the same type, so they also have summary fields and children of
     * their own; readers use only their capture fields. Each is null until set.
     */
    private AiInventoryLog morningNumObj;
    private AiInventoryLog afternoonNumObj;
    private String signImg;
    private String createTime;
    private String number;
    /** 列表中是否选中（界面状态） */
    private transient boolean choose;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getMorningMaxNum() {
        return morningMaxNum;
    }

    public void setMorningMaxNum(String morningMaxNum) {
        this.morningMaxNum = morningMaxNum;
    }

    public String getAfternoonMaxNum() {
        return afternoonMaxNum;
    }

    public void setAfternoonMaxNum(String afternoonMaxNum) {
        this.afternoonMaxNum = afternoonMaxNum;
    }

    public String getDifferenceVal() {
        return differenceVal;
    }

    public void setDifferenceVal(String differenceVal) {
        this.differenceVal = differenceVal;
    }

    public AiInventoryLog getMorningNumObj() {
        return morningNumObj;
    }

    public void setMorningNumObj(AiInventoryLog morningNumObj) {
        this.morningNumObj = morningNumObj;
    }

    public AiInventoryLog getAfternoonNumObj() {
        return afternoonNumObj;
    }

    public void setAfternoonNumObj(AiInventoryLog afternoonNumObj) {
        this.afternoonNumObj = afternoonNumObj;
    }

    public String getSignImg() {
        return signImg;
    }

    public void setSignImg(String signImg) {
        this.signImg = signImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * A boolean getter named getChoose rather than isChoose; any tool that looks for the isX
     * pattern will not find it.
     */
    public boolean getChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
