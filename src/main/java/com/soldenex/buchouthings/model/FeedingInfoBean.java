/*
 * Maps the feeders' summary answer: a status code, a message and per-department rows. The class
 * has only getters, so its fields cannot be set through its own methods and stay null or zero
 * until filled from outside.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer of tkswq/getSwqData: the feeders' summary, one DataDTO a department.
 */
public class FeedingInfoBean {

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
     * One department: its feeders, how many are offline, dispensed and planned weight.
     */
    public static class DataDTO {

        private String deptId;
        private String deptName;
        /**
         * deviceCount and offline are counts held as text, so an online count needs both parsed
         * first: "12" and "3" give 9.
         */
        private String deviceCount;
        private String offline;
        /**
         * weightCount and jhWeightCount are both text, so comparing dispensed weight with planned
         * weight needs parsing first.
         */
        private String weightCount;
        private String jhWeightCount;

        public String getDeptId() {
            return deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getDeviceCount() {
            return deviceCount;
        }

        public String getOffline() {
            return offline;
        }

        public String getWeightCount() {
            return weightCount;
        }

        public String getJhWeightCount() {
            return jhWeightCount;
        }
    }
}
