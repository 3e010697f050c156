/*
 * Holds one inventory record with audit strings, int ids, count and weight text, image references
 * and an ArrayList of InventorySingleLogListBean entries, and makes it Parcelable so it can be
 * written into a Parcel and rebuilt from one. writeToParcel writes the eighteen fields in one
 * fixed order, and the Parcel constructor reads them back in that same order. CREATOR calls that
 * constructor, and the nested list is rebuilt through InventorySingleLogListBean.CREATOR.
 */
package com.soldenex.buchouthings.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class InventoryBean implements Parcelable {

    private String createBy;
    private String createTime;
    private String updateBy;
    private int id;
    private int deviceId;
    private int deptId;
    /**
     * number, averageWeight and weight are Strings, so any arithmetic on them needs parsing first;
     * nothing here checks that they hold numbers.
     */
    private String number;
    private String averageWeight;
    private String weight;
    private String originImg;
    private String signImg;
    private String type;
    private int ruleId;
    private String delFlag;
    private String deptName;
    private String deviceName;
    private int inventoryCount;
    /**
     * May be null; writeTypedList writes a null list as a -1 length marker, and
     * createTypedArrayList turns that marker back into null, so null survives the round trip.
     */
    private ArrayList<InventorySingleLogListBean> singleLogList;

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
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

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getOriginImg() {
        return originImg;
    }

    public void setOriginImg(String originImg) {
        this.originImg = originImg;
    }

    public String getSignImg() {
        return signImg;
    }

    public void setSignImg(String signImg) {
        this.signImg = signImg;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getRuleId() {
        return ruleId;
    }

    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getInventoryCount() {
        return inventoryCount;
    }

    public void setInventoryCount(int inventoryCount) {
        this.inventoryCount = inventoryCount;
    }

    public ArrayList<InventorySingleLogListBean> getSingleLogList() {
        return singleLogList;
    }

    public void setSingleLogList(ArrayList<InventorySingleLogListBean> singleLogList) {
        this.singleLogList = singleLogList;
    }

    /**
     * Declared explicitly because the Parcel constructor below removes the implicit no-argument
     * constructor, which plain construction needs.
     */
    public InventoryBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is the contract: each write here has a matching read at the same position in
        // the Parcel constructor, so the three ints id, deviceId and deptId follow the three
        // leading strings on both sides. Adding, removing or reordering a field on only one side
        // shifts every later read, so the object comes back with wrong values or the read fails.
        dest.writeString(this.createBy);
        dest.writeString(this.createTime);
        dest.writeString(this.updateBy);
        dest.writeInt(this.id);
        dest.writeInt(this.deviceId);
        dest.writeInt(this.deptId);
        dest.writeString(this.number);
        dest.writeString(this.averageWeight);
        dest.writeString(this.weight);
        dest.writeString(this.originImg);
        dest.writeString(this.signImg);
        dest.writeString(this.type);
        dest.writeInt(this.ruleId);
        dest.writeString(this.delFlag);
        dest.writeString(this.deptName);
        dest.writeString(this.deviceName);
        dest.writeInt(this.inventoryCount);
        // Each element is written through its own writeToParcel; the list length goes first.
        dest.writeTypedList(this.singleLogList);
    }

    /**
     * Called by CREATOR; it reads each field in exactly the order writeToParcel wrote it.
     */
    protected InventoryBean(Parcel in) {
        this.createBy = in.readString();
        this.createTime = in.readString();
        this.updateBy = in.readString();
        this.id = in.readInt();
        this.deviceId = in.readInt();
        this.deptId = in.readInt();
        this.number = in.readString();
        this.averageWeight = in.readString();
        this.weight = in.readString();
        this.originImg = in.readString();
        this.signImg = in.readString();
        this.type = in.readString();
        this.ruleId = in.readInt();
        this.delFlag = in.readString();
        this.deptName = in.readString();
        this.deviceName = in.readString();
        this.inventoryCount = in.readInt();
        this.singleLogList = in.createTypedArrayList(InventorySingleLogListBean.CREATOR);
    }

    /**
     * Used by the platform and by createTypedArrayList to rebuild instances; newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Creator<InventoryBean> CREATOR = new Creator<InventoryBean>() {
        @Override
        public InventoryBean createFromParcel(Parcel source) {
            return new InventoryBean(source);
        }

        @Override
        public InventoryBean[] newArray(int size) {
            return new InventoryBean[size];
        }
    };
}
