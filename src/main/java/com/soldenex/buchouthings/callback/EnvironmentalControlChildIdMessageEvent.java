/*
 * Wraps one EnvironmentalControlIot set at construction and replaceable through setData; the
 * reference is kept as passed in, so any holder of the event sees later changes to that object.
 */
package com.soldenex.buchouthings.callback;

import com.soldenex.buchouthings.model.EnvironmentalControlIot;

public class EnvironmentalControlChildIdMessageEvent {

    private EnvironmentalControlIot data;

    public EnvironmentalControlChildIdMessageEvent(EnvironmentalControlIot data) {
        this.data = data;
    }

    public EnvironmentalControlIot getData() {
        return data;
    }

    public void setData(EnvironmentalControlIot data) {
        this.data = data;
    }
}
