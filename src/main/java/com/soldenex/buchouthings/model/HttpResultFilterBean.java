package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer carrying the filter groups of a warning page.
 */
public class HttpResultFilterBean {

    private int code;
    private String msg;
    private List<FilterBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<FilterBean> getData() {
        return data;
    }
}
