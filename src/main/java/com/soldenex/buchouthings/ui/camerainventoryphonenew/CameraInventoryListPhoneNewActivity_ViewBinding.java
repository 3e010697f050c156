/*
 * Binds the widgets of the new inventory list screen to fields of its activity by resource id and
 * clears them again on unbind. The activity's fields are filled when the constructor returns.
 * unbind() nulls every one of them and may be called once.
 */
package com.soldenex.buchouthings.ui.camerainventoryphonenew;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CameraInventoryListPhoneNewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); nulling it marks this binding as spent.
   */
  private CameraInventoryListPhoneNewActivity target;

  public CameraInventoryListPhoneNewActivity_ViewBinding(
      CameraInventoryListPhoneNewActivity target) {
    // Uses the decor view as the search root, which requires the content view to have been set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CameraInventoryListPhoneNewActivity_ViewBinding(
      CameraInventoryListPhoneNewActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw IllegalStateException
    // quoting the field text. The lookups do not depend on each other, so their order is free.
    target.tvStartdata = Utils.findRequiredViewAsType(source, R.id.tv_startdata, "field 'tvStartdata'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvMaxNumber = Utils.findRequiredViewAsType(source, R.id.tv_max_number, "field 'tvMaxNumber'", TextView.class);
    target.linearItem = Utils.findRequiredViewAsType(source, R.id.linear_item, "field 'linearItem'", LinearLayout.class);
    target.llPdxx = Utils.findRequiredViewAsType(source, R.id.ll_pdxx, "field 'llPdxx'", LinearLayout.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    // The field name differs from the id refresh. A rename of either must be carried into this
    // line and into unbind().
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.tvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
  }

  @Override
  public void unbind() {
    CameraInventoryListPhoneNewActivity target = this.target;
    // Rejects a repeat call; only the first unbind finds a non-null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound above is reset, releasing the views.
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
