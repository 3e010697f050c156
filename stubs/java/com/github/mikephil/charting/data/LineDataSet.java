// Stand-in for MPAndroidChart: a line series with line width, point circles and fill flag as the chart draws them.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    public enum Mode {
        /**
         * Only LINEAR here; the library also has stepped and Bezier modes.
         */
        LINEAR
    }

    private float mLineWidth = 2.5f;
    /**
     * Default radius 4 here; the library's is 8.
     */
    private float mCircleRadius = 4f;
    private List<Integer> mCircleColors = new ArrayList<>(Collections.singletonList(Color.rgb(140, 234, 255)));
    private boolean mDrawCircles = true;
    private boolean mDrawCircleHole = true;
    private boolean mDrawFilled;
    private float mFormLineWidth = 1f;
    private Mode mMode = Mode.LINEAR;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    /**
     * Kept in dp here; the library clamps and converts it to pixels.
     */
    public void setLineWidth(float widthDp) {
        mLineWidth = widthDp;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setCircleRadius(float radiusDp) {
        mCircleRadius = radiusDp;
    }

    public float getCircleRadius() {
        return mCircleRadius;
    }

    public void setCircleColor(int color) {
        mCircleColors = new ArrayList<>(Collections.singletonList(color));
    }

    public int getCircleColor(int i) {
        return mCircleColors.get(i % mCircleColors.size());
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    public boolean isDrawCircleHoleEnabled() {
        return mDrawCircleHole;
    }

    /** Filled area under the line is drawn in the line's colour at low alpha. */
    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public void setFormLineWidth(float widthDp) {
        mFormLineWidth = widthDp;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public Mode getMode() {
        return mMode;
    }
}
