package com.soldenex.buchouthings.callback;

/**
 * Posted when another department is picked: id is the dept id as a string, msg its name.
 */
public class OrganizeRefreshMessageEvent {
    private String id;
    private String msg;

    public OrganizeRefreshMessageEvent(String id, String msg) {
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
