package com.soldenex.buchouthings.callback;

/**
 * An action on a work order (type, e.g. "tijiao", "etCheck") with an optional text (data).
 */
public class DeviceExpectMessageEvent {
    private String type;
    private String data;

    public DeviceExpectMessageEvent(String type) {
        this.type = type;
    }

    public DeviceExpectMessageEvent(String type, String data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }
}
