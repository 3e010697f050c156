/*
 * Wraps one mutable String, showType; isShow returns that String rather than a boolean, and
 * setShow replaces it.
 */
package com.soldenex.buchouthings.callback;

public class BathIotPageShowMessageEvent {
    private String showType;

    public BathIotPageShowMessageEvent(String showType) {
        this.showType = showType;
    }

    public String isShow() {
        return showType;
    }

    public void setShow(String showType) {
        this.showType = showType;
    }
}
