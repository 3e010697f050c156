package com.soldenex.buchouthings.callback;

import com.soldenex.buchouthings.model.FilterBean;

import java.util.List;

/**
 * The filter set chosen in the filter drawer; type tells which page's filter it is.
 */
public class WarnFilterRefreshMessageEvent {
    private Integer type;
    private List<FilterBean> data;

    public WarnFilterRefreshMessageEvent(Integer type, List<FilterBean> data) {
        this.type = type;
        this.data = data;
    }

    public Integer getType() {
        return type;
    }

    public List<FilterBean> getData() {
        return data;
    }
}
