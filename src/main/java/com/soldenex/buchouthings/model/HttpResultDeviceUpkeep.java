package com.soldenex.buchouthings.model;

/**
 * Response of one upkeep plan (selectKeepPlanView): code, msg and the plan in data.
 */
public class HttpResultDeviceUpkeep {

    private int code;
    private String msg;
    private DeviceUpkeepRecord data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DeviceUpkeepRecord getData() {
        return data;
    }

    public void setData(DeviceUpkeepRecord data) {
        this.data = data;
    }
}
