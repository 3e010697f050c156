/*
 * Wraps one DataDTO of two parallel string lists beside the usual code and msg.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Chart of one device's consumption: x holds the times, y the values, index by index.
 */
public class HttpResultEnergyConsumptionChartBean {

    private int code;
    private String msg;
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * Pairing reads x.get(i) with y.get(i), which holds only while both lists have the same
         * size; nothing here checks that, and either list may be null.
         */
        private List<String> x;
        private List<String> y;

        public List<String> getX() {
            return x;
        }

        public void setX(List<String> x) {
            this.x = x;
        }

        public List<String> getY() {
            return y;
        }

        public void setY(List<String> y) {
            this.y = y;
        }
    }
}
