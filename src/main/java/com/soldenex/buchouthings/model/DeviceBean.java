/*
 * Holds one self-service device record as plain text fields. Each getter and setter stores and
 * returns the value unchanged, with no checks, defaults or derived values. A new instance starts
 * with every field null.
 */
package com.soldenex.buchouthings.model;

/**
 * A self-service (ToC) device or product: ids, names, model, organisation name, place and remark.
 */
public class DeviceBean {

    /**
     * deviceId and deviceUuid are separate fields. Nothing here keeps them in step, so setting one
     * leaves the other as it was.
     */
    private String deviceId;
    private String deviceUuid;
    private String deviceName;
    private String productId;
    private String productName;
    private String productModel;
    /**
     * The organisation is kept only by name, not by id, so this object alone cannot be matched to
     * an organisation record by key.
     */
    private String deptName;
    private String deviceSeat;
    private String remark;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceUuid() {
        return deviceUuid;
    }

    public void setDeviceUuid(String deviceUuid) {
        this.deviceUuid = deviceUuid;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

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

    public String getProductModel() {
        return productModel;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeviceSeat() {
        return deviceSeat;
    }

    public void setDeviceSeat(String deviceSeat) {
        this.deviceSeat = deviceSeat;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
