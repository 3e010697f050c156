/*
 * Carries a single boolean, fixed at construction but changeable through setRefresh.
 */
package com.soldenex.buchouthings.callback;

public class LiaotaListRefreshMessageEvent {
    //MessageEvent参数（用户需自定义）
    private boolean isRefresh;

    public LiaotaListRefreshMessageEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this qualifier.
     */
    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
