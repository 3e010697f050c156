/*
 * Binds the temperature chart fragment's views from an inflated layout and sends clicks on its
 * start and end date text views to the fragment's onClick. The constructor finds each required
 * view by id, casts it to the expected type and assigns it to the fragment's field. The two
 * clickable views are also kept here so that unbind can detach their listeners. unbind clears
 * every field and listener and may run only once; a second call throws.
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

public class Liaota3DChartTempFragment_ViewBinding implements Unbinder {
  private Liaota3DChartTempFragment target;

  /**
   * Kept only so unbind can remove the click listener set on the start date view.
   */
  private View startdataView;

  private View enddataView;

  public Liaota3DChartTempFragment_ViewBinding(final Liaota3DChartTempFragment target, View source
      ) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_startdata, "field 'tvStartdata' and method 'onClick'");
    target.tvStartdata = Utils.castView(view, R.id.tv_startdata, "field 'tvStartdata'", TextView.class);
    startdataView = view;
    // Both date views forward to the same target.onClick, so the fragment has to tell them apart
    // by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enddata, "field 'tvEnddata' and method 'onClick'");
    target.tvEnddata = Utils.castView(view, R.id.tv_enddata, "field 'tvEnddata'", TextView.class);
    enddataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType throws if the layout lacks this id or the view is of another type, so
    // the layout must contain every one of these views.
    target.tvYUnit = Utils.findRequiredViewAsType(source, R.id.tv_yUnit, "field 'tvYUnit'", TextView.class);
    target.mLineChar1 = Utils.findRequiredViewAsType(source, R.id.mLineChar1, "field 'mLineChar1'", LineChart.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvValue1 = Utils.findRequiredViewAsType(source, R.id.tv_value1, "field 'tvValue1'", TextView.class);
    target.tvValue2 = Utils.findRequiredViewAsType(source, R.id.tv_value2, "field 'tvValue2'", TextView.class);
    target.tvValue3 = Utils.findRequiredViewAsType(source, R.id.tv_value3, "field 'tvValue3'", TextView.class);
  }

  @Override
  public void unbind() {
    Liaota3DChartTempFragment target = this.target;
    // target doubles as the bound flag, so unbinding twice fails fast instead of silently clearing
    // nothing.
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

    // startdataView and enddataView were set in the constructor, so they are non-null whenever the
    // guard above has passed.
    startdataView.setOnClickListener(null);
    startdataView = null;
    enddataView.setOnClickListener(null);
    enddataView = null;
  }
}
