/*
 * Holds one keep entry tied to a product, with text fields for item, tool, material, standard and
 * matter plus a nullable sort number, and can be passed through an Android Parcel. writeToParcel,
 * the Parcel constructor and readFromParcel all use one fixed field order, so each read must
 * mirror the write step by step. A new object can be built from a parcel through CREATOR, or an
 * existing one can be refilled with readFromParcel.
 */
package com.soldenex.buchouthings.model;

import android.os.Parcel;
import android.os.Parcelable;

public class IotProductKeepRequest implements Parcelable {

    private String id;
    private String productId;
    private String keepItem;
    private String keepTool;
    private String keepMaterial;
    private String keepStandard;
    /**
     * Boxed so that "no sort value" (null) survives a parcel round trip, which a primitive int
     * could not express.
     */
    private Integer sort;
    /**
     * Declared last and also written and read last in the parcel, so the older field order ahead
     * of it is unchanged.
     */
    private String keepMatter;



    public String getKeepMatter() {
        return keepMatter;
    }

    public void setKeepMatter(String keepMatter) {
        this.keepMatter = keepMatter;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getKeepItem() {
        return keepItem;
    }

    public void setKeepItem(String keepItem) {
        this.keepItem = keepItem;
    }

    public String getKeepTool() {
        return keepTool;
    }

    public void setKeepTool(String keepTool) {
        this.keepTool = keepTool;
    }

    public String getKeepMaterial() {
        return keepMaterial;
    }

    public void setKeepMaterial(String keepMaterial) {
        this.keepMaterial = keepMaterial;
    }

    public String getKeepStandard() {
        return keepStandard;
    }

    public void setKeepStandard(String keepStandard) {
        this.keepStandard = keepStandard;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    /**
     * No file descriptors are written, so the flags stay 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract for both readers below: id, productId, keepItem,
     * keepTool, keepMaterial, keepStandard, sort, keepMatter. Inserting or reordering a field here
     * without changing both readers shifts every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.productId);
        dest.writeString(this.keepItem);
        dest.writeString(this.keepTool);
        dest.writeString(this.keepMaterial);
        dest.writeString(this.keepStandard);
        // writeValue records a type tag before the value, so a null sort is written as null and is
        // not lost.
        dest.writeValue(this.sort);
        dest.writeString(this.keepMatter);
    }
    /**
     * An empty instance needs no arguments, with every field left null until set.
     */
    public IotProductKeepRequest(){}

    /**
     * Overwrites every field of this existing instance in the same order as writeToParcel, for
     * callers that reuse an object instead of going through CREATOR.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.productId = source.readString();
        this.keepItem = source.readString();
        this.keepTool = source.readString();
        this.keepMaterial = source.readString();
        this.keepStandard = source.readString();
        // Reads back the tagged value from writeValue, giving null when null was written; the
        // class loader is needed to resolve the stored type.
        this.sort = (Integer) source.readValue(Integer.class.getClassLoader());
        this.keepMatter = source.readString();
    }

    /**
     * Used only by CREATOR.
     */
    protected IotProductKeepRequest(Parcel in) {
        this.id = in.readString();
        this.productId = in.readString();
        this.keepItem = in.readString();
        this.keepTool = in.readString();
        this.keepMaterial = in.readString();
        this.keepStandard = in.readString();
        this.sort = (Integer) in.readValue(Integer.class.getClassLoader());
        this.keepMatter = in.readString();
    }

    public static final Parcelable.Creator<IotProductKeepRequest> CREATOR = new Parcelable.Creator<IotProductKeepRequest>() {
        @Override
        public IotProductKeepRequest createFromParcel(Parcel source) {
            return new IotProductKeepRequest(source);
        }

        @Override
        public IotProductKeepRequest[] newArray(int size) {
            return new IotProductKeepRequest[size];
        }
    };
}
