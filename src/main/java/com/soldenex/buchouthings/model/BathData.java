/*
 * Holds one shower record as eight strings with getters only. Nothing in the class can set a
 * field, so values arrive only from code that writes fields directly, such as a JSON parser.
 */
package com.soldenex.buchouthings.model;

/**
 * One shower (智能淋浴) record: who, which seat, when, how long, how much water, whether abnormal.
 */
public class BathData {

    private String userName;
    private String pictureUrl;
    private String deviceSeat;
    private String startTime;
    private String finishTime;
    private String washTime;
    private String consumption;
    /**
     * isWarn is text rather than a boolean, so callers compare it as a string. It is null when the
     * data omitted it.
     */
    private String isWarn;

    public String getUserName() {
        return userName;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getDeviceSeat() {
        return deviceSeat;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getWashTime() {
        return washTime;
    }

    public String getConsumption() {
        return consumption;
    }

    public String getIsWarn() {
        return isWarn;
    }
}
