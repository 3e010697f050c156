/*
 * Carries code, msg and a list of QueueTopTabBean configs; having only getters, it is filled
 * through reflection.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer with a department's queue configs.
 */
public class HttpResultQueueTopTabBeanList {

    private int code;
    private String msg;
    private List<QueueTopTabBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<QueueTopTabBean> getData() {
        return data;
    }
}
