/*
 * Holds one visitor or vehicle application as text fields plus a selection flag. Only check can be
 * changed through a method; every other field has just a getter. status, isStaff and isStaffCar
 * are strings, so their codes are compared as text.
 */
package com.soldenex.buchouthings.model;

/**
 * A visitor's face application (访客申请) or a vehicle entry appointment (车辆预约入场).
 * status: 0 待审核, 1 已同意, 2 已拒绝. isStaff/isStaffCar: 1 = internal staff (long-term).
 * check is the row's selection on screen.
 */
public class DoorPersonFaceBean {

    private String id;
    private String status;
    private String personName;
    private String carNumber;
    private String phone;
    private String facePath;
    private String faceUrl;
    private String planProdLine; // area to enter
    private String pigfarmName;
    private String validBeginTime;
    private String validEndTime;
    private String createTime;
    /**
     * Both staff flags use the string "1" for staff. Null or any other value does not match that
     * rule.
     */
    private String isStaff;
    private String isStaffCar;
    private String remark;
    private String checkRemark;
    private String checkBy;
    private String checkTime;
    /**
     * check starts false for each new object and changes only through setCheck.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getPersonName() {
        return personName;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getPhone() {
        return phone;
    }

    public String getFacePath() {
        return facePath;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getPlanProdLine() {
        return planProdLine;
    }

    public String getPigfarmName() {
        return pigfarmName;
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

    public String getIsStaff() {
        return isStaff;
    }

    public String getIsStaffCar() {
        return isStaffCar;
    }

    public String getRemark() {
        return remark;
    }

    public String getCheckRemark() {
        return checkRemark;
    }

    public String getCheckBy() {
        return checkBy;
    }

    public String getCheckTime() {
        return checkTime;
    }

    /**
     * The getter for the boolean field is named isCheck rather than getCheck, following the usual
     * pattern for booleans.
     */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
