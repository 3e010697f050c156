/*
 * Extends HttpResult with one DataBean for the capture result. targetCoordinate is kept as a raw
 * JSON string, so the caller must parse it to get coordinates.
 */
package com.soldenex.buchouthings.model;

/**
 * 拍照识别结果（app/recordApi/getCaptureNum）：新记录 id、标注图片与识别目标坐标
 */
public class HttpResultCameraDetailBean extends HttpResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Nothing here checks that targetCoordinate holds valid JSON, so parsing a null or malformed
     * value fails in the caller, not in this class.
     */
    public static class DataBean {
        private String id;
        private String signImg;
        /** 识别结果 JSON（targets 的 x/y） */
        private String targetCoordinate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSignImg() {
            return signImg;
        }

        public void setSignImg(String signImg) {
            this.signImg = signImg;
        }

        public String getTargetCoordinate() {
            return targetCoordinate;
        }

        public void setTargetCoordinate(String targetCoordinate) {
            this.targetCoordinate = targetCoordinate;
        }
    }
}
