/*
 * Binds an activity's layout to its fields and sends clicks on three views to one handler. The
 * constructor finds each required view by id and stores it in the target's field. For the two date
 * texts and the submit button, it also keeps a reference to the view and installs a debouncing
 * listener that calls onViewClicked with the clicked view. Call unbind only once, after
 * construction: it clears every bound field and removes the three listeners.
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

public class FunctionCalcPigOldActivity_ViewBinding implements Unbinder {
  private FunctionCalcPigOldActivity target;

  /**
   * The three view fields exist only so that unbind can detach the listeners after the target's
   * fields have been nulled.
   */
  private View view2131230795;

  private View view2131230792;

  private View view2131230844;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity window.
   */
  public FunctionCalcPigOldActivity_ViewBinding(FunctionCalcPigOldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FunctionCalcPigOldActivity_ViewBinding(final FunctionCalcPigOldActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_startdata, "field 'tvStartdata' and method 'onViewClicked'");
    target.tvStartdata = Utils.castView(view, R.id.tv_startdata, "field 'tvStartdata'", TextView.class);
    view2131230795 = view;
    // All three listeners call the same onViewClicked with the clicked view, so that method has to
    // tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enddata, "field 'tvEnddata' and method 'onViewClicked'");
    target.tvEnddata = Utils.castView(view, R.id.tv_enddata, "field 'tvEnddata'", TextView.class);
    view2131230792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The list and the refresh layout are only assigned to fields and get no click listener, so no
    // reference to them is kept here.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    view2131230844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FunctionCalcPigOldActivity target = this.target;
    // A second unbind fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartdata = null;
    target.tvEnddata = null;
    target.rv = null;
    target.refresh = null;
    target.btnSubmit = null;

    // Listeners are removed through the references kept at bind time, since the target's fields
    // were cleared just above.
    view2131230795.setOnClickListener(null);
    view2131230795 = null;
    view2131230792.setOnClickListener(null);
    view2131230792 = null;
    view2131230844.setOnClickListener(null);
    view2131230844 = null;
  }
}
