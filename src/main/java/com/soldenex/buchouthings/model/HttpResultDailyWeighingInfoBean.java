/*
 * Holds one device's weighings for one day: a count, an average weight and a list of weighings.
 * All of these are text, and every field has a getter and setter. Nothing in the class relates the
 * summary values to the list, so they are shown exactly as set.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer with one device's weighings of one day: count, average weight and each weighing.
 */
public class HttpResultDailyWeighingInfoBean {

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
         * total and avgWeight arrive as text and are not derived from list here. Recomputing the
         * average means parsing each weight; for example, "50.5" and "49.5" average to 50.0.
         */
        private String total;
        private String avgWeight;
        /**
         * list stays null until set, so check it before iterating the weighings.
         */
        private List<ListDTO> list;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getAvgWeight() {
            return avgWeight;
        }

        public void setAvgWeight(String avgWeight) {
            this.avgWeight = avgWeight;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * One weighing: its capture time, its weight, a pic string and the running totalNum and
         * totalWeight, all kept as text.
         */
        public static class ListDTO {
            private String captureTime;
            private String weight;
            /**
             * totalNum and totalWeight are text like the rest, so a caller adding them up must
             * parse each value and handle null.
             */
            private String totalNum;
            private String totalWeight;
            private String pic;

            public String getCaptureTime() {
                return captureTime;
            }

            public void setCaptureTime(String captureTime) {
                this.captureTime = captureTime;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getTotalNum() {
                return totalNum;
            }

            public void setTotalNum(String totalNum) {
                this.totalNum = totalNum;
            }

            public String getTotalWeight() {
                return totalWeight;
            }

            public void setTotalWeight(String totalWeight) {
                this.totalWeight = totalWeight;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }
        }
    }
}
