package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer with one wash record's temperature curves: the times (x axis), the name of each
 * curve and its values, one list per curve.
 */
public class HttpResultCarsCleanInfoBean {

    private int code;
    private String msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    /**
     * washInfo is a summary text; yValueList.get(i) holds the values of labelList.get(i).
     */
    public static class DataDTO {

        private String washInfo;
        private List<String> timeList;
        private List<String> labelList;
        private List<List<String>> yValueList;

        public String getWashInfo() {
            return washInfo;
        }

        public List<String> getTimeList() {
            return timeList;
        }

        public List<String> getLabelList() {
            return labelList;
        }

        public List<List<String>> getyValueList() {
            return yValueList;
        }
    }
}
