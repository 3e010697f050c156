/*
 * Holds one repair record as plain text fields whose getters and setters store and return values
 * unchanged. Nothing here checks that checkDstatus is one of the listed codes or that serviceDate
 * is a valid date.
 */
package com.soldenex.buchouthings.model;

/**
 * One repair record of a device (台账 维修记录): checkDstatus 10 待维修, 20 维修中, 30 待审核, 40 已完成, 50 已驳回.
 */
public class DeviceRepair {

    private String serviceId;
    /**
     * equipmentId is the only link from this repair to its device, and this class holds it as text
     * without checking it.
     */
    private String equipmentId;
    private String repairTopic;
    private String faultDescription;
    private String serviceUserName;
    private String serviceDate;
    /**
     * The status codes are strings, so a check must compare with "30", not the number 30. An
     * unknown or null code passes through unchanged.
     */
    private String checkDstatus;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public String getRepairTopic() {
        return repairTopic;
    }

    public void setRepairTopic(String repairTopic) {
        this.repairTopic = repairTopic;
    }

    public String getFaultDescription() {
        return faultDescription;
    }

    public void setFaultDescription(String faultDescription) {
        this.faultDescription = faultDescription;
    }

    public String getServiceUserName() {
        return serviceUserName;
    }

    public void setServiceUserName(String serviceUserName) {
        this.serviceUserName = serviceUserName;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public String getCheckDstatus() {
        return checkDstatus;
    }

    public void setCheckDstatus(String checkDstatus) {
        this.checkDstatus = checkDstatus;
    }
}
