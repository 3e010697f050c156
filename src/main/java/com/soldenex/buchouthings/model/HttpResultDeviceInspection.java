package com.soldenex.buchouthings.model;

/**
 * Response of one inspection plan (selectInspectPlanView): code, msg and the plan in data.
 */
public class HttpResultDeviceInspection {

    private int code;
    private String msg;
    private DeviceInspectionRecord data;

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

    public DeviceInspectionRecord getData() {
        return data;
    }

    public void setData(DeviceInspectionRecord data) {
        this.data = data;
    }
}
