package com.soldenex.buchouthings.callback;

/**
 * The queue history's date range changed (yyyy-MM-dd to yyyy-MM-dd): every history tab takes it
 * and reloads.
 */
public class CarsApplyLineUpOrderDateRefreshMessageEvent {
    private String startDate;
    private String endDate;

    public CarsApplyLineUpOrderDateRefreshMessageEvent(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
