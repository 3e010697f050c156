/*
 * Configures one MPAndroidChart PieChart given at construction and fills it with a single
 * PieDataSet built from the caller's entries. Each public show method first calls a private init
 * method that sets the shared look (hole, center text, offsets, legend), then overrides some of
 * those settings and attaches the data, so the init call must come first. Every setting is written
 * onto the same chart object, so anything an init method does not set keeps whatever value an
 * earlier call on that chart left. Values are drawn outside the slices and shown as whole numbers
 * by truncation.
 */
package com.soldenex.buchouthings.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import com.soldenex.buchouthings.R;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class PieChartUtil {
    /**
     * The chart every method changes in place; it is public, so callers can also adjust it between
     * calls.
     */
    public PieChart pieChart;
    /**
     * Used only to look up colour resources for value lines, center text and the data-management
     * slice colours.
     */
    Context mContext;

    public PieChartUtil(PieChart pieChart, Context mContext) {
        this.pieChart = pieChart;
        this.mContext = mContext;
    }

    //初始化实心pieChart
    private void initPieChart() {
        // Baseline for the four solid charts. The hole is turned off here, but every caller except
        // showSolidPieMuttonChart2 turns it back on with radius 60, so this value only shows in
        // that one.
        pieChart.setDrawHoleEnabled(false);
        pieChart.setHoleRadius(40);
        pieChart.setTransparentCircleRadius(30);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(125);
        // Center text drawing is off, so the text, colour and size set below stay invisible unless
        // a later call turns it on.
        pieChart.setDrawCenterText(false);
        pieChart.setCenterText("预警统计");
        pieChart.setCenterTextColor(Color.parseColor("#a1a1a1"));
        pieChart.setCenterTextSizePixels(36);
        pieChart.setCenterTextRadiusPercent(1f);
        pieChart.setCenterTextTypeface(Typeface.DEFAULT);
        pieChart.setCenterTextOffset(0, 0);
        pieChart.setRotationAngle(0);
        // Touch rotation is turned off here. initPieChartWarningLevel does not set it, so that
        // chart keeps whatever rotation setting it already had.
        pieChart.setRotationEnabled(false);
        pieChart.getDescription().setEnabled(false);
        // Slice labels are off, so slices are identified through the legend.
        pieChart.setDrawEntryLabels(false);
        pieChart.setEntryLabelColor(Color.WHITE);
        pieChart.setEntryLabelTextSize(8f);
        pieChart.setEntryLabelTypeface(Typeface.DEFAULT);
        //设置边距
        pieChart.setExtraOffsets(18, 8, 48f, 8f);
        //设置背景
        pieChart.setBackgroundColor(0x00000000);
        //设置环形减速系数
        pieChart.setDragDecelerationFrictionCoef(0.75f);
        // The legend is vertical and pinned top-right. The larger right extra offset above (48)
        // leaves horizontal room beside the pie where it sits.
        Legend legend = pieChart.getLegend();
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setXEntrySpace(2f);
        legend.setYEntrySpace(2f);
        legend.setYOffset(0f);
        legend.setXOffset(10f);
        legend.setTextColor(Color.parseColor("#ffffff"));
        legend.setTextSize(8f);
        legend.setEnabled(true);
    }

    //试验项目实心饼状图
    public void showSolidPieChart(List<PieEntry> entries, final List<Integer> colors) {
        // The shared baseline is applied first. The hole and percent lines after it override it,
        // so moving them before this call would lose them.
        initPieChart();
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleRadius(60);
        pieChart.setHoleColor(Color.parseColor("#00000000"));
        // Raw entry values are shown, not percentages. With the formatter below, an entry of 37.8
        // is labelled 37.
        pieChart.setUsePercentValues(false);
        PieDataSet pieDataSet = new PieDataSet(entries, "");
        pieDataSet.setColors(colors);
        pieDataSet.setDrawValues(true);
        pieDataSet.setValueTextSize(12);
        // Each value label takes the colour at its slice's index, so colors should have one entry
        // per slice. The library cycles the list when it is shorter.
        pieDataSet.setValueTextColors(colors);
        pieDataSet.setValueTypeface(Typeface.DEFAULT_BOLD);
        pieDataSet.setValueLinePart1Length(0.4f);
        pieDataSet.setValueLinePart2Length(0.8f);
        pieDataSet.setValueLinePart1OffsetPercentage(90);
        pieDataSet.setValueLineColor(mContext.getResources().getColor(R.color.colorTextContent));
        // Both positions are outside the slice, which is what makes the library draw the connector
        // lines configured above.
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setUsingSliceColorAsValueLineColor(false);
        pieDataSet.setSliceSpace(0f);
        pieDataSet.setSelectionShift(5f);

        pieDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The cast truncates toward zero: 12.9 becomes "12" and -3.7 becomes "-3". Values
                // are never rounded up.
                return String.valueOf((int) value);
            }
        });

        PieData pieData = new PieData(pieDataSet);
        // Replaces any data the chart held before with this single data set.
        pieChart.setData(pieData);
    }

    //试验项目羊只饼图
    public void showSolidPieMuttonChart(List<PieEntry> entries, final List<Integer> colors) {
        // Hole ring chart that draws no numbers, so only the slices and the legend are visible.
        initPieChart();

        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleRadius(60);
        pieChart.setHoleColor(Color.parseColor("#00000000"));
        pieChart.setUsePercentValues(false);

        PieDataSet pieDataSet = new PieDataSet(entries, "");
        pieDataSet.setColors(colors);
        // With values off, the value text, line and formatter settings below only take effect if
        // this is turned on.
        pieDataSet.setDrawValues(false);
        pieDataSet.setValueTextSize(12);
        pieDataSet.setValueTextColors(colors);
        pieDataSet.setValueTypeface(Typeface.DEFAULT_BOLD);
        pieDataSet.setValueLinePart1Length(0.4f);
        pieDataSet.setValueLinePart2Length(0.4f);
        pieDataSet.setValueLinePart1OffsetPercentage(90);
        pieDataSet.setValueLineColor(mContext.getResources().getColor(R.color.colorTextContent));
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setUsingSliceColorAsValueLineColor(false);
        pieDataSet.setSliceSpace(0f);
        pieDataSet.setSelectionShift(5f);

        pieDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int) value);
            }
        });

        PieData pieData = new PieData(pieDataSet);
        pieChart.setData(pieData);
    }

    //试验项目羊只饼图
    public void showSolidPieMuttonChart2(List<PieEntry> entries, final List<Integer> colors) {
        initPieChart();

        // The only variant that leaves the hole off, giving a filled pie. The hole radius and
        // colour set next stay on the chart but are not drawn.
        pieChart.setDrawHoleEnabled(false);
        pieChart.setHoleRadius(60);
        pieChart.setHoleColor(Color.parseColor("#00000000"));
        pieChart.setUsePercentValues(false);

        PieDataSet pieDataSet = new PieDataSet(entries, "");
        pieDataSet.setColors(colors);
        pieDataSet.setDrawValues(true);
        pieDataSet.setValueTextSize(12);
        pieDataSet.setValueTextColors(colors);
        pieDataSet.setValueTypeface(Typeface.DEFAULT_BOLD);
        pieDataSet.setValueLinePart1Length(0.4f);
        pieDataSet.setValueLinePart2Length(0.4f);
        pieDataSet.setValueLinePart1OffsetPercentage(90);
        pieDataSet.setValueLineColor(mContext.getResources().getColor(R.color.colorTextContent));
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setUsingSliceColorAsValueLineColor(false);
        pieDataSet.setSliceSpace(0f);
        pieDataSet.setSelectionShift(5f);

        pieDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int) value);
            }
        });

        PieData pieData = new PieData(pieDataSet);
        pieChart.setData(pieData);
    }

    //试验项目羊只饼图
    public void showSolidPieMuttonChart3(List<PieEntry> entries, final List<Integer> colors) {
        // Same as showSolidPieChart except that the second segment of each value line is 0.4
        // instead of 0.8.
        initPieChart();

        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleRadius(60);
        pieChart.setHoleColor(Color.parseColor("#00000000"));
        pieChart.setUsePercentValues(false);

        PieDataSet pieDataSet = new PieDataSet(entries, "");
        pieDataSet.setColors(colors);
        pieDataSet.setDrawValues(true);
        pieDataSet.setValueTextSize(12);
        pieDataSet.setValueTextColors(colors);
        pieDataSet.setValueTypeface(Typeface.DEFAULT_BOLD);
        pieDataSet.setValueLinePart1Length(0.4f);
        pieDataSet.setValueLinePart2Length(0.4f);
        pieDataSet.setValueLinePart1OffsetPercentage(90);
        pieDataSet.setValueLineColor(mContext.getResources().getColor(R.color.colorTextContent));
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setUsingSliceColorAsValueLineColor(false);
        pieDataSet.setSliceSpace(0f);
        pieDataSet.setSelectionShift(5f);

        pieDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int) value);
            }
        });

        PieData pieData = new PieData(pieDataSet);
        pieChart.setData(pieData);
    }

    //初始化环形 统计级别
    private void initPieChartWarningLevel() {
        // Baseline for showRingPieChart. It differs from initPieChart in its empty center text,
        // monospace entry typeface and tighter offsets (10, 5, 50, 5), and it does not set
        // rotation.
        pieChart.setDrawHoleEnabled(false);
        pieChart.setHoleRadius(40);
        pieChart.setTransparentCircleRadius(30);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(125);
        pieChart.setDrawCenterText(false);
        pieChart.setCenterText("");
        pieChart.setCenterTextColor(Color.parseColor("#a1a1a1"));
        pieChart.setCenterTextSizePixels(36);
        pieChart.setCenterTextRadiusPercent(1f);
        pieChart.setCenterTextTypeface(Typeface.DEFAULT);
        pieChart.setCenterTextOffset(0, 0);
        pieChart.setRotationAngle(0);
        // This percent mode is switched off again by showRingPieChart, so raw values are what
        // appear.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setDrawEntryLabels(false);
        pieChart.setEntryLabelColor(Color.WHITE);
        pieChart.setEntryLabelTextSize(8f);
        pieChart.setEntryLabelTypeface(Typeface.MONOSPACE);
        //设置边距
        pieChart.setExtraOffsets(10, 5, 50f, 5f);
        //设置背景
        pieChart.setBackgroundColor(0x00000000);
        //设置环形减速系数
        pieChart.setDragDecelerationFrictionCoef(0.75f);
        Legend legend = pieChart.getLegend();
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setXEntrySpace(2f);
        legend.setYEntrySpace(2f);
        legend.setYOffset(0f);
        legend.setXOffset(10f);
        legend.setTextColor(Color.parseColor("#ffffff"));
        legend.setTextSize(8f);
        legend.setEnabled(true);
    }

    //预警统计级别饼状图
    public void showRingPieChart(List<PieEntry> entries, List<Integer> colors) {
        initPieChartWarningLevel();

        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleRadius(60);
        pieChart.setHoleColor(Color.parseColor("#00000000"));
        pieChart.setUsePercentValues(false);

        PieDataSet pieDataSet = new PieDataSet(entries, "");
        pieDataSet.setColors(colors);
        pieDataSet.setDrawValues(true);
        pieDataSet.setValueTextSize(12);
        pieDataSet.setValueTextColors(colors);
        pieDataSet.setValueTypeface(Typeface.DEFAULT_BOLD);

        // The library may vary connector length per slice here instead of using fixed lengths.
        pieDataSet.setValueLineVariableLength(true);
        // No part-one offset percentage is set, so this new data set uses the library default
        // instead of the 90 the solid charts use.
        pieDataSet.setValueLinePart1Length(0.2f);
        pieDataSet.setValueLinePart2Length(0.8f);
        // Fixed grey connectors instead of the colorTextContent resource. Slice-coloured lines are
        // off, so every connector is this grey.
        pieDataSet.setValueLineColor(Color.parseColor("#a1a1a1"));
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setUsingSliceColorAsValueLineColor(false);

        pieDataSet.setSliceSpace(0f);
        pieDataSet.setSelectionShift(5f);

        pieDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int) value);
            }
        });

        PieData pieData = new PieData(pieDataSet);
        pieChart.setData(pieData);
    }

    //数据管理环形饼图初始化
    private void initPieChartDataManage(String text) {
        // Donut baseline with a large hole (radius 80) whose center shows the caller's text in the
        // color_blue resource colour. Unlike the other init methods it sets no extra offsets, so
        // offsets from an earlier call on this chart remain.
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleRadius(80);
        pieChart.setTransparentCircleRadius(30);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(125);
        pieChart.setDrawCenterText(true);
        pieChart.setCenterText(text);
        pieChart.setCenterTextColor(mContext.getResources().getColor(R.color.color_blue));
        pieChart.setCenterTextSizePixels(36);
        pieChart.setCenterTextTypeface(Typeface.DEFAULT);
        pieChart.setCenterTextOffset(0, 0);
        pieChart.setRotationAngle(0);
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setDrawEntryLabels(false);
        pieChart.setEntryLabelColor(Color.WHITE);
        pieChart.setEntryLabelTextSize(8f);
        pieChart.setEntryLabelTypeface(Typeface.MONOSPACE);
        //设置背景
        pieChart.setBackgroundColor(0x00000000);
        //设置环形减速系数
        pieChart.setDragDecelerationFrictionCoef(0.75f);
        // The legend is set up here, but showDataManageRingPieChart hides it right after this
        // method returns.
        Legend legend = pieChart.getLegend();
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setXEntrySpace(2f);
        legend.setYEntrySpace(2f);
        legend.setYOffset(0f);
        legend.setXOffset(10f);
        legend.setTextColor(Color.parseColor("#ffffff"));
        legend.setTextSize(8f);
        legend.setEnabled(true);
    }

    //数据管理环形饼图
    public void showDataManageRingPieChart(List<PieEntry> entries, String text) {
        // Exactly two colours: the first entry is drawn in colorTextNoEdit and the second in
        // remind3. With more entries the library cycles the list, so a third entry reuses the
        // first colour.
        List<Integer> colors = new ArrayList<Integer>();
        colors.add(mContext.getResources().getColor(R.color.colorTextNoEdit));
        colors.add(mContext.getResources().getColor(R.color.remind3));
        // Runs after the colour list is built and before the hole and legend overrides below,
        // which must come after it to take effect.
        initPieChartDataManage(text);

        pieChart.setHoleColor(Color.parseColor("#00000000"));
        pieChart.setUsePercentValues(false);
        pieChart.getLegend().setEnabled(false);

        PieDataSet pieDataSet = new PieDataSet(entries, "");
        pieDataSet.setColors(colors);
        // No values are drawn, so the ring shows only proportions and the center text.
        pieDataSet.setDrawValues(false);
        pieDataSet.setValueTextSize(12);
        pieDataSet.setValueTextColor(mContext.getResources().getColor(R.color.colorMain));
        pieDataSet.setValueTextColors(colors);
        pieDataSet.setValueTypeface(Typeface.DEFAULT_BOLD);

        pieDataSet.setValueLineVariableLength(true);
        pieDataSet.setValueLinePart1Length(0.2f);
        pieDataSet.setValueLinePart2Length(0.8f);
        pieDataSet.setValueLineColor(Color.parseColor("#a1a1a1"));
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setUsingSliceColorAsValueLineColor(false);

        pieDataSet.setSliceSpace(0f);
        pieDataSet.setSelectionShift(5f);

        pieDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int) value);
            }
        });

        PieData pieData = new PieData(pieDataSet);
        pieChart.setData(pieData);
    }
}
