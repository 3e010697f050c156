/*
 * Holds the status code, message and list of TowerIn batches of one answer. It has no setters, so
 * its fields can only be filled by reflection, not through its own methods.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer of app/laser/materialtower/in/list: a tower's inbound batches.
 */
public class HttpResultTowerin {

    private int code;
    private String msg;
    private List<TowerIn> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<TowerIn> getData() {
        return data;
    }
}
