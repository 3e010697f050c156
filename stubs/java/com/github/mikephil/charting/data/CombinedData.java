// Stand-in for MPAndroidChart: bar data and line data shown together in one CombinedChart.
package com.github.mikephil.charting.data;

import java.util.List;

public class CombinedData extends ChartData<Object> {
    private BarData mBarData;
    private LineData mLineData;

    public CombinedData() {
    }

    public void setData(BarData data) {
        mBarData = data;
    }

    public void setData(LineData data) {
        mLineData = data;
    }

    /** Bars first, so lines are drawn over them. */
    @Override
    public List<DataSet<?>> getAllDataSets() {
        List<DataSet<?>> all = super.getAllDataSets();
        if (mBarData != null) {
            all.addAll(mBarData.getAllDataSets());
        }
        if (mLineData != null) {
            all.addAll(mLineData.getAllDataSets());
        }
        return all;
    }

    @Override
    public int getDataSetCount() {
        return getAllDataSets().size();
    }
}
