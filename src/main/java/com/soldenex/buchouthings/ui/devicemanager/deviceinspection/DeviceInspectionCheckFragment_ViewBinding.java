/*
 * Binds the fragment's record list and refresh layout from the view the fragment inflates, and
 * sets them back to null on unbind.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceinspection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeviceInspectionCheckFragment_ViewBinding implements Unbinder {
  private DeviceInspectionCheckFragment target;

  /**
   * The fragment passes its own inflated root here, and a missing or wrongly typed ID throws at
   * bind time.
   */
  public DeviceInspectionCheckFragment_ViewBinding(DeviceInspectionCheckFragment target,
      View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DeviceInspectionCheckFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refresh = null;
  }
}
