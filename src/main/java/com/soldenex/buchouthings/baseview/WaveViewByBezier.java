/*
 * Draws, on each onDraw, a path that starts at the left edge halfway down, runs a wave of two
 * quadratic curves per wave length across the width, then goes down the right edge, back along the
 * bottom and closes, and fills it in one solid colour.
 */
package com.soldenex.buchouthings.baseview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The wavy top of the feed level in a feed-tower picture: a filled band whose upper edge is a
 * quadratic Bezier wave.
 */
public class WaveViewByBezier extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public WaveViewByBezier(Context context) {
        this(context, null);
    }

    public WaveViewByBezier(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0xfffda71c);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Before layout gives the view a size there is nothing to draw.
        if (width == 0 || height == 0) {
            return;
        }
        // Each wave is half the width, so two whole waves cross the view; with height 100 the
        // control points sit 25 px off the middle, so the curve itself reaches 12.5 px above and
        // below it.
        float waveLength = width / 2f;
        float mid = height / 2f;
        // The path is kept between draws, so it is reset each time to drop the previous curves.
        mPath.reset();
        mPath.moveTo(0, mid);
        for (float x = 0; x < width; x += waveLength) {
            mPath.rQuadTo(waveLength / 4f, -mid / 2f, waveLength / 2f, 0);
            mPath.rQuadTo(waveLength / 4f, mid / 2f, waveLength / 2f, 0);
        }
        mPath.lineTo(width, height);
        mPath.lineTo(0, height);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}
