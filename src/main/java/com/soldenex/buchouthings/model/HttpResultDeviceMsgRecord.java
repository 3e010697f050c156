package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer of selectOutTimeMsgList: the overdue messages in data.
 */
public class HttpResultDeviceMsgRecord extends HttpResult {

    private List<DeviceMsg> data;

    public List<DeviceMsg> getData() {
        return data;
    }

    public void setData(List<DeviceMsg> data) {
        this.data = data;
    }
}
