/*
 * Extends HttpResult with one DataBean: a department name, three count strings and the detailInfo
 * list of DetailInfoBean records. The counts arrive as strings, so any sum or comparison needs
 * parsing first. Every level has a getter and setter for each field, and nothing is initialised,
 * so an absent part reads as null.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * 拍照盘点记录（app/recordApi/getCaptureInvList）：当日汇总与记录列表（按 captureInvId 游标分页）
 */
public class HttpResultInventoryCameraBean extends HttpResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The totals are strings kept apart from detailInfo; nothing here ties recordNum to
     * detailInfo.size(), so one page of records and the count can differ.
     */
    public static class DataBean {
        private String deptName;
        /** 记录条数 */
        private String recordNum;
        /** 确认头数合计 */
        private String countNum;
        /** 盘点（识别）头数合计 */
        private String invCountNum;
        /**
         * countNum and invCountNum are kept separate so that the two totals can be compared; for
         * example, "12" and "10" parse to a gap of 2. detailInfo may be null when unset, so check
         * it before iterating.
         */
        private List<DetailInfoBean> detailInfo;

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getRecordNum() {
            return recordNum;
        }

        public void setRecordNum(String recordNum) {
            this.recordNum = recordNum;
        }

        public String getCountNum() {
            return countNum;
        }

        public void setCountNum(String countNum) {
            this.countNum = countNum;
        }

        public String getInvCountNum() {
            return invCountNum;
        }

        public void setInvCountNum(String invCountNum) {
            this.invCountNum = invCountNum;
        }

        public List<DetailInfoBean> getDetailInfo() {
            return detailInfo;
        }

        public void setDetailInfo(List<DetailInfoBean> detailInfo) {
            this.detailInfo = detailInfo;
        }

        /**
         * One record: the fence name, two separate count strings (number and inventoryNumber), the
         * inventory time and a signature image reference, all kept as received with no check that
         * they parse.
         */
        public static class DetailInfoBean {
            private String id;
            private String fenceName;
            private String number;
            private String inventoryNumber;
            private String inventoryTime;
            /**
             * signImg is a plain string; resolving it to an image is left to the caller.
             */
            private String signImg;
    
            public String getId() {
                return id;
            }
    
            public void setId(String id) {
                this.id = id;
            }
    
            public String getFenceName() {
                return fenceName;
            }
    
            public void setFenceName(String fenceName) {
                this.fenceName = fenceName;
            }
    
            public String getNumber() {
                return number;
            }
    
            public void setNumber(String number) {
                this.number = number;
            }
    
            public String getInventoryNumber() {
                return inventoryNumber;
            }
    
            public void setInventoryNumber(String inventoryNumber) {
                this.inventoryNumber = inventoryNumber;
            }
    
            public String getInventoryTime() {
                return inventoryTime;
            }
    
            public void setInventoryTime(String inventoryTime) {
                this.inventoryTime = inventoryTime;
            }
    
            public String getSignImg() {
                return signImg;
            }
    
            public void setSignImg(String signImg) {
                this.signImg = signImg;
            }
        }
    }
}
