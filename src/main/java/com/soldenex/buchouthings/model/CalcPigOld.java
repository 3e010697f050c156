/*
 * Carries a record of twelve string fields, including videoUrl, pigCountNum and pigAvgWeight, and
 * makes it Parcelable. writeToParcel sets the order countName, countEndTime, deptName, videoUrl,
 * countBeginTime, pigCountNum, countStatus, deptId, pigAvgWeight, deviceId, creatTime, remark. The
 * protected constructor behind CREATOR reads in exactly that order. There is no readFromParcel, so
 * a parcel can only produce a new instance, not refill an existing one.
 */
package com.soldenex.buchouthings.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CalcPigOld implements Parcelable {


    private String countName;
    private String countEndTime;
    private String deptName;
    private String videoUrl;
    private String countBeginTime;
    /**
     * Number-like values such as pigCountNum and pigAvgWeight are kept as text and may be null, so
     * parse and check them before computing.
     */
    private String pigCountNum;
    private String countStatus;
    private String deptId;
    private String pigAvgWeight;
    private String deviceId;
    private String creatTime;
    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCountName() {
        return countName;
    }

    public void setCountName(String countName) {
        this.countName = countName;
    }

    public String getCountEndTime() {
        return countEndTime;
    }

    public void setCountEndTime(String countEndTime) {
        this.countEndTime = countEndTime;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getCountBeginTime() {
        return countBeginTime;
    }

    public void setCountBeginTime(String countBeginTime) {
        this.countBeginTime = countBeginTime;
    }

    public String getPigCountNum() {
        return pigCountNum;
    }

    public void setPigCountNum(String pigCountNum) {
        this.pigCountNum = pigCountNum;
    }

    public String getCountStatus() {
        return countStatus;
    }

    public void setCountStatus(String countStatus) {
        this.countStatus = countStatus;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getPigAvgWeight() {
        return pigAvgWeight;
    }

    public void setPigAvgWeight(String pigAvgWeight) {
        this.pigAvgWeight = pigAvgWeight;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    /**
     * Leaves all twelve fields null.
     */
    public CalcPigOld() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write takes one slot, holding either the string or a null marker, so unset fields
        // still occupy a slot, and the reader must match slot for slot.
        dest.writeString(this.countName);
        dest.writeString(this.countEndTime);
        dest.writeString(this.deptName);
        dest.writeString(this.videoUrl);
        dest.writeString(this.countBeginTime);
        dest.writeString(this.pigCountNum);
        dest.writeString(this.countStatus);
        dest.writeString(this.deptId);
        dest.writeString(this.pigAvgWeight);
        dest.writeString(this.deviceId);
        dest.writeString(this.creatTime);
        dest.writeString(this.remark);
    }

    /**
     * Reading countBeginTime before countEndTime here, for example, would swap the two times
     * without any error, since both slots hold strings.
     */
    protected CalcPigOld(Parcel in) {
        this.countName = in.readString();
        this.countEndTime = in.readString();
        this.deptName = in.readString();
        this.videoUrl = in.readString();
        this.countBeginTime = in.readString();
        this.pigCountNum = in.readString();
        this.countStatus = in.readString();
        this.deptId = in.readString();
        this.pigAvgWeight = in.readString();
        this.deviceId = in.readString();
        this.creatTime = in.readString();
        this.remark = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a record from Intent or Bundle data via the
     * protected constructor; newArray returns a null-filled array of the requested size.
     */
    public static final Parcelable.Creator<CalcPigOld> CREATOR = new Parcelable.Creator<CalcPigOld>() {
        @Override
        public CalcPigOld createFromParcel(Parcel source) {
            return new CalcPigOld(source);
        }

        @Override
        public CalcPigOld[] newArray(int size) {
            return new CalcPigOld[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }
}
