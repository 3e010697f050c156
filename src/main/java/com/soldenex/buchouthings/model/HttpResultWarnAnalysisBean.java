/*
 * Holds a warning statistics response: a status code, a message and one DataBean with three totals
 * and three breakdown lists of WarnAnalyChartBean entries. The totals start at 0, so a fresh bean
 * reports zero rather than null, while the lists stay null until set.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

public class HttpResultWarnAnalysisBean {

    private int code;
    private DataBean data;

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The three totals are boxed Integers set to 0 at creation, but a setter can still store
         * null, so code that unboxes them should not assume a value is present.
         */
        private Integer count=0; // 全部告警
        private Integer no_complete_count=0; //  未处理
        private Integer processed_count=0; //  已处理
        /**
         * Breakdown lists are stored by reference and not copied, so edits made through a getter's
         * result show up in this bean.
         */
        private List<WarnAnalyChartBean> rule_base_type; //  告警类型
        private List<WarnAnalyChartBean> dept_name; //归属部门
        private List<WarnAnalyChartBean> rule_grade_key; //  预警级别

        public List<WarnAnalyChartBean> getDept_name() {
            return dept_name;
        }

        public void setDept_name(List<WarnAnalyChartBean> dept_name) {
            this.dept_name = dept_name;
        }

        public List<WarnAnalyChartBean> getRule_grade_key() {
            return rule_grade_key;
        }

        public void setRule_grade_key(List<WarnAnalyChartBean> rule_grade_key) {
            this.rule_grade_key = rule_grade_key;
        }

        public List<WarnAnalyChartBean> getRule_base_type() {
            return rule_base_type;
        }

        public void setRule_base_type(List<WarnAnalyChartBean> rule_base_type) {
            this.rule_base_type = rule_base_type;
        }

        /**
         * Nothing keeps count equal to no_complete_count plus processed_count; each total is
         * stored exactly as given.
         */
        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public Integer getNo_complete_count() {
            return no_complete_count;
        }

        public void setNo_complete_count(Integer no_complete_count) {
            this.no_complete_count = no_complete_count;
        }



        public Integer getProcessed_count() {
            return processed_count;
        }

        public void setProcessed_count(Integer processed_count) {
            this.processed_count = processed_count;
        }
    }
}
