/*
 * Holds one weighing reading for a device. It carries identifiers, a record id and timestamp, net
 * and in/out weights with their accumulated totals, alarm and sensor details, and load, lack and
 * full weights. It is a plain bean with no logic, and every weight is kept as a String, so callers
 * must parse it before doing arithmetic or comparisons.
 */
package com.soldenex.buchouthings.model;

/**
 * There is no equals, hashCode or parcel support, so two readings with the same recordId are still
 * distinct objects and cannot be put in an Intent as a Parcelable.
 */
public class EnergyConsumption2 {

    private String deviceName;
    private Long   recordId;
    /**
     * A boxed Long, so a reading may lack a timestamp; this class fixes no unit for it, and
     * unboxing a null value throws NullPointerException.
     */
    private Long   recordTimestamp;
    private Long   deviceId;
    private String deviceCode;
    private String deviceUuid;
    /**
     * Weights arrive as text, so a value such as "12.5" must go through Double.parseDouble or
     * BigDecimal before use, and null or non-numeric text makes that parse fail.
     */
    private String netWeight;
    private String alarm;
    private String sensorAmount;
    private String sensorType;
    private String weightOut;
    private String weightIn;
    private String weightOutAcc;
    /**
     * weightOutAcc2 and weightInAcc2 are stored separately from weightOutAcc and weightInAcc, and
     * nothing in this class links or sums them.
     */
    private String weightOutAcc2;
    private String weightInAcc;
    private String weightInAcc2;
    private String liaotaName;
    private String liaoType;
    /**
     * The three fields share one line; their accessors below come in the order load, full, lack,
     * which has no effect on a plain bean.
     */
    private String weightLoad,weightLack,weightFull;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * recordId and deviceId are boxed Longs and start as null until a setter or a deserializer
     * fills them.
     */
    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public Long getRecordTimestamp() {
        return recordTimestamp;
    }

    public void setRecordTimestamp(Long recordTimestamp) {
        this.recordTimestamp = recordTimestamp;
    }

    public Long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getDeviceUuid() {
        return deviceUuid;
    }

    public void setDeviceUuid(String deviceUuid) {
        this.deviceUuid = deviceUuid;
    }

    public String getNetWeight() {
        return netWeight;
    }

    public void setNetWeight(String netWeight) {
        this.netWeight = netWeight;
    }

    public String getAlarm() {
        return alarm;
    }

    public void setAlarm(String alarm) {
        this.alarm = alarm;
    }

    public String getSensorAmount() {
        return sensorAmount;
    }

    public void setSensorAmount(String sensorAmount) {
        this.sensorAmount = sensorAmount;
    }

    public String getSensorType() {
        return sensorType;
    }

    public void setSensorType(String sensorType) {
        this.sensorType = sensorType;
    }

    public String getWeightOut() {
        return weightOut;
    }

    public void setWeightOut(String weightOut) {
        this.weightOut = weightOut;
    }

    public String getWeightIn() {
        return weightIn;
    }

    public void setWeightIn(String weightIn) {
        this.weightIn = weightIn;
    }

    public String getWeightOutAcc() {
        return weightOutAcc;
    }

    public void setWeightOutAcc(String weightOutAcc) {
        this.weightOutAcc = weightOutAcc;
    }

    public String getWeightOutAcc2() {
        return weightOutAcc2;
    }

    public void setWeightOutAcc2(String weightOutAcc2) {
        this.weightOutAcc2 = weightOutAcc2;
    }

    public String getWeightInAcc() {
        return weightInAcc;
    }

    public void setWeightInAcc(String weightInAcc) {
        this.weightInAcc = weightInAcc;
    }

    public String getWeightInAcc2() {
        return weightInAcc2;
    }

    public void setWeightInAcc2(String weightInAcc2) {
        this.weightInAcc2 = weightInAcc2;
    }

    public String getLiaotaName() {
        return liaotaName;
    }

    public void setLiaotaName(String liaotaName) {
        this.liaotaName = liaotaName;
    }

    public String getLiaoType() {
        return liaoType;
    }

    public void setLiaoType(String liaoType) {
        this.liaoType = liaoType;
    }

    public String getWeightLoad() {
        return weightLoad;
    }

    public void setWeightLoad(String weightLoad) {
        this.weightLoad = weightLoad;
    }

    public String getWeightFull() {
        return weightFull;
    }

    public void setWeightFull(String weightFull) {
        this.weightFull = weightFull;
    }

    public String getWeightLack() {
        return weightLack;
    }

    public void setWeightLack(String weightLack) {
        this.weightLack = weightLack;
    }
}
