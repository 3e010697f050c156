/*
 * Carries code, msg and a list of MaterialsDryer rows; lacking setters, its fields are filled only
 * through reflection and otherwise stay null or 0.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer of current/device/iot/getHongQinRecordList: dryer or soak runs.
 */
public class HttpResultMaterialsBean {

    private int code;
    private String msg;
    private List<MaterialsDryer> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<MaterialsDryer> getData() {
        return data;
    }
}
