package com.soldenex.buchouthings.callback;

/**
 * Tells the main screens to show or hide their filter button.
 */
public class FilterVisibilityMessageEvent {
    private boolean show;

    public FilterVisibilityMessageEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
