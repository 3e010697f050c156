/*
 * Holds one device entry of an upkeep plan as a plain bean that extends BaseEntity, with getters
 * and setters that store and return values unchanged. The IDs linking it to a plan, an equipment
 * item and an upkeep record are boxed Longs, while status, explanation, deletion fields and three
 * pre/after pairs are Strings. Nothing here validates values, computes one field from another or
 * sets defaults, so every field starts null.
 */
package com.soldenex.buchouthings.model;

/*
维保设备表
 */
public class DeviceUpkeepPlanDevice extends BaseEntity{
    /**
     * keepPlanId, equipmentId and keepRecordId are boxed Longs, so they may be null, and a caller
     * copying an equipmentId from a model that stores IDs as Strings must convert it.
     */
    private Long keepPlanId;
    private Long equipmentId;
    private String dstatus;
    private Long keepRecordId;
    /**
     * delFlag, deleteBy and deleteTime are independent setters, so marking an entry deleted means
     * setting each of them separately.
     */
    private String delFlag;
    private String  deleteBy;
    private String deleteTime;
    private String keepExplain;

    /**
     * The pre and after fields form three pairs (function, appearance, clean); nothing here
     * requires both halves of a pair to be set.
     */
    private String  preFunction;

    private String preAppearance;

    private String  preClean;

    private String afterAppearance;

    private String  afterFunction;

    private String  afterClean;


    public String getPreFunction() {
        return preFunction;
    }

    public void setPreFunction(String preFunction) {
        this.preFunction = preFunction;
    }

    public String getPreAppearance() {
        return preAppearance;
    }

    public void setPreAppearance(String preAppearance) {
        this.preAppearance = preAppearance;
    }

    public String getPreClean() {
        return preClean;
    }

    public void setPreClean(String preClean) {
        this.preClean = preClean;
    }

    public String getAfterAppearance() {
        return afterAppearance;
    }

    public void setAfterAppearance(String afterAppearance) {
        this.afterAppearance = afterAppearance;
    }

    public String getAfterFunction() {
        return afterFunction;
    }

    public void setAfterFunction(String afterFunction) {
        this.afterFunction = afterFunction;
    }

    public String getAfterClean() {
        return afterClean;
    }

    public void setAfterClean(String afterClean) {
        this.afterClean = afterClean;
    }

    public Long getKeepPlanId() {
        return keepPlanId;
    }

    public void setKeepPlanId(Long keepPlanId) {
        this.keepPlanId = keepPlanId;
    }

    public Long getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(Long equipmentId) {
        this.equipmentId = equipmentId;
    }

    public String getDstatus() {
        return dstatus;
    }

    public void setDstatus(String dstatus) {
        this.dstatus = dstatus;
    }

    public Long getKeepRecordId() {
        return keepRecordId;
    }

    public void setKeepRecordId(Long keepRecordId) {
        this.keepRecordId = keepRecordId;
    }
    public String getKeepExplain() {
        return keepExplain;
    }

    public void setKeepExplain(String keepExplain) {
        this.keepExplain = keepExplain;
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
}
