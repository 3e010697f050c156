// Stand-in for MPAndroidChart: a pie or ring chart view; draws the slices, the hole and its centre text, and value labels inside or outside the slices.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class PieChart extends Chart<PieData> {
    private boolean mDrawHole = true;
    private float mHoleRadiusPercent = 50f;
    private int mHoleColor = Color.WHITE;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";
    private int mCenterTextColor = Color.BLACK;
    private float mCenterTextSizePx;
    private Typeface mCenterTextTypeface;
    private float mCenterTextOffsetX, mCenterTextOffsetY;
    private float mRotationAngle = 270f;
    private boolean mUsePercentValues;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    /** The translucent ring around the hole is not drawn here. */
    public void setTransparentCircleRadius(float percent) {
    }

    public void setTransparentCircleColor(int color) {
    }

    public void setTransparentCircleAlpha(int alpha) {
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public void setCenterTextColor(int color) {
        mCenterTextColor = color;
    }

    public void setCenterTextSizePixels(float sizePx) {
        mCenterTextSizePx = sizePx;
    }

    /**
     * Ignored here: the centre text is drawn as one unwrapped line of plain text, where the
     * library lays it out over lines within this share of the hole and keeps its styling spans.
     */
    public void setCenterTextRadiusPercent(float percent) {
    }

    public void setCenterTextTypeface(Typeface typeface) {
        mCenterTextTypeface = typeface;
    }

    public void setCenterTextOffset(float x, float y) {
        mCenterTextOffsetX = x;
        mCenterTextOffsetY = y;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    /** The pie does not turn under the finger here either way. */
    public void setRotationEnabled(boolean enabled) {
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    /** Entries carry no labels in this app, so entry labels are never drawn. */
    public void setDrawEntryLabels(boolean enabled) {
    }

    public void setEntryLabelColor(int color) {
    }

    public void setEntryLabelTextSize(float sizeDp) {
    }

    public void setEntryLabelTypeface(Typeface typeface) {
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSetByIndex(0);
        float total = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getY());
        }
        boolean outside = set.isDrawValuesEnabled() && set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float left = dp(mExtraOffsets[0]), top = dp(mExtraOffsets[1]);
        float right = getWidth() - dp(mExtraOffsets[2]), bottom = getHeight() - dp(mExtraOffsets[3]) - legendHeight();
        float cx = (left + right) / 2f, cy = (top + bottom) / 2f;
        float radius = Math.min(right - left, bottom - top) / 2f - dp(set.getSelectionShift());
        if (outside) {
            radius /= 1f + set.getValueLinePart1Length() + set.getValueLinePart2Length() / 2f;
        }
        if (radius <= 0) {
            return;
        }
        float hole = mDrawHole ? radius * mHoleRadiusPercent / 100f : 0;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        RectF ring = new RectF(cx - (radius + hole) / 2f, cy - (radius + hole) / 2f, cx + (radius + hole) / 2f, cy + (radius + hole) / 2f);
        float angle = mRotationAngle;
        for (int i = 0; i < set.getEntryCount() && total > 0; i++) {
            float value = set.getEntryForIndex(i).getY();
            float sweep = Math.abs(value) / total * 360f;
            mPaint.setColor(set.getColor(i));
            if (mDrawHole) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(radius - hole);
                canvas.drawArc(ring, angle, sweep, false, mPaint);
            } else {
                mPaint.setStyle(Paint.Style.FILL);
                canvas.drawArc(oval, angle, sweep, true, mPaint);
            }
            if (set.isDrawValuesEnabled()) {
                drawValue(canvas, set, i, mUsePercentValues ? Math.abs(value) / total * 100f : value,
                        Math.toRadians(angle + sweep / 2f), cx, cy, radius, hole, outside);
            }
            angle += sweep;
        }
        if (mDrawHole && Color.alpha(mHoleColor) > 0) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, hole, mPaint);
        }
        // Centre text is drawn here only with the hole on; the library draws it with the hole off
        // as well.
        if (mDrawHole && mDrawCenterText && mCenterText.length() > 0) {
            mTextPaint.setTextSize(mCenterTextSizePx > 0 ? mCenterTextSizePx : dp(12));
            mTextPaint.setColor(mCenterTextColor);
            mTextPaint.setTypeface(mCenterTextTypeface);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mCenterText.toString(), cx + dp(mCenterTextOffsetX),
                    cy + dp(mCenterTextOffsetY) - (mTextPaint.ascent() + mTextPaint.descent()) / 2f, mTextPaint);
            mTextPaint.setTypeface(null);
        }
    }

    /** Inside: text in the middle of the slice. Outside: a two-part line from the slice edge, text at its end. */
    private void drawValue(Canvas canvas, PieDataSet set, int i, float value, double mid,
                           float cx, float cy, float radius, float hole, boolean outside) {
        float cos = (float) Math.cos(mid), sin = (float) Math.sin(mid);
        mTextPaint.setTextSize(dp(set.getValueTextSize()));
        mTextPaint.setColor(set.getValueTextColor(i));
        mTextPaint.setTypeface(set.getValueTypeface());
        String text = format(set.getValueFormatter(), value);
        if (!outside) {
            float r = (radius + hole) / 2f;
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(text, cx + r * cos, cy + r * sin - (mTextPaint.ascent() + mTextPaint.descent()) / 2f, mTextPaint);
        } else {
            float r0 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
            float r1 = radius * (1f + set.getValueLinePart1Length());
            float x1 = cx + r1 * cos, y1 = cy + r1 * sin;
            float x2 = x1 + Math.signum(cos == 0 ? 1 : cos) * radius * set.getValueLinePart2Length();
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(1));
            mPaint.setColor(set.isUsingSliceColorAsValueLineColor() ? set.getColor(i) : set.getValueLineColor());
            canvas.drawLine(cx + r0 * cos, cy + r0 * sin, x1, y1, mPaint);
            canvas.drawLine(x1, y1, x2, y1, mPaint);
            mTextPaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
            canvas.drawText(text, x2 + (cos >= 0 ? dp(2) : -dp(2)), y1 - (mTextPaint.ascent() + mTextPaint.descent()) / 2f, mTextPaint);
        }
        mTextPaint.setTypeface(null);
    }
}
