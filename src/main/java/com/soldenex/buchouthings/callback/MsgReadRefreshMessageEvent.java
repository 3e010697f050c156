/*
 * Carries the userWarnId String given at construction; setUserWarnId may replace it before a
 * receiver reads it.
 */
package com.soldenex.buchouthings.callback;

public class MsgReadRefreshMessageEvent {
    private String userWarnId;

    public MsgReadRefreshMessageEvent(String userWarnId) {
        this.userWarnId = userWarnId;
    }

    public String getUserWarnId() {
        return userWarnId;
    }

    public void setUserWarnId(String userWarnId) {
        this.userWarnId = userWarnId;
    }
}
