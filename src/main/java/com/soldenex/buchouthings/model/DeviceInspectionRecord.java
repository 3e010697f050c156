/*
 * Carries one inspection record as an Android Parcelable bean: plain getters and setters over
 * mostly String fields, plus a device list, a nullable check flag, a primitive choose flag and
 * handover fields. writeToParcel flattens every field declared in this class in one fixed order,
 * and both the Parcel constructor (reached through CREATOR) and readFromParcel read them back in
 * that same order, so the three lists must always change together. companyId is the only field
 * with an initializer: it is read from UserSharedprefenceUtil on every construction, then replaced
 * by the parceled value when the record is rebuilt from a Parcel. Nothing inherited from
 * BaseEntity is written to the Parcel.
 */
package com.soldenex.buchouthings.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.soldenex.buchouthings.config.MyApplication;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;

import java.util.List;

/*
巡检记录
 */
public class DeviceInspectionRecord extends BaseEntity  implements Parcelable {

    private String inspectRecordId;
    private String inspectRecordCode;
    private String inspectPlanId;
    /**
     * Dates in this class are held as Strings, so no format is checked here and ordering or
     * comparison is up to the code that parses them.
     */
    private String inspectRecordDate;
    private String inspectPlanName;
    private String inspectUserId;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * nickName and inspectUserName are separate fields with separate parcel slots; nothing here
     * keeps them in step when only one is set.
     */
    private String nickName;//责任人名称
    private String inspectUserName;//责任人name
    private String inspectType;
    private String inspectPlanType;
    private String inspectPlanDate;
    private String inspectRequire;//巡检要求
    private String inspectExplain;
    private String inspectPhoto;
    private String  delFlag;
    private String  deleteBy;
    private String deleteTime;

    /**
     * checkBy, checkTime, checkOpinion and checkDstatus are set only through their own setters;
     * nothing here ties them together or fills a time automatically.
     */
    private String checkBy;
    private String checkTime;
    private String checkOpinion;
    private String checkDstatus;
    private String  status;
    private String  remark;
    private String  createBy;
    private String  createTime;
    private String planRemark;
    private String  deptId;
    private String userId;
    private String equipmentId;
    /**
     * Parceled as a typed list through DeviceStandingBook.CREATOR, so each element goes through
     * DeviceStandingBook's own parcel code; a null list comes back as null rather than as an empty
     * list.
     */
    private List<DeviceStandingBook> deviceList;
    private String firstKeepDate;
    private String inspectWeek;
    private String inspectUserType;
    private String inspectRemindPreDay;
    private String firstInspectDate;
    /**
     * Boxed, so it has three states: null, true and false. It is parceled with writeValue and
     * readValue, which keep null, so getCheck can return null, and unboxing that into a boolean
     * throws a NullPointerException.
     */
    private  Boolean isCheck;
    /**
     * Six plain String slots with no logic attached. They are parceled in the order zhou, yue,
     * riqi1 to riqi4, which differs from this declaration order, so a reorder must follow the
     * write order and not this line.
     */
    private String yue,zhou,riqi1,riqi2,riqi3,riqi4;
    /**
     * Primitive, so it starts false and can never be null. It is parceled as one byte, 1 for true
     * and 0 for false, and any non-zero byte reads back as true.
     */
    private boolean isChoose;


    //设置责任人交接字段

    private String changeType;//交接类型
    /**
     * The handover group is changeType, changeUserId, changeUserName and changeTime. changeUserId
     * is the only Long in the class and is parceled with writeValue and readValue, so a null ID
     * round-trips as null.
     */
    private Long changeUserId;//被交接人IDid
    private String changeUserName;//被交接人name
    private String changeTime;//被交接时间


    /**
     * Runs on every construction and reads the company ID through UserSharedprefenceUtil with
     * MyApplication.getInstance(), so building a record depends on that application instance being
     * available. Field initializers run before a constructor body, so in the Parcel constructor
     * this value is replaced at once by the parceled one; readFromParcel overwrites it as well.
     */
    private String companyId= UserSharedprefenceUtil.GetInstance(MyApplication.getInstance()).getCompanyId();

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



    /**
     * userId and inspectUserId are two distinct fields with their own parcel slots; setting one
     * leaves the other untouched.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }



    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    /**
     * Leaves every field null, or false for isChoose, except companyId, which its initializer
     * fills from shared preferences.
     */
    public DeviceInspectionRecord(){

    }


    public String getInspectRecordId() {
        return inspectRecordId;
    }

    public void setInspectRecordId(String inspectRecordId) {
        this.inspectRecordId = inspectRecordId;
    }

    public String getInspectRecordCode() {
        return inspectRecordCode;
    }

    public void setInspectRecordCode(String inspectRecordCode) {
        this.inspectRecordCode = inspectRecordCode;
    }

    public String getFirstInspectDate() {
        return firstInspectDate;
    }

    public void setFirstInspectDate(String firstInspectDate) {
        this.firstInspectDate = firstInspectDate;
    }

    public String getInspectRecordDate() {
        return inspectRecordDate;
    }

    public void setInspectRecordDate(String inspectRecordDate) {
        this.inspectRecordDate = inspectRecordDate;
    }

    public String getInspectUserId() {
        return inspectUserId;
    }

    public void setInspectUserId(String inspectUserId) {
        this.inspectUserId = inspectUserId;
    }

    public String getInspectUserName() {
        return inspectUserName;
    }

    public void setInspectUserName(String inspectUserName) {
        this.inspectUserName = inspectUserName;
    }

    public String getInspectType() {
        return inspectType;
    }

    public void setInspectType(String inspectType) {
        this.inspectType = inspectType;
    }

    public String getInspectPlanDate() {
        return inspectPlanDate;
    }

    public void setInspectPlanDate(String inspectPlanDate) {
        this.inspectPlanDate = inspectPlanDate;
    }

    public String getInspectRequire() {
        return inspectRequire;
    }

    public void setInspectRequire(String inspectRequire) {
        this.inspectRequire = inspectRequire;
    }

    public String getInspectExplain() {
        return inspectExplain;
    }

    public void setInspectExplain(String inspectExplain) {
        this.inspectExplain = inspectExplain;
    }

    public String getInspectPhoto() {
        return inspectPhoto;
    }

    public void setInspectPhoto(String inspectPhoto) {
        this.inspectPhoto = inspectPhoto;
    }

    public String getInspectPlanId() {
        return inspectPlanId;
    }

    public void setInspectPlanId(String inspectPlanId) {
        this.inspectPlanId = inspectPlanId;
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

    public String getPlanRemark() {
        return planRemark;
    }

    public void setPlanRemark(String planRemark) {
        this.planRemark = planRemark;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }




    public List<DeviceStandingBook> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<DeviceStandingBook> deviceList) {
        this.deviceList = deviceList;
    }

    /**
     * Accessor pair for isCheck under the names getCheck and setCheck. It returns the boxed value
     * as stored, so a record that was never given a value returns null.
     */
    public Boolean getCheck() {
        return isCheck;
    }

    public void setCheck(Boolean check) {
        isCheck = check;
    }

    /**
     * Reads the primitive isChoose field, so a new record answers false until setChoose(true) is
     * called.
     */
    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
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
    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }


    /**
     * CREATOR calls this to rebuild a record. It reads values in exactly the order writeToParcel
     * wrote them, because a Parcel carries no field names and a shifted read puts each value into
     * the wrong field. Example: writeToParcel writes companyId, then the device list, then the
     * choose byte, so this must read a string, a typed list and then a byte, in that order.
     */
    protected DeviceInspectionRecord(Parcel in) {
        companyId = in.readString();
        // Builds each element with DeviceStandingBook.CREATOR from the length and items that
        // writeTypedList wrote.
        deviceList = in.createTypedArrayList(DeviceStandingBook.CREATOR);
        isChoose = in.readByte() != 0;
        zhou = in.readString();
        yue = in.readString();
        riqi1 = in.readString();
        riqi2 = in.readString();
        riqi3 = in.readString();
        riqi4 = in.readString();
        userId = in.readString();
        nickName = in.readString();
        // readValue restores the boxed Long written by writeValue, including null; the cast
        // matches the type written for changeUserId.
        changeUserId = (Long) in.readValue(Long.class.getClassLoader());
        changeUserName = in.readString();
        changeTime = in.readString();
        changeType = in.readString();
        inspectPlanId = in.readString();
        // Same pattern as changeUserId: the Boolean written by writeValue comes back as true,
        // false or null.
        isCheck = (Boolean) in.readValue(Boolean.class.getClassLoader());
        status = in.readString();
        createBy = in.readString();
        createTime = in.readString();
        remark = in.readString();
        inspectPlanName = in.readString();
        inspectPlanType = in.readString();
        firstKeepDate = in.readString();
        firstInspectDate = in.readString();
        inspectWeek = in.readString();
        inspectUserType = in.readString();
        inspectRemindPreDay = in.readString();
        inspectRequire = in.readString();
        delFlag = in.readString();
        deleteBy = in.readString();
        deleteTime = in.readString();
        deptId = in.readString();

        inspectRecordId = in.readString();
        inspectRecordCode = in.readString();
        inspectRecordDate = in.readString();
        inspectUserId = in.readString();
        inspectUserName = in.readString();
        inspectType = in.readString();
        inspectPlanDate = in.readString();

        inspectExplain = in.readString();
        inspectPhoto = in.readString();
        checkBy = in.readString();
        checkTime = in.readString();
        checkOpinion = in.readString();
        checkDstatus = in.readString();
        planRemark = in.readString();
        equipmentId = in.readString();
    }



    /**
     * Writes every field declared in this class in a fixed order that the Parcel constructor and
     * readFromParcel mirror; flags is ignored. A new field needs a write here and a read at the
     * same position in both readers, or every later field shifts by one slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(companyId);
        // writeTypedList writes the list length (or -1 for a null list), then each element through
        // its own writeToParcel.
        dest.writeTypedList(deviceList);
        // Encodes the primitive flag as one byte because it is written here as a single byte
        // rather than through writeValue; true becomes 1 and false becomes 0.
        dest.writeByte((byte) (isChoose ? 1 : 0));
        dest.writeString(zhou);
        dest.writeString(yue);
        dest.writeString(riqi1);
        dest.writeString(riqi2);
        dest.writeString(riqi3);
        dest.writeString(riqi4);
        dest.writeString(userId);
        dest.writeString(nickName);
        // writeValue writes a type tag ahead of the value, so a null changeUserId can be written
        // and read back without a separate null marker.
        dest.writeValue(changeUserId);
        dest.writeString(changeUserName);
        dest.writeString(changeTime);
        dest.writeString(changeType);
        dest.writeString(inspectPlanId);
        dest.writeValue(isCheck);
        dest.writeString(status);
        dest.writeString(createBy);
        dest.writeString(createTime);
        dest.writeString(remark);
        dest.writeString(inspectPlanName);
        dest.writeString(inspectPlanType);
        dest.writeString(firstKeepDate);
        dest.writeString(firstInspectDate);
        dest.writeString(inspectWeek);
        dest.writeString(inspectUserType);
        dest.writeString(inspectRemindPreDay);
        dest.writeString(inspectRequire);
        dest.writeString(delFlag);
        dest.writeString(deleteBy);
        dest.writeString(deleteTime);
        dest.writeString(deptId);
        dest.writeString(inspectRecordId);
        dest.writeString(inspectRecordCode);
        dest.writeString(inspectRecordDate);
        dest.writeString(inspectUserId);
        dest.writeString(inspectUserName);
        dest.writeString(inspectType);
        dest.writeString(inspectPlanDate);

        dest.writeString(inspectExplain);
        dest.writeString(inspectPhoto);
        dest.writeString(checkBy);
        dest.writeString(checkTime);
        dest.writeString(checkOpinion);
        dest.writeString(checkDstatus);
        dest.writeString(planRemark);
        dest.writeString(equipmentId);
    }

    /**
     * Fills this existing instance from a Parcel in the same order as the constructor, overwriting
     * every field including companyId. It is not part of the Parcelable interface, so callers
     * invoke it themselves and must position the Parcel where writeToParcel's output begins.
     */
    public void readFromParcel(Parcel in) {
        companyId = in.readString();
        deviceList = in.createTypedArrayList(DeviceStandingBook.CREATOR);
        isChoose = in.readByte() != 0;
        zhou = in.readString();
        yue = in.readString();
        riqi1 = in.readString();
        riqi2 = in.readString();
        riqi3 = in.readString();
        riqi4 = in.readString();
        userId = in.readString();
        nickName = in.readString();
        changeUserId = (Long) in.readValue(Long.class.getClassLoader());
        changeUserName = in.readString();
        changeTime = in.readString();
        changeType = in.readString();
        inspectPlanId = in.readString();
        isCheck = (Boolean) in.readValue(Boolean.class.getClassLoader());
        status = in.readString();
        createBy = in.readString();
        createTime = in.readString();
        remark = in.readString();
        inspectPlanName = in.readString();
        inspectPlanType = in.readString();
        firstKeepDate = in.readString();
        firstInspectDate = in.readString();
        inspectWeek = in.readString();
        inspectUserType = in.readString();
        inspectRemindPreDay = in.readString();
        inspectRequire = in.readString();
        delFlag = in.readString();
        deleteBy = in.readString();
        deleteTime = in.readString();
        deptId = in.readString();

        inspectRecordId = in.readString();
        inspectRecordCode = in.readString();
        inspectRecordDate = in.readString();
        inspectUserId = in.readString();
        inspectUserName = in.readString();
        inspectType = in.readString();
        inspectPlanDate = in.readString();

        inspectExplain = in.readString();
        inspectPhoto = in.readString();
        checkBy = in.readString();
        checkTime = in.readString();
        checkOpinion = in.readString();
        checkDstatus = in.readString();
        planRemark = in.readString();
        equipmentId = in.readString();
    }

    /**
     * Returns 0 because no field is a file descriptor, the only special content that Parcelable
     * reports here.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild records from a Parcel, for example
     * from an Intent extra or a Bundle, so it has to stay public, static, final and named CREATOR.
     */
    public static final Creator<DeviceInspectionRecord> CREATOR = new Creator<DeviceInspectionRecord>() {
        @Override
        public DeviceInspectionRecord createFromParcel(Parcel in) {
            return new DeviceInspectionRecord(in);
        }

        @Override
        public DeviceInspectionRecord[] newArray(int size) {
            return new DeviceInspectionRecord[size];
        }
    };

}
