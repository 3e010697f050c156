/*
 * Wraps one capture-inventory detail response. The envelope fields come from HttpResult, and the
 * record itself is in data. The record holds two kinds of geometry: coordinate is unparsed text
 * that readers must decode themselves, while signCoordinate arrives as a list of points. That list
 * has the same type as MainConfig.paramSignCoordinate, so it can be placed there directly.
 */
package com.soldenex.buchouthings.model;

import com.soldenex.buchouthings.weight.crop.BitmapPoint;

import java.util.List;

/**
 * 拍照盘点记录详情（app/recordApi/getCaptureInvDetail）
 */
public class CameraDetailBean extends HttpResult {
    /**
     * Null when the response carries no record, so getData() must be checked before its fields are
     * read.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * id and deptId are strings, compared and sent as text.
         */
        private String id;
        private String deptId;
        private String deptName;
        private String fenceName;
        /** 确认数量 */
        private String number;
        /** 标注图片地址 */
        private String signImg;
        /** 识别结果 JSON（targets 的 x/y） */
        private String coordinate;
        /** 标注框角点 */
        private List<BitmapPoint> signCoordinate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDeptId() {
            return deptId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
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

        public String getSignImg() {
            return signImg;
        }

        public void setSignImg(String signImg) {
            this.signImg = signImg;
        }

        public String getCoordinate() {
            return coordinate;
        }

        public void setCoordinate(String coordinate) {
            this.coordinate = coordinate;
        }

        public List<BitmapPoint> getSignCoordinate() {
            return signCoordinate;
        }

        public void setSignCoordinate(List<BitmapPoint> signCoordinate) {
            this.signCoordinate = signCoordinate;
        }
    }
}
