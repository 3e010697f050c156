/*
 * MPAndroidChart marker that setData fills with the chart's x names, bar entries, line series and
 * three title and unit pairs; refreshContent then looks up the tapped index in each and writes
 * three text lines, hiding the fourth. Entries are matched by rounding each x to an int, and
 * numbers are shown with at most two decimals. setData has to run before a tap for the lookups to
 * find anything.
 */
package com.soldenex.buchouthings.baseview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.utils.NullUtil;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 预警分析 bar + line chart MarkView: the category name, the bar value (预警数量) and the line value
 * (未处理占比) of the tapped index.
 */
@SuppressLint("ViewConstructor")
public class WarnAnalysisChartLineMarkView extends MarkerView {

    private final TextView tv_value_01, tv_value_02, tv_value_03, tv_value_04;
    private List<String> mXNames;//横坐标
    private List<BarEntry> barEntries;//柱状图数据
    /**
     * Only the first series of this list is searched in refreshContent.
     */
    private List<List<Entry>> lineEntryList;//折线数据
    private String title1, title2, title3;
    private String unit1, unit2, unit3;

    public WarnAnalysisChartLineMarkView(Context context) {
        super(context, R.layout.view_chart_text);
        tv_value_01 = findViewById(R.id.tv_value_01);
        tv_value_02 = findViewById(R.id.tv_value_02);
        tv_value_03 = findViewById(R.id.tv_value_03);
        tv_value_04 = findViewById(R.id.tv_value_04);
    }

    public void setData(List<String> xNames, List<BarEntry> bars, List<List<Entry>> lines,
                        String title01, String title02, String title03,
                        String unit01, String unit02, String unit03) {
        mXNames = xNames;
        barEntries = bars;
        lineEntryList = lines;
        title1 = title01;title2 = title02;title3 = title03;
        unit1 = unit01;unit2 = unit02;unit3 = unit03;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // With #.## a value of 3.0 shows as 3 and 2.5 as 2.5.
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        // Bars, line points and names share one index: the entry's x.
        int index = Math.round(e.getX());
        String name = "", barValue = "", lineValue = "";
        if (mXNames != null && index >= 0 && index < mXNames.size()) {
            name = NullUtil.nullToStr(mXNames.get(index));
        }
        if (barEntries != null) {
            // A full scan with no break, so if two bars round to the same index the later one is
            // shown.
            for (BarEntry entry : barEntries) {
                if (Math.round(entry.getX()) == index) {
                    barValue = decimalFormat.format(entry.getY());
                }
            }
        }
        if (NullUtil.isNotNull(lineEntryList)) {
            // Searched with the same rounding match as the bars.
            for (Entry entry : lineEntryList.get(0)) {
                if (Math.round(entry.getX()) == index) {
                    lineValue = decimalFormat.format(entry.getY());
                }
            }
        }
        tv_value_01.setVisibility(View.VISIBLE);
        tv_value_02.setVisibility(View.VISIBLE);
        tv_value_03.setVisibility(View.VISIBLE);
        tv_value_04.setVisibility(View.GONE);
        // unit1 is placed after the category name, while unit2 and unit3 follow the values.
        tv_value_01.setText(NullUtil.nullToStr(title1) + ":" + name + NullUtil.nullToStr(unit1));
        tv_value_02.setText(NullUtil.nullToStr(title2) + ":" + NullUtil.nullToStrLine(barValue) + NullUtil.nullToStr(unit2));
        tv_value_03.setText(NullUtil.nullToStr(title3) + ":" + NullUtil.nullToStrLine(lineValue) + NullUtil.nullToStr(unit3));
        // The base call comes last so the marker is measured and laid out with the new texts.
        super.refreshContent(e, highlight);
    }

    /**
     * The offset is added to the point's position: minus half the width and minus the full height
     * put the marker's bottom centre on the point.
     */
    @Override
    public MPPointF getOffset() {
        // Centred above the tapped point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
