/*
 * A plain holder with one setter per field, and getters only for paging and the department, so a
 * caller builds a request by setting just the fields a call needs and leaves the rest null. No
 * setter checks or changes its value.
 */
package com.soldenex.buchouthings.config;

/**
 * The request body most list/detail calls send (as JSON through Gson): each field is the
 * parameter of the same name the backend reads; fields left unset (null) are not sent.
 */
public class BaseParam {

    /**
     * Page number and size are boxed so a call without paging can leave both null and send
     * neither.
     */
    private Integer pageNum;
    private Integer pageSize;
    /**
     * param and paramStr are separate fields, each sent under its own name.
     */
    private String param;
    private String paramStr;
    private String id;
    /**
     * A single string, unlike deviceIds, so any list form inside it is the caller's to build.
     */
    private String ids;
    private String name;
    private String classify;
    /**
     * endTim is its own field, apart from endTime, and is sent under that exact name.
     */
    private String endTim;
    private String status;
    private String cycle;
    private String deptId;
    private String deptName;
    private String deviceCode;
    private String deviceId;
    /**
     * The one array field; Gson writes it as a JSON array of numbers.
     */
    private Long[] deviceIds;
    private String deviceName;
    private String deviceSeat;
    private String deviceUuid;
    private String productId;
    private String remark;
    /**
     * startTime, endTime, beginTime, startDate and endDate are independent strings; none is parsed
     * here, so each must already be in the form the backend reads.
     */
    private String startTime;
    private String endTime;
    private String beginTime;
    private String startDate;
    private String endDate;
    /**
     * Sent under this exact spelling.
     */
    private String checkdstatus;
    private String changeType;
    private String equipmentId;
    private String parentEquipmentId;
    private String inspectPlanId;
    /**
     * Like ids, a single string rather than an array; keepPlanIds below works the same way.
     */
    private String inspectPlanIds;
    private String inspectRecordId;
    private String inspectUserId;
    private String inspectUserName;
    private String keepPlanId;
    private String keepPlanIds;
    private String keepRecordId;
    private String keepUserId;
    private String keepUserName;
    private String personType;
    private String recordCode;
    private String recordId;
    private String repairId;
    private String routeCode;

    /**
     * Paging and department fields are the only ones with getters; the others can be set but not
     * read back from outside.
     */
    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setParamStr(String paramStr) {
        this.paramStr = paramStr;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public void setEndTim(String endTim) {
        this.endTim = endTim;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    /**
     * Readable so a caller can check or reuse the department already put on a request.
     */
    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceIds(Long[] deviceIds) {
        this.deviceIds = deviceIds;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceSeat(String deviceSeat) {
        this.deviceSeat = deviceSeat;
    }

    public void setDeviceUuid(String deviceUuid) {
        this.deviceUuid = deviceUuid;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setCheckdstatus(String checkdstatus) {
        this.checkdstatus = checkdstatus;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public void setParentEquipmentId(String parentEquipmentId) {
        this.parentEquipmentId = parentEquipmentId;
    }

    public void setInspectPlanId(String inspectPlanId) {
        this.inspectPlanId = inspectPlanId;
    }

    public void setInspectPlanIds(String inspectPlanIds) {
        this.inspectPlanIds = inspectPlanIds;
    }

    public void setInspectRecordId(String inspectRecordId) {
        this.inspectRecordId = inspectRecordId;
    }

    public void setInspectUserId(String inspectUserId) {
        this.inspectUserId = inspectUserId;
    }

    public void setInspectUserName(String inspectUserName) {
        this.inspectUserName = inspectUserName;
    }

    public void setKeepPlanId(String keepPlanId) {
        this.keepPlanId = keepPlanId;
    }

    public void setKeepPlanIds(String keepPlanIds) {
        this.keepPlanIds = keepPlanIds;
    }

    public void setKeepRecordId(String keepRecordId) {
        this.keepRecordId = keepRecordId;
    }

    public void setKeepUserId(String keepUserId) {
        this.keepUserId = keepUserId;
    }

    public void setKeepUserName(String keepUserName) {
        this.keepUserName = keepUserName;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setRepairId(String repairId) {
        this.repairId = repairId;
    }

    /**
     * Like every setter here, it only stores the value, with no trimming or check.
     */
    public void setRouteCode(String routeCode) {
        this.routeCode = routeCode;
    }
}
