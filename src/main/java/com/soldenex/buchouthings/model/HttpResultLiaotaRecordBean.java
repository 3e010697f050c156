/*
 * Carries code, msg and a list of DataDTO readings, each one a createDate string and a weight.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer of system/MeterLevel/getHistoryMeterLevel: a tower gateway's weight history.
 */
public class HttpResultLiaotaRecordBean {

    private int code;
    private String msg;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * One reading: time and weight.
     */
    public static class DataDTO {

        private String createDate;
        /**
         * Unlike the 3D tower readings, weight is a double, so a missing value reads as 0.0 rather
         * than null.
         */
        private double weight;

        public String getCreateDate() {
            return createDate;
        }

        public double getWeight() {
            return weight;
        }
    }
}
