// Stand-in for MPAndroidChart: base chart view; keeps the data given, draws it (subclasses), the legend and the "no data" text, and the marker of the selected point.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected MarkerView mMarker;
    protected OnChartValueSelectedListener mSelectionListener;
    private String mNoDataText = "No chart data available.";
    protected boolean mTouchEnabled = true;
    /** Extra space around the chart in dp: left, top, right, bottom. */
    protected final float[] mExtraOffsets = new float[4];
    protected Highlight mHighlight;
    protected Entry mHighlightEntry;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        mHighlightEntry = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        setData(null);
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    /** No animation here: the chart is drawn at once. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
    }

    /** There is no fling here. */
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected static String format(ValueFormatter formatter, float value) {
        // With no formatter, up to two decimals are printed; the library's default formatter
        // instead picks its decimal count from the data's value range.
        return formatter != null ? formatter.getFormattedValue(value) : new DecimalFormat("#.##").format(value);
    }

    protected boolean hasEntries() {
        if (mData == null) {
            return false;
        }
        for (DataSet<?> set : mData.getAllDataSets()) {
            if (set.getEntryCount() > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The no-data text shows here also when every data set is empty, while the library shows
        // it only when the data is null.
        if (!hasEntries()) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextSize(dp(12));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        drawChart(canvas);
        drawLegend(canvas);
        if (mMarker != null && mHighlight != null && mHighlightEntry != null) {
            float[] pos = pixelFor(mHighlightEntry, mHighlight.getDataSetIndex());
            if (pos != null) {
                mMarker.refreshContent(mHighlightEntry, mHighlight);
                mMarker.draw(canvas, pos[0], pos[1]);
            }
        }
    }

    protected abstract void drawChart(Canvas canvas);

    /** Pixel position of an entry, or null when the chart has no such position. */
    protected float[] pixelFor(Entry e, int dataSetIndex) {
        return null;
    }

    /** Height in px the legend takes below the chart (horizontal bottom legend only). */
    protected float legendHeight() {
        // A top legend or a vertical one takes no room here and may overlap the chart; the library
        // also offsets the chart for top legends and for vertical legends at the left or right.
        if (!mLegend.isEnabled() || legendLabels().isEmpty()
                || mLegend.getOrientation() != Legend.LegendOrientation.HORIZONTAL
                || mLegend.getVerticalAlignment() != Legend.LegendVerticalAlignment.BOTTOM) {
            return 0;
        }
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        return legendRows().size() * (mTextPaint.getFontSpacing() + dp(mLegend.getYEntrySpace())) + dp(mLegend.getYOffset());
    }

    /**
     * One legend entry per data set with a non-empty label; for pie data the library lists one
     * entry per slice instead.
     */
    private List<DataSet<?>> legendLabels() {
        List<DataSet<?>> named = new ArrayList<>();
        if (mData != null) {
            for (DataSet<?> set : mData.getAllDataSets()) {
                if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                    named.add(set);
                }
            }
        }
        return named;
    }

    private float entryWidth(DataSet<?> set) {
        // The colour square here is as wide as the text size, with a 4 dp gap before the label;
        // the library sizes and spaces the square by its own form settings.
        return mTextPaint.getTextSize() + dp(4) + mTextPaint.measureText(set.getLabel());
    }

    /** Horizontal legend split into rows that fit the width (one row unless word wrap is on). */
    private List<List<DataSet<?>>> legendRows() {
        List<List<DataSet<?>>> rows = new ArrayList<>();
        List<DataSet<?>> row = new ArrayList<>();
        float width = 0;
        float max = getWidth() - 2 * dp(mLegend.getXOffset());
        for (DataSet<?> set : legendLabels()) {
            float w = entryWidth(set) + dp(mLegend.getXEntrySpace());
            if (mLegend.isWordWrapEnabled() && !row.isEmpty() && width + w > max) {
                rows.add(row);
                row = new ArrayList<>();
                width = 0;
            }
            row.add(set);
            width += w;
        }
        if (!row.isEmpty()) {
            rows.add(row);
        }
        return rows;
    }

    private void drawLegend(Canvas canvas) {
        List<DataSet<?>> named = legendLabels();
        if (!mLegend.isEnabled() || named.isEmpty()) {
            return;
        }
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float line = mTextPaint.getFontSpacing() + dp(mLegend.getYEntrySpace());
        List<List<DataSet<?>>> rows = new ArrayList<>();
        if (mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL) {
            for (DataSet<?> set : named) {
                List<DataSet<?>> one = new ArrayList<>();
                one.add(set);
                rows.add(one);
            }
        } else {
            rows = legendRows();
        }
        float y = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? dp(mLegend.getYOffset())
                : getHeight() - dp(mLegend.getYOffset()) - rows.size() * line;
        for (List<DataSet<?>> row : rows) {
            float rowWidth = 0;
            for (DataSet<?> set : row) {
                rowWidth += entryWidth(set) + dp(mLegend.getXEntrySpace());
            }
            float x;
            if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
                x = getWidth() - dp(mLegend.getXOffset()) - rowWidth;
            } else if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER) {
                x = (getWidth() - rowWidth) / 2f;
            } else {
                x = dp(mLegend.getXOffset());
            }
            float size = mTextPaint.getTextSize();
            for (DataSet<?> set : row) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor());
                canvas.drawRect(x, y + (line - size) / 2f, x + size, y + (line + size) / 2f, mPaint);
                mTextPaint.setColor(mLegend.getTextColor());
                canvas.drawText(set.getLabel(), x + size + dp(4), y + line / 2f - (mTextPaint.ascent() + mTextPaint.descent()) / 2f, mTextPaint);
                x += entryWidth(set) + dp(mLegend.getXEntrySpace());
            }
            y += line;
        }
    }
}
