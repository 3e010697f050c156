/*
 * Wraps a backend answer whose data is a list of DeviceBean, with a getter and setter for each
 * field; data stays null until set.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer with a list of devices or products.
 */
public class HttpResultDeviceBean {

    private int code;
    private String msg;
    private List<DeviceBean> data;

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

    public List<DeviceBean> getData() {
        return data;
    }

    public void setData(List<DeviceBean> data) {
        this.data = data;
    }
}
