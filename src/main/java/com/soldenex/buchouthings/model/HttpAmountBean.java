/*
 * Wraps a warning-count answer: a status code and msg, with the four counts in a nested DataBean.
 * Every field at both levels has a getter and setter, so an answer can also be built or changed in
 * code.
 */
package com.soldenex.buchouthings.model;

/**
 * Warning counts of app/warnAI/selectWarnAIAmount.
 */
public class HttpAmountBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean keeps the unhandled and handled counts and the online and outline counts.
     */
    public static class DataBean {

        /**
         * The counts are Integer rather than int, so any of them is null until set. Unboxing a
         * null one, as in int n = getHandleAmount(), throws NullPointerException.
         */
        private Integer noHandleAmount;
        private Integer handleAmount;
        private Integer onlineAmount;
        private Integer outlineAmount;

        public Integer getNoHandleAmount() {
            return noHandleAmount;
        }

        public void setNoHandleAmount(Integer noHandleAmount) {
            this.noHandleAmount = noHandleAmount;
        }

        public Integer getHandleAmount() {
            return handleAmount;
        }

        public void setHandleAmount(Integer handleAmount) {
            this.handleAmount = handleAmount;
        }

        public Integer getOnlineAmount() {
            return onlineAmount;
        }

        public void setOnlineAmount(Integer onlineAmount) {
            this.onlineAmount = onlineAmount;
        }

        public Integer getOutlineAmount() {
            return outlineAmount;
        }

        public void setOutlineAmount(Integer outlineAmount) {
            this.outlineAmount = outlineAmount;
        }
    }
}
