package com.soldenex.buchouthings.model;

/**
 * Answer of selectStatisticsAmount: the hub's counters in data.
 */
public class HttpResultBubble extends HttpResult {

    private BubbleBean data;

    public BubbleBean getData() {
        return data;
    }

    public void setData(BubbleBean data) {
        this.data = data;
    }
}
