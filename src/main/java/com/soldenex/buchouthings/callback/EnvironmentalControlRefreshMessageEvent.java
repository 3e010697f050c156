package com.soldenex.buchouthings.callback;

/**
 * A pen (position in the env-control pager) was chosen in the over-limit drawer.
 */
public class EnvironmentalControlRefreshMessageEvent {

    private int position;

    public EnvironmentalControlRefreshMessageEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
