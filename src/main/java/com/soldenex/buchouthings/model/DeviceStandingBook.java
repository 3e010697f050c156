/*
 * Carries one device, or one device row of a work order, as 85 text fields, three typed lists, a
 * consumables list and an optional nested device. Getters and setters only store and return
 * values. The only logic is the Parcelable pair, writeToParcel and the Parcel constructor, which
 * must write and read the same fields in the same order. The nested lists and the equipment field
 * hold Parcelable objects, so parcelling recurses into them. After a round trip through a parcel
 * every field comes back except itemList, which is null in the copy.
 */
package com.soldenex.buchouthings.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A device of the ledger, and the same device as a row of a work order (inspection, upkeep,
 * repair, maintenance, stop, training confirmation): the backend sends the fields that apply.
 * Parcelable so the work orders that carry device lists can travel in intents; the consumables
 * list (itemList) is not parcelled.
 */
public class DeviceStandingBook implements Parcelable {

    /**
     * writeToParcel and the Parcel constructor write and read all 85 String fields in this same
     * alphabetical order. A new field must go at the same position in both methods, or each field
     * after it is read into its neighbour.
     */
    private String afterAppearance;
    private String afterClean;
    private String afterFunction;
    private String assetBelong;
    private String checkBy;
    private String checkDstatus;
    private String checkOpinion;
    private String checkTime;
    private String companyId;
    private String confirmDstatus;
    private String confirmRemark;
    private String confirmTime;
    private String confirmUserName;
    private String createTime;
    private String deptName;
    private String dstatus;
    private String equipmentCode;
    private String equipmentId;
    private String equipmentName;
    private String equipmentNum;
    private String faultDescription;
    private String faultEffect;
    private String faultNum;
    private String faultPhoto;
    private String faultReason;
    private String handleTime;
    private String id;
    private String inspectExplain;
    private String inspectRangeType;
    private String inspectRecordDate;
    private String inspectRecordDeviceId;
    private String inspectRecordId;
    private String inspectUserName;
    private String installDate;
    private String installLocation;
    private String keepExplain;
    private String keepRangeType;
    private String keepRecordDate;
    private String keepRecordDeviceId;
    private String keepRecordId;
    private String keepRequire;
    private String keepUserName;
    private String manageUserName;
    private String parentEquipmentName;
    private String personFault;
    private String phone;
    private String photo;
    private String postId;
    private String postName;
    private String preAppearance;
    private String preClean;
    private String preFunction;
    private String produceName;
    private String propertyAttribute;
    private String propertyCode;
    private String purchaseDate;
    private String purchasePrice;
    private String qualityDate;
    private String remark;
    private String repairCode;
    private String repairDate;
    private String repairId;
    private String repairResult;
    private String repairTopic;
    private String repairUserName;
    private String requireServiceDate;
    private String result;
    private String safeWork;
    private String safeWorkExplain;
    private String serviceDate;
    private String serviceId;
    private String serviceMoney;
    private String servicePhoto;
    private String specifications;
    private String status;
    private String stopDate;
    private String stopId;
    private String stopPhoto;
    private String stopReason;
    private String stopUserName;
    private String suplierName;
    private String typeName;
    private String unit;
    private String useTo;
    private String useUserName;
    /**
     * The requirement lists are parcelled with writeTypedList and rebuilt through the element
     * classes' CREATOR, so those classes' own writeToParcel and CREATOR must also match each
     * other.
     */
    private List<IotProductInspectRequest> inspectRequireList;
    private List<IotProductKeepRequest> keepRequestList;
    /**
     * These are child devices of this device. Each child is parcelled in full, including its own
     * nextEqList, so a deep tree makes a large parcel.
     */
    private List<DeviceStandingBook> nextEqList;
    /**
     * The consumables list is not written to the parcel, so a copy made from a parcel always has
     * itemList null. A caller that needs it after passing the object through an intent has to call
     * setItemList again.
     */
    private List<ServiceItem> itemList;
    /** The device a stop record is about. */
    private DeviceStandingBook equipment;

    /**
     * Leaves every field null. Use it when building an object in code, since the Parcel
     * constructor is protected and expects a parcel in this class's exact layout.
     */
    public DeviceStandingBook() {
    }

    public String getAfterAppearance() {
        return afterAppearance;
    }

    public void setAfterAppearance(String afterAppearance) {
        this.afterAppearance = afterAppearance;
    }

    public String getAfterClean() {
        return afterClean;
    }

    public void setAfterClean(String afterClean) {
        this.afterClean = afterClean;
    }

    public String getAfterFunction() {
        return afterFunction;
    }

    public void setAfterFunction(String afterFunction) {
        this.afterFunction = afterFunction;
    }

    /**
     * Like many fields here, assetBelong has a getter but no setter. Within this class only the
     * Parcel constructor assigns it.
     */
    public String getAssetBelong() {
        return assetBelong;
    }

    public String getCheckBy() {
        return checkBy;
    }

    public String getCheckDstatus() {
        return checkDstatus;
    }

    public void setCheckDstatus(String checkDstatus) {
        this.checkDstatus = checkDstatus;
    }

    public String getCheckOpinion() {
        return checkOpinion;
    }

    public void setCheckOpinion(String checkOpinion) {
        this.checkOpinion = checkOpinion;
    }

    public String getCheckTime() {
        return checkTime;
    }

    /**
     * companyId has a setter but no getter. Within this class it is read only when writeToParcel
     * copies it out.
     */
    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getConfirmDstatus() {
        return confirmDstatus;
    }

    public void setConfirmDstatus(String confirmDstatus) {
        this.confirmDstatus = confirmDstatus;
    }

    public String getConfirmRemark() {
        return confirmRemark;
    }

    public void setConfirmRemark(String confirmRemark) {
        this.confirmRemark = confirmRemark;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public String getConfirmUserName() {
        return confirmUserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDstatus() {
        return dstatus;
    }

    public void setDstatus(String dstatus) {
        this.dstatus = dstatus;
    }

    public String getEquipmentCode() {
        return equipmentCode;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public String getEquipmentNum() {
        return equipmentNum;
    }

    public String getFaultDescription() {
        return faultDescription;
    }

    public void setFaultDescription(String faultDescription) {
        this.faultDescription = faultDescription;
    }

    public String getFaultEffect() {
        return faultEffect;
    }

    public void setFaultEffect(String faultEffect) {
        this.faultEffect = faultEffect;
    }

    public String getFaultNum() {
        return faultNum;
    }

    public void setFaultNum(String faultNum) {
        this.faultNum = faultNum;
    }

    public String getFaultPhoto() {
        return faultPhoto;
    }

    public void setFaultPhoto(String faultPhoto) {
        this.faultPhoto = faultPhoto;
    }

    public String getFaultReason() {
        return faultReason;
    }

    public void setFaultReason(String faultReason) {
        this.faultReason = faultReason;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    /**
     * id and the other id fields (equipmentId, serviceId, repairId, stopId and the record ids) are
     * independent, and nothing here copies one into another. Callers must read whichever one the
     * object's source filled.
     */
    public String getId() {
        return id;
    }

    public String getInspectExplain() {
        return inspectExplain;
    }

    public void setInspectExplain(String inspectExplain) {
        this.inspectExplain = inspectExplain;
    }

    public String getInspectRangeType() {
        return inspectRangeType;
    }

    public String getInspectRecordDate() {
        return inspectRecordDate;
    }

    /**
     * This is a setter without a getter. The value is read back in this class only by
     * writeToParcel.
     */
    public void setInspectRecordDeviceId(String inspectRecordDeviceId) {
        this.inspectRecordDeviceId = inspectRecordDeviceId;
    }

    public String getInspectRecordId() {
        return inspectRecordId;
    }

    public void setInspectRecordId(String inspectRecordId) {
        this.inspectRecordId = inspectRecordId;
    }

    public String getInspectUserName() {
        return inspectUserName;
    }

    public String getInstallDate() {
        return installDate;
    }

    public String getInstallLocation() {
        return installLocation;
    }

    public String getKeepExplain() {
        return keepExplain;
    }

    public void setKeepExplain(String keepExplain) {
        this.keepExplain = keepExplain;
    }

    public String getKeepRangeType() {
        return keepRangeType;
    }

    public String getKeepRecordDate() {
        return keepRecordDate;
    }

    /**
     * This is a setter without a getter. writeToParcel is the only reader of this field here.
     */
    public void setKeepRecordDeviceId(String keepRecordDeviceId) {
        this.keepRecordDeviceId = keepRecordDeviceId;
    }

    public String getKeepRecordId() {
        return keepRecordId;
    }

    public void setKeepRecordId(String keepRecordId) {
        this.keepRecordId = keepRecordId;
    }

    public String getKeepRequire() {
        return keepRequire;
    }

    public String getKeepUserName() {
        return keepUserName;
    }

    public String getManageUserName() {
        return manageUserName;
    }

    public String getParentEquipmentName() {
        return parentEquipmentName;
    }

    public String getPersonFault() {
        return personFault;
    }

    public void setPersonFault(String personFault) {
        this.personFault = personFault;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * postId can be set but not read through a getter. Only writeToParcel reads it in this class.
     */
    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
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

    public String getPreFunction() {
        return preFunction;
    }

    public void setPreFunction(String preFunction) {
        this.preFunction = preFunction;
    }

    public String getProduceName() {
        return produceName;
    }

    public String getPropertyAttribute() {
        return propertyAttribute;
    }

    public String getPropertyCode() {
        return propertyCode;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public String getQualityDate() {
        return qualityDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRepairCode() {
        return repairCode;
    }

    public String getRepairDate() {
        return repairDate;
    }

    public String getRepairId() {
        return repairId;
    }

    public String getRepairResult() {
        return repairResult;
    }

    public void setRepairResult(String repairResult) {
        this.repairResult = repairResult;
    }

    public String getRepairTopic() {
        return repairTopic;
    }

    public void setRepairTopic(String repairTopic) {
        this.repairTopic = repairTopic;
    }

    public String getRepairUserName() {
        return repairUserName;
    }

    public String getRequireServiceDate() {
        return requireServiceDate;
    }

    public void setRequireServiceDate(String requireServiceDate) {
        this.requireServiceDate = requireServiceDate;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getSafeWork() {
        return safeWork;
    }

    public String getSafeWorkExplain() {
        return safeWorkExplain;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceMoney() {
        return serviceMoney;
    }

    public void setServiceMoney(String serviceMoney) {
        this.serviceMoney = serviceMoney;
    }

    public String getServicePhoto() {
        return servicePhoto;
    }

    public void setServicePhoto(String servicePhoto) {
        this.servicePhoto = servicePhoto;
    }

    public String getSpecifications() {
        return specifications;
    }

    public String getStatus() {
        return status;
    }

    public String getStopDate() {
        return stopDate;
    }

    public void setStopDate(String stopDate) {
        this.stopDate = stopDate;
    }

    public String getStopId() {
        return stopId;
    }

    public String getStopPhoto() {
        return stopPhoto;
    }

    public void setStopPhoto(String stopPhoto) {
        this.stopPhoto = stopPhoto;
    }

    public String getStopReason() {
        return stopReason;
    }

    public void setStopReason(String stopReason) {
        this.stopReason = stopReason;
    }

    public String getStopUserName() {
        return stopUserName;
    }

    public String getSuplierName() {
        return suplierName;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUnit() {
        return unit;
    }

    public String getUseTo() {
        return useTo;
    }

    public String getUseUserName() {
        return useUserName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show in this object.
     * It is null if never set; after unparcelling it is null exactly when the writer's list was
     * null.
     */
    public List<IotProductInspectRequest> getInspectRequireList() {
        return inspectRequireList;
    }

    public List<IotProductKeepRequest> getKeepRequestList() {
        return keepRequestList;
    }

    /**
     * The same sharing rule applies as for the other list getters. An empty list written to a
     * parcel comes back as an empty list, not null.
     */
    public List<DeviceStandingBook> getNextEqList() {
        return nextEqList;
    }

    public List<ServiceItem> getItemList() {
        return itemList;
    }

    /**
     * Keeps a reference to the given list, not a copy, so later changes by the caller show through
     * getItemList.
     */
    public void setItemList(List<ServiceItem> itemList) {
        this.itemList = itemList;
    }

    /**
     * Returns the nested device of a stop record. It is parcelled with writeParcelable, so it may
     * be null, and it may itself carry a further equipment, with each level adding to the parcel.
     */
    public DeviceStandingBook getEquipment() {
        return equipment;
    }

    /**
     * Returns 0 because no field holds a file descriptor; the parcelled content is only strings
     * and nested Parcelable objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 85 strings first, then the three lists, then equipment, and the Parcel
     * constructor reads them back in exactly this order. A Parcel records no field names. The
     * flags are passed on only to the nested equipment.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and the matching readString returns null, so unset fields
        // survive the round trip as null rather than as empty strings.
        dest.writeString(afterAppearance);
        dest.writeString(afterClean);
        dest.writeString(afterFunction);
        dest.writeString(assetBelong);
        dest.writeString(checkBy);
        dest.writeString(checkDstatus);
        dest.writeString(checkOpinion);
        dest.writeString(checkTime);
        dest.writeString(companyId);
        dest.writeString(confirmDstatus);
        dest.writeString(confirmRemark);
        dest.writeString(confirmTime);
        dest.writeString(confirmUserName);
        dest.writeString(createTime);
        dest.writeString(deptName);
        dest.writeString(dstatus);
        dest.writeString(equipmentCode);
        dest.writeString(equipmentId);
        dest.writeString(equipmentName);
        dest.writeString(equipmentNum);
        dest.writeString(faultDescription);
        dest.writeString(faultEffect);
        dest.writeString(faultNum);
        dest.writeString(faultPhoto);
        dest.writeString(faultReason);
        dest.writeString(handleTime);
        dest.writeString(id);
        dest.writeString(inspectExplain);
        dest.writeString(inspectRangeType);
        dest.writeString(inspectRecordDate);
        dest.writeString(inspectRecordDeviceId);
        dest.writeString(inspectRecordId);
        dest.writeString(inspectUserName);
        dest.writeString(installDate);
        dest.writeString(installLocation);
        dest.writeString(keepExplain);
        dest.writeString(keepRangeType);
        dest.writeString(keepRecordDate);
        dest.writeString(keepRecordDeviceId);
        dest.writeString(keepRecordId);
        dest.writeString(keepRequire);
        dest.writeString(keepUserName);
        dest.writeString(manageUserName);
        dest.writeString(parentEquipmentName);
        dest.writeString(personFault);
        dest.writeString(phone);
        dest.writeString(photo);
        dest.writeString(postId);
        dest.writeString(postName);
        dest.writeString(preAppearance);
        dest.writeString(preClean);
        dest.writeString(preFunction);
        dest.writeString(produceName);
        dest.writeString(propertyAttribute);
        dest.writeString(propertyCode);
        dest.writeString(purchaseDate);
        dest.writeString(purchasePrice);
        dest.writeString(qualityDate);
        dest.writeString(remark);
        dest.writeString(repairCode);
        dest.writeString(repairDate);
        dest.writeString(repairId);
        dest.writeString(repairResult);
        dest.writeString(repairTopic);
        dest.writeString(repairUserName);
        dest.writeString(requireServiceDate);
        dest.writeString(result);
        dest.writeString(safeWork);
        dest.writeString(safeWorkExplain);
        dest.writeString(serviceDate);
        dest.writeString(serviceId);
        dest.writeString(serviceMoney);
        dest.writeString(servicePhoto);
        dest.writeString(specifications);
        dest.writeString(status);
        dest.writeString(stopDate);
        dest.writeString(stopId);
        dest.writeString(stopPhoto);
        dest.writeString(stopReason);
        dest.writeString(stopUserName);
        dest.writeString(suplierName);
        dest.writeString(typeName);
        dest.writeString(unit);
        dest.writeString(useTo);
        dest.writeString(useUserName);
        // A null list is written as a length of -1 and rebuilt as null. Each element of a non-null
        // list is written through its own writeToParcel.
        dest.writeTypedList(inspectRequireList);
        dest.writeTypedList(keepRequestList);
        // Each child device is written by this same method, so the call recurses down the
        // nextEqList tree. A list that contained the device itself would recurse until the stack
        // overflowed.
        dest.writeTypedList(nextEqList);
        // writeParcelable stores the class name before the object so that readParcelable can find
        // the right CREATOR. A null equipment is written as a null name and read back as null.
        dest.writeParcelable(equipment, flags);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; the order, not the names, decides
     * which value lands in which field. For example, if dstatus were written before deptName but
     * read after it, the parcel's dstatus value would land in deptName and the deptName value in
     * dstatus.
     */
    protected DeviceStandingBook(Parcel in) {
        afterAppearance = in.readString();
        afterClean = in.readString();
        afterFunction = in.readString();
        assetBelong = in.readString();
        checkBy = in.readString();
        checkDstatus = in.readString();
        checkOpinion = in.readString();
        checkTime = in.readString();
        companyId = in.readString();
        confirmDstatus = in.readString();
        confirmRemark = in.readString();
        confirmTime = in.readString();
        confirmUserName = in.readString();
        createTime = in.readString();
        deptName = in.readString();
        dstatus = in.readString();
        equipmentCode = in.readString();
        equipmentId = in.readString();
        equipmentName = in.readString();
        equipmentNum = in.readString();
        faultDescription = in.readString();
        faultEffect = in.readString();
        faultNum = in.readString();
        faultPhoto = in.readString();
        faultReason = in.readString();
        handleTime = in.readString();
        id = in.readString();
        inspectExplain = in.readString();
        inspectRangeType = in.readString();
        inspectRecordDate = in.readString();
        inspectRecordDeviceId = in.readString();
        inspectRecordId = in.readString();
        inspectUserName = in.readString();
        installDate = in.readString();
        installLocation = in.readString();
        keepExplain = in.readString();
        keepRangeType = in.readString();
        keepRecordDate = in.readString();
        keepRecordDeviceId = in.readString();
        keepRecordId = in.readString();
        keepRequire = in.readString();
        keepUserName = in.readString();
        manageUserName = in.readString();
        parentEquipmentName = in.readString();
        personFault = in.readString();
        phone = in.readString();
        photo = in.readString();
        postId = in.readString();
        postName = in.readString();
        preAppearance = in.readString();
        preClean = in.readString();
        preFunction = in.readString();
        produceName = in.readString();
        propertyAttribute = in.readString();
        propertyCode = in.readString();
        purchaseDate = in.readString();
        purchasePrice = in.readString();
        qualityDate = in.readString();
        remark = in.readString();
        repairCode = in.readString();
        repairDate = in.readString();
        repairId = in.readString();
        repairResult = in.readString();
        repairTopic = in.readString();
        repairUserName = in.readString();
        requireServiceDate = in.readString();
        result = in.readString();
        safeWork = in.readString();
        safeWorkExplain = in.readString();
        serviceDate = in.readString();
        serviceId = in.readString();
        serviceMoney = in.readString();
        servicePhoto = in.readString();
        specifications = in.readString();
        status = in.readString();
        stopDate = in.readString();
        stopId = in.readString();
        stopPhoto = in.readString();
        stopReason = in.readString();
        stopUserName = in.readString();
        suplierName = in.readString();
        typeName = in.readString();
        unit = in.readString();
        useTo = in.readString();
        useUserName = in.readString();
        // createTypedArrayList returns null when the writer's list was null. Otherwise it returns
        // a new ArrayList built element by element through the given CREATOR.
        inspectRequireList = in.createTypedArrayList(IotProductInspectRequest.CREATOR);
        keepRequestList = in.createTypedArrayList(IotProductKeepRequest.CREATOR);
        // Uses this class's own CREATOR, which calls this constructor again for each child,
        // mirroring the recursion in writeToParcel.
        nextEqList = in.createTypedArrayList(DeviceStandingBook.CREATOR);
        // This class's loader is passed so the stored class name can be resolved. readParcelable
        // then uses DeviceStandingBook's CREATOR to rebuild the nested device.
        equipment = in.readParcelable(DeviceStandingBook.class.getClassLoader());
    }

    /**
     * The Parcelable framework finds this static field by name to rebuild objects, so it must stay
     * public, static and named CREATOR. The nested reads in this class also use it directly.
     */
    public static final Creator<DeviceStandingBook> CREATOR = new Creator<DeviceStandingBook>() {
        @Override
        public DeviceStandingBook createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which reads from the parcel's current position
            // onward.
            return new DeviceStandingBook(source);
        }

        @Override
        public DeviceStandingBook[] newArray(int size) {
            return new DeviceStandingBook[size];
        }
    };
}
