/*
 * Read-only wrapper of a code, a message and a list of Dict entries; data stays null until filled.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer carrying a list of dictionary entries.
 */
public class HttpResulDict {

    private int code;
    private String msg;
    private List<Dict> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<Dict> getData() {
        return data;
    }
}
