/*
 * Holds one page of WashWarning entries with its code and message; without setters, the fields are
 * only filled by reflection.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer with one page of wash warnings.
 */
public class HttpResultWashWarningBean {

    private int code;
    private String msg;
    private List<WashWarning> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<WashWarning> getData() {
        return data;
    }
}
