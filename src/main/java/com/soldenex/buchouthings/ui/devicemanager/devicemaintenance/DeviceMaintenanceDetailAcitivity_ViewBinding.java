/*
 * Fills the tab strip and pager fields of DeviceMaintenanceDetailAcitivity by id from a root view
 * and clears them on unbind. Both lookups are required, so a missing view fails the bind.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicemaintenance;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class DeviceMaintenanceDetailAcitivity_ViewBinding implements Unbinder {
  private DeviceMaintenanceDetailAcitivity target;

  @UiThread
  public DeviceMaintenanceDetailAcitivity_ViewBinding(DeviceMaintenanceDetailAcitivity target) {
    // The decor view is used as the root, so the activity's layout must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceMaintenanceDetailAcitivity_ViewBinding(DeviceMaintenanceDetailAcitivity target,
      View source) {
    this.target = target;

    // The field-name string appears in the error message if the view is absent or is not the
    // expected class.
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceMaintenanceDetailAcitivity target = this.target;
    // A second unbind throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpagertab = null;
    target.viewpager = null;
  }
}
