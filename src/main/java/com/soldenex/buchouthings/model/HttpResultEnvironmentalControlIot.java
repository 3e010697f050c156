/*
 * Wraps a status code, a message and a single EnvironmentalControlIot in data;
 * HttpResultEnvironmentalControlIotList carries the same type as a list.
 */
package com.soldenex.buchouthings.model;

/**
 * Response of the backend: code, msg and data.
 */
public class HttpResultEnvironmentalControlIot {

    private int code;
    private String msg;
    /**
     * Null until set, so callers check it before reading the record.
     */
    private EnvironmentalControlIot data;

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

    public EnvironmentalControlIot getData() {
        return data;
    }

    public void setData(EnvironmentalControlIot data) {
        this.data = data;
    }
}
