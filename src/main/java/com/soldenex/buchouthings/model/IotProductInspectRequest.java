/*
 * Holds the two strings of an inspection request, its matter and its cycle, and makes them
 * Parcelable. The Parcel constructor and readFromParcel both read the two strings in the order
 * writeToParcel wrote them; readFromParcel refills an existing instance instead of creating a new
 * one.
 */
package com.soldenex.buchouthings.model;

import android.os.Parcel;
import android.os.Parcelable;

public class IotProductInspectRequest implements Parcelable {
    private String inspectMatter;//	巡检事项
    private String cycle;//	巡检周期


    public String getInspectMatter() {
        return inspectMatter;
    }

    public void setInspectMatter(String inspectMatter) {
        this.inspectMatter = inspectMatter;
    }

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public IotProductInspectRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.inspectMatter);
        dest.writeString(this.cycle);
    }

    /**
     * Overwrites both fields; the Parcel must be positioned where writeToParcel's output starts,
     * or the two values come out shifted.
     */
    public void readFromParcel(Parcel source) {
        this.inspectMatter = source.readString();
        this.cycle = source.readString();
    }

    protected IotProductInspectRequest(Parcel in) {
        this.inspectMatter = in.readString();
        this.cycle = in.readString();
    }

    public static final Creator<IotProductInspectRequest> CREATOR = new Creator<IotProductInspectRequest>() {
        @Override
        public IotProductInspectRequest createFromParcel(Parcel source) {
            return new IotProductInspectRequest(source);
        }

        @Override
        public IotProductInspectRequest[] newArray(int size) {
            return new IotProductInspectRequest[size];
        }
    };
}
