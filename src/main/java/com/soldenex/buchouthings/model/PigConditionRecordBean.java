/*
 * Holds one inspection record for a pen: department and device, patrol type, status, start and end
 * times, error counts in total and per kind, readings for temperature, breathing and heartbeat
 * with their error markers, two picture paths and a plan code. Most fields map one to one onto
 * server data, while isCheck is local state for ticking records in a list. No method checks or
 * derives values; each getter returns what was last set.
 */
package com.soldenex.buchouthings.model;

/**
 * Plain accessors only, with no constructor beyond the default one, so every reference field
 * starts as null and every int as 0.
 */
public class PigConditionRecordBean {

    /**
     * Long rather than long, so a record without a server id keeps id null; unboxing it without a
     * check throws.
     */
    private Long id;//服务器 id 编号
    private String recordCode;//服务器 记录编号
    private Long deptId;//服务器 部门编号
    private String deptName;//服务器 部门名称
    private String deviceUuid;//服务器 设备编号
    private String patrolType;//服务器 巡检类型
    private String pen;//服务器 栏舍 栏号
    private String status;//服务器 状态
    private String startDate;//服务器 巡检开始时间
    private String endDate;//服务器 巡检结束时间
    /**
     * These counts are primitive int, so a count that was never set reads as 0, not null.
     */
    private int errorCount;//服务器 异常次数
    private int twErrorCount;//服务器 异常_体温
    private int hxErrorCount;//服务器 异常_呼吸
    private int xtErrorCount;//服务器 异常_心跳
    private String field;//服务器 维度
    /**
     * Unlike its neighbours, recordTime is not marked as coming from the server.
     */
    private String recordTime;//记录时间
    private String toTime;//服务器 巡检时间（时分）
    /**
     * Readings are kept as Strings, so no unit or number format is enforced and any comparison or
     * arithmetic needs parsing by the caller.
     */
    private String temperature;//服务器 体温
    /**
     * Each reading has a matching error field, also a String, set and read separately from the
     * reading itself.
     */
    private String temperatureError;//服务器 体温异常
    private String breathe;//服务器 呼吸
    private String breatheError;//服务器 呼吸异常
    private String heartbeat;//服务器 心跳
    private String heartbeatError;//服务器 心跳异常
    /**
     * pic and irpic are two separate paths, one per image type, and neither depends on the other.
     */
    private String pic;//服务器 可见光图片路径
    private String irpic;//服务器 热红图图片路径
    private String routeCode;//服务器 计划号
    private String createTime;//服务器 创建时间

    /**
     * Starts false on every new instance and is flipped only through setCheck, so list selection
     * does not depend on server data.
     */
    private boolean isCheck = false;//是否勾选

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    /**
     * Boolean getter named without "get", pairing with setCheck.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRecordCode() {
        return recordCode;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public Long getDeptId() {
        return deptId;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public String getDeviceUuid() {
        return deviceUuid;
    }

    public void setDeviceUuid(String deviceUuid) {
        this.deviceUuid = deviceUuid;
    }

    public String getPatrolType() {
        return patrolType;
    }

    public void setPatrolType(String patrolType) {
        this.patrolType = patrolType;
    }

    public String getPen() {
        return pen;
    }

    public void setPen(String pen) {
        this.pen = pen;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public int getTwErrorCount() {
        return twErrorCount;
    }

    public void setTwErrorCount(int twErrorCount) {
        this.twErrorCount = twErrorCount;
    }

    public int getHxErrorCount() {
        return hxErrorCount;
    }

    public void setHxErrorCount(int hxErrorCount) {
        this.hxErrorCount = hxErrorCount;
    }

    public int getXtErrorCount() {
        return xtErrorCount;
    }

    public void setXtErrorCount(int xtErrorCount) {
        this.xtErrorCount = xtErrorCount;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getToTime() {
        return toTime;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getBreathe() {
        return breathe;
    }

    public void setBreathe(String breathe) {
        this.breathe = breathe;
    }

    public String getHeartbeat() {
        return heartbeat;
    }

    public void setHeartbeat(String heartbeat) {
        this.heartbeat = heartbeat;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getIrpic() {
        return irpic;
    }

    public void setIrpic(String irpic) {
        this.irpic = irpic;
    }

    public String getRouteCode() {
        return routeCode;
    }

    public void setRouteCode(String routeCode) {
        this.routeCode = routeCode;
    }

    public String getTemperatureError() {
        return temperatureError;
    }

    public void setTemperatureError(String temperatureError) {
        this.temperatureError = temperatureError;
    }

    public String getBreatheError() {
        return breatheError;
    }

    public void setBreatheError(String breatheError) {
        this.breatheError = breatheError;
    }

    public String getHeartbeatError() {
        return heartbeatError;
    }

    public void setHeartbeatError(String heartbeatError) {
        this.heartbeatError = heartbeatError;
    }

    /**
     * getCreateTime sits apart from its setter further down; the order of accessors has no effect.
     */
    public String getCreateTime() {
        return createTime;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

}
