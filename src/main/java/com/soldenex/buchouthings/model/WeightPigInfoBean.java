/*
 * Carries one pig weighing result (centre coordinates, weight, threshold and a selection flag) and
 * implements Parcelable so it can be passed between Android components. writeToParcel writes the
 * four boxed values with writeValue, then the flag as one byte. The Parcel constructor, used by
 * CREATOR, and readFromParcel both read them back in that same order, so all three must change
 * together when fields are added or reordered.
 */
package com.soldenex.buchouthings.model;

import android.os.Parcel;
import android.os.Parcelable;

/*
* 选猪体称相关返回bean*/
public class WeightPigInfoBean implements Parcelable {

    /**
     * Boxed types let each value be null, and writeValue/readValue carry that null through a
     * parcel, which writeInt or writeDouble could not.
     */
    private Integer centerX;
    private Integer centerY;
    private Double pigWeight;
    private Integer pigThreshold;

    /**
     * Parcelled as a single byte, 1 for true and 0 for false. On reading, any nonzero byte becomes
     * true.
     */
    private boolean isSelect=false;




    public WeightPigInfoBean() {
    }

    protected WeightPigInfoBean(Parcel in) {
        centerX = (Integer) in.readValue(Integer.class.getClassLoader());
        centerY = (Integer) in.readValue(Integer.class.getClassLoader());
        pigWeight = (Double) in.readValue(Double.class.getClassLoader());
        pigThreshold = (Integer) in.readValue(Integer.class.getClassLoader());
        isSelect = in.readByte() != 0;
    }

    public static final Creator<WeightPigInfoBean> CREATOR = new Creator<WeightPigInfoBean>() {
        @Override
        public WeightPigInfoBean createFromParcel(Parcel in) {
            return new WeightPigInfoBean(in);
        }

        @Override
        public WeightPigInfoBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new WeightPigInfoBean[size];
        }
    };

    public Integer getCenterX() {
        return centerX;
    }

    public void setCenterX(Integer centerX) {
        this.centerX = centerX;
    }

    public Integer getCenterY() {
        return centerY;
    }

    public void setCenterY(Integer centerY) {
        this.centerY = centerY;
    }

    public Double getPigWeight() {
        return pigWeight;
    }

    public void setPigWeight(Double pigWeight) {
        this.pigWeight = pigWeight;
    }

    public Integer getPigThreshold() {
        return pigThreshold;
    }

    public void setPigThreshold(Integer pigThreshold) {
        this.pigThreshold = pigThreshold;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcelled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(centerX);
        dest.writeValue(centerY);
        dest.writeValue(pigWeight);
        dest.writeValue(pigThreshold);
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }

    /**
     * Unlike the constructor, this fills an existing object in place. It must be called with the
     * parcel positioned where writeToParcel's output starts, or every value shifts to the wrong
     * field.
     */
    public void readFromParcel(Parcel source) {
        this.centerX = (Integer) source.readValue(Integer.class.getClassLoader());//读取之前读\写的顺序要一致
        this.centerY = (Integer) source.readValue(Integer.class.getClassLoader());
        this.pigWeight = (Double) source.readValue(Double.class.getClassLoader());
        this.pigThreshold = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isSelect = source.readByte() != 0;
    }
}
