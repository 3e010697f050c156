/*
 * Carries one row linking an upkeep record and its plan to a single piece of equipment. It stores
 * before- and after-upkeep findings for appearance, function and cleanliness, plus deletion and
 * data-status fields. It is a plain bean with no logic and, unlike DeviceUpkeepRecord, no
 * Parcelable support. Its keys id, keepPlanId, equipmentId and keepRecordId are Long, while
 * DeviceUpkeepRecord keeps the matching keys as String.
 */
package com.soldenex.buchouthings.model;

/**
 * 描述:设备保养记录 计划 设备对应表
 */

public class DeviceUpkeepRecordDevice {

    /**
     * delFlag	删除标志
     *
     */
    private String  delFlag;
    /**
     * deleteBy	删除者
     *
     */
    private String  deleteBy;
    /**
     * deleteTime	删除时间
     *
     */
    private String  deleteTime;
    /**
     * preAppearance	保养前外观检术
     *
     */
    private String  preAppearance;
    /**
     * preFunction  	保养前功能检测
     *
     */
    private String  preFunction;
    /**
     * preClean  	保养前清洁卫生
     *
     */
    private String  preClean;
    /**
     * afterAppearance	保养后外观检术
     *
     */
    private String  afterAppearance;
    /**
     * afterFunction  	保养后功能检测
     *
     */
    private String  afterFunction;
    /**
     * afterClean  	保养后清洁卫生
     *
     */
    private String  afterClean;

    /**
     * dstatus	数据状态
     *
     */
    private String  dstatus;
    /**
     * Like every field in this class, dstatus is an object reference and stays null until set.
     */
    public String getDstatus() {
        return dstatus;
    }

    public void setDstatus(String dstatus) {
        this.dstatus = dstatus;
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

    /**
     * The pre* and after* accessors come in matching pairs for Appearance, Function and Clean; all
     * six hold free text with no format check.
     */
    public String getPreAppearance() {
        return preAppearance;
    }

    public void setPreAppearance(String preAppearance) {
        this.preAppearance = preAppearance;
    }

    public String getPreFunction() {
        return preFunction;
    }

    public void setPreFunction(String preFunction) {
        this.preFunction = preFunction;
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

    /**
     * id	主键
     *
     */
    private Long    id;
    /**
     * keepPlanId  	计划主键
     *
     */
    private Long    keepPlanId;
    /**
     * equipmentId	设备主键
     *
     */
    private Long    equipmentId;
    /**
     * keepRecordId	记录主键
     *
     */
    private Long    keepRecordId;
    /**
     * keepExplain	保养描述
     *
     */
    private String  keepExplain;

    /**
     * id and the three key fields are boxed Longs, so a row that has not been filled in carries
     * null, and unboxing one to long without a check throws NullPointerException.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getKeepPlanId() {
        return keepPlanId;
    }

    public void setKeepPlanId(Long keepPlanId) {
        this.keepPlanId = keepPlanId;
    }

    /**
     * equipmentId is a Long here but a String in DeviceUpkeepRecord, so copying between the two
     * needs an explicit conversion such as Long.valueOf or String.valueOf.
     */
    public Long getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(Long equipmentId) {
        this.equipmentId = equipmentId;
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
}
