package com.soldenex.buchouthings.callback;

/**
 * Like CompanyRefreshMessageEvent, for a company choice that is not stored as the user's own.
 */
public class CompanyRefreshTempMessageEvent {
    private String id;
    private String msg;

    public CompanyRefreshTempMessageEvent(String id, String msg) {
        this.id = id;
        this.msg = msg;
    }

    public String getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }
}
