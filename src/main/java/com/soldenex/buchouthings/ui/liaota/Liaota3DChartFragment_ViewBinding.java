/*
 * Binds the date text views, the unit label, the chart and the list view of Liaota3DChartFragment
 * by id. The two date views get debounced click listeners that forward to its onClick. unbind
 * nulls those fields, removes the listeners, and throws if it is called again.
 */
package com.soldenex.buchouthings.ui.liaota;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.github.mikephil.charting.charts.LineChart;

public class Liaota3DChartFragment_ViewBinding implements Unbinder {
  private Liaota3DChartFragment target;

  /**
   * Kept so unbind can remove the listeners after the target fields are nulled.
   */
  private View tvStartdataView;
  private View tvEnddataView;

  public Liaota3DChartFragment_ViewBinding(final Liaota3DChartFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in its message.
    view = Utils.findRequiredView(source, R.id.tv_startdata, "field 'tvStartdata' and method 'onClick'");
    target.tvStartdata = Utils.castView(view, R.id.tv_startdata, "field 'tvStartdata'", TextView.class);
    tvStartdataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enddata, "field 'tvEnddata' and method 'onClick'");
    target.tvEnddata = Utils.castView(view, R.id.tv_enddata, "field 'tvEnddata'", TextView.class);
    tvEnddataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvYUnit = Utils.findRequiredViewAsType(source, R.id.tv_yUnit, "field 'tvYUnit'", TextView.class);
    target.mLineChar1 = Utils.findRequiredViewAsType(source, R.id.mLineChar1, "field 'mLineChar1'", LineChart.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Liaota3DChartFragment target = this.target;
    // target is nulled first, so a second call is detected and rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartdata = null;
    target.tvEnddata = null;
    target.tvYUnit = null;
    target.mLineChar1 = null;
    target.rv = null;

    // Removing the listeners stops later clicks from reaching the fragment's onClick.
    tvStartdataView.setOnClickListener(null);
    tvStartdataView = null;
    tvEnddataView.setOnClickListener(null);
    tvEnddataView = null;
  }
}
