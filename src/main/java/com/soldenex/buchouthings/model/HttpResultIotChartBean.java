/*
 * Holds a chart response: a status code, a message and a list of DataBean entries, each carrying
 * up to two y series that share one x series, plus warning texts. Callers read code and msg, then
 * walk data. Every setter keeps the reference it is given and every getter returns that same
 * reference, so a list changed after being set or fetched also changes the bean. Nothing is
 * checked or defaulted, so any field can be null, or 0 for code, when never set.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

public class HttpResultIotChartBean {

    /**
     * Status code of the response; a primitive int, so it reads 0 if never set.
     */
    private int code;
    private List<DataBean> data;


    private String msg;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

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

    public static class DataBean {

        /**
         * Values of the first y series, typed Object, so entries may be numbers, strings or null;
         * a caller must check each one before converting it. Nothing here makes its size match
         * xdata.
         */
        private List<Object> ydata;
        private String ydataName;
        private String ydataUnit;
        /**
         * Second y series with its own name and unit, held the same way as ydata; nothing requires
         * it to be present when ydata is.
         */
        private List<Object> ydata2;
        private String ydata2Name;
        private String ydata2Unit;
        /**
         * Shared x values as boxed Longs; an element can be null, so unboxing it to long without a
         * check throws NullPointerException.
         */
        private List<Long> xdata;
        private String warn;
        private String warnName;
        private String warn2;
        private String warn2Name;

        public List<Object> getYdata() {
            return ydata;
        }

        public void setYdata(List<Object> ydata) {
            this.ydata = ydata;
        }

        public String getYdataName() {
            return ydataName;
        }

        public void setYdataName(String ydataName) {
            this.ydataName = ydataName;
        }

        public String getYdataUnit() {
            return ydataUnit;
        }

        public void setYdataUnit(String ydataUnit) {
            this.ydataUnit = ydataUnit;
        }


        public List<Object> getYdata2() {
            return ydata2;
        }

        public void setYdata2(List<Object> ydata2) {
            this.ydata2 = ydata2;
        }

        public String getYdata2Name() {
            return ydata2Name;
        }

        public void setYdata2Name(String ydata2Name) {
            this.ydata2Name = ydata2Name;
        }

        public String getYdata2Unit() {
            return ydata2Unit;
        }

        public void setYdata2Unit(String ydata2Unit) {
            this.ydata2Unit = ydata2Unit;
        }

        public List<Long> getXdata() {
            return xdata;
        }

        public void setXdata(List<Long> xdata) {
            this.xdata = xdata;
        }

        public String getWarn() {
            return warn;
        }

        public void setWarn(String warn) {
            this.warn = warn;
        }

        public String getWarnName() {
            return warnName;
        }

        public void setWarnName(String warnName) {
            this.warnName = warnName;
        }

        public String getWarn2() {
            return warn2;
        }

        public void setWarn2(String warn2) {
            this.warn2 = warn2;
        }

        public String getWarn2Name() {
            return warn2Name;
        }

        public void setWarn2Name(String warn2Name) {
            this.warn2Name = warn2Name;
        }


    }
}
