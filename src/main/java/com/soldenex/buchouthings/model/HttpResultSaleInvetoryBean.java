/*
 * Extends HttpResult with one DataDTO: three count strings and the record list of RecordDTO
 * entries. Each RecordDTO carries sellInventoryRecordId, the field the class comment names for
 * paging, plus device and record names, two count strings, the creator, the time and a signature
 * image reference. Every value at each level is a String with both getter and setter.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * 销售抓拍盘点记录（app/recordApi/getSellInvRecord）：当日汇总与记录（按 sellInventoryRecordId 游标分页）
 */
public class HttpResultSaleInvetoryBean extends HttpResult {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * The totals sit apart from record; nothing here ties invCountNum to record.size(), so one
     * page of records and the day count can differ.
     */
    public static class DataDTO {
        /** 记录条数 */
        private String invCountNum;
        /** 确认头数合计 */
        private String sumNum;
        /** 识别头数合计 */
        private String inventorySumNum;
        /**
         * record may be null when unset, so check it before iterating. All counts need parsing
         * first; for example, sumNum "15" against inventorySumNum "13" gives a gap of 2.
         */
        private List<RecordDTO> record;

        public String getInvCountNum() {
            return invCountNum;
        }

        public void setInvCountNum(String invCountNum) {
            this.invCountNum = invCountNum;
        }

        public String getSumNum() {
            return sumNum;
        }

        public void setSumNum(String sumNum) {
            this.sumNum = sumNum;
        }

        public String getInventorySumNum() {
            return inventorySumNum;
        }

        public void setInventorySumNum(String inventorySumNum) {
            this.inventorySumNum = inventorySumNum;
        }

        public List<RecordDTO> getRecord() {
            return record;
        }

        public void setRecord(List<RecordDTO> record) {
            this.record = record;
        }

        /**
         * One record; inventoryNumber and number are two separate count strings, kept as received
         * with no check that they parse.
         */
        public static class RecordDTO {
            /**
             * Kept as text, so ordering ids numerically needs parsing: as strings, "9" sorts after
             * "10".
             */
            private String sellInventoryRecordId;
            private String deviceName;
            private String recordName;
            private String inventoryNumber;
            private String number;
            private String createBy;
            private String inventoryTime;
            /**
             * signImg is a plain string; resolving it to an image is left to the caller.
             */
            private String signImg;
    
            public String getSellInventoryRecordId() {
                return sellInventoryRecordId;
            }
    
            public void setSellInventoryRecordId(String sellInventoryRecordId) {
                this.sellInventoryRecordId = sellInventoryRecordId;
            }
    
            public String getDeviceName() {
                return deviceName;
            }
    
            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }
    
            public String getRecordName() {
                return recordName;
            }
    
            public void setRecordName(String recordName) {
                this.recordName = recordName;
            }
    
            public String getInventoryNumber() {
                return inventoryNumber;
            }
    
            public void setInventoryNumber(String inventoryNumber) {
                this.inventoryNumber = inventoryNumber;
            }
    
            public String getNumber() {
                return number;
            }
    
            public void setNumber(String number) {
                this.number = number;
            }
    
            public String getCreateBy() {
                return createBy;
            }
    
            public void setCreateBy(String createBy) {
                this.createBy = createBy;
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
