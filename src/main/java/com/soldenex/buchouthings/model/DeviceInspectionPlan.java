/*
 * Holds one inspection plan as a plain bean that extends BaseEntity. It has twelve String fields,
 * and each getter and setter stores or returns the value unchanged, with no validation, parsing or
 * defaults. Every field therefore starts as null until a setter is called.
 */
package com.soldenex.buchouthings.model;

/*
巡检计划
 */
public class DeviceInspectionPlan extends BaseEntity{
    private String inspectPlanId;
    private String inspectPlanName;
    private String inspectPlanType;
    /**
     * Kept as a String like every other field, so this class enforces no date format; any code
     * that parses it decides the format and handles a null or malformed value.
     */
    private String firstKeepDate;
    private String inspectWeek;
    private String inspectUserType;
    /**
     * Also a String, so any numeric use needs parsing by the caller; nothing here rejects a
     * non-numeric or null value.
     */
    private String inspectRemindPreDay;
    private String  inspectRequire;
    /**
     * delFlag, deleteBy and deleteTime are independent fields; setting one does not set the
     * others, so a caller marking a plan deleted must fill each one itself.
     */
    private String delFlag;
    private String  deleteBy;
    private String deleteTime;
    /**
     * Nothing here checks the deptId against the plan's other fields; it is whatever the last
     * setDeptId call stored.
     */
    private String deptId;



    public String getInspectPlanId() {
        return inspectPlanId;
    }

    public void setInspectPlanId(String inspectPlanId) {
        this.inspectPlanId = inspectPlanId;
    }

    public String getInspectPlanName() {
        return inspectPlanName;
    }

    public void setInspectPlanName(String inspectPlanName) {
        this.inspectPlanName = inspectPlanName;
    }

    public String getInspectPlanType() {
        return inspectPlanType;
    }

    public void setInspectPlanType(String inspectPlanType) {
        this.inspectPlanType = inspectPlanType;
    }

    public String getFirstKeepDate() {
        return firstKeepDate;
    }

    public void setFirstKeepDate(String firstKeepDate) {
        this.firstKeepDate = firstKeepDate;
    }

    public String getInspectWeek() {
        return inspectWeek;
    }

    public void setInspectWeek(String inspectWeek) {
        this.inspectWeek = inspectWeek;
    }

    public String getInspectUserType() {
        return inspectUserType;
    }

    public void setInspectUserType(String inspectUserType) {
        this.inspectUserType = inspectUserType;
    }

    public String getInspectRemindPreDay() {
        return inspectRemindPreDay;
    }

    public void setInspectRemindPreDay(String inspectRemindPreDay) {
        this.inspectRemindPreDay = inspectRemindPreDay;
    }

    public String getInspectRequire() {
        return inspectRequire;
    }

    public void setInspectRequire(String inspectRequire) {
        this.inspectRequire = inspectRequire;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getDeleteBy() {
        return deleteBy;
    }

    public void setDeleteBy(String deleteBy) {
        this.deleteBy = deleteBy;
    }

    public String getDeleteTime() {
        return deleteTime;
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }
}
