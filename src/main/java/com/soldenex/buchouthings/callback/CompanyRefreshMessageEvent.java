package com.soldenex.buchouthings.callback;

/**
 * Posted when another company is picked: id is the company's dept id, msg its short name.
 */
public class CompanyRefreshMessageEvent {
    private String id;
    private String msg;

    public CompanyRefreshMessageEvent(String id, String msg) {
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
