/*
 * Connects the list activity to its layout. The constructor looks up nine views by id, each one
 * required and cast to its class, and stores them in the activity fields of the same names; unbind
 * sets those fields back to null. The one-argument constructor searches the window's decor view,
 * so the content view must already be set.
 */
package com.soldenex.buchouthings.ui.camerainventory;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CameraInventoryListActivity_ViewBinding implements Unbinder {
  private CameraInventoryListActivity target;

  public CameraInventoryListActivity_ViewBinding(CameraInventoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CameraInventoryListActivity_ViewBinding(CameraInventoryListActivity target, View source) {
    this.target = target;

    // A missing id or a mismatched view class fails here with an exception naming the quoted
    // field, rather than leaving the field null.
    target.tvStartdata = Utils.findRequiredViewAsType(source, R.id.tv_startdata, "field 'tvStartdata'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvMaxNumber = Utils.findRequiredViewAsType(source, R.id.tv_max_number, "field 'tvMaxNumber'", TextView.class);
    target.linearItem = Utils.findRequiredViewAsType(source, R.id.linear_item, "field 'linearItem'", LinearLayout.class);
    target.llPdxx = Utils.findRequiredViewAsType(source, R.id.ll_pdxx, "field 'llPdxx'", LinearLayout.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CameraInventoryListActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartdata = null;
    target.tvTitle = null;
    target.tvCount = null;
    target.tvMaxNumber = null;
    target.linearItem = null;
    target.llPdxx = null;
    target.recy = null;
    target.btnSubmit = null;
    target.mRefresh = null;
  }
}
