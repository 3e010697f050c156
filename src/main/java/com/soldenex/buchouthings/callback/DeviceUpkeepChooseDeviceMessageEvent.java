/*
 * Wraps one DeviceStandingBook set at construction and replaceable through setBean; the object is
 * stored as given, so changes made to it elsewhere show through the event.
 */
package com.soldenex.buchouthings.callback;

import com.soldenex.buchouthings.model.DeviceStandingBook;

public class DeviceUpkeepChooseDeviceMessageEvent {

    private DeviceStandingBook bean;

    public DeviceUpkeepChooseDeviceMessageEvent(DeviceStandingBook bean) {
        this.bean = bean;
    }

    public DeviceStandingBook getBean() {
        return bean;
    }

    public void setBean(DeviceStandingBook bean) {
        this.bean = bean;
    }
}
