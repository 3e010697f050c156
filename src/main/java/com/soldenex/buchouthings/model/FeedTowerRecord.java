package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * One department's stock: one item a material, in the same order for every department.
 */
public class FeedTowerRecord {

    private String deptId;
    private String deptName;
    private List<FeedTowerRecordItem> dataList;

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public List<FeedTowerRecordItem> getDataList() {
        return dataList;
    }
}
