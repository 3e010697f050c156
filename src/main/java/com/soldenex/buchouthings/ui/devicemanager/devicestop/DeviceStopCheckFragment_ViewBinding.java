/*
 * Finds the fragment's RecyclerView and SmartRefreshLayout under the inflated root by id and
 * stores them in its fields. unbind nulls both fields once; a second call throws
 * IllegalStateException.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicestop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeviceStopCheckFragment_ViewBinding implements Unbinder {
  private DeviceStopCheckFragment target;

  public DeviceStopCheckFragment_ViewBinding(DeviceStopCheckFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DeviceStopCheckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so a repeated unbind call fails at the null check above.
    this.target = null;

    target.rv = null;
    target.refresh = null;
  }
}
