/*
 * Holds one device's daily weighing summary, one DataDTO row a day, with a getter and setter for
 * every field. Weights are text and only num is numeric, so any comparison or chart needs the
 * weights parsed first.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer with the daily weighing summary of one device, one row a day.
 */
public class HttpResultDailyWeighingRecordBean {

    private int code;
    private String msg;
    private List<DataDTO> data;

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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Each row carries the day in createTime, the number of weighings in num, and the max, min,
     * average weight and daily gain for that day.
     */
    public static class DataDTO {
        private String createTime;
        /**
         * num is an int, so a missing value reads as 0 rather than null, unlike the String fields
         * beside it.
         */
        private int num;
        private String maxWeight;
        /**
         * maxWeight and minWeight are text. Comparing them as strings orders them wrongly: "9.5"
         * sorts after "10.2" because '9' is greater than '1'. Parse them before comparing.
         */
        private String minWeight;
        private String avgWeight;
        /**
         * dailyGain arrives as text and is not computed from avgWeight of neighbouring rows by
         * this class.
         */
        private String dailyGain;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getMaxWeight() {
            return maxWeight;
        }

        public void setMaxWeight(String maxWeight) {
            this.maxWeight = maxWeight;
        }

        public String getMinWeight() {
            return minWeight;
        }

        public void setMinWeight(String minWeight) {
            this.minWeight = minWeight;
        }

        public String getAvgWeight() {
            return avgWeight;
        }

        public void setAvgWeight(String avgWeight) {
            this.avgWeight = avgWeight;
        }

        public String getDailyGain() {
            return dailyGain;
        }

        public void setDailyGain(String dailyGain) {
            this.dailyGain = dailyGain;
        }
    }
}
