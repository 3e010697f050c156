package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Response of the company lists (getCompany, getDeptByCompanyId): code, msg and the companies in data.
 */
public class HttpResultCompanyBean {

    private int code;
    private String msg;
    private List<Company> data;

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

    public List<Company> getData() {
        return data;
    }

    public void setData(List<Company> data) {
        this.data = data;
    }
}
