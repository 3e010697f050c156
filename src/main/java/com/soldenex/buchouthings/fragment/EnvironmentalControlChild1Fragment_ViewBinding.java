/*
 * Wires the views of an inflated layout into the fields of EnvironmentalControlChild1Fragment, and
 * later clears them again. The constructor looks up each view by its R.id in the given root and
 * assigns it straight to the fragment's field, so those fields must be non-private and of the
 * matching types. unbind may run only once, after binding. It drops the stored target first and
 * then nulls every field the constructor set.
 */
package com.soldenex.buchouthings.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.AnnularChartView;

public class EnvironmentalControlChild1Fragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null means the bindings are cleared, and that is
   * what makes a second unbind fail.
   */
  private EnvironmentalControlChild1Fragment target;

  /**
   * Must run on the UI thread, with source being a root that contains every id below. The lookups
   * run in order, so a missing id stops binding partway, with the earlier fields already set.
   */
  @UiThread
  public EnvironmentalControlChild1Fragment_ViewBinding(EnvironmentalControlChild1Fragment target,
      View source) {
    this.target = target;

    // Each lookup throws an exception carrying the quoted field text if the id is absent, or if
    // the view is not of the requested class, for example a plain View under R.id.chartView1
    // instead of an AnnularChartView.
    target.chartView1 = Utils.findRequiredViewAsType(source, R.id.chartView1, "field 'chartView1'", AnnularChartView.class);
    target.chartView2 = Utils.findRequiredViewAsType(source, R.id.chartView2, "field 'chartView2'", AnnularChartView.class);
    target.tvMubiaowendu = Utils.findRequiredViewAsType(source, R.id.tv_mubiaowendu, "field 'tvMubiaowendu'", TextView.class);
    target.tvPingjunwendu = Utils.findRequiredViewAsType(source, R.id.tv_pingjunwendu, "field 'tvPingjunwendu'", TextView.class);
    target.tvShiwaiwendu = Utils.findRequiredViewAsType(source, R.id.tv_shiwaiwendu, "field 'tvShiwaiwendu'", TextView.class);
    target.tvShidu = Utils.findRequiredViewAsType(source, R.id.tv_shidu, "field 'tvShidu'", TextView.class);
    target.tvCo2 = Utils.findRequiredViewAsType(source, R.id.tv_co2, "field 'tvCo2'", TextView.class);
    target.tvNh3 = Utils.findRequiredViewAsType(source, R.id.tv_nh3, "field 'tvNh3'", TextView.class);
    // Four numbered text and progress-bar pairs, then their four LinearLayout rows. Adding a fifth
    // row means a new id and field here plus a matching null in unbind.
    target.tvWendu1 = Utils.findRequiredViewAsType(source, R.id.tv_wendu1, "field 'tvWendu1'", TextView.class);
    target.pbWendu1 = Utils.findRequiredViewAsType(source, R.id.pb_wendu1, "field 'pbWendu1'", ProgressBar.class);
    target.tvWendu2 = Utils.findRequiredViewAsType(source, R.id.tv_wendu2, "field 'tvWendu2'", TextView.class);
    target.pbWendu2 = Utils.findRequiredViewAsType(source, R.id.pb_wendu2, "field 'pbWendu2'", ProgressBar.class);
    target.tvWendu3 = Utils.findRequiredViewAsType(source, R.id.tv_wendu3, "field 'tvWendu3'", TextView.class);
    target.pbWendu3 = Utils.findRequiredViewAsType(source, R.id.pb_wendu3, "field 'pbWendu3'", ProgressBar.class);
    target.tvWendu4 = Utils.findRequiredViewAsType(source, R.id.tv_wendu4, "field 'tvWendu4'", TextView.class);
    target.pbWendu4 = Utils.findRequiredViewAsType(source, R.id.pb_wendu4, "field 'pbWendu4'", ProgressBar.class);
    target.llWendu1 = Utils.findRequiredViewAsType(source, R.id.ll_wendu1, "field 'llWendu1'", LinearLayout.class);
    target.llWendu2 = Utils.findRequiredViewAsType(source, R.id.ll_wendu2, "field 'llWendu2'", LinearLayout.class);
    target.llWendu3 = Utils.findRequiredViewAsType(source, R.id.ll_wendu3, "field 'llWendu3'", LinearLayout.class);
    target.llWendu4 = Utils.findRequiredViewAsType(source, R.id.ll_wendu4, "field 'llWendu4'", LinearLayout.class);
    target.tvXckd = Utils.findRequiredViewAsType(source, R.id.tv_xckd, "field 'tvXckd'", TextView.class);
    target.tvMlkd = Utils.findRequiredViewAsType(source, R.id.tv_mlkd, "field 'tvMlkd'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.svData = Utils.findRequiredViewAsType(source, R.id.sv_data, "field 'svData'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnvironmentalControlChild1Fragment target = this.target;
    // A repeated call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above catches every later call.
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment holds no views of a
    // destroyed layout. A field added above must also be added to this list.
    target.chartView1 = null;
    target.chartView2 = null;
    target.tvMubiaowendu = null;
    target.tvPingjunwendu = null;
    target.tvShiwaiwendu = null;
    target.tvShidu = null;
    target.tvCo2 = null;
    target.tvNh3 = null;
    target.tvWendu1 = null;
    target.pbWendu1 = null;
    target.tvWendu2 = null;
    target.pbWendu2 = null;
    target.tvWendu3 = null;
    target.pbWendu3 = null;
    target.tvWendu4 = null;
    target.pbWendu4 = null;
    target.llWendu1 = null;
    target.llWendu2 = null;
    target.llWendu3 = null;
    target.llWendu4 = null;
    target.tvXckd = null;
    target.tvMlkd = null;
    target.tvEmpty = null;
    target.svData = null;
  }
}
