/*
 * Extends HttpResult and adds a list of CalcPigOld; code and msg are inherited from the parent.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * 旧版AI数猪记录列表（app/warnAI/selectPigList）
 */
public class HttpResultCalcPigOldBean extends HttpResult {
    private List<CalcPigOld> data;

    public List<CalcPigOld> getData() {
        return data;
    }

    public void setData(List<CalcPigOld> data) {
        this.data = data;
    }
}
