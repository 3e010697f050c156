/*
 * Connects IotDeviceNewChartActivity to its layout: it finds each view by id, stores it in the
 * activity's fields and sends clicks on the day tab, month tab and both arrows to the activity's
 * onClick. unbind reverses this by clearing the fields and removing the listeners, and may run
 * only once.
 */
package com.soldenex.buchouthings.ui.iotdata;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.github.mikephil.charting.charts.LineChart;

public class IotDeviceNewChartActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private IotDeviceNewChartActivity target;

  /**
   * These keep the clickable views so unbind can remove their listeners after the target's fields
   * are nulled.
   */
  private View tabDayView;

  private View tabMonthView;

  private View imgLastView;

  private View imgNextView;

  public IotDeviceNewChartActivity_ViewBinding(IotDeviceNewChartActivity target) {
    // The single-argument form searches under the window's decor view, so it works only after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public IotDeviceNewChartActivity_ViewBinding(final IotDeviceNewChartActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks the id, and castView
    // fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tab_day, "field 'tabDay' and method 'onClick'");
    target.tabDay = Utils.castView(view, R.id.tab_day, "field 'tabDay'", TextView.class);
    tabDayView = view;
    // Every clickable view forwards to the same onClick, which switches on the view id; the
    // debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_month, "field 'tabMonth' and method 'onClick'");
    target.tabMonth = Utils.castView(view, R.id.tab_month, "field 'tabMonth'", TextView.class);
    tabMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_last, "field 'imgLast' and method 'onClick'");
    target.imgLast = Utils.castView(view, R.id.img_last, "field 'imgLast'", ImageView.class);
    imgLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without click handling are bound here with a single lookup and type check; imgBack
    // gets its listener in onCreate instead.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_next, "field 'imgNext' and method 'onClick'");
    target.imgNext = Utils.castView(view, R.id.img_next, "field 'imgNext'", ImageView.class);
    imgNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvYUnit = Utils.findRequiredViewAsType(source, R.id.tv_yUnit, "field 'tvYUnit'", TextView.class);
    target.mLineChar1 = Utils.findRequiredViewAsType(source, R.id.mLineChar1, "field 'mLineChar1'", LineChart.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    IotDeviceNewChartActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabDay = null;
    target.tabMonth = null;
    target.imgLast = null;
    target.tvDate = null;
    target.imgNext = null;
    target.tvYUnit = null;
    target.mLineChar1 = null;
    target.imgBack = null;
    target.tvTitle = null;

    // Removing the listeners stops a later click from calling onClick on an activity whose view
    // fields are now null.
    tabDayView.setOnClickListener(null);
    tabDayView = null;
    tabMonthView.setOnClickListener(null);
    tabMonthView = null;
    imgLastView.setOnClickListener(null);
    imgLastView = null;
    imgNextView.setOnClickListener(null);
    imgNextView = null;
  }
}
