package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer of tkswq/getSwqDataView: the total dispensed (count) and the dispensing records.
 */
public class FoodInfoBean {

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
     * The total and the page of records.
     */
    public static class DataDTO {

        private String count;
        private List<DataDTO2> data;

        public String getCount() {
            return count;
        }

        public List<DataDTO2> getData() {
            return data;
        }

        /**
         * One dispensing: feeder, weight and time.
         */
        public static class DataDTO2 {

            private String deviceName;
            private String weight;
            private String xialiaoDate;

            public String getDeviceName() {
                return deviceName;
            }

            public String getWeight() {
                return weight;
            }

            public String getXialiaoDate() {
                return xialiaoDate;
            }
        }
    }
}
