package com.soldenex.buchouthings.model;

/**
 * The backend's plain answer: code (200 = success) and msg.
 */
public class HttpResult {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
