// Stand-in for MPAndroidChart: the type of the line series a LineData holds (LineDataSet implements it).
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
