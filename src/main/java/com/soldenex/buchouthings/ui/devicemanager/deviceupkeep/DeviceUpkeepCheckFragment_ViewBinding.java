/*
 * Assigns DeviceUpkeepCheckFragment's rv and refresh from the given source view, matching the
 * fragment's ButterKnife.bind(this, view) call. There is no window-based constructor as in the
 * activity binding. unbind nulls both fields, and a second call throws IllegalStateException
 * because target is already null.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceupkeep;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeviceUpkeepCheckFragment_ViewBinding implements Unbinder {
  private DeviceUpkeepCheckFragment target;

  @UiThread
  public DeviceUpkeepCheckFragment_ViewBinding(DeviceUpkeepCheckFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DeviceUpkeepCheckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refresh = null;
  }
}
