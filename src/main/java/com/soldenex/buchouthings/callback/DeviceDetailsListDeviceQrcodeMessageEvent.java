package com.soldenex.buchouthings.callback;

/**
 * A scanned device QR code (the equipment code), sent by a details screen to its device list.
 */
public class DeviceDetailsListDeviceQrcodeMessageEvent {

    private String code;

    public DeviceDetailsListDeviceQrcodeMessageEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
