/*
 * Holds one warning record for display as a mutable bean. Each private field has a matching getter
 * and setter that read or replace it directly, with no checks, conversion or derived values. Apart
 * from reservedField3, which starts as "1", every field starts null until set, including the
 * selection flag and the list of Dict entries.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * 预警信息显示
 */
public class Warn {
    private String personName;
    /**
     * Boxed Integer, so an absent channel stays null, and unboxing it to int without a null check
     * throws NullPointerException.
     */
    private Integer channelNo;

    /**
     * The only field with a default: a new Warn reports "1" here until setReservedField3 replaces
     * it. Passing null through that setter leaves it null like every other field.
     */
    private String reservedField3="1";

    private String indicators;

    /**
     * A boxed Boolean with three states: null before any set, then true or false. Test it with
     * Boolean.TRUE.equals or a null check rather than unboxing it.
     */
    private Boolean isChecked;//是否选中

    /**
     * Identifiers are typed differently across the class: userWarnId and warnRuleSendId are
     * String, while deptId, deviceId and warningCheckId are Long. Comparing or copying between
     * them needs an explicit conversion.
     */
    private String userWarnId;

    private String message;

    /**
     * Times here and in captureTime, warningTime and updateTime are plain text, returned exactly
     * as set, so any parsing, ordering or formatting has to happen in the calling code.
     */
    private String createTime;

   private String readStatus;

   private String deviceUuid;

   private String warningInfoType;

   private String captureTime;

   private String disposeTypeDict;
    /**
     * Long ids are boxed and null until set, so unboxing them to long needs a null check first.
     */
    private Long deptId;
    private String deptName;
    private Long deviceId;
    private String deviceName;
    private String place;
    private String warnRuleSendId;
    private Long warningCheckId;
    private String warningDisposeStatus;
    private String warningTime;
    private String ruleBaseName;
    private String ruleBaseType;
    private String ruleGradeName;
    /**
     * Each photo value and its Url counterpart are separate fields. Setting one never fills or
     * clears the other, so code that changes a photo must update its Url field itself if both are
     * shown.
     */
    private String startDisinfectPhoto;
    private String endDisinfectPhoto;
    private String endDisinfectPhotoUrl;
    private String startDisinfectPhotoUrl;
    private String  hkPhotoUrl;
    private String  hkPhoto;
    private String  photo;
    private String  ruleGradeKey;
    private String  ruleBaseTypeName;
    private String  updateTime;
    private String  updateBy;
    private String  warningDisposeType;
    private String  remark;
    /**
     * Stored by reference, with no copy made on get or set.
     */
    private List<Dict> viewList;
    private String  warningDisposeImg;

    private String cloudVideoUrl;//云端视频播放URL

    private String cloudStatus;//云端视频状态

    public String getCloudVideoUrl() {
        return cloudVideoUrl;
    }

    public void setCloudVideoUrl(String cloudVideoUrl) {
        this.cloudVideoUrl = cloudVideoUrl;
    }

    public String getCloudStatus() {
        return cloudStatus;
    }

    public void setCloudStatus(String cloudStatus) {
        this.cloudStatus = cloudStatus;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public Integer getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(Integer channelNo) {
        this.channelNo = channelNo;
    }

    public String getReservedField3() {
        return reservedField3;
    }

    public void setReservedField3(String reservedField3) {
        this.reservedField3 = reservedField3;
    }

    public String getIndicators() {
        return indicators;
    }

    public void setIndicators(String indicators) {
        this.indicators = indicators;
    }

    /**
     * Accessors are named for "checked" rather than the field name isChecked. Getter/setter-based
     * bean tools therefore see a property called checked, while field-based tools see isChecked.
     */
    public Boolean getChecked() {
        return isChecked;
    }

    /**
     * Accepts null, which returns the flag to its unset state.
     */
    public void setChecked(Boolean checked) {
        isChecked = checked;
    }



    public String getUserWarnId() {
        return userWarnId;
    }
    public void setUserWarnId(String userWarnId) {
        this.userWarnId = userWarnId;
    }
    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public String getCreateTime() {
        return createTime;
    }
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    public String getReadStatus() {
        return readStatus;
    }
    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }
    public String getDeviceUuid() {
        return deviceUuid;
    }
    public void setDeviceUuid(String deviceUuid) {
        this.deviceUuid = deviceUuid;
    }

    public String getWarningInfoType() {
        return warningInfoType;
    }

    public void setWarningInfoType(String warningInfoType) {
        this.warningInfoType = warningInfoType;
    }
    public String getCaptureTime() {
        return captureTime;
    }
    public void setCaptureTime(String captureTime) {
        this.captureTime = captureTime;
    }

    public String getDisposeTypeDict() {
        return disposeTypeDict;
    }

    public void setDisposeTypeDict(String disposeTypeDict) {
        this.disposeTypeDict = disposeTypeDict;
    }

    public Long getDeptId() {
        return deptId;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public Long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getWarnRuleSendId() {
        return warnRuleSendId;
    }

    public void setWarnRuleSendId(String warnRuleSendId) {
        this.warnRuleSendId = warnRuleSendId;
    }

    public Long getWarningCheckId() {
        return warningCheckId;
    }

    public void setWarningCheckId(Long warningCheckId) {
        this.warningCheckId = warningCheckId;
    }

    public String getWarningDisposeStatus() {
        return warningDisposeStatus;
    }

    public void setWarningDisposeStatus(String warningDisposeStatus) {
        this.warningDisposeStatus = warningDisposeStatus;
    }

    public String getWarningTime() {
        return warningTime;
    }

    public void setWarningTime(String warningTime) {
        this.warningTime = warningTime;
    }

    public String getRuleBaseName() {
        return ruleBaseName;
    }

    public void setRuleBaseName(String ruleBaseName) {
        this.ruleBaseName = ruleBaseName;
    }

    public String getRuleBaseType() {
        return ruleBaseType;
    }

    public void setRuleBaseType(String ruleBaseType) {
        this.ruleBaseType = ruleBaseType;
    }

    public String getRuleGradeName() {
        return ruleGradeName;
    }

    public void setRuleGradeName(String ruleGradeName) {
        this.ruleGradeName = ruleGradeName;
    }

    public Object getStartDisinfectPhoto() {
        return startDisinfectPhoto;
    }

    public void setStartDisinfectPhoto(String startDisinfectPhoto) {
        this.startDisinfectPhoto = startDisinfectPhoto;
    }

    public String getEndDisinfectPhoto() {
        return endDisinfectPhoto;
    }

    public void setEndDisinfectPhoto(String endDisinfectPhoto) {
        this.endDisinfectPhoto = endDisinfectPhoto;
    }

    public String getEndDisinfectPhotoUrl() {
        return endDisinfectPhotoUrl;
    }

    public void setEndDisinfectPhotoUrl(String endDisinfectPhotoUrl) {
        this.endDisinfectPhotoUrl = endDisinfectPhotoUrl;
    }

    public String getStartDisinfectPhotoUrl() {
        return startDisinfectPhotoUrl;
    }

    public void setStartDisinfectPhotoUrl(String startDisinfectPhotoUrl) {
        this.startDisinfectPhotoUrl = startDisinfectPhotoUrl;
    }

    public String getHkPhotoUrl() {
        return hkPhotoUrl;
    }

    public void setHkPhotoUrl(String hkPhotoUrl) {
        this.hkPhotoUrl = hkPhotoUrl;
    }

    public String getHkPhoto() {
        return hkPhoto;
    }

    public void setHkPhoto(String hkPhoto) {
        this.hkPhoto = hkPhoto;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getRuleGradeKey() {
        return ruleGradeKey;
    }

    public void setRuleGradeKey(String ruleGradeKey) {
        this.ruleGradeKey = ruleGradeKey;
    }

    public String getRuleBaseTypeName() {
        return ruleBaseTypeName;
    }

    public void setRuleBaseTypeName(String ruleBaseTypeName) {
        this.ruleBaseTypeName = ruleBaseTypeName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getWarningDisposeType() {
        return warningDisposeType;
    }

    public void setWarningDisposeType(String warningDisposeType) {
        this.warningDisposeType = warningDisposeType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this Warn's
     * list too.
     */
    public List<Dict> getViewList() {
        return viewList;
    }

    /**
     * Keeps the caller's list without copying, so later changes the caller makes to that list show
     * through here. Null is accepted and is returned as null.
     */
    public void setViewList(List<Dict> viewList) {
        this.viewList = viewList;
    }

    public String getWarningDisposeImg() {
        return warningDisposeImg;
    }

    public void setWarningDisposeImg(String warningDisposeImg) {
        this.warningDisposeImg = warningDisposeImg;
    }
}
