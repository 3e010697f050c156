/*
 * Wraps a status code, a message and a flat list of EnergyConsumption2 rows in data; unlike
 * HttpResultEnergyConsumption it has no totals or nested bean.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Response of the backend: code, msg and data.
 */
public class HttpResultEnergyConsumption2 {

    private int code;
    private String msg;
    private List<EnergyConsumption2> data;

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

    public List<EnergyConsumption2> getData() {
        return data;
    }

    public void setData(List<EnergyConsumption2> data) {
        this.data = data;
    }
}
