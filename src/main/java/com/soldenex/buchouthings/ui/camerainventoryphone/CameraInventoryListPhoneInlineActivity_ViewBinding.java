/*
 * Binds the ten views of the inline phone inventory list screen into the activity's fields and
 * nulls them on unbind. These include the record list, the refresh layout, the submit button and
 * several labels. Lookups run once in the constructor against a root view, so the layout must
 * already be inflated.
 */
package com.soldenex.buchouthings.ui.camerainventoryphone;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CameraInventoryListPhoneInlineActivity_ViewBinding implements Unbinder {
  private CameraInventoryListPhoneInlineActivity target;

  /**
   * Searches the whole window through its decor view.
   */
  public CameraInventoryListPhoneInlineActivity_ViewBinding(
      CameraInventoryListPhoneInlineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each call below throws if its id is missing from source or the view has another type, and the
   * quoted field name appears in that error.
   */
  public CameraInventoryListPhoneInlineActivity_ViewBinding(
      CameraInventoryListPhoneInlineActivity target, View source) {
    this.target = target;

    target.tvStartdata = Utils.findRequiredViewAsType(source, R.id.tv_startdata, "field 'tvStartdata'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvMaxNumber = Utils.findRequiredViewAsType(source, R.id.tv_max_number, "field 'tvMaxNumber'", TextView.class);
    target.linearItem = Utils.findRequiredViewAsType(source, R.id.linear_item, "field 'linearItem'", LinearLayout.class);
    target.llPdxx = Utils.findRequiredViewAsType(source, R.id.ll_pdxx, "field 'llPdxx'", LinearLayout.class);
    // The layout must use a RecyclerView for recy and a SmartRefreshLayout for mRefresh, because
    // the types are checked.
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.tvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
  }

  @Override
  public void unbind() {
    CameraInventoryListPhoneInlineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so a repeated unbind throws the
    // IllegalStateException above.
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
    target.tvOption = null;
  }
}
