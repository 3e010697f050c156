/*
 * Extends HttpResult, so only the CalcPig list is declared here and code and msg come from the
 * parent.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * AI数猪记录列表（app/aibox/list）
 */
public class HttpResultCalcPigBean extends HttpResult {
    private List<CalcPig> data;

    public List<CalcPig> getData() {
        return data;
    }

    public void setData(List<CalcPig> data) {
        this.data = data;
    }
}
