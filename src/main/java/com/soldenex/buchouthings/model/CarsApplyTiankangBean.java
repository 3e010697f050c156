/*
 * Holds one Tiankang-kind vehicle appointment, all as strings apart from the ids array and the
 * check flag. Most person and vehicle details have both a getter and a setter. The record's
 * identity, status, sub-type, place, goods, entry type, valid range, creation time and remark have
 * getters only. ids and checkRemark have setters only, so code can fill them on an object read
 * from a list but cannot read them back through this class.
 */
package com.soldenex.buchouthings.model;

/**
 * A vehicle entry appointment of the Tiankang kind, by carSubType (vehicle_appointment_type):
 * 1 一级洗消 (station, usage, size, cleanImg), 2 称重 (goodsName), 3 入场 (intoType, valid range).
 * status: 0 待审核, 1 已同意, 2 已拒绝. ids carries the id when it is sent for review.
 */
public class CarsApplyTiankangBean {

    private String id;
    /**
     * setIds stores the given array itself, not a copy. Sending one record for review means
     * passing a one-element array such as {getId()}.
     */
    private String[] ids;
    /**
     * A string compared as text: "0", "1" or "2". Any other value matches none of the three
     * states.
     */
    private String status;
    /**
     * Compared as the text "1", "2" or "3". A null or other value selects none of the three field
     * groups.
     */
    private String carSubType;
    private String carNumber;
    private String carType;
    private String carRole;
    private String carSize;
    private String name;
    private String idCard;
    private String phone;
    private String placeName;
    private String disinfectionStation;
    private String goodsName;
    private String intoType;
    private String cleanImg;
    /**
     * The begin and end times are kept as two separate strings. Nothing checks their format or
     * that begin comes before end.
     */
    private String validBeginTime;
    private String validEndTime;
    private String createTime;
    private String remark;
    private String checkRemark;
    /**
     * Being transient, this flag is skipped by serializers that honor the modifier, and it starts
     * false in every new object, including freshly parsed ones.
     */
    private transient boolean check; // selection on screen, not sent

    public String getId() {
        return id;
    }

    public void setIds(String[] ids) {
        this.ids = ids;
    }

    public String getStatus() {
        return status;
    }

    public String getCarSubType() {
        return carSubType;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarRole() {
        return carRole;
    }

    public void setCarRole(String carRole) {
        this.carRole = carRole;
    }

    public String getCarSize() {
        return carSize;
    }

    public void setCarSize(String carSize) {
        this.carSize = carSize;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getDisinfectionStation() {
        return disinfectionStation;
    }

    public void setDisinfectionStation(String disinfectionStation) {
        this.disinfectionStation = disinfectionStation;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getIntoType() {
        return intoType;
    }

    public String getCleanImg() {
        return cleanImg;
    }

    public void setCleanImg(String cleanImg) {
        this.cleanImg = cleanImg;
    }

    public String getValidBeginTime() {
        return validBeginTime;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * No getter exists, so the remark set here is readable only by whatever serializes the object.
     */
    public void setCheckRemark(String checkRemark) {
        this.checkRemark = checkRemark;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
