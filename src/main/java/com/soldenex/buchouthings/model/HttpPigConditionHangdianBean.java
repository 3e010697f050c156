/*
 * Models a response with a message, an integer code and one data object. That object carries route
 * and error counts as text, plus lists of route and inspection records. The outer class and its
 * inner DataBean hold plain fields with getters and setters; nothing here interprets the code or
 * the counts.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

public class HttpPigConditionHangdianBean {
    private String msg;
    /**
     * Primitive int, so it reads 0 when never set, which cannot be told apart from an explicit 0.
     */
    private int code;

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


    private DataBean data;

    /**
     * Non-static inner class, so every DataBean is tied to an enclosing
     * HttpPigConditionHangdianBean and must be created as outer.new DataBean() from outside it.
     */
    public class DataBean {
        private String routeCount;

        public String getRouteCount() {
            return routeCount;
        }

        public void setRouteCount(String routeCount) {
            this.routeCount = routeCount;
        }

        public String getErrorCount() {
            return errorCount;
        }

        public void setErrorCount(String errorCount) {
            this.errorCount = errorCount;
        }

        public String getTwErrorCount() {
            return twErrorCount;
        }

        public void setTwErrorCount(String twErrorCount) {
            this.twErrorCount = twErrorCount;
        }

        public String getHxErrorCount() {
            return hxErrorCount;
        }

        public void setHxErrorCount(String hxErrorCount) {
            this.hxErrorCount = hxErrorCount;
        }

        public String getXtErrorCount() {
            return xtErrorCount;
        }

        public void setXtErrorCount(String xtErrorCount) {
            this.xtErrorCount = xtErrorCount;
        }

        /**
         * The counts are Strings and must be parsed before any arithmetic; nothing ties errorCount
         * to the other three error counts.
         */
        private String errorCount;
        private String twErrorCount;
        private String hxErrorCount;
        private String xtErrorCount;

        public List<PigConditionHangdianBean> getRouteList() {
            return routeList;
        }

        public void setRouteList(List<PigConditionHangdianBean> routeList) {
            this.routeList = routeList;
        }

        private List<PigConditionHangdianBean> routeList;

        public List<PigConditionRecordBean> getInspectionList() {
            return inspectionList;
        }

        public void setInspectionList(List<PigConditionRecordBean> inspectionList) {
            this.inspectionList = inspectionList;
        }

        private List<PigConditionRecordBean> inspectionList;
    }

}
