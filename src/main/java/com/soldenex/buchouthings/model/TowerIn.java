package com.soldenex.buchouthings.model;

/**
 * Describes one intake entry with a batch number, update time, name, density and weight, all as
 * strings. The only constructor takes the name, so code must supply a name to create an instance,
 * and the other fields stay null until set.
 */
public class TowerIn {

    private String batchNo;
    private String updateTime;
    private String inName;
    private String inDensity;
    private String inWeight;

    public TowerIn(String inName) {
        this.inName = inName;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getInName() {
        return inName;
    }

    public void setInName(String inName) {
        this.inName = inName;
    }

    public String getInDensity() {
        return inDensity;
    }

    public void setInDensity(String inDensity) {
        this.inDensity = inDensity;
    }

    public String getInWeight() {
        return inWeight;
    }

    public void setInWeight(String inWeight) {
        this.inWeight = inWeight;
    }
}
