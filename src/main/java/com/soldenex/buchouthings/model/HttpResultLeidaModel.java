/*
 * Carries code, msg and one LeidaData; with getters only, its fields are set solely through
 * reflection.
 */
package com.soldenex.buchouthings.model;

/**
 * Answer of app/laser/step/getInfo: one radar's scan settings.
 */
public class HttpResultLeidaModel {

    private int code;
    private String msg;
    private LeidaData data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public LeidaData getData() {
        return data;
    }
}
