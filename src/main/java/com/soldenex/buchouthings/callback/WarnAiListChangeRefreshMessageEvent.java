/*
 * Pairs a list of Long ids with a String message; the list is stored by reference and replaceable
 * through setWarningCheckIdList, while msg has no setter and keeps its constructed value.
 */
package com.soldenex.buchouthings.callback;

import java.util.List;

public class WarnAiListChangeRefreshMessageEvent {
    private List<Long> warningCheckIdList;
    private String msg;

    public WarnAiListChangeRefreshMessageEvent(List<Long> warningCheckIdList, String msg) {
        this.warningCheckIdList = warningCheckIdList;
        this.msg = msg;
    }

    public List<Long> getWarningCheckIdList() {
        return warningCheckIdList;
    }

    public void setWarningCheckIdList(List<Long> warningCheckIdList) {
        this.warningCheckIdList = warningCheckIdList;
    }

    public String getMsg() {
        return msg;
    }
}
