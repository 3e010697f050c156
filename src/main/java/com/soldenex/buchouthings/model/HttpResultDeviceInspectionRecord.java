package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Response of the inspection record and inspection plan lists (and the one-record views): code, msg and the records in data.
 */
public class HttpResultDeviceInspectionRecord {

    private int code;
    private String msg;
    private List<DeviceInspectionRecord> data;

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

    public List<DeviceInspectionRecord> getData() {
        return data;
    }

    public void setData(List<DeviceInspectionRecord> data) {
        this.data = data;
    }
}
