/*
 * Maps times to x linearly with toX over the view's width, so each setter only stores its value
 * and invalidates, and onDraw paints from that state: segments clipped to the view, then ticks,
 * then the current-time mark if it falls in the range. A lift of the finger is mapped back by the
 * inverse formula, stored as the current time and passed to the listener. The range and current
 * time are protected fields that subclasses share.
 */
package com.soldenex.buchouthings.baseview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal time ruler of the playback screen. It spans [rangeStart, rangeEnd) (epoch ms, a whole
 * day by default after setRange), draws hour ticks, the recorded segments and a mark at the current
 * time; a tap reports the time under the finger.
 */
public class TimeRulerView extends View {

    public interface OnTimeSelectListener {
        void onTimeSelected(long timeMillis);
    }

    private static final long HOUR = 60 * 60 * 1000L;

    protected long rangeStart;
    /**
     * Before setRange is called the range is 0 to 24 hours in milliseconds.
     */
    protected long rangeEnd = 24 * HOUR;
    /**
     * -1 lies before the default range, so no mark is drawn until a time is set.
     */
    protected long currentTime = -1;
    /**
     * setSegments copies the list's entries in here, but each {start, stop} array is shared with
     * the caller.
     */
    private final List<long[]> mSegments = new ArrayList<>();
    private final Paint mTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSegmentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTimeSelectListener mListener;

    public TimeRulerView(Context context) {
        this(context, null);
    }

    public TimeRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTickPaint.setColor(0xff999999);
        mTickPaint.setTextSize(24f);
        mSegmentPaint.setColor(0xff74d1b1);
        mMarkPaint.setColor(0xfffda71c);
        mMarkPaint.setStrokeWidth(4f);
    }

    public void setRange(long start, long end) {
        rangeStart = start;
        // An end at or before the start becomes start plus one hour, so the span used as a divisor
        // in toX and onTouchEvent is never zero.
        rangeEnd = end > start ? end : start + HOUR;
        invalidate();
    }

    /**
     * Recorded pieces, each {startMillis, stopMillis}.
     */
    public void setSegments(List<long[]> segments) {
        mSegments.clear();
        if (segments != null) {
            mSegments.addAll(segments);
        }
        invalidate();
    }

    public void setCurrentTime(long timeMillis) {
        currentTime = timeMillis;
        invalidate();
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        mListener = listener;
    }

    private float toX(long time) {
        // The product is taken in double so a millisecond span times the width cannot overflow a
        // long: over 0 to 86,400,000 on a 1080-px view, 43,200,000 (noon) maps to 540.
        return (float) ((time - rangeStart) * (double) getWidth() / (rangeEnd - rangeStart));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        for (long[] segment : mSegments) {
            // A segment wholly outside the view ends with right at or below left and is skipped.
            float left = Math.max(0, toX(segment[0]));
            float right = Math.min(getWidth(), toX(segment[1]));
            if (right > left) {
                canvas.drawRect(left, height / 3f, right, height, mSegmentPaint);
            }
        }
        // Ranges over six hours get hourly ticks, shorter ones ten-minute ticks.
        long step = (rangeEnd - rangeStart) > 6 * HOUR ? HOUR : 10 * 60 * 1000L;
        // The first multiple of step after rangeStart: 3,900,000 with a 600,000 step gives
        // 4,200,000, and 3,600,000 also gives 4,200,000, so the left edge itself gets no tick.
        long first = rangeStart - (rangeStart % step) + step;
        for (long t = first; t < rangeEnd; t += step) {
            float x = toX(t);
            canvas.drawLine(x, height / 3f, x, height, mTickPaint);
        }
        if (currentTime >= rangeStart && currentTime < rangeEnd) {
            float x = toX(currentTime);
            canvas.drawLine(x, 0, x, height, mMarkPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            // Inverse of toX: on a 1080-px view over 0 to 86,400,000, a lift at x 270 gives
            // 21,600,000, six hours in.
            long time = rangeStart + (long) (event.getX() * (double) (rangeEnd - rangeStart) / getWidth());
            setCurrentTime(time);
            if (mListener != null) {
                mListener.onTimeSelected(time);
            }
            performClick();
        }
        // Every event is consumed so the view claims the down and receives the up that follows.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
