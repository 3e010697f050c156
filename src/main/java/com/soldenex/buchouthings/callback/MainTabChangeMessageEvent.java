/*
 * Carries the tab position as a String rather than an int, so receivers must compare or parse it
 * as text.
 */
package com.soldenex.buchouthings.callback;

public class MainTabChangeMessageEvent {

    private String tabPosition;

    public MainTabChangeMessageEvent(String tabPosition) {
        this.tabPosition = tabPosition;
    }

    public String getTabPosition() {
        return tabPosition;
    }

    public void setTabPosition(String tabPosition) {
        this.tabPosition = tabPosition;
    }
}
