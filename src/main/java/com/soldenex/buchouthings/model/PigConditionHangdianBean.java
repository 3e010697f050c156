/*
 * Models one route point of a grid: its code and number, three error flags kept as text and a have
 * flag. A grid cell can read the flags to mark a faulty point and the have flag to tell whether
 * the point has records.
 */
package com.soldenex.buchouthings.model;

/**
 * One patrol route point (栏位) of the pig-condition grid, with its error flags ("true"/"false");
 * have marks a point that has inspection records.
 */
public class PigConditionHangdianBean {

    private String routeCode;
    private String routeNo;
    /**
     * Flags are strings, so a test has to be "true".equals(flag). With that test a null flag
     * counts as no error, and so does "TRUE".
     */
    private String temperatureError;
    private String breatheError;
    private String heartbeatError;
    /**
     * A primitive boolean defaulting to false, so a point counts as having no records until
     * setHave(true).
     */
    private boolean have;

    public String getRouteCode() {
        return routeCode;
    }

    public void setRouteCode(String routeCode) {
        this.routeCode = routeCode;
    }

    public String getRouteNo() {
        return routeNo;
    }

    public void setRouteNo(String routeNo) {
        this.routeNo = routeNo;
    }

    public String getTemperatureError() {
        return temperatureError;
    }

    public void setTemperatureError(String temperatureError) {
        this.temperatureError = temperatureError;
    }

    public String getBreatheError() {
        return breatheError;
    }

    public void setBreatheError(String breatheError) {
        this.breatheError = breatheError;
    }

    public String getHeartbeatError() {
        return heartbeatError;
    }

    public void setHeartbeatError(String heartbeatError) {
        this.heartbeatError = heartbeatError;
    }

    public boolean isHave() {
        return have;
    }

    public void setHave(boolean have) {
        this.have = have;
    }
}
