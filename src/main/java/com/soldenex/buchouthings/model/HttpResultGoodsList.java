package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer of getLaserGoodsList / getTcLaserGoodsList: the material names in the towers.
 */
public class HttpResultGoodsList {

    private int code;
    private String msg;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getData() {
        return data;
    }
}
