/*
 * Keeps the constructor's ArrayList by reference, not a copy, so the sender's later edits to it
 * stay visible.
 */
package com.soldenex.buchouthings.callback;

import com.soldenex.buchouthings.model.AiDevice;

import java.util.ArrayList;

public class DeviceSortRefreshMessageEvent {
    private ArrayList<AiDevice> deviceList;

    public DeviceSortRefreshMessageEvent(ArrayList<AiDevice> deviceList) {
        this.deviceList = deviceList;
    }
}
