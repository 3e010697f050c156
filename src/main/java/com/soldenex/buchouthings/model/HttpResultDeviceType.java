/*
 * Holds the answer that ties a scanned device id to its product: a status code, a message and one
 * DataDTO with the product id, product name and device uuid. Every field starts as its Java
 * default (0 or null) until a setter or reflection fills it.
 */
package com.soldenex.buchouthings.model;

/**
 * Answer with the product a scanned device id belongs to (tcapp/device/getProductType).
 */
public class HttpResultDeviceType {

    private int code;
    private String msg;
    /**
     * Stays null when nothing sets it, so callers read getData() only after a null check.
     */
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
        private String productId;
        private String productName;
        private String deviceUuid;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getDeviceUuid() {
            return deviceUuid;
        }

        public void setDeviceUuid(String deviceUuid) {
            this.deviceUuid = deviceUuid;
        }
    }
}
