package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Response of the upkeep record and upkeep plan lists (and the one-record views): code, msg and the records in data.
 */
public class HttpResultDeviceUpkeepRecord {

    private int code;
    private String msg;
    private List<DeviceUpkeepRecord> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DeviceUpkeepRecord> getData() {
        return data;
    }

    public void setData(List<DeviceUpkeepRecord> data) {
        this.data = data;
    }
}
