// Stand-in for MPAndroidChart: the chart's description label; the app only switches it off, and it has no text here.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
