package com.soldenex.buchouthings.model;

/**
 * Answer of one device or record (selectEquipmentByParentId, selectRepairView, selectStopView ...): the record in data.
 */
public class HttpResultDeviceStandingBook extends HttpResult {

    private DeviceStandingBook data;

    public DeviceStandingBook getData() {
        return data;
    }

    public void setData(DeviceStandingBook data) {
        this.data = data;
    }
}
