// Stand-in for MPAndroidChart: the data sets of one chart and their x/y bounds (computed on demand, so always current).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

public class ChartData<T> {
    protected final List<T> mDataSets = new ArrayList<>();

    public ChartData() {
    }

    public ChartData(List<? extends T> dataSets) {
        if (dataSets != null) {
            mDataSets.addAll(dataSets);
        }
    }

    public void addDataSet(T set) {
        mDataSets.add(set);
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return index >= 0 && index < mDataSets.size() ? mDataSets.get(index) : null;
    }

    /** Bounds are recomputed on every read, so there is nothing to refresh. */
    public void notifyDataChanged() {
    }

    /** Every set the chart draws (a combined chart holds those of its bar and line data). */
    public List<DataSet<?>> getAllDataSets() {
        List<DataSet<?>> all = new ArrayList<>();
        for (T set : mDataSets) {
            all.add((DataSet<?>) set);
        }
        return all;
    }

    public float getXMin() {
        return bound(true, false, null);
    }

    public float getXMax() {
        return bound(true, true, null);
    }

    public float getYMin() {
        return bound(false, false, null);
    }

    public float getYMax() {
        return bound(false, true, null);
    }

    public float getYMin(YAxis.AxisDependency dependency) {
        return bound(false, false, dependency);
    }

    public float getYMax(YAxis.AxisDependency dependency) {
        return bound(false, true, dependency);
    }

    /** Min or max of x or y over the sets (of one axis side when given); NaN when there is no entry. */
    private float bound(boolean x, boolean max, YAxis.AxisDependency dependency) {
        float result = Float.NaN;
        for (DataSet<?> set : getAllDataSets()) {
            if (dependency != null && set.getAxisDependency() != dependency) {
                continue;
            }
            for (Entry e : set.getValues()) {
                float v = x ? e.getX() : e.getY();
                if (Float.isNaN(result) || (max ? v > result : v < result)) {
                    result = v;
                }
            }
        }
        return result;
    }
}
