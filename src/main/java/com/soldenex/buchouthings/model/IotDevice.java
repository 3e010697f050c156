/*
 * Models one reading of a device: which device (id, name, uuid), which quantity (key, type, class,
 * unit) and its value, all as text except the id. The same object also serves as a device entry of
 * a model lookup. It carries a check flag that a chart screen toggles to mark the chosen reading.
 */
package com.soldenex.buchouthings.model;

/**
 * One reading of an IoT device (a record of recordVO), also the device entry of getDeviceByModel.
 * check is local state: the reading chosen on the chart screen.
 */
public class IotDevice {

    /**
     * A boxed Long, so it may be null; unboxing it to a long without a check would throw.
     */
    private Long deviceId;
    private String deviceName;
    private String deviceUuid;
    private String recordKey;
    private String recordType;
    private String recordUnit;
    /**
     * Kept as text, so a chart has to parse it into a number and deal with null or text that does
     * not parse.
     */
    private String recordValue;
    private String recordClass;
    private String sy;
    /**
     * Defaults to false, so every new reading starts unchosen until setCheck(true).
     */
    private boolean check;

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

    public String getDeviceUuid() {
        return deviceUuid;
    }

    public void setDeviceUuid(String deviceUuid) {
        this.deviceUuid = deviceUuid;
    }

    public String getRecordKey() {
        return recordKey;
    }

    public void setRecordKey(String recordKey) {
        this.recordKey = recordKey;
    }

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public String getRecordUnit() {
        return recordUnit;
    }

    public void setRecordUnit(String recordUnit) {
        this.recordUnit = recordUnit;
    }

    public String getRecordValue() {
        return recordValue;
    }

    public void setRecordValue(String recordValue) {
        this.recordValue = recordValue;
    }

    public String getRecordClass() {
        return recordClass;
    }

    public void setRecordClass(String recordClass) {
        this.recordClass = recordClass;
    }

    public String getSy() {
        return sy;
    }

    public void setSy(String sy) {
        this.sy = sy;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
