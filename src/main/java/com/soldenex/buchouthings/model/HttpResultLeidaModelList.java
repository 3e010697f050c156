/*
 * Carries code, msg and a list of LeidaData, the type HttpResultLeidaModel returns singly; it has
 * no setters.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer of app/laser/step/getModelList: the scan setting templates.
 */
public class HttpResultLeidaModelList {

    private int code;
    private String msg;
    private List<LeidaData> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<LeidaData> getData() {
        return data;
    }
}
