/*
 * Wraps one People instance given at construction and replaceable through setBean; getBean returns
 * whichever reference was stored last.
 */
package com.soldenex.buchouthings.callback;

import com.soldenex.buchouthings.model.People;

public class DeviceChoosePeopleMessageEvent {

    private People bean;

    public DeviceChoosePeopleMessageEvent(People bean) {
        this.bean = bean;
    }

    public People getBean() {
        return bean;
    }

    public void setBean(People bean) {
        this.bean = bean;
    }
}
