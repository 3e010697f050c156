/*
 * Wraps a status code, a message and a list of OrganizeBean entries in data, with a setter for
 * each field; OrganizeBean is also the type of the login answer's deptList.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer with a list of organisations (tcapp/dept/getDeptList, tcapp/device/getDeviceDeptList).
 */
public class HttpResultOrganize {

    private int code;
    private String msg;
    private List<OrganizeBean> data;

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

    public List<OrganizeBean> getData() {
        return data;
    }

    public void setData(List<OrganizeBean> data) {
        this.data = data;
    }
}
