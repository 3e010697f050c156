/*
 * Extends HttpResult with one AppInventoryLogVo payload in data, which is the same payload type
 * that HttpResultInventorySumBean carries.
 */
package com.soldenex.buchouthings.model;

/**
 * AI盘点2当日汇总与各设备早晚记录（app/getNewTopSumRecord）
 */
public class HttpResultInventory2Bean extends HttpResult {
    private AppInventoryLogVo data;

    public AppInventoryLogVo getData() {
        return data;
    }

    public void setData(AppInventoryLogVo data) {
        this.data = data;
    }
}
