/*
 * Holds a meter-level tower list answer: a code, a message and a list of DataDTO towers. The outer
 * object and almost all tower fields have getters only, so apart from bulk density their values
 * come from the answer alone. An edit changes the density through setBulkDensity and sends the
 * same object back whole.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer of system/MeterLevel/list (and of its edit): the meter-level feed towers.
 */
public class LiaoTaBean {

    private int code;
    private String msg;
    /**
     * Null until filled; getData returns this same list, not a copy.
     */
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
     * One tower as the list shows and the edit sends back (Gson writes the whole object).
     */
    public static class DataDTO {

        private String gatewayNumber;
        private String deviceName;
        private String pattern;
        private String weight;
        /**
         * Limits are text, so comparing them with a reading needs all three parsed: as strings,
         * "9" sorts after "10".
         */
        private String upperLimit;
        private String lowerLimit;
        private String allowance;
        private String percentage;
        private String radius;
        private String vertebralHeight;
        private String cylinderHeight;
        /**
         * The only numeric field here; every other measure is text. As a boxed Double it may be
         * null, so reading it into a double without a null check throws. For example,
         * setBulkDensity(0.75) stores 0.75, while an answer without the field leaves it null.
         */
        private Double bulkDensity;

        public String getGatewayNumber() {
            return gatewayNumber;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getPattern() {
            return pattern;
        }

        public String getWeight() {
            return weight;
        }

        public String getUpperLimit() {
            return upperLimit;
        }

        public String getLowerLimit() {
            return lowerLimit;
        }

        public String getAllowance() {
            return allowance;
        }

        public String getPercentage() {
            return percentage;
        }

        public String getRadius() {
            return radius;
        }

        public String getVertebralHeight() {
            return vertebralHeight;
        }

        public String getCylinderHeight() {
            return cylinderHeight;
        }

        public Double getBulkDensity() {
            return bulkDensity;
        }

        public void setBulkDensity(Double bulkDensity) {
            this.bulkDensity = bulkDensity;
        }
    }
}
