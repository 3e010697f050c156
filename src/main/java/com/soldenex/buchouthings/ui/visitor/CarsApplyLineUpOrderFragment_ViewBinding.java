/*
 * Connects CarsApplyLineUpOrderFragment to its layout. The constructor looks up each bound view by
 * id, stores it in the fragment's fields, and attaches debounced click listeners that forward to
 * the fragment's onClick for the requeue button and the two date views. unbind reverses this: it
 * nulls the fragment's fields, removes the listeners, and refuses a second call.
 */
package com.soldenex.buchouthings.ui.visitor;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class CarsApplyLineUpOrderFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null acts as the marker that the bindings were already
   * cleared.
   */
  private CarsApplyLineUpOrderFragment target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * fragment's fields are nulled.
   */
  private View viewBtnRequeue;

  private View viewTvStartdata;

  private View viewTvEnddata;

  public CarsApplyLineUpOrderFragment_ViewBinding(final CarsApplyLineUpOrderFragment target,
      View source) {
    this.target = target;

    View view;
    // The required-view lookups fail if the layout lacks the id, and the message names the field
    // involved.
    target.rvQueue = Utils.findRequiredViewAsType(source, R.id.rv_queue, "field 'rvQueue'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_requeue, "field 'btnRequeue' and method 'onClick'");
    target.btnRequeue = Utils.castView(view, R.id.btn_requeue, "field 'btnRequeue'", Button.class);
    viewBtnRequeue = view;
    // Each of the three listeners passes the clicked view to target.onClick, which switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_startdata, "field 'tvStartdata' and method 'onClick'");
    target.tvStartdata = Utils.castView(view, R.id.tv_startdata, "field 'tvStartdata'", TextView.class);
    viewTvStartdata = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enddata, "field 'tvEnddata' and method 'onClick'");
    target.tvEnddata = Utils.castView(view, R.id.tv_enddata, "field 'tvEnddata'", TextView.class);
    viewTvEnddata = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvChepaiXingming = Utils.findRequiredViewAsType(source, R.id.tv_chepai_xingming, "field 'tvChepaiXingming'", TextView.class);
    target.tvCheliangdaxiaoXingbie = Utils.findRequiredViewAsType(source, R.id.tv_cheliangdaxiao_xingbie, "field 'tvCheliangdaxiaoXingbie'", TextView.class);
  }

  @Override
  public void unbind() {
    CarsApplyLineUpOrderFragment target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its references to the destroyed view hierarchy.
    target.rvQueue = null;
    target.btnRequeue = null;
    target.tvStartdata = null;
    target.tvEnddata = null;
    target.tvChepaiXingming = null;
    target.tvCheliangdaxiaoXingbie = null;

    // The listeners are removed so the views no longer hold references back to the fragment.
    viewBtnRequeue.setOnClickListener(null);
    viewBtnRequeue = null;
    viewTvStartdata.setOnClickListener(null);
    viewTvStartdata = null;
    viewTvEnddata.setOnClickListener(null);
    viewTvEnddata = null;
  }
}
