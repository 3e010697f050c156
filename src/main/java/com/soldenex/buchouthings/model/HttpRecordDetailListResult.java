/*
 * Extends HttpResult, so code and msg come from the parent and only the PigRecordDetail list is
 * added here.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * AI数猪结果图片列表（app/aibox/viewImg）
 */
public class HttpRecordDetailListResult extends HttpResult {
    private List<PigRecordDetail> data;

    public List<PigRecordDetail> getData() {
        return data;
    }

    public void setData(List<PigRecordDetail> data) {
        this.data = data;
    }
}
