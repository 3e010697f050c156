/*
 * Wraps one DataDTO holding two parallel string lists and a unit string beside the code and msg.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Day chart of one device reading: timeList and valueList index by index, in recordUnit.
 */
public class HttpResultHuankongChartBean {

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
         * timeList.get(i) pairs with valueList.get(i), so the pairing holds only while both lists
         * have the same size; nothing here checks their lengths or whether they are null.
         */
        private List<String> timeList;
        private List<String> valueList;
        /**
         * One unit covers the whole DataDTO, so every entry of valueList is read in it; the values
         * stay text and need parsing before they can be plotted.
         */
        private String recordUnit;

        public List<String> getTimeList() {
            return timeList;
        }

        public void setTimeList(List<String> timeList) {
            this.timeList = timeList;
        }

        public List<String> getValueList() {
            return valueList;
        }

        public void setValueList(List<String> valueList) {
            this.valueList = valueList;
        }

        public String getRecordUnit() {
            return recordUnit;
        }

        public void setRecordUnit(String recordUnit) {
            this.recordUnit = recordUnit;
        }
    }
}
