// Stand-in for MPAndroidChart: the bar series of a chart.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    public BarData() {
    }
}
