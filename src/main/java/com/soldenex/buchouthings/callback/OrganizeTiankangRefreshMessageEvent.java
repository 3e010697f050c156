package com.soldenex.buchouthings.callback;

/**
 * An area was chosen in the Tiankang organisation drawer: its id and name.
 */
public class OrganizeTiankangRefreshMessageEvent {

    private String id;
    private String msg;

    public OrganizeTiankangRefreshMessageEvent(String id, String msg) {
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
