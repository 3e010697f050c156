/*
 * Carries a record of eight string fields, such as licensePlate, washFlag, start and end capture
 * times and intervalTime, and makes it Parcelable. The order is id, deviceId, licensePlate,
 * washFlag, startCaptureTime, endCaptureTime, startDeviceName, intervalTime. writeToParcel, the
 * protected constructor behind CREATOR and readFromParcel all follow that order. No value is
 * computed: intervalTime is stored as given, not derived from the two capture times.
 */
package com.soldenex.buchouthings.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CarsCleanBean implements Parcelable {


    private String id;
    private String deviceId;
    private String licensePlate;
    /**
     * A plain string that the class gives no meaning to, so callers compare the text themselves
     * and must allow for null.
     */
    private String washFlag;
    private String startCaptureTime;
    private String endCaptureTime;
    private String startDeviceName;
    private String intervalTime;


    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public String getWashFlag() {
        return washFlag;
    }

    public void setWashFlag(String washFlag) {
        this.washFlag = washFlag;
    }

    public String getStartCaptureTime() {
        return startCaptureTime;
    }

    public void setStartCaptureTime(String startCaptureTime) {
        this.startCaptureTime = startCaptureTime;
    }

    public String getEndCaptureTime() {
        return endCaptureTime;
    }

    public void setEndCaptureTime(String endCaptureTime) {
        this.endCaptureTime = endCaptureTime;
    }

    public String getStartDeviceName() {
        return startDeviceName;
    }

    public void setStartDeviceName(String startDeviceName) {
        this.startDeviceName = startDeviceName;
    }

    public String getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(String intervalTime) {
        this.intervalTime = intervalTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must go at the same position here, in the constructor and in readFromParcel;
        // missing it in one shifts later slots, so a field written after id but not read would
        // land in deviceId.
        dest.writeString(this.id);
        dest.writeString(this.deviceId);
        dest.writeString(this.licensePlate);
        dest.writeString(this.washFlag);
        dest.writeString(this.startCaptureTime);
        dest.writeString(this.endCaptureTime);
        dest.writeString(this.startDeviceName);
        dest.writeString(this.intervalTime);
    }

    /**
     * Overwrites all eight fields of this instance from the parcel's current read position.
     */
    public void readFromParcel(Parcel parcel) {
        this.id = parcel.readString();
        this.deviceId = parcel.readString();
        this.licensePlate = parcel.readString();
        this.washFlag = parcel.readString();
        this.startCaptureTime = parcel.readString();
        this.endCaptureTime = parcel.readString();
        this.startDeviceName = parcel.readString();
        this.intervalTime = parcel.readString();
    }

    public CarsCleanBean() {
    }

    protected CarsCleanBean(Parcel in) {
        this.id = in.readString();
        this.deviceId = in.readString();
        this.licensePlate = in.readString();
        this.washFlag = in.readString();
        this.startCaptureTime = in.readString();
        this.endCaptureTime = in.readString();
        this.startDeviceName = in.readString();
        this.intervalTime = in.readString();
    }

    /**
     * createFromParcel delegates to the protected constructor; newArray returns a null-filled
     * array of the requested size.
     */
    public static final Parcelable.Creator<CarsCleanBean> CREATOR = new Parcelable.Creator<CarsCleanBean>() {
        @Override
        public CarsCleanBean createFromParcel(Parcel source) {
            return new CarsCleanBean(source);
        }

        @Override
        public CarsCleanBean[] newArray(int size) {
            return new CarsCleanBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, as only strings are written.
        return 0;
    }
}
