/*
 * Copies the activity's four annotated views from its layout into its fields by resource ID, and
 * sets them back to null on unbind.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.github.mikephil.charting.charts.LineChart;

public class MaterialsDryerChartActivity_ViewBinding implements Unbinder {
  private MaterialsDryerChartActivity target;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set.
   */
  public MaterialsDryerChartActivity_ViewBinding(MaterialsDryerChartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaterialsDryerChartActivity_ViewBinding(MaterialsDryerChartActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the ID is missing or the view has
    // another type.
    target.tvYUnit = Utils.findRequiredViewAsType(source, R.id.tv_yUnit, "field 'tvYUnit'", TextView.class);
    target.mLineChar1 = Utils.findRequiredViewAsType(source, R.id.mLineChar1, "field 'mLineChar1'", LineChart.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MaterialsDryerChartActivity target = this.target;
    // Clearing target first makes a second unbind fail instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYUnit = null;
    target.mLineChar1 = null;
    target.imgBack = null;
    target.tvTitle = null;
  }
}
