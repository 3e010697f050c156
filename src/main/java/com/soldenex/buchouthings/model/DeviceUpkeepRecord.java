/*
 * Holds one equipment upkeep record with its plan, check and change details, and passes it between
 * Android components as a Parcelable. Almost every value is a String; changeUserId is a nullable
 * Long, isCheck a nullable Boolean and isChoose a primitive flag. writeToParcel emits the fields
 * in a fixed sequence. The protected Parcel constructor (reached through CREATOR) and
 * readFromParcel both read them back in that same sequence, so all three must change together.
 * companyId starts out from the shared-preferences helper and is then overwritten by whatever the
 * parcel carries when an instance is rebuilt.
 */
package com.soldenex.buchouthings.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.soldenex.buchouthings.config.MyApplication;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;

import java.util.List;

/**
 * writeToParcel writes only the fields declared in this class, so any state held by BaseEntity
 * does not travel through the parcel.
 */
public class DeviceUpkeepRecord extends BaseEntity implements Parcelable {

    /**
     * This initializer runs for every instance, including those built from a Parcel, so each
     * construction calls UserSharedprefenceUtil.GetInstance(MyApplication.getInstance()); the
     * Parcel constructor and readFromParcel then replace the result with the parcelled value.
     */
    private String companyId = UserSharedprefenceUtil.GetInstance(MyApplication.getInstance()).getCompanyId();

    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    /**
     * May return null: the default constructor leaves the list unset, and createTypedArrayList
     * gives back null when the writer recorded a null list.
     */
    public List<DeviceStandingBook> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<DeviceStandingBook> deviceList) {
        this.deviceList = deviceList;
    }

    /**
     * Primitive, so a new record starts unselected (false); in the parcel it takes a single byte,
     * 1 for true and 0 for false.
     */
    private boolean isChoose;
    /**
     * These fields travel through the parcel right after companyId and isChoose, in the order
     * writeToParcel lists them, not the order declared here.
     */
    private String zhou,yue,riqi1,riqi2,riqi3,riqi4,userId,nickName,changeUserName;
    private String changeTime,changeType;
    /**
     * Boxed so it can be null; it is parcelled with writeValue, which stores the type tag with the
     * value, so a null survives the round trip.
     */
    private Long changeUserId;
    /**
     * Each element parcels itself through DeviceStandingBook.CREATOR; the list is written as typed
     * entries, so readers must use that same CREATOR to rebuild it.
     */
    private List<DeviceStandingBook> deviceList;
    private String equipmentId;
    public String getFirstKeepDate() {
        return firstKeepDate;
    }

    public void setFirstKeepDate(String firstKeepDate) {
        this.firstKeepDate = firstKeepDate;
    }


    public String getPlanPushWeek() {
        return planPushWeek;
    }

    public void setPlanPushWeek(String planPushWeek) {
        this.planPushWeek = planPushWeek;
    }

    public String getKeepUserType() {
        return keepUserType;
    }

    public void setKeepUserType(String keepUserType) {
        this.keepUserType = keepUserType;
    }


    public String getKeepRemindPreDay() {
        return keepRemindPreDay;
    }

    public void setKeepRemindPreDay(String keepRemindPreDay) {
        this.keepRemindPreDay = keepRemindPreDay;
    }

    public String getKeepReqiureDay() {
        return keepReqiureDay;
    }

    public void setKeepReqiureDay(String keepReqiureDay) {
        this.keepReqiureDay = keepReqiureDay;
    }

    /**
     * Held as a String here, while DeviceUpkeepRecordDevice holds keepRecordId, equipmentId and
     * keepPlanId as Long, so values copied between the two need converting.
     */
    private String keepRecordId;

    public String getKeepRecordId() {
        return keepRecordId;
    }

    public void setKeepRecordId(String keepRecordId) {
        this.keepRecordId = keepRecordId;
    }

    public String getKeepRecordCode() {
        return keepRecordCode;
    }

    public void setKeepRecordCode(String keepRecordCode) {
        this.keepRecordCode = keepRecordCode;
    }

    public String getKeepRecordDate() {
        return keepRecordDate;
    }

    public void setKeepRecordDate(String keepRecordDate) {
        this.keepRecordDate = keepRecordDate;
    }

    public String getKeepUserId() {
        return keepUserId;
    }

    public void setKeepUserId(String keepUserId) {
        this.keepUserId = keepUserId;
    }

    public String getKeepUserName() {
        return keepUserName;
    }

    public void setKeepUserName(String keepUserName) {
        this.keepUserName = keepUserName;
    }

    public String getKeepType() {
        return keepType;
    }

    public void setKeepType(String keepType) {
        this.keepType = keepType;
    }

    public String getKeepPlanStartDate() {
        return keepPlanStartDate;
    }

    public void setKeepPlanStartDate(String keepPlanStartDate) {
        this.keepPlanStartDate = keepPlanStartDate;
    }

    public String getKeepPlanEndDate() {
        return keepPlanEndDate;
    }

    public void setKeepPlanEndDate(String keepPlanEndDate) {
        this.keepPlanEndDate = keepPlanEndDate;
    }

    public String getKeepStandard() {
        return keepStandard;
    }

    public void setKeepStandard(String keepStandard) {
        this.keepStandard = keepStandard;
    }

    public String getKeepExplain() {
        return keepExplain;
    }

    public void setKeepExplain(String keepExplain) {
        this.keepExplain = keepExplain;
    }

    public String getKeepPhoto() {
        return keepPhoto;
    }

    public void setKeepPhoto(String keepPhoto) {
        this.keepPhoto = keepPhoto;
    }

    public String getKeepPlanId() {
        return keepPlanId;
    }

    public void setKeepPlanId(String keepPlanId) {
        this.keepPlanId = keepPlanId;
    }

    public String getCheckBy() {
        return checkBy;
    }

    public void setCheckBy(String checkBy) {
        this.checkBy = checkBy;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getCheckOpinion() {
        return checkOpinion;
    }

    public void setCheckOpinion(String checkOpinion) {
        this.checkOpinion = checkOpinion;
    }

    public String getCheckDstatus() {
        return checkDstatus;
    }

    public void setCheckDstatus(String checkDstatus) {
        this.checkDstatus = checkDstatus;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getKeepPlanName() {
        return keepPlanName;
    }

    public void setKeepPlanName(String keepPlanName) {
        this.keepPlanName = keepPlanName;
    }

    public String getKeepPlanType() {
        return keepPlanType;
    }

    public void setKeepPlanType(String keepPlanType) {
        this.keepPlanType = keepPlanType;
    }

    public String getPlanRemark() {
        return planRemark;
    }

    public void setPlanRemark(String planRemark) {
        this.planRemark = planRemark;
    }

    /**
     * Declarations are scattered through the class, but only writeToParcel sets the parcel order,
     * so where a field is declared has no effect on serialization.
     */
    private String     keepRecordCode;
    private String     keepRecordDate;
    private String     keepUserId;
    private String     keepUserName;
    private String     keepType;
    private String     keepPlanStartDate;
    private String     keepPlanEndDate;
    private String     keepStandard;
    private String     keepExplain;
    private String     keepPhoto;
    private String     keepPlanId;
    private String     checkBy;
    private String     checkTime;
    private String     checkOpinion;
    private String     checkDstatus;
    private String     delFlag;
    private String     keepPlanName;
    private String     keepPlanType;
    private String     planRemark;
    private String     deptId;
    private String     remark;

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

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

    private String     createBy;
    private String     createTime;
    /**
     * Declared together, and written near the end of the parcel, after remark and before createBy
     * and createTime.
     */
    private String firstKeepDate,planPushWeek,keepUserType,keepRemindPreDay,keepReqiureDay;
    private String status;
    /**
     * Boxed Boolean with three states (true, false, null), which is why it is parcelled with
     * writeValue rather than as a byte like isChoose.
     */
    private Boolean isCheck;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored Boolean as is; a new record holds null here, so a caller that unboxes it
     * to boolean must check for null first.
     */
    public Boolean getCheck() {
        return isCheck;
    }

    public void setCheck(Boolean check) {
        isCheck = check;
    }

    public String getZhou() {
        return zhou;
    }

    public void setZhou(String zhou) {
        this.zhou = zhou;
    }

    public String getYue() {
        return yue;
    }

    public void setYue(String yue) {
        this.yue = yue;
    }

    public String getRiqi1() {
        return riqi1;
    }

    public void setRiqi1(String riqi1) {
        this.riqi1 = riqi1;
    }

    public String getRiqi2() {
        return riqi2;
    }

    public void setRiqi2(String riqi2) {
        this.riqi2 = riqi2;
    }

    public String getRiqi3() {
        return riqi3;
    }

    public void setRiqi3(String riqi3) {
        this.riqi3 = riqi3;
    }

    public String getRiqi4() {
        return riqi4;
    }

    public void setRiqi4(String riqi4) {
        this.riqi4 = riqi4;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Long getChangeUserId() {
        return changeUserId;
    }

    public void setChangeUserId(Long changeUserId) {
        this.changeUserId = changeUserId;
    }

    public String getChangeUserName() {
        return changeUserName;
    }

    public void setChangeUserName(String changeUserName) {
        this.changeUserName = changeUserName;
    }

    public String getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getCompanyId() {
        return companyId;
    }

    /**
     * Replaces the value taken from shared preferences at construction; the new value is what the
     * next writeToParcel carries.
     */
    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * Writes every field declared here in one fixed sequence, and each reader must match it
     * position for position, because a Parcel carries no field names. If equipmentId and
     * keepRecordId were swapped here but not in both readers, each value would land in the other
     * field, and a mismatch in kind (such as string against typed list) misreads everything after
     * it. The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.companyId);
        // Packs the flag into one byte, 1 for true and 0 for false; the readers treat any non-zero
        // byte as true.
        dest.writeByte(this.isChoose ? (byte) 1 : (byte) 0);
        dest.writeString(this.zhou);
        dest.writeString(this.yue);
        dest.writeString(this.riqi1);
        dest.writeString(this.riqi2);
        dest.writeString(this.riqi3);
        dest.writeString(this.riqi4);
        dest.writeString(this.userId);
        dest.writeString(this.nickName);
        // Uses writeValue rather than a primitive long write because changeUserId may be null.
        dest.writeValue(this.changeUserId);
        dest.writeString(this.changeUserName);
        dest.writeString(this.changeTime);
        dest.writeString(this.changeType);
        // writeTypedList records a null list as a marker that createTypedArrayList turns back into
        // null; otherwise it writes the count followed by each DeviceStandingBook.
        dest.writeTypedList(deviceList);
        dest.writeString(this.equipmentId);
        dest.writeString(this.keepRecordId);
        dest.writeString(this.status);
        dest.writeValue(this.isCheck);
        dest.writeString(this.keepRecordCode);
        dest.writeString(this.keepRecordDate);
        dest.writeString(this.keepUserId);
        dest.writeString(this.keepUserName);
        dest.writeString(this.keepType);
        dest.writeString(this.keepPlanStartDate);
        dest.writeString(this.keepPlanEndDate);
        dest.writeString(this.keepStandard);
        dest.writeString(this.keepExplain);
        dest.writeString(this.keepPhoto);
        dest.writeString(this.keepPlanId);
        dest.writeString(this.checkBy);
        dest.writeString(this.checkTime);
        dest.writeString(this.checkOpinion);
        dest.writeString(this.checkDstatus);
        dest.writeString(this.delFlag);
        dest.writeString(this.keepPlanName);
        dest.writeString(this.keepPlanType);
        dest.writeString(this.planRemark);
        dest.writeString(this.deptId);
        dest.writeString(this.remark);
        dest.writeString(this.firstKeepDate);
        dest.writeString(this.planPushWeek);
        dest.writeString(this.keepUserType);
        dest.writeString(this.keepRemindPreDay);
        dest.writeString(this.keepReqiureDay);
        dest.writeString(this.createBy);
        dest.writeString(this.createTime);
    }

    /**
     * Refills an existing instance from data laid out by writeToParcel, overwriting every field
     * including companyId. It repeats the Parcel constructor's reads step for step, so any change
     * to the write order must be made here too. The parcel's read position must already sit at the
     * start of this record's data.
     */
    public void readFromParcel(Parcel source) {
        this.companyId = source.readString();
        this.isChoose = source.readByte() != 0;
        this.zhou = source.readString();
        this.yue = source.readString();
        this.riqi1 = source.readString();
        this.riqi2 = source.readString();
        this.riqi3 = source.readString();
        this.riqi4 = source.readString();
        this.userId = source.readString();
        this.nickName = source.readString();
        // readValue returns Object; the cast holds because writeValue stored a Long or null, and
        // the class loader lets the framework resolve the stored type.
        this.changeUserId = (Long) source.readValue(Long.class.getClassLoader());
        this.changeUserName = source.readString();
        this.changeTime = source.readString();
        this.changeType = source.readString();
        // Returns a fresh ArrayList, or null when the writer recorded a null list.
        this.deviceList = source.createTypedArrayList(DeviceStandingBook.CREATOR);
        this.equipmentId = source.readString();
        this.keepRecordId = source.readString();
        this.status = source.readString();
        this.isCheck = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.keepRecordCode = source.readString();
        this.keepRecordDate = source.readString();
        this.keepUserId = source.readString();
        this.keepUserName = source.readString();
        this.keepType = source.readString();
        this.keepPlanStartDate = source.readString();
        this.keepPlanEndDate = source.readString();
        this.keepStandard = source.readString();
        this.keepExplain = source.readString();
        this.keepPhoto = source.readString();
        this.keepPlanId = source.readString();
        this.checkBy = source.readString();
        this.checkTime = source.readString();
        this.checkOpinion = source.readString();
        this.checkDstatus = source.readString();
        this.delFlag = source.readString();
        this.keepPlanName = source.readString();
        this.keepPlanType = source.readString();
        this.planRemark = source.readString();
        this.deptId = source.readString();
        this.remark = source.readString();
        this.firstKeepDate = source.readString();
        this.planPushWeek = source.readString();
        this.keepUserType = source.readString();
        this.keepRemindPreDay = source.readString();
        this.keepReqiureDay = source.readString();
        this.createBy = source.readString();
        this.createTime = source.readString();
    }
    /**
     * Zero means the parcelled data contains no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * The Android framework looks up this static CREATOR field to rebuild records and arrays of
     * them; createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<DeviceUpkeepRecord> CREATOR = new Parcelable.Creator<DeviceUpkeepRecord>() {
        @Override
        public DeviceUpkeepRecord createFromParcel(Parcel source) {
            return new DeviceUpkeepRecord(source);
        }

        @Override
        public DeviceUpkeepRecord[] newArray(int size) {
            return new DeviceUpkeepRecord[size];
        }
    };

    /**
     * Leaves every field at its Java default except companyId, which the field initializer fills
     * from shared preferences.
     */
    public DeviceUpkeepRecord() {
    }

    /**
     * Reads in the exact sequence writeToParcel writes. companyId's initializer has already run
     * before this body starts, so the preference lookup still happens, and its result is then
     * replaced by the parcelled value.
     */
    protected DeviceUpkeepRecord(Parcel in) {
        this.companyId = in.readString();
        this.isChoose = in.readByte() != 0;
        this.zhou = in.readString();
        this.yue = in.readString();
        this.riqi1 = in.readString();
        this.riqi2 = in.readString();
        this.riqi3 = in.readString();
        this.riqi4 = in.readString();
        this.userId = in.readString();
        this.nickName = in.readString();
        this.changeUserId = (Long) in.readValue(Long.class.getClassLoader());
        this.changeUserName = in.readString();
        this.changeTime = in.readString();
        this.changeType = in.readString();
        this.deviceList = in.createTypedArrayList(DeviceStandingBook.CREATOR);
        this.equipmentId = in.readString();
        this.keepRecordId = in.readString();
        this.status = in.readString();
        this.isCheck = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.keepRecordCode = in.readString();
        this.keepRecordDate = in.readString();
        this.keepUserId = in.readString();
        this.keepUserName = in.readString();
        this.keepType = in.readString();
        this.keepPlanStartDate = in.readString();
        this.keepPlanEndDate = in.readString();
        this.keepStandard = in.readString();
        this.keepExplain = in.readString();
        this.keepPhoto = in.readString();
        this.keepPlanId = in.readString();
        this.checkBy = in.readString();
        this.checkTime = in.readString();
        this.checkOpinion = in.readString();
        this.checkDstatus = in.readString();
        this.delFlag = in.readString();
        this.keepPlanName = in.readString();
        this.keepPlanType = in.readString();
        this.planRemark = in.readString();
        this.deptId = in.readString();
        this.remark = in.readString();
        this.firstKeepDate = in.readString();
        this.planPushWeek = in.readString();
        this.keepUserType = in.readString();
        this.keepRemindPreDay = in.readString();
        this.keepReqiureDay = in.readString();
        this.createBy = in.readString();
        this.createTime = in.readString();
    }
}
