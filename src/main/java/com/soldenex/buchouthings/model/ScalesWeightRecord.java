/*
 * Describes one weighing record: the weighed result and time, place, device, two photo references
 * with a capture time, a record number, a linked shipment upload id, department and service
 * department ids, and a signature image. The fields are plain holders with no checks or
 * conversion.
 */
package com.soldenex.buchouthings.model;

public class ScalesWeightRecord {
    /**
     * Ids here are boxed Long, so each can be null when absent, and unboxing a null id throws.
     */
    private Long scalesWeightRecordId;       //称重_称重记录表id
    /**
     * The weight is kept as a String, so units and number format are not enforced, and callers
     * must parse it to compute.
     */
    private String scalesWeight;      /**称重_称重记录表称重结果**/
    private String scalesWeightTime; /**称重_称重记录表称重时间**/
    private String place;       /**称重地点**/
    private Long deviceId;      /**设备id**/
    private String deviceName;        /**设备名称**/
    /**
     * Two separate photo references are kept side by side, with captureTime stored apart from
     * either; nothing links or picks between them.
     */
    private String hkPhotoUrl;        /**海康图片url*/
    private String ossPhoto;        /**称重_称重图片**/
    private String captureTime;       /**图片抓拍时间**/
    private String number;        /**称重_称重记录编号**/
    private Long sellPigTerraceId;       //出猪_上传表ID
    private Long deptId;        /**企业id**/
    private String deptName;        /**企业名称**/
    private Long serviceDeptId;         /**服务组织id**/
    /**
     * The signImg accessors come before their field in the class body; Java allows this, and the
     * field still starts as null.
     */
    public String getSignImg() {
        return signImg;
    }
    public void setSignImg(String signImg) {
        this.signImg = signImg;
    }
    private String signImg;

    public Long getScalesWeightRecordId() {
        return scalesWeightRecordId;
    }

    public void setScalesWeightRecordId(Long scalesWeightRecordId) {
        this.scalesWeightRecordId = scalesWeightRecordId;
    }

    public String getScalesWeight() {
        return scalesWeight;
    }

    public void setScalesWeight(String scalesWeight) {
        this.scalesWeight = scalesWeight;
    }

    public String getScalesWeightTime() {
        return scalesWeightTime;
    }

    public void setScalesWeightTime(String scalesWeightTime) {
        this.scalesWeightTime = scalesWeightTime;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public Long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getHkPhotoUrl() {
        return hkPhotoUrl;
    }

    public void setHkPhotoUrl(String hkPhotoUrl) {
        this.hkPhotoUrl = hkPhotoUrl;
    }

    public String getOssPhoto() {
        return ossPhoto;
    }

    public void setOssPhoto(String ossPhoto) {
        this.ossPhoto = ossPhoto;
    }

    public String getCaptureTime() {
        return captureTime;
    }

    public void setCaptureTime(String captureTime) {
        this.captureTime = captureTime;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Long getSellPigTerraceId() {
        return sellPigTerraceId;
    }

    public void setSellPigTerraceId(Long sellPigTerraceId) {
        this.sellPigTerraceId = sellPigTerraceId;
    }

    public Long getDeptId() {
        return deptId;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public Long getServiceDeptId() {
        return serviceDeptId;
    }

    public void setServiceDeptId(Long serviceDeptId) {
        this.serviceDeptId = serviceDeptId;
    }
}
