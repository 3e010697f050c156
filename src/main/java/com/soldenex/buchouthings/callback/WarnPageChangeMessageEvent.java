package com.soldenex.buchouthings.callback;

/**
 * Posted when the warning tab shows another page: deviceType is "ai" or "iot".
 */
public class WarnPageChangeMessageEvent {
    private String deviceType;

    public WarnPageChangeMessageEvent(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceType() {
        return deviceType;
    }
}
