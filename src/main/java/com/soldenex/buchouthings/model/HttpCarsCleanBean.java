package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer with one page of vehicle wash records.
 */
public class HttpCarsCleanBean {

    private int code;
    private String msg;
    private List<CarsCleanBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<CarsCleanBean> getData() {
        return data;
    }
}
