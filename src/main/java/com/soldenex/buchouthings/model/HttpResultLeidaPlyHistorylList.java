package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer of app/laser/materialtower/dimenplyHistoryList: a tower's point-cloud images by time.
 */
public class HttpResultLeidaPlyHistorylList {

    private int code;
    private String msg;
    private List<PlyHistory> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<PlyHistory> getData() {
        return data;
    }
}
