package com.soldenex.buchouthings.callback;

/**
 * Carries a new start/end date pair to the list pages.
 */
public class ListTimeRefreshMessageEvent {
    private String startTime;
    private String endTime;

    public ListTimeRefreshMessageEvent(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
