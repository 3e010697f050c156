package com.soldenex.buchouthings.model;

/**
 * One tile of the device-management hub: its title (also the key of the screen it opens), icon
 * resource and bubble count.
 */
public class DeviceManager {

    private String title;
    private int src;
    private String bubble;

    public DeviceManager(String title, int src, String bubble) {
        this.title = title;
        this.src = src;
        this.bubble = bubble;
    }

    public String getTitle() {
        return title;
    }

    public int getSrc() {
        return src;
    }

    public String getBubble() {
        return bubble;
    }
}
