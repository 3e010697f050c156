/*
 * Extends HttpResult with one AppInventoryLogVo in data, the type that HttpResultInventory2Bean
 * also carries.
 */
package com.soldenex.buchouthings.model;

/**
 * AI盘点当日汇总（app/getTopSumRecord）：早/晚头数与差值
 */
public class HttpResultInventorySumBean extends HttpResult {
    private AppInventoryLogVo data;

    public AppInventoryLogVo getData() {
        return data;
    }

    public void setData(AppInventoryLogVo data) {
        this.data = data;
    }
}
