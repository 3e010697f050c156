package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer of the *CountByDB / *Count requests: one {checkDstatus or confirmDstatus, num} per status in data.
 */
public class HttpResultModuleBubble extends HttpResult {

    private List<BubbleModuleBean> data;

    public List<BubbleModuleBean> getData() {
        return data;
    }

    public void setData(List<BubbleModuleBean> data) {
        this.data = data;
    }
}
