/*
 * Wraps a status code, a message and a list of IotDevice entries in data, with a getter and setter
 * for each of the three fields.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer with the IoT devices of one product model (device/getDeviceByModel).
 */
public class HttpResultIotDeviceBean {

    private int code;
    private String msg;
    private List<IotDevice> data;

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

    public List<IotDevice> getData() {
        return data;
    }

    public void setData(List<IotDevice> data) {
        this.data = data;
    }
}
