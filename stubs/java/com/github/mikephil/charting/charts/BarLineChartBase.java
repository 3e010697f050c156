// Stand-in for MPAndroidChart: x/y-axis charts; draws grid, axis labels, limit lines, bars and lines of the data given, and selects the nearest point on a tap.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private static final float BAR_WIDTH = 0.85f;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private float mVisibleXRangeMax;
    private boolean mDrawGridBackground;
    // Layout of the last draw, used to place points and to find the tapped one.
    private float mLeft, mTop, mRight, mBottom;
    private float mXMin, mXMax;
    private final float[] mYMin = new float[2];
    private final float[] mYMax = new float[2];

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** No zooming in this stand-in: the whole range is always shown, so the scale stays 1. */
    public void setScaleMinima(float scaleX, float scaleY) {
        invalidate();
    }

    public void fitScreen() {
        invalidate();
    }

    /**
     * Touch gestures are not handled in this stub, so this switch and the pinch and drag switches
     * change nothing; in the library they turn zooming, pinch zoom and dragging on or off.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    /** Shows at most maxXRange x units, from the smallest x on. */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        // minXRange is ignored and the window cannot be scrolled, unlike the library, where both
        // values bound the zoom and the chart can be dragged along x.
        mVisibleXRangeMax = maxXRange;
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    private float px(float x) {
        return mLeft + (x - mXMin) / (mXMax - mXMin) * (mRight - mLeft);
    }

    private float py(float y, YAxis.AxisDependency side) {
        int i = side.ordinal();
        return mBottom - (y - mYMin[i]) / (mYMax[i] - mYMin[i]) * (mBottom - mTop);
    }

    private YAxis axis(YAxis.AxisDependency side) {
        return side == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    /** Tick values from min to max: labelCount ticks at most, on multiples of the granularity. */
    private float[] ticks(AxisBase axis, float min, float max) {
        // The step is the range over labelCount - 1, only rounded up to the granularity: 0..10
        // with labelCount 6 gives step 2 and ticks 0, 2, ..., 10, and granularity 3 makes that 0,
        // 3, 6, 9; the library divides by labelCount and rounds the step to one significant digit.
        float step = (max - min) / Math.max(1, axis.getLabelCount() - 1);
        if (axis.getGranularity() > 0) {
            step = (float) Math.ceil(step / axis.getGranularity() - 1e-4f) * axis.getGranularity();
        }
        if (step <= 0 || Float.isNaN(step)) {
            return new float[]{min};
        }
        float first = (float) Math.ceil(min / step - 1e-4f) * step;
        int n = (int) Math.floor((max - first) / step + 1e-4f) + 1;
        float[] ticks = new float[Math.max(0, Math.min(n, 50))];
        for (int i = 0; i < ticks.length; i++) {
            ticks[i] = first + i * step;
        }
        return ticks;
    }

    private void computeRanges() {
        boolean bars = false;
        for (DataSet<?> set : mData.getAllDataSets()) {
            bars |= set instanceof BarDataSet;
        }
        float xMin = mData.getXMin();
        float xMax = mData.getXMax();
        if (bars) {
            xMin -= BAR_WIDTH / 2;
            xMax += BAR_WIDTH / 2;
        }
        mXMin = mXAxis.getAxisMinimum() != null ? mXAxis.getAxisMinimum() : xMin;
        mXMax = mXAxis.getAxisMaximum() != null ? mXAxis.getAxisMaximum() : xMax;
        if (mVisibleXRangeMax > 0 && mXMax - mXMin > mVisibleXRangeMax) {
            mXMax = mXMin + mVisibleXRangeMax;
        }
        if (!(mXMax > mXMin)) {
            mXMin -= 0.5f;
            mXMax = mXMin + 1f;
        }
        for (YAxis.AxisDependency side : YAxis.AxisDependency.values()) {
            YAxis axis = axis(side);
            float min = mData.getYMin(side);
            float max = mData.getYMax(side);
            if (Float.isNaN(min)) {
                min = mData.getYMin();
                max = mData.getYMax();
            }
            for (LimitLine l : axis.getLimitLines()) {
                min = Math.min(min, l.getLimit());
                max = Math.max(max, l.getLimit());
            }
            // Any bar data set pulls each y range down to include zero; the library adds no such
            // floor, so its bar axes start at zero only when an axis minimum is set.
            if (bars) {
                min = Math.min(min, 0);
            }
            float space = (max - min) * 0.1f;
            min = axis.getAxisMinimum() != null ? axis.getAxisMinimum() : min - space;
            max = axis.getAxisMaximum() != null ? axis.getAxisMaximum() : max + space;
            if (!(max > min)) {
                max = min + 1f;
            }
            mYMin[side.ordinal()] = min;
            mYMax[side.ordinal()] = max;
        }
    }

    private float maxLabelWidth(YAxis axis) {
        float width = 0;
        int i = axis.getAxisDependency().ordinal();
        for (float t : ticks(axis, mYMin[i], mYMax[i])) {
            width = Math.max(width, mTextPaint.measureText(format(axis.getValueFormatter(), t)));
        }
        return width;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        computeRanges();
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        float leftLabels = mAxisLeft.isEnabled() ? maxLabelWidth(mAxisLeft) + dp(6) : 0;
        mTextPaint.setTextSize(dp(mAxisRight.getTextSize()));
        float rightLabels = mAxisRight.isEnabled() ? maxLabelWidth(mAxisRight) + dp(6) : 0;
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        float[] xTicks = ticks(mXAxis, mXMin, mXMax);
        float labelWidth = 0;
        for (float t : xTicks) {
            labelWidth = Math.max(labelWidth, mTextPaint.measureText(format(mXAxis.getValueFormatter(), t)));
        }
        double angle = Math.toRadians(mXAxis.getLabelRotationAngle());
        float labelHeight = (float) (Math.abs(labelWidth * Math.sin(angle)) + Math.abs(mTextPaint.getFontSpacing() * Math.cos(angle))) + dp(4);
        // Any x-axis position other than BOTTOM puts the labels above the plot; the library's
        // inside and both-sided placements have no counterpart here.
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float xLabels = mXAxis.isEnabled() ? labelHeight : 0;

        mLeft = dp(mExtraOffsets[0]) + Math.max(leftLabels, dp(8));
        mRight = getWidth() - dp(mExtraOffsets[2]) - Math.max(rightLabels, dp(8));
        mTop = dp(mExtraOffsets[1]) + dp(8) + (xBottom ? 0 : xLabels);
        mBottom = getHeight() - dp(mExtraOffsets[3]) - legendHeight() - dp(4) - (xBottom ? xLabels : 0);
        if (mRight <= mLeft || mBottom <= mTop) {
            return;
        }
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mLeft, mTop, mRight, mBottom, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setPathEffect(null);
        mPaint.setStrokeWidth(dp(0.5f));

        // x grid and labels
        for (float t : xTicks) {
            float x = px(t);
            if (mXAxis.isDrawGridLinesEnabled()) {
                // Grid and axis lines use fixed gray tones and widths, not the grid and axis line
                // colors and widths that the library reads from each axis.
                mPaint.setColor(Color.GRAY);
                canvas.drawLine(x, mTop, x, mBottom, mPaint);
            }
            if (mXAxis.isEnabled()) {
                String label = format(mXAxis.getValueFormatter(), t);
                mTextPaint.setColor(mXAxis.getTextColor());
                mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
                float y = xBottom ? mBottom + dp(2) : mTop - labelHeight;
                canvas.save();
                canvas.translate(x, y + labelHeight / 2f);
                canvas.rotate(mXAxis.getLabelRotationAngle());
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(label, 0, -(mTextPaint.ascent() + mTextPaint.descent()) / 2f, mTextPaint);
                canvas.restore();
            }
        }
        if (mXAxis.isEnabled()) {
            mPaint.setColor(Color.GRAY);
            float y = xBottom ? mBottom : mTop;
            canvas.drawLine(mLeft, y, mRight, y, mPaint);
        }
        // y grid, labels and limit lines
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            YAxis.AxisDependency side = axis.getAxisDependency();
            boolean left = side == YAxis.AxisDependency.LEFT;
            mTextPaint.setTextSize(dp(axis.getTextSize()));
            mTextPaint.setColor(axis.getTextColor());
            mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            for (float t : ticks(axis, mYMin[side.ordinal()], mYMax[side.ordinal()])) {
                float y = py(t, side);
                if (axis.isDrawGridLinesEnabled()) {
                    mPaint.setColor(Color.LTGRAY);
                    canvas.drawLine(mLeft, y, mRight, y, mPaint);
                }
                canvas.drawText(format(axis.getValueFormatter(), t), left ? mLeft - dp(4) : mRight + dp(4),
                        y - (mTextPaint.ascent() + mTextPaint.descent()) / 2f, mTextPaint);
            }
            mPaint.setColor(Color.GRAY);
            canvas.drawLine(left ? mLeft : mRight, mTop, left ? mLeft : mRight, mBottom, mPaint);
            for (LimitLine l : axis.getLimitLines()) {
                float y = py(l.getLimit(), side);
                mPaint.setColor(l.getLineColor());
                mPaint.setStrokeWidth(dp(1));
                float[] dash = l.getDash();
                mPaint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dp(dash[0]), dp(dash[1])}, 0));
                Path path = new Path();
                path.moveTo(mLeft, y);
                path.lineTo(mRight, y);
                canvas.drawPath(path, mPaint);
                mPaint.setPathEffect(null);
                mPaint.setStrokeWidth(dp(0.5f));
                if (l.getLabel() != null) {
                    mTextPaint.setTextSize(dp(l.getTextSize()));
                    mTextPaint.setColor(l.getTextColor());
                    mTextPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(l.getLabel(), mRight - dp(4), y - dp(3), mTextPaint);
                }
            }
        }
        // data, clipped to the plot area
        canvas.save();
        canvas.clipRect(mLeft, mTop - dp(6), mRight, mBottom);
        List<DataSet<?>> sets = mData.getAllDataSets();
        for (DataSet<?> set : sets) {
            if (set instanceof BarDataSet) {
                drawBars(canvas, set);
            }
        }
        for (DataSet<?> set : sets) {
            if (set instanceof LineDataSet) {
                drawLine(canvas, (LineDataSet) set);
            }
        }
        // The selection is marked by one vertical line in a fixed color, whereas the library uses
        // the set's highlight color and draws crossing lines on line data and a shaded bar on bar
        // data.
        if (mHighlight != null && mHighlightEntry != null) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(Color.rgb(255, 187, 115));
            mPaint.setStrokeWidth(dp(1));
            float x = px(mHighlightEntry.getX());
            canvas.drawLine(x, mTop, x, mBottom, mPaint);
        }
        canvas.restore();
    }

    private void drawBars(Canvas canvas, DataSet<?> set) {
        YAxis.AxisDependency side = set.getAxisDependency();
        float half = (px(BAR_WIDTH) - px(0)) / 2f;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(e.getX());
            float base = py(Math.max(0, mYMin[side.ordinal()]), side);
            float top = py(e.getY(), side);
            mPaint.setColor(set.getColor(i));
            canvas.drawRect(x - half, Math.min(top, base), x + half, Math.max(top, base), mPaint);
            drawValue(canvas, set, i, x, Math.min(top, base) - dp(3));
        }
    }

    private void drawLine(Canvas canvas, LineDataSet set) {
        YAxis.AxisDependency side = set.getAxisDependency();
        Path path = new Path();
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (i == 0) {
                path.moveTo(px(e.getX()), py(e.getY(), side));
            } else {
                path.lineTo(px(e.getX()), py(e.getY(), side));
            }
        }
        if (set.isDrawFilledEnabled() && set.getEntryCount() > 0) {
            Path fill = new Path(path);
            fill.lineTo(px(set.getEntryForIndex(set.getEntryCount() - 1).getX()), mBottom);
            fill.lineTo(px(set.getEntryForIndex(0).getX()), mBottom);
            fill.close();
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor((set.getColor() & 0x00ffffff) | 0x55000000);
            canvas.drawPath(fill, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(set.getLineWidth()));
        mPaint.setColor(set.getColor());
        canvas.drawPath(path, mPaint);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(e.getX());
            float y = py(e.getY(), side);
            if (set.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getCircleColor(i));
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()) / 2f, mPaint);
                }
            }
            drawValue(canvas, set, i, x, y - dp(set.isDrawCirclesEnabled() ? set.getCircleRadius() + 3 : 4));
        }
    }

    private void drawValue(Canvas canvas, DataSet<?> set, int i, float x, float y) {
        if (!set.isDrawValuesEnabled()) {
            return;
        }
        mTextPaint.setTextSize(dp(set.getValueTextSize()));
        mTextPaint.setColor(set.getValueTextColor(i));
        mTextPaint.setTypeface(set.getValueTypeface());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(format(set.getValueFormatter(), set.getEntryForIndex(i).getY()), x, y, mTextPaint);
        mTextPaint.setTypeface(null);
    }

    @Override
    protected float[] pixelFor(Entry e, int dataSetIndex) {
        List<DataSet<?>> sets = mData.getAllDataSets();
        if (dataSetIndex < 0 || dataSetIndex >= sets.size() || mRight <= mLeft) {
            return null;
        }
        return new float[]{px(e.getX()), py(e.getY(), sets.get(dataSetIndex).getAxisDependency())};
    }

    /** A tap selects the point nearest in x (tapping it again clears it) and tells the listener. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        // Every ACTION_UP counts as a tap, even at the end of a swipe; the library's touch
        // listener drags and zooms and highlights only on a single tap.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        Entry best = null;
        int bestSet = -1;
        float bestDistance = Float.MAX_VALUE;
        List<DataSet<?>> sets = mData.getAllDataSets();
        for (int s = 0; s < sets.size(); s++) {
            DataSet<?> set = sets.get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e.getX() < mXMin || e.getX() > mXMax) {
                    continue;
                }
                float distance = Math.abs(px(e.getX()) - event.getX());
                // Only the x distance counts, so the earlier data set wins when sets share an x;
                // the library also weighs the y distance to the touch.
                if (distance < bestDistance) {
                    best = e;
                    bestSet = s;
                    bestDistance = distance;
                }
            }
        }
        if (best == null || best == mHighlightEntry) {
            mHighlight = null;
            mHighlightEntry = null;
            if (mSelectionListener != null) {
                mSelectionListener.onNothingSelected();
            }
        } else {
            mHighlight = new Highlight(best.getX(), best.getY(), bestSet);
            mHighlightEntry = best;
            if (mSelectionListener != null) {
                mSelectionListener.onValueSelected(best, mHighlight);
            }
        }
        performClick();
        invalidate();
        return true;
    }
}
