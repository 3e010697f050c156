/*
 * Binds FunctionInventoryActivity's view fields from a root view and routes clicks on the date
 * label to onViewClicked. unbind then clears every field and the listener. The one-argument
 * constructor uses the window's decor view as the root, so setContentView must have run first.
 * unbind works once; a second call throws.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FunctionInventoryActivity_ViewBinding implements Unbinder {
  private FunctionInventoryActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View tvStartdataView;

  public FunctionInventoryActivity_ViewBinding(FunctionInventoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FunctionInventoryActivity_ViewBinding(final FunctionInventoryActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the message names both the field and the
    // click method that need it.
    view = Utils.findRequiredView(source, R.id.tv_startdata, "field 'tvStartdata' and method 'onViewClicked'");
    target.tvStartdata = Utils.castView(view, R.id.tv_startdata, "field 'tvStartdata'", TextView.class);
    tvStartdataView = view;
    // Filters rapid repeat clicks, so a double tap on the date label opens a single picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each lookup throws if the id is absent or the view is not of the stated class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.linearItem = Utils.findRequiredViewAsType(source, R.id.linear_item, "field 'linearItem'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llPdxx = Utils.findRequiredViewAsType(source, R.id.ll_pdxx, "field 'llPdxx'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FunctionInventoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any second unbind hit the check above.
    this.target = null;

    target.tvStartdata = null;
    target.tvTitle = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.linearItem = null;
    target.rv = null;
    target.refresh = null;
    target.llPdxx = null;

    // Removing the listener drops its reference to the activity held by the view.
    tvStartdataView.setOnClickListener(null);
    tvStartdataView = null;
  }
}
