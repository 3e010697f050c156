/*
 * Finds the fragment's RecyclerView and SmartRefreshLayout by id in the inflated view and assigns
 * them to its fields, and clears both fields on unbind.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicerepairs.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeviceRepairsApprovalItemFragment_ViewBinding implements Unbinder {
  private DeviceRepairsApprovalItemFragment target;

  public DeviceRepairsApprovalItemFragment_ViewBinding(
      DeviceRepairsApprovalItemFragment target,
      View source) {
    this.target = target;

    // A missing view or wrong type throws; the quoted field name appears in that error.
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DeviceRepairsApprovalItemFragment target = this.target;
    // Target is nulled after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
    target.mRefresh = null;
  }
}
