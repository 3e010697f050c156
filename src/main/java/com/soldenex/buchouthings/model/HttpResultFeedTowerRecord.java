package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer of getLaserListAll / getTcLaserListAll: stock per department (last row the total).
 */
public class HttpResultFeedTowerRecord {

    private int code;
    private String msg;
    private List<FeedTowerRecord> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<FeedTowerRecord> getData() {
        return data;
    }
}
