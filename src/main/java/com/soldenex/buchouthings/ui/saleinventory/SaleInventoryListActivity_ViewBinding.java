/*
 * Connects each view field of SaleInventoryListActivity to its view in the layout and clears them
 * again later. The constructor looks each id up under the source view, by default the window's
 * decor view, and fails if a view is missing or has the wrong type. unbind nulls the same ten
 * fields and may run only once.
 */
package com.soldenex.buchouthings.ui.saleinventory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SaleInventoryListActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; the null check in unbind relies on it.
   */
  private SaleInventoryListActivity target;

  @UiThread
  public SaleInventoryListActivity_ViewBinding(SaleInventoryListActivity target) {
    // Searches the whole window content, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleInventoryListActivity_ViewBinding(SaleInventoryListActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error message when the view is missing or of the wrong
    // type.
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    target.tvStartdata = Utils.findRequiredViewAsType(source, R.id.tv_startdata, "field 'tvStartdata'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvMaxNumber = Utils.findRequiredViewAsType(source, R.id.tv_max_number, "field 'tvMaxNumber'", TextView.class);
    target.tvSureNumber = Utils.findRequiredViewAsType(source, R.id.tv_sure_number, "field 'tvSureNumber'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    target.linearItem = Utils.findRequiredViewAsType(source, R.id.linear_item, "field 'linearItem'", LinearLayout.class);
    target.llPdxx = Utils.findRequiredViewAsType(source, R.id.ll_pdxx, "field 'llPdxx'", LinearLayout.class);
    target.recyShow = Utils.findRequiredViewAsType(source, R.id.recy_show, "field 'recyShow'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleInventoryListActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVideoName = null;
    target.tvStartdata = null;
    target.tvCount = null;
    target.tvMaxNumber = null;
    target.tvSureNumber = null;
    target.btnSubmit = null;
    target.linearItem = null;
    target.llPdxx = null;
    target.recyShow = null;
    target.mRefresh = null;
  }
}
