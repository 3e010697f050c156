/*
 * Draws a ring chart from two arrays the caller sets; each setter swaps in its array, with null
 * taken as empty, and calls invalidate so onDraw runs again. onDraw sums the positive values, fits
 * a square ring to the view's shorter side and strokes one arc per positive value. Values at or
 * below zero take no part of the ring.
 */
package com.soldenex.buchouthings.baseview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring chart: each value of setData takes its share of the ring, drawn clockwise from the top in
 * the colour of the same index in setColors.
 */
public class AnnularChartView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int[] mColors = new int[0];
    private float[] mData = new float[0];

    public AnnularChartView(Context context) {
        this(context, null);
    }

    public AnnularChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    public void setColors(int[] colors) {
        mColors = colors == null ? new int[0] : colors;
        invalidate();
    }

    public void setData(float[] data) {
        mData = data == null ? new float[0] : data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = 0;
        for (float v : mData) {
            if (v > 0) total += v;
        }
        // Nothing is drawn when no value is positive or no colour is set; the colour check also
        // keeps the modulo below from dividing by zero.
        if (total <= 0 || mColors.length == 0) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        // The stroke is an eighth of the square's side and the arc rect is inset by half a stroke
        // so the line stays inside the view: a 400 by 300 view gives size 300, stroke 37.5 and a
        // rect from (68.75, 18.75) to (331.25, 281.25).
        float stroke = size / 8f;
        mPaint.setStrokeWidth(stroke);
        float left = (getWidth() - size) / 2f + stroke / 2f;
        float top = (getHeight() - size) / 2f + stroke / 2f;
        mRect.set(left, top, left + size - stroke, top + size - stroke);
        float start = -90f;
        for (int i = 0; i < mData.length; i++) {
            if (mData[i] <= 0) continue;
            // For data {1, 3} the total is 4, so the arcs sweep 90 and 270 degrees, the first from
            // -90 to 0.
            float sweep = 360f * mData[i] / total;
            // Colours repeat when there are fewer colours than values: with two colours, value
            // index 2 uses colour 0.
            mPaint.setColor(mColors[i % mColors.length]);
            canvas.drawArc(mRect, start, sweep, false, mPaint);
            start += sweep;
        }
    }
}
