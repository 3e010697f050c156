package com.soldenex.buchouthings.baseview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The fine ruler under the day ruler: one hour around the current time, for picking a minute.
 */
public class TimeRulerPickView extends TimeRulerView {
    private static final long HALF_HOUR = 30 * 60 * 1000L;

    public TimeRulerPickView(Context context) {
        super(context);
    }

    public TimeRulerPickView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Centres the hour window on the given time, then marks it.
     */
    public void centerOn(long timeMillis) {
        setRange(timeMillis - HALF_HOUR, timeMillis + HALF_HOUR);
        setCurrentTime(timeMillis);
    }
}
