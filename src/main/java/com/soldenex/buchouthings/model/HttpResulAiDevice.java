/*
 * Wraps a backend answer whose data is a list of AiDeviceDeptBean. Unlike the HttpResult
 * subclasses, it declares its own code and msg, and has setters for all three fields.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Response of the backend: code, msg and data.
 */
public class HttpResulAiDevice {

    private int code;
    private String msg;
    private List<AiDeviceDeptBean> data;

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

    public List<AiDeviceDeptBean> getData() {
        return data;
    }

    public void setData(List<AiDeviceDeptBean> data) {
        this.data = data;
    }
}
