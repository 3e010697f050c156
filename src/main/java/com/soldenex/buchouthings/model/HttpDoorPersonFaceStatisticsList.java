/*
 * Read-only wrapper of a code, a message and a list of DoorPersonFaceStatisticsBean, whose fields
 * are all text.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer with one page of door statistics rows.
 */
public class HttpDoorPersonFaceStatisticsList {

    private int code;
    private String msg;
    private List<DoorPersonFaceStatisticsBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DoorPersonFaceStatisticsBean> getData() {
        return data;
    }
}
