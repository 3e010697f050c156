/*
 * Wraps a list of weighing records together with three summary strings. The totals are stored as
 * given and are not computed from the list, so they stay as received even if the list is changed.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

public class ScalesRecordInfos {
    private String scalesNumAmount;
    private String numAmount;
    private String weightAmount;
    /**
     * May be null when no list was set; callers should check before iterating.
     */
    private List<ScalesWeightRecord> scalesInfos;

    public String getScalesNumAmount() {
        return scalesNumAmount;
    }

    public void setScalesNumAmount(String scalesNumAmount) {
        this.scalesNumAmount = scalesNumAmount;
    }

    public String getNumAmount() {
        return numAmount;
    }

    public void setNumAmount(String numAmount) {
        this.numAmount = numAmount;
    }

    public String getWeightAmount() {
        return weightAmount;
    }

    public void setWeightAmount(String weightAmount) {
        this.weightAmount = weightAmount;
    }

    public List<ScalesWeightRecord> getScalesInfos() {
        return scalesInfos;
    }

    public void setScalesInfos(List<ScalesWeightRecord> scalesInfos) {
        this.scalesInfos = scalesInfos;
    }
}
