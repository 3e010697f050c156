package com.soldenex.buchouthings.model;

/**
 * Answer whose data is a plain text (approvedCar: "300" = the vehicle differs from the
 * vehicle library).
 */
public class HttpResultString {

    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
