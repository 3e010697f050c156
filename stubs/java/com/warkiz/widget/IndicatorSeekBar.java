// Stand-in for IndicatorSeekBar: a SeekBar (min..max in whole steps) with a row of tick texts under it and a progress listener.
package com.warkiz.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Wraps an Android SeekBar and a row of tick texts in a vertical LinearLayout. Progress is kept as
 * a whole number offset from min. The constructor reads the Builder's colours and tick-text style
 * once. The Builder's size, tick-mark and indicator setters are ignored, unlike the library, which
 * draws them.
 */
public class IndicatorSeekBar extends LinearLayout {
    private final SeekBar mSeekBar;
    private final LinearLayout mTicks;
    private final Builder mBuilder;
    private OnSeekChangeListener mListener;

    private IndicatorSeekBar(Builder builder) {
        super(builder.context);
        mBuilder = builder;
        setOrientation(VERTICAL);
        mSeekBar = new SeekBar(builder.context);
        // The inner SeekBar always runs from 0, so the range is shifted by min; for example, min 1
        // and max 5 give setMax(4), and getProgress adds min back.
        mSeekBar.setMax(builder.max - builder.min);
        mSeekBar.setProgressTintList(ColorStateList.valueOf(builder.trackProgressColor));
        mSeekBar.setProgressBackgroundTintList(ColorStateList.valueOf(builder.trackBackgroundColor));
        mSeekBar.setThumbTintList(ColorStateList.valueOf(builder.thumbColor));
        addView(mSeekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mTicks = new LinearLayout(builder.context);
        addView(mTicks, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mListener != null) {
                    mListener.onSeeking(new SeekParams(IndicatorSeekBar.this, getProgress(), fromUser));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.onStartTrackingTouch(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** One text per tick, spread evenly under the bar (shown when showTickTexts is on). */
    public void customTickTexts(String[] texts) {
        mTicks.removeAllViews();
        // Old texts are cleared first, so a null array or a bar built without showTickTexts ends
        // with no texts at all.
        if (!mBuilder.showTickTexts || texts == null) {
            return;
        }
        for (String text : texts) {
            TextView view = new TextView(getContext());
            view.setText(text);
            view.setTextSize(mBuilder.tickTextsSize);
            view.setTextColor(mBuilder.tickTextsColor);
            view.setTypeface(mBuilder.tickTextsTypeFace);
            view.setGravity(Gravity.CENTER);
            // Every text gets the same weight, so the texts split the width evenly. The library
            // instead places each text under its own tick mark, so the first and last texts here
            // sit inside the ends of the bar.
            mTicks.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setProgress(float progress) {
        // The value is rounded to a whole step; for example, 2.6 with min 0 sets 3. The library
        // keeps fractional progress when it is allowed.
        mSeekBar.setProgress(Math.round(progress) - mBuilder.min);
    }

    public int getProgress() {
        return mSeekBar.getProgress() + mBuilder.min;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        mListener = listener;
    }

    /** No floating indicator bubble here, so its text format has no effect. */
    public void setIndicatorTextFormat(String format) {
    }

    /** Settings for a seek bar made in code; build() makes the view. */
    public static class Builder {
        final Context context;
        int max = 100;
        int min;
        boolean showTickTexts;
        int tickTextsColor = 0xFF999999;
        int tickTextsSize = 10;
        Typeface tickTextsTypeFace;
        int thumbColor = 0xFF009688;
        int trackProgressColor = 0xFF009688;
        int trackBackgroundColor = 0xFFD7D7D7;

        Builder(Context context) {
            this.context = context;
        }

        public Builder max(float max) {
            // Rounded to an int, so max(2.5f) becomes 3, unlike the library, which keeps float
            // bounds.
            this.max = Math.round(max);
            return this;
        }

        public Builder min(float min) {
            this.min = Math.round(min);
            return this;
        }

        /** Ticks fall on every whole step here. */
        public Builder tickCount(int count) {
            return this;
        }

        public Builder showTickMarksType(int type) {
            return this;
        }

        public Builder tickMarksColor(int color) {
            return this;
        }

        public Builder tickMarksSize(int sizeDp) {
            return this;
        }

        public Builder showTickTexts(boolean show) {
            this.showTickTexts = show;
            return this;
        }

        public Builder tickTextsColor(int color) {
            this.tickTextsColor = color;
            return this;
        }

        public Builder tickTextsSize(int sizeSp) {
            this.tickTextsSize = sizeSp;
            return this;
        }

        public Builder tickTextsTypeFace(Typeface typeface) {
            this.tickTextsTypeFace = typeface;
            return this;
        }

        /** No indicator bubble is drawn in this stand-in. */
        public Builder showIndicatorType(int type) {
            return this;
        }

        public Builder indicatorColor(int color) {
            return this;
        }

        public Builder indicatorTextColor(int color) {
            return this;
        }

        public Builder indicatorTextSize(int sizeSp) {
            return this;
        }

        public Builder thumbColor(int color) {
            this.thumbColor = color;
            return this;
        }

        public Builder thumbSize(int sizeDp) {
            return this;
        }

        public Builder trackProgressColor(int color) {
            this.trackProgressColor = color;
            return this;
        }

        public Builder trackProgressSize(int sizeDp) {
            return this;
        }

        public Builder trackBackgroundColor(int color) {
            this.trackBackgroundColor = color;
            return this;
        }

        public Builder trackBackgroundSize(int sizeDp) {
            return this;
        }

        /** Progress always jumps to whole steps here. */
        public Builder seekSmoothly(boolean smoothly) {
            return this;
        }

        public IndicatorSeekBar build() {
            return new IndicatorSeekBar(this);
        }
    }
}
