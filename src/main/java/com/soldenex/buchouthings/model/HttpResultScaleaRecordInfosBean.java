/*
 * Holds a server answer as a status code, a message and one ScalesRecordInfos payload, each read
 * and written through plain getters and setters.
 */
package com.soldenex.buchouthings.model;

/**
 * Answer with weighbridge totals and records (app/recordApi/getScalesRecord).
 */
public class HttpResultScaleaRecordInfosBean {

    /**
     * Stays 0 until set, so an answer without a code cannot be told apart from one whose code is
     * 0.
     */
    private int code;
    private String msg;
    private ScalesRecordInfos data;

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

    public ScalesRecordInfos getData() {
        return data;
    }

    public void setData(ScalesRecordInfos data) {
        this.data = data;
    }
}
