/*
 * Carries one String fixed at construction; with no setter, getMsg always returns the
 * constructor's value.
 */
package com.soldenex.buchouthings.callback;

public class CarsApplyListDateRefreshMessageEvent {
    private String msg;

    public CarsApplyListDateRefreshMessageEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
