// Stand-in for MPAndroidChart: on/off, text colour/size (dp) and offsets (dp) shared by axes, legend, description, limit lines.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    private boolean mEnabled = true;
    private int mTextColor = Color.BLACK;
    private float mTextSize = 10f;
    private float mXOffset = 5f;
    private float mYOffset = 5f;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }

    /**
     * No clamping here, where the library keeps text sizes between 6 and 24 dp.
     */
    public void setTextSize(float sizeDp) {
        mTextSize = sizeDp;
    }

    public float getTextSize() {
        return mTextSize;
    }

    public void setXOffset(float offsetDp) {
        mXOffset = offsetDp;
    }

    public float getXOffset() {
        return mXOffset;
    }

    public void setYOffset(float offsetDp) {
        mYOffset = offsetDp;
    }

    public float getYOffset() {
        return mYOffset;
    }
}
