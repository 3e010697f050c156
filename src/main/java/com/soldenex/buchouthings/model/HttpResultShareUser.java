/*
 * Holds a server answer whose payload is the list of ShareUser entries, next to its status code
 * and message.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer with the users an organisation is shared with.
 */
public class HttpResultShareUser {

    private int code;
    private String msg;
    private List<ShareUser> data;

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

    /**
     * Returns the stored list itself, so changes by a caller show in this answer; it is null until
     * set.
     */
    public List<ShareUser> getData() {
        return data;
    }

    public void setData(List<ShareUser> data) {
        this.data = data;
    }
}
