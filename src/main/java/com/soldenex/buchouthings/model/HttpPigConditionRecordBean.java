/*
 * Wraps a backend answer whose data is a list of PigConditionRecordBean, with a getter and setter
 * for each field.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer with a list of patrol inspection records.
 */
public class HttpPigConditionRecordBean {

    private int code;
    private String msg;
    /**
     * data stays null until set, so check it before iterating the records.
     */
    private List<PigConditionRecordBean> data;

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

    public List<PigConditionRecordBean> getData() {
        return data;
    }

    public void setData(List<PigConditionRecordBean> data) {
        this.data = data;
    }
}
