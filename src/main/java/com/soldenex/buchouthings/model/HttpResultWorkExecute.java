package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer of getWorkOrderList (工单执行情况): one row per work-order type of the day asked, in rows.
 */
public class HttpResultWorkExecute extends HttpResult {

    private List<DataBean> rows;

    public List<DataBean> getRows() {
        return rows;
    }

    public void setRows(List<DataBean> rows) {
        this.rows = rows;
    }

    /**
     * One work-order type (保养/巡检/维修) of a day: how many orders, how many done and not done.
     */
    public static class DataBean {
        private String typeName;
        private String totalNum;
        private String finishNum;
        private String unfinishNum;

        public String getTypeName() {
            return typeName;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public String getFinishNum() {
            return finishNum;
        }

        public String getUnfinishNum() {
            return unfinishNum;
        }
    }
}
