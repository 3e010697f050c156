/*
 * Holds one AiDevice reference and has no constructor argument, so getAiDevice returns null until
 * setAiDevice has been called.
 */
package com.soldenex.buchouthings.callback;

import com.soldenex.buchouthings.model.AiDevice;

public class DeviceEvent {

    private AiDevice aiDevice;

    public AiDevice getAiDevice() {
        return aiDevice;
    }

    public void setAiDevice(AiDevice aiDevice) {
        this.aiDevice = aiDevice;
    }
}
