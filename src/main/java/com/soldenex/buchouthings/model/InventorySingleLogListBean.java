/*
 * One entry of an inventory log list: creation time, number, average weight and an image
 * reference, all Strings. It is Parcelable so that InventoryBean can write it with writeTypedList
 * and read it back through CREATOR. writeToParcel and the Parcel constructor must keep the same
 * four-string order, or every field after a mismatch comes back shifted.
 */
package com.soldenex.buchouthings.model;

import android.os.Parcel;
import android.os.Parcelable;

public class InventorySingleLogListBean implements Parcelable {

    private String createTime;
    private String number;
    private String averageWeight;
    private String signImg;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getAverageWeight() {
        return averageWeight;
    }

    public void setAverageWeight(String averageWeight) {
        this.averageWeight = averageWeight;
    }

    public String getSignImg() {
        return signImg;
    }

    public void setSignImg(String signImg) {
        this.signImg = signImg;
    }

    /**
     * Declared explicitly because the Parcel constructor would otherwise leave no no-argument
     * constructor.
     */
    public InventorySingleLogListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Four strings in a fixed order; a null string is written and read back as null.
        dest.writeString(this.createTime);
        dest.writeString(this.number);
        dest.writeString(this.averageWeight);
        dest.writeString(this.signImg);
    }

    protected InventorySingleLogListBean(Parcel in) {
        this.createTime = in.readString();
        this.number = in.readString();
        this.averageWeight = in.readString();
        this.signImg = in.readString();
    }

    /**
     * Rebuilds entries through the Parcel constructor; newArray returns an array of the given size
     * filled with nulls.
     */
    public static final Creator<InventorySingleLogListBean> CREATOR = new Creator<InventorySingleLogListBean>() {
        @Override
        public InventorySingleLogListBean createFromParcel(Parcel source) {
            return new InventorySingleLogListBean(source);
        }

        @Override
        public InventorySingleLogListBean[] newArray(int size) {
            return new InventorySingleLogListBean[size];
        }
    };
}
