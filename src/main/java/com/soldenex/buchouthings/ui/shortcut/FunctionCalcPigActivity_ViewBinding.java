/*
 * Connects FunctionCalcPigActivity's annotated fields to the views in its layout and routes clicks
 * on the start date, end date and submit views to its onViewClicked. The constructor looks up each
 * view by ID and fails with the quoted field description if a view is missing or has the wrong
 * type. It keeps the three clickable views so that unbind can detach their listeners. unbind
 * clears the target's fields and may run only once.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FunctionCalcPigActivity_ViewBinding implements Unbinder{

  private FunctionCalcPigActivity target;

  private View view7f090328;

  private View view7f0903a3;

  private View view7f09048f;

  public FunctionCalcPigActivity_ViewBinding(FunctionCalcPigActivity target) {
    // Without an explicit root, lookups search the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FunctionCalcPigActivity_ViewBinding(final FunctionCalcPigActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_startdata, "field 'tvStartdata' and method 'onViewClicked'");
    target.tvStartdata = Utils.castView(view, R.id.tv_startdata, "field 'tvStartdata'", TextView.class);
    view7f0903a3 = view;
    // The debouncing listener passes the click on to onViewClicked, which switches on the view's
    // ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enddata, "field 'tvEnddata' and method 'onViewClicked'");
    target.tvEnddata = Utils.castView(view, R.id.tv_enddata, "field 'tvEnddata'", TextView.class);
    view7f090328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rv and refresh have no click handler, so only their fields are set and no view reference is
    // kept.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    view7f09048f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FunctionCalcPigActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartdata = null;
    target.tvEnddata = null;
    target.rv = null;
    target.refresh = null;
    target.btnSubmit = null;

    // The listeners capture the target, so removing them lets the activity be released after
    // unbind.
    view7f0903a3.setOnClickListener(null);
    view7f0903a3 = null;
    view7f090328.setOnClickListener(null);
    view7f090328 = null;
    view7f09048f.setOnClickListener(null);
    view7f09048f = null;
  }
}
