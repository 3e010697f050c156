package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer with the channels of one queue config.
 */
public class HttpResultChannelBeanList {

    private int code;
    private String msg;
    private List<ChannelBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ChannelBean> getData() {
        return data;
    }
}
