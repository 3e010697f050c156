/*
 * Fills the six view fields of DeviceMaintenanceApprovalActivity by id from a root view and clears
 * them again on unbind. Every lookup is required, so a missing id or a view of a different class
 * makes the bind fail.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicemaintenance;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class DeviceMaintenanceApprovalActivity_ViewBinding implements Unbinder {
  private DeviceMaintenanceApprovalActivity target;

  @UiThread
  public DeviceMaintenanceApprovalActivity_ViewBinding(
      DeviceMaintenanceApprovalActivity target) {
    // The one-argument form uses the window's decor view as the root, so the activity's content
    // view must already be set when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceMaintenanceApprovalActivity_ViewBinding(DeviceMaintenanceApprovalActivity target,
      View source) {
    this.target = target;

    // The quoted field name goes into the error message raised when the id is missing or the view
    // has the wrong class.
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.tvBubble1 = Utils.findRequiredViewAsType(source, R.id.tv_bubble1, "field 'tvBubble1'", TextView.class);
    target.tvBubble2 = Utils.findRequiredViewAsType(source, R.id.tv_bubble2, "field 'tvBubble2'", TextView.class);
    target.tvBubble3 = Utils.findRequiredViewAsType(source, R.id.tv_bubble3, "field 'tvBubble3'", TextView.class);
    target.tvBubble4 = Utils.findRequiredViewAsType(source, R.id.tv_bubble4, "field 'tvBubble4'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceMaintenanceApprovalActivity target = this.target;
    // unbind works only once, because the target is cleared before the fields; a second call
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpagertab = null;
    target.tvBubble1 = null;
    target.tvBubble2 = null;
    target.tvBubble3 = null;
    target.tvBubble4 = null;
    target.viewpager = null;
  }
}
