/*
 * Holds a tower list answer: a code, a message and a list of DataDTO towers; the outer object has
 * no setters, so it is only filled by reflection. Each DataDTO carries the tower's identity and
 * place, its material and readings, and its image and model addresses. It also holds the online
 * and scan state, a role and the tower geometry. Setters exist only for the uuid, address,
 * material, bulk density, scan state and geometry fields, so those are the only ones code can
 * change before the object is sent as an edit.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer of the laser/radar tower lists (app/laser/materialtower/list, getLaserListByDept,
 * tcapp/home/getDeviceInfoList) and of the tower edits. DataDTO is also the edit's request body.
 */
public class LiaoTa3DBean {

    private int code;
    private String msg;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored list, which is null until filled, so callers must check before iterating.
     */
    public List<DataDTO> getData() {
        return data;
    }

    /**
     * One tower: place, material, readings, images and models, radar state and geometry
     * (ltlx type 0 round, 1 square, 2 upright square, 3 tank; lengths in metres, lttcbj a radius).
     */
    public static class DataDTO {

        /**
         * The only identifying field with a setter, so a request body built in code names its
         * tower through this uuid.
         */
        private String deviceUuid;
        private String deviceName;
        private String deptName;
        private String address;
        private String materialType;
        /**
         * Readings arrive as text and have no setters, so code cannot change them. Any arithmetic
         * on them must parse each value and handle null.
         */
        private String weight;
        private String bulkDensity;
        private String volume;
        private String temp;
        private String hum;
        private String height;
        private String percentage;
        /**
         * Image and model addresses are text with getters only; a reader should check for null or
         * empty before loading one.
         */
        private String indexImg;
        private String pic;
        private String coverImg;
        private String dimenStl;
        private String dimenply;
        /**
         * onlineStatus has no setter while scanStatus does, so code can change the scan state
         * locally, but the online state comes only from the answer.
         */
        private String onlineStatus;
        private String scanStatus;
        private String roleType;
        /**
         * Geometry fields are text with setters, each null until set, so a body built in code
         * carries only the values it filled and the rest stay null. A length of 3.5 metres goes in
         * as the string "3.5".
         */
        private String ltlx;
        private String ltgd;
        /**
         * Holds a radius, so a tower 4 metres across is stored as "2".
         */
        private String lttcbj;
        private String lttcsjgd;
        private String ltdbztgd;
        private String lwjazgd;
        private String ltkd;
        private String ltcd;

        public String getDeviceUuid() {
            return deviceUuid;
        }

        public void setDeviceUuid(String deviceUuid) {
            this.deviceUuid = deviceUuid;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getMaterialType() {
            return materialType;
        }

        public void setMaterialType(String materialType) {
            this.materialType = materialType;
        }

        public String getWeight() {
            return weight;
        }

        public String getBulkDensity() {
            return bulkDensity;
        }

        public void setBulkDensity(String bulkDensity) {
            this.bulkDensity = bulkDensity;
        }

        public String getVolume() {
            return volume;
        }

        public String getTemp() {
            return temp;
        }

        public String getHum() {
            return hum;
        }

        public String getHeight() {
            return height;
        }

        public String getPercentage() {
            return percentage;
        }

        public String getIndexImg() {
            return indexImg;
        }

        public String getPic() {
            return pic;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getDimenStl() {
            return dimenStl;
        }

        public String getDimenply() {
            return dimenply;
        }

        public String getOnlineStatus() {
            return onlineStatus;
        }

        public String getScanStatus() {
            return scanStatus;
        }

        public void setScanStatus(String scanStatus) {
            this.scanStatus = scanStatus;
        }

        public String getRoleType() {
            return roleType;
        }

        public String getLtlx() {
            return ltlx;
        }

        public void setLtlx(String ltlx) {
            this.ltlx = ltlx;
        }

        public String getLtgd() {
            return ltgd;
        }

        public void setLtgd(String ltgd) {
            this.ltgd = ltgd;
        }

        public String getLttcbj() {
            return lttcbj;
        }

        public void setLttcbj(String lttcbj) {
            this.lttcbj = lttcbj;
        }

        public String getLttcsjgd() {
            return lttcsjgd;
        }

        public void setLttcsjgd(String lttcsjgd) {
            this.lttcsjgd = lttcsjgd;
        }

        public String getLtdbztgd() {
            return ltdbztgd;
        }

        public void setLtdbztgd(String ltdbztgd) {
            this.ltdbztgd = ltdbztgd;
        }

        public String getLwjazgd() {
            return lwjazgd;
        }

        public void setLwjazgd(String lwjazgd) {
            this.lwjazgd = lwjazgd;
        }

        public String getLtkd() {
            return ltkd;
        }

        public void setLtkd(String ltkd) {
            this.ltkd = ltkd;
        }

        public String getLtcd() {
            return ltcd;
        }

        public void setLtcd(String ltcd) {
            this.ltcd = ltcd;
        }
    }
}
