/*
 * Carries a record of eleven string fields and implements Parcelable so it can travel in Intents
 * or Bundles. writeToParcel fixes the order aiStatus, id, recordId, startTime, stopTime, count,
 * actualNum, countName, deptName, deviceName, creatTime. The protected constructor behind CREATOR
 * and the public readFromParcel both read in that same order. The accessors pass values through
 * without parsing.
 */
package com.soldenex.buchouthings.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CalcPig implements Parcelable {


    private String aiStatus;
    private String id;
    private String recordId;
    private String startTime;
    private String stopTime;
    /**
     * count and actualNum are text, so any arithmetic or comparison between them needs parsing and
     * a null check first.
     */
    private String count;
    private String actualNum;
    private String countName;
    private String deptName;
    private String deviceName;
    private String creatTime;


    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }


    public String getAiStatus() {
        return aiStatus;
    }

    public void setAiStatus(String aiStatus) {
        this.aiStatus = aiStatus;
    }


    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getActualNum() {
        return actualNum;
    }

    public void setActualNum(String actualNum) {
        this.actualNum = actualNum;
    }

    public String getCountName() {
        return countName;
    }

    public void setCountName(String countName) {
        this.countName = countName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so unset fields round-trip as null instead of failing.
        dest.writeString(aiStatus);
        dest.writeString(id);
        dest.writeString(recordId);
        dest.writeString(startTime);
        dest.writeString(stopTime);
        dest.writeString(count);
        dest.writeString(actualNum);
        dest.writeString(countName);
        dest.writeString(deptName);
        dest.writeString(deviceName);
        dest.writeString(creatTime);
    }

    /**
     * Must match writeToParcel slot for slot: swapping the startTime and stopTime reads, for
     * example, would silently exchange the two times, because both slots hold plain strings.
     */
    public void readFromParcel(Parcel parcel) {
        this.aiStatus = parcel.readString();
        this.id = parcel.readString();
        this.recordId = parcel.readString();
        this.startTime = parcel.readString();
        this.stopTime = parcel.readString();
        this.count = parcel.readString();
        this.actualNum = parcel.readString();
        this.countName = parcel.readString();
        this.deptName = parcel.readString();
        this.deviceName = parcel.readString();
        this.creatTime = parcel.readString();
    }

    /**
     * Leaves every field null until setters are called.
     */
    public CalcPig() {
    }

    protected CalcPig(Parcel in) {
        this.aiStatus = in.readString();
        this.id = in.readString();
        this.recordId = in.readString();
        this.startTime = in.readString();
        this.stopTime = in.readString();
        this.count = in.readString();
        this.actualNum = in.readString();
        this.countName = in.readString();
        this.deptName = in.readString();
        this.deviceName = in.readString();
        this.creatTime = in.readString();
    }

    /**
     * Android calls createFromParcel when unmarshalling, which goes through the protected
     * constructor; newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<CalcPig> CREATOR = new Parcelable.Creator<CalcPig>() {
        @Override
        public CalcPig createFromParcel(Parcel source) {
            return new CalcPig(source);
        }

        @Override
        public CalcPig[] newArray(int size) {
            return new CalcPig[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }
}
