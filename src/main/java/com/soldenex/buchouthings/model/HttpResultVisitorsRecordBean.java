package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer with one page of in/out records (persons or vehicles).
 */
public class HttpResultVisitorsRecordBean {

    private int code;
    private String msg;
    private List<VisitorsRecord> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<VisitorsRecord> getData() {
        return data;
    }
}
