/*
 * Extends HttpResult with a list of InventoryBean records in data, which stays null until a setter
 * or reflection fills it.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * AI盘点记录列表（app/getInventoryInfo）
 */
public class HttpResultInventoryBean extends HttpResult {
    private List<InventoryBean> data;

    public List<InventoryBean> getData() {
        return data;
    }

    public void setData(List<InventoryBean> data) {
        this.data = data;
    }
}
