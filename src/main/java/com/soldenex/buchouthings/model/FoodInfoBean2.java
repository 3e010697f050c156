package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer of current/device/iot/v2/selectSiWeiList: one feeder's total weight and its feedings.
 */
public class FoodInfoBean2 {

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
     * The total weight and the page of feedings.
     */
    public static class DataDTO {

        private String totalWeight;
        private List<RecordListDTO> recordList;

        public String getTotalWeight() {
            return totalWeight;
        }

        public List<RecordListDTO> getRecordList() {
            return recordList;
        }

        /**
         * One feeding: start, end and weight.
         */
        public static class RecordListDTO {

            private String startTime;
            private String endTime;
            private String weight;

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getWeight() {
                return weight;
            }
        }
    }
}
