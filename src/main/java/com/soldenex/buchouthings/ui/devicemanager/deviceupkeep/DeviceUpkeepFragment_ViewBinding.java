/*
 * Looks up the RecyclerView and the SmartRefreshLayout by id in the inflated view and stores them
 * in the fragment's rv and refresh fields; unbind sets both back to null and may run only once.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceupkeep;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeviceUpkeepFragment_ViewBinding implements Unbinder {
  private DeviceUpkeepFragment target;

  public DeviceUpkeepFragment_ViewBinding(DeviceUpkeepFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DeviceUpkeepFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refresh = null;
  }
}
