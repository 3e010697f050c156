package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer of the device lists and of the record views read as data.get(0): code, msg and the records in data.
 */
public class HttpResultDeviceStandingBookList extends HttpResult {

    private List<DeviceStandingBook> data;

    public List<DeviceStandingBook> getData() {
        return data;
    }

    public void setData(List<DeviceStandingBook> data) {
        this.data = data;
    }
}
