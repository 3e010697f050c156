/*
 * Read-only wrapper of a status code, a message and a list of DoorPersonFaceBean; it has no
 * setters.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer with visitor applications or vehicle appointments.
 */
public class HttpDoorPersonFaceBean {

    private int code;
    private String msg;
    private List<DoorPersonFaceBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DoorPersonFaceBean> getData() {
        return data;
    }
}
