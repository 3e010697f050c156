/*
 * Holds a warning detail response: a status code, a message and a data value of type Warn. It also
 * declares DataBean, a flat record of one warning check: its creation, department and device, the
 * rule and grade it matched, the measured value with its limits, disinfection start and end data,
 * photos, disposal state, and a list of dictionary value and label pairs. Every member is a plain
 * field with a pass-through getter and setter. Nothing is validated, converted or defaulted, so
 * each field holds whatever was last assigned, or null or 0 if never set.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

public class HttpResultWarnDetailsAiBean {

    /**
     * Status code; a primitive int, so 0 when never set.
     */
    private int code;
    /**
     * Payload typed as Warn, not the nested DataBean; getData and setData work on this Warn value
     * only.
     */
    private Warn data;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Warn getData() {
        return data;
    }

    public void setData(Warn data) {
        this.data = data;
    }

    /**
     * Record of one warning check. The primitive ids (warningCheckId, deptId, deviceId,
     * ruleGradeId, ruleGradeKey) read 0 when unset, while the Object and String fields read null,
     * so a caller cannot tell an unset primitive id from a real 0.
     */
    public static class DataBean {

        /**
         * Fields typed Object accept any value and carry no static type, so readers must check
         * with instanceof before casting; among the audit fields only createTime is a String.
         */
        private Object searchValue;
        private Object createBy;
        private String createTime;
        private Object updateBy;
        private Object updateTime;
        private Object remark;
        /**
         * ParamsBean declares no fields, so this value tells only whether it is present or null.
         */
        private ParamsBean params;
        /**
         * warningCheckId and warningCheckCode are two separate identifiers, an int and a String,
         * and neither is derived from the other.
         */
        private int warningCheckId;
        private String warningCheckCode;
        private int deptId;
        private String deptName;
        private int deviceId;
        private String deviceName;
        private String deviceCode;
        /**
         * ruleBaseId is a long while the other ids are int, so it can hold values past the int
         * range, such as 3000000000, which would overflow an int.
         */
        private long ruleBaseId;
        private String ruleBaseName;
        private int ruleGradeId;
        /**
         * ruleGradeKey and ruleGradeName are stored independently, and nothing keeps the number
         * and the text consistent.
         */
        private int ruleGradeKey;
        private String ruleGradeName;
        private String warningParam;
        private String ruleBaseType;
        /**
         * maxVal, minVal and warningVal are Strings, so numeric comparison needs parsing first;
         * compared as text, "9" sorts after "10", which gives the wrong order.
         */
        private String maxVal;
        private String minVal;
        private String warningVal;
        /**
         * Unit text for the values above, stored on its own and never joined to them here.
         */
        private String unit;
        private Object faceOrgId;
        private Object personName;
        /**
         * The start and end device ids and names are Objects, unlike the int deviceId above, so
         * they can hold any form and are not tied to deviceId.
         */
        private Object startDeviceId;
        private Object startDeviceName;
        private Object endDeviceId;
        private Object endDeviceName;
        /**
         * Disinfection times are Objects, the photos are Strings and the matching photo URL fields
         * are Objects again, so each photo and its URL must be read with its own type.
         */
        private Object startDisinfectTime;
        private Object endDisinfectTime;
        private String startDisinfectPhoto;
        private String endDisinfectPhoto;
        private Object endDisinfectPhotoUrl;
        private Object startDisinfectPhotoUrl;
        /**
         * hkPhotoUrl and hkPhoto are two independent Strings; setting one does not fill in the
         * other.
         */
        private String hkPhotoUrl;
        private String hkPhoto;
        /**
         * captureTime and warningTime are kept as raw Strings; neither is parsed, and their order
         * is never checked.
         */
        private String captureTime;
        private String warningTime;
        /**
         * warningDisposeType is an Object and warningDisposeStatus a String; disposeTypeDict
         * further down is a separate String, and none of the three is derived from another.
         */
        private Object warningDisposeType;
        private String warningDisposeStatus;
        private String place;
        /**
         * Three Object slots with no behaviour attached; they are only stored and returned.
         */
        private Object reservedField1;
        private Object reservedField2;
        private Object reservedField3;
        private String disposeTypeDict;
        /**
         * ruleBaseTypeName sits beside ruleBaseType but is set on its own, so the two can
         * disagree.
         */
        private String ruleBaseTypeName;
        /**
         * setViewList keeps the caller's list and getViewList returns that same list, so adding to
         * the result changes this record.
         */
        private List<ViewListBean> viewList;

        public Object getSearchValue() {
            return searchValue;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public ParamsBean getParams() {
            return params;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public int getWarningCheckId() {
            return warningCheckId;
        }

        public void setWarningCheckId(int warningCheckId) {
            this.warningCheckId = warningCheckId;
        }

        public String getWarningCheckCode() {
            return warningCheckCode;
        }

        public void setWarningCheckCode(String warningCheckCode) {
            this.warningCheckCode = warningCheckCode;
        }

        public int getDeptId() {
            return deptId;
        }

        public void setDeptId(int deptId) {
            this.deptId = deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public int getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(int deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }

        public long getRuleBaseId() {
            return ruleBaseId;
        }

        public void setRuleBaseId(long ruleBaseId) {
            this.ruleBaseId = ruleBaseId;
        }

        public String getRuleBaseName() {
            return ruleBaseName;
        }

        public void setRuleBaseName(String ruleBaseName) {
            this.ruleBaseName = ruleBaseName;
        }

        public int getRuleGradeId() {
            return ruleGradeId;
        }

        public void setRuleGradeId(int ruleGradeId) {
            this.ruleGradeId = ruleGradeId;
        }

        public int getRuleGradeKey() {
            return ruleGradeKey;
        }

        public void setRuleGradeKey(int ruleGradeKey) {
            this.ruleGradeKey = ruleGradeKey;
        }

        public String getRuleGradeName() {
            return ruleGradeName;
        }

        public void setRuleGradeName(String ruleGradeName) {
            this.ruleGradeName = ruleGradeName;
        }

        public String getWarningParam() {
            return warningParam;
        }

        public void setWarningParam(String warningParam) {
            this.warningParam = warningParam;
        }

        public String getRuleBaseType() {
            return ruleBaseType;
        }

        public void setRuleBaseType(String ruleBaseType) {
            this.ruleBaseType = ruleBaseType;
        }

        public String getMaxVal() {
            return maxVal;
        }

        public void setMaxVal(String maxVal) {
            this.maxVal = maxVal;
        }

        public String getMinVal() {
            return minVal;
        }

        public void setMinVal(String minVal) {
            this.minVal = minVal;
        }

        public String getWarningVal() {
            return warningVal;
        }

        public void setWarningVal(String warningVal) {
            this.warningVal = warningVal;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public Object getFaceOrgId() {
            return faceOrgId;
        }

        public void setFaceOrgId(Object faceOrgId) {
            this.faceOrgId = faceOrgId;
        }

        public Object getPersonName() {
            return personName;
        }

        public void setPersonName(Object personName) {
            this.personName = personName;
        }

        public Object getStartDeviceId() {
            return startDeviceId;
        }

        public void setStartDeviceId(Object startDeviceId) {
            this.startDeviceId = startDeviceId;
        }

        public Object getStartDeviceName() {
            return startDeviceName;
        }

        public void setStartDeviceName(Object startDeviceName) {
            this.startDeviceName = startDeviceName;
        }

        public Object getEndDeviceId() {
            return endDeviceId;
        }

        public void setEndDeviceId(Object endDeviceId) {
            this.endDeviceId = endDeviceId;
        }

        public Object getEndDeviceName() {
            return endDeviceName;
        }

        public void setEndDeviceName(Object endDeviceName) {
            this.endDeviceName = endDeviceName;
        }

        public Object getStartDisinfectTime() {
            return startDisinfectTime;
        }

        public void setStartDisinfectTime(Object startDisinfectTime) {
            this.startDisinfectTime = startDisinfectTime;
        }

        public Object getEndDisinfectTime() {
            return endDisinfectTime;
        }

        public void setEndDisinfectTime(Object endDisinfectTime) {
            this.endDisinfectTime = endDisinfectTime;
        }

        public String getStartDisinfectPhoto() {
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

        public Object getEndDisinfectPhotoUrl() {
            return endDisinfectPhotoUrl;
        }

        public void setEndDisinfectPhotoUrl(Object endDisinfectPhotoUrl) {
            this.endDisinfectPhotoUrl = endDisinfectPhotoUrl;
        }

        public Object getStartDisinfectPhotoUrl() {
            return startDisinfectPhotoUrl;
        }

        public void setStartDisinfectPhotoUrl(Object startDisinfectPhotoUrl) {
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

        public String getCaptureTime() {
            return captureTime;
        }

        public void setCaptureTime(String captureTime) {
            this.captureTime = captureTime;
        }

        public String getWarningTime() {
            return warningTime;
        }

        public void setWarningTime(String warningTime) {
            this.warningTime = warningTime;
        }

        public Object getWarningDisposeType() {
            return warningDisposeType;
        }

        public void setWarningDisposeType(Object warningDisposeType) {
            this.warningDisposeType = warningDisposeType;
        }

        public String getWarningDisposeStatus() {
            return warningDisposeStatus;
        }

        public void setWarningDisposeStatus(String warningDisposeStatus) {
            this.warningDisposeStatus = warningDisposeStatus;
        }

        public String getPlace() {
            return place;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public Object getReservedField1() {
            return reservedField1;
        }

        public void setReservedField1(Object reservedField1) {
            this.reservedField1 = reservedField1;
        }

        public Object getReservedField2() {
            return reservedField2;
        }

        public void setReservedField2(Object reservedField2) {
            this.reservedField2 = reservedField2;
        }

        public Object getReservedField3() {
            return reservedField3;
        }

        public void setReservedField3(Object reservedField3) {
            this.reservedField3 = reservedField3;
        }

        public String getDisposeTypeDict() {
            return disposeTypeDict;
        }

        public void setDisposeTypeDict(String disposeTypeDict) {
            this.disposeTypeDict = disposeTypeDict;
        }

        public String getRuleBaseTypeName() {
            return ruleBaseTypeName;
        }

        public void setRuleBaseTypeName(String ruleBaseTypeName) {
            this.ruleBaseTypeName = ruleBaseTypeName;
        }

        public List<ViewListBean> getViewList() {
            return viewList;
        }

        public void setViewList(List<ViewListBean> viewList) {
            this.viewList = viewList;
        }

        /**
         * Declares no members, so an instance holds no data.
         */
        public static class ParamsBean {
        }

        /**
         * One value and label pair, both Strings stored as given; nothing enforces unique values
         * within viewList.
         */
        public static class ViewListBean {

            private String dictValue;
            private String dictLabel;

            public String getDictValue() {
                return dictValue;
            }

            public void setDictValue(String dictValue) {
                this.dictValue = dictValue;
            }

            public String getDictLabel() {
                return dictLabel;
            }

            public void setDictLabel(String dictLabel) {
                this.dictLabel = dictLabel;
            }
        }
    }
}
