/*
 * Binds the ten view fields of CameraInventoryListInlineActivity to their layout views and later
 * clears them. The one-argument constructor searches from the activity window's decor view and
 * passes it to the two-argument constructor. That constructor assigns each field with
 * ButterKnife's Utils.findRequiredViewAsType, and unbind drops the activity reference and nulls
 * every field. Construct it only after the activity's content view is set, because each lookup
 * fails when its id is absent.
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

public class CameraInventoryListInlineActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private CameraInventoryListInlineActivity target;

  public CameraInventoryListInlineActivity_ViewBinding(CameraInventoryListInlineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CameraInventoryListInlineActivity_ViewBinding(CameraInventoryListInlineActivity target,
      View source) {
    this.target = target;

    target.tvStartdata = Utils.findRequiredViewAsType(source, R.id.tv_startdata, "field 'tvStartdata'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvMaxNumber = Utils.findRequiredViewAsType(source, R.id.tv_max_number, "field 'tvMaxNumber'", TextView.class);
    target.linearItem = Utils.findRequiredViewAsType(source, R.id.linear_item, "field 'linearItem'", LinearLayout.class);
    target.llPdxx = Utils.findRequiredViewAsType(source, R.id.ll_pdxx, "field 'llPdxx'", LinearLayout.class);
    // Field names need not match ids: mRecy comes from R.id.recy and mRefresh from R.id.refresh.
    // The class argument must match the field's declared type.
    target.mRecy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'mRecy'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.tvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
  }

  @Override
  public void unbind() {
    CameraInventoryListInlineActivity target = this.target;
    // A second unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartdata = null;
    target.tvTitle = null;
    target.tvCount = null;
    target.tvMaxNumber = null;
    target.linearItem = null;
    target.llPdxx = null;
    target.mRecy = null;
    target.btnSubmit = null;
    target.mRefresh = null;
    target.tvOption = null;
  }
}
