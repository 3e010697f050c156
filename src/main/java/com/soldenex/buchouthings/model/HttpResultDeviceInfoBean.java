/*
 * Same shape as HttpResultDeviceBean, but data is a single DeviceBean rather than a list. Callers
 * therefore check data for null, not for an empty list.
 */
package com.soldenex.buchouthings.model;

/**
 * Answer with one device (tcapp/device/getDeviceInfo).
 */
public class HttpResultDeviceInfoBean {

    private int code;
    private String msg;
    private DeviceBean data;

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

    public DeviceBean getData() {
        return data;
    }

    public void setData(DeviceBean data) {
        this.data = data;
    }
}
