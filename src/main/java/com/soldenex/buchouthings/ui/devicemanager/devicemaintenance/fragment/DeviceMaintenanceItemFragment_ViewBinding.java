/*
 * Looks up the fragment's RecyclerView and SmartRefreshLayout in the inflated view when
 * constructed and assigns them to its fields. unbind later sets those fields back to null.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicemaintenance.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeviceMaintenanceItemFragment_ViewBinding implements Unbinder {
  private DeviceMaintenanceItemFragment target;

  public DeviceMaintenanceItemFragment_ViewBinding(DeviceMaintenanceItemFragment target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DeviceMaintenanceItemFragment target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.mRefresh = null;
  }
}
