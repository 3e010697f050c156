/*
 * Holds one device's details in ten fields and makes them Parcelable, so an instance can travel in
 * Intents or Bundles. writeToParcel writes nine strings and then channelNo. The Parcel constructor
 * and readFromParcel read the values back in exactly that order. That order is the contract, not
 * the order in which the fields are declared.
 */
package com.soldenex.buchouthings.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AiDevice implements Parcelable {

    private Integer channelNo;
    private String deviceName;
    private String onlineStatus;
    /**
     * Starts as "1" only for objects built with the no-arg constructor; both Parcel paths
     * overwrite it with whatever was written, which may be null.
     */
    private String remark ="1";
    private String deptId;
    private String deviceCode;
    private String deviceUuid;
    private String deviceId;
    private String deptName;
    private String hddStatus;

    protected AiDevice(Parcel in) {
        hddStatus = in.readString();
        deviceId = in.readString();
        deptId = in.readString();
        deviceCode = in.readString();
        deviceUuid = in.readString();
        deviceName = in.readString();
        deptName = in.readString();
        onlineStatus = in.readString();
        remark = in.readString();
        // readValue pairs with writeValue, which records a type marker, so a null channelNo
        // survives the round trip where a writeInt/readInt pair could not carry null.
        channelNo = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public AiDevice() {

    }

    /**
     * Used by Android to unmarshal: createFromParcel delegates to the protected constructor, and
     * newArray returns a null-filled array of the requested size.
     */
    public static final Creator<AiDevice> CREATOR = new Creator<AiDevice>() {
        @Override
        public AiDevice createFromParcel(Parcel in) {
            return new AiDevice(in);
        }

        @Override
        public AiDevice[] newArray(int size) {
            return new AiDevice[size];
        }
    };

    public String getHddStatus() {
        return hddStatus;
    }

    public void setHddStatus(String hddStatus) {
        this.hddStatus = hddStatus;
    }

    public Integer getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(Integer channelNo) {
        this.channelNo = channelNo;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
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

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public int describeContents() {
        // Zero, since only strings and an Integer are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding, removing or reordering a write here shifts every later read by one slot:
        // dropping the deptId write, for example, would make deptId receive deviceCode's text,
        // deviceCode receive deviceUuid's, and so on.
        dest.writeString(hddStatus);
        dest.writeString(deviceId);
        dest.writeString(deptId);
        dest.writeString(deviceCode);
        dest.writeString(deviceUuid);
        dest.writeString(deviceName);
        dest.writeString(deptName);
        dest.writeString(onlineStatus);
        dest.writeString(remark);
        dest.writeValue(channelNo);
    }

    /**
     * Refills an existing instance from the parcel's current read position, replacing every field
     * including remark; it must mirror writeToParcel slot for slot, just as the constructor does.
     */
    public void readFromParcel(Parcel parcel) {
        this.hddStatus = parcel.readString();
        this.deviceId = parcel.readString();
        this.deptId = parcel.readString();
        this.deviceCode = parcel.readString();
        this.deviceUuid = parcel.readString();
        this.deviceName = parcel.readString();
        this.deptName = parcel.readString();
        this.onlineStatus = parcel.readString();
        this.remark = parcel.readString();
        this.channelNo = (Integer) parcel.readValue(Integer.class.getClassLoader());
    }
}
