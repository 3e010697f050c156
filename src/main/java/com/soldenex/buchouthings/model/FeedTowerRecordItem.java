package com.soldenex.buchouthings.model;

/**
 * One material of a department's stock: its name and weight in tonnes.
 */
public class FeedTowerRecordItem {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
