package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer of current/device/iot/v2/selectSiWeiSumList: total feeding weight and one row a feeder.
 */
public class FeedingInfo2Bean {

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
     * The total weight and the page of feeders.
     */
    public static class DataDTO {

        private String weight;
        private List<Data2> data;

        public String getWeight() {
            return weight;
        }

        public List<Data2> getData() {
            return data;
        }

        /**
         * One feeder's feeding in the chosen time: times, weight a time and total weight.
         */
        public static class Data2 {

            private String deviceId;
            private String deviceName;
            private String deptName;
            private String amount;
            private String weightEva;
            private String weight;

            public String getDeviceId() {
                return deviceId;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public String getDeptName() {
                return deptName;
            }

            public String getAmount() {
                return amount;
            }

            public String getWeightEva() {
                return weightEva;
            }

            public String getWeight() {
                return weight;
            }
        }
    }
}
