/*
 * Binds Liaota3DChartHumFragment's views by id: the date text views, unit label, chart, list and
 * three value text views. Only the two date views get debounced click listeners, which forward to
 * the fragment's onClick. unbind nulls every bound field, removes both listeners, and throws
 * IllegalStateException if called twice, since target is cleared on the first call.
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

public class Liaota3DChartHumFragment_ViewBinding implements Unbinder {
  private Liaota3DChartHumFragment target;

  /**
   * Kept so unbind can detach the click listeners after the target fields are nulled.
   */
  private View tvStartdataView;
  private View tvEnddataView;

  public Liaota3DChartHumFragment_ViewBinding(final Liaota3DChartHumFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id. The description string names the field and method in
    // that error.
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
    // The three value views are bound without listeners, so clicks on them never reach onClick.
    target.tvValue1 = Utils.findRequiredViewAsType(source, R.id.tv_value1, "field 'tvValue1'", TextView.class);
    target.tvValue2 = Utils.findRequiredViewAsType(source, R.id.tv_value2, "field 'tvValue2'", TextView.class);
    target.tvValue3 = Utils.findRequiredViewAsType(source, R.id.tv_value3, "field 'tvValue3'", TextView.class);
  }

  @Override
  public void unbind() {
    Liaota3DChartHumFragment target = this.target;
    // A null target means unbind already ran. The field is cleared before the others, so repeat
    // calls fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartdata = null;
    target.tvEnddata = null;
    target.tvYUnit = null;
    target.mLineChar1 = null;
    target.rv = null;
    target.tvValue1 = null;
    target.tvValue2 = null;
    target.tvValue3 = null;

    // Detaching the listeners stops later clicks from calling into the fragment.
    tvStartdataView.setOnClickListener(null);
    tvStartdataView = null;
    tvEnddataView.setOnClickListener(null);
    tvEnddataView = null;
  }
}
