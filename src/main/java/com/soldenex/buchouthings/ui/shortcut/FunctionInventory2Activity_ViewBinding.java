/*
 * Connects FunctionInventory2Activity to its layout. The constructor looks up each annotated view
 * by id under a root view, casts it, and stores it in the matching activity field. For
 * tv_startdata, img1 and img2 it also installs a debounced click listener that forwards to
 * onViewClicked. unbind reverses this by nulling every field and removing the three listeners, and
 * it may run only once per binding.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FunctionInventory2Activity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the bindings as already released.
   */
  private FunctionInventory2Activity target;

  /**
   * These views are kept only so that unbind can detach their click listeners.
   */
  private View tvStartdataView;
  private View img1View;
  private View img2View;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found.
   */
  public FunctionInventory2Activity_ViewBinding(FunctionInventory2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FunctionInventory2Activity_ViewBinding(final FunctionInventory2Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view has a different type; each error message names the field concerned.
    view = Utils.findRequiredView(source, R.id.tv_startdata, "field 'tvStartdata' and method 'onViewClicked'");
    target.tvStartdata = Utils.castView(view, R.id.tv_startdata, "field 'tvStartdata'", TextView.class);
    tvStartdataView = view;
    // The debouncing listener drops repeat taps that arrive before the first tap has been handled,
    // then calls onViewClicked with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.linearItem = Utils.findRequiredViewAsType(source, R.id.linear_item, "field 'linearItem'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llPdxx = Utils.findRequiredViewAsType(source, R.id.ll_pdxx, "field 'llPdxx'", LinearLayout.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvToushu1 = Utils.findRequiredViewAsType(source, R.id.tv_toushu1, "field 'tvToushu1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'onViewClicked'");
    target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
    img1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cv1 = Utils.findRequiredViewAsType(source, R.id.cv1, "field 'cv1'", CardView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.tvToushu2 = Utils.findRequiredViewAsType(source, R.id.tv_toushu2, "field 'tvToushu2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img2, "field 'img2' and method 'onViewClicked'");
    target.img2 = Utils.castView(view, R.id.img2, "field 'img2'", ImageView.class);
    img2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cv2 = Utils.findRequiredViewAsType(source, R.id.cv2, "field 'cv2'", CardView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FunctionInventory2Activity target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartdata = null;
    target.tvTitle = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.linearItem = null;
    target.rv = null;
    target.llPdxx = null;
    target.tvTime1 = null;
    target.tvToushu1 = null;
    target.img1 = null;
    target.cv1 = null;
    target.tvTime2 = null;
    target.tvToushu2 = null;
    target.img2 = null;
    target.cv2 = null;
    target.scrollView = null;
    target.refresh = null;

    // Removing the listeners means these views no longer hold a reference back to the activity
    // through the click callbacks.
    tvStartdataView.setOnClickListener(null);
    tvStartdataView = null;
    img1View.setOnClickListener(null);
    img1View = null;
    img2View.setOnClickListener(null);
    img2View = null;
  }
}
