// Stand-in for Android-PickerView: date/time picker dialog; one NumberPicker per shown field, kept within the range; confirm hands the Date to the listener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener mListener;
    private final boolean[] mType;
    private final Calendar mDate;
    private final Calendar mStart;
    private final Calendar mEnd;
    private final String[] mLabels;
    private final boolean mCyclic;
    private final NumberPicker[] mPickers = new NumberPicker[6];

    public TimePickerView(Context context, Style style, OnTimeSelectListener listener, boolean[] type,
                          Calendar date, Calendar start, Calendar end, String[] labels, boolean cyclic) {
        super(context, style);
        mListener = listener;
        mType = type;
        mDate = date;
        mStart = start;
        mEnd = end;
        mLabels = labels;
        mCyclic = cyclic;
    }

    /** The picked time, or the start date (now by default) for fields not shown. */
    private Calendar picked() {
        Calendar c = (Calendar) (mDate != null ? mDate : Calendar.getInstance()).clone();
        int day = mPickers[2] != null ? mPickers[2].getValue() : c.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.MILLISECOND, 0);
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (mPickers[i] != null && i != 2) {
                c.set(FIELDS[i], mPickers[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (mStart != null && c.before(mStart)) {
            c.setTimeInMillis(mStart.getTimeInMillis());
        }
        if (mEnd != null && c.after(mEnd)) {
            c.setTimeInMillis(mEnd.getTimeInMillis());
        }
        return c;
    }

    /** Moves every wheel to the given time and fits the day wheel to its month. */
    private void showTime(Calendar c) {
        for (int i = 0; i < 6; i++) {
            if (mPickers[i] != null) {
                if (i == 2) {
                    mPickers[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
                }
                mPickers[i].setValue(c.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            }
        }
    }

    @Override
    protected View createContent() {
        LinearLayout row = new LinearLayout(mContext);
        row.setGravity(Gravity.CENTER);
        // Only the year wheel follows the range here, and months, days and times always span their
        // full scale; a time outside the range is pulled to its nearest end by picked(), whereas
        // the library narrows each wheel at the range's ends.
        int[][] ranges = {{mStart != null ? mStart.get(Calendar.YEAR) : 1900, mEnd != null ? mEnd.get(Calendar.YEAR) : 2100},
                {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (i >= mType.length || !mType[i]) {
                continue;
            }
            NumberPicker picker = new NumberPicker(mContext);
            picker.setMinValue(ranges[i][0]);
            picker.setMaxValue(ranges[i][1]);
            picker.setWrapSelectorWheel(mCyclic);
            picker.setOnValueChangedListener((p, oldValue, newValue) -> showTime(picked()));
            mPickers[i] = picker;
            row.addView(picker);
            TextView label = new TextView(mContext);
            label.setText(mLabels[i]);
            label.setTextSize(mStyle.contentSize);
            row.addView(label);
        }
        Calendar start = (Calendar) (mDate != null ? mDate : Calendar.getInstance()).clone();
        showTime(start);
        showTime(picked());
        return row;
    }

    @Override
    protected void onSubmit() {
        if (mListener != null) {
            // The view argument is null here, where the library passes the clicked view.
            mListener.onTimeSelect(picked().getTime(), null);
        }
    }
}
