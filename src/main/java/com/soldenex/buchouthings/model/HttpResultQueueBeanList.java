package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer with the queue (or its history) of one config.
 */
public class HttpResultQueueBeanList {

    private int code;
    private String msg;
    private List<QueueBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<QueueBean> getData() {
        return data;
    }
}
