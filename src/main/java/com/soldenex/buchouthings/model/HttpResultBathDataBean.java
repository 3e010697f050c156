/*
 * Read-only wrapper of a code, a message and a list of BathData records; data stays null until
 * filled.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer with one page of shower records.
 */
public class HttpResultBathDataBean {

    private int code;
    private String msg;
    private List<BathData> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<BathData> getData() {
        return data;
    }
}
