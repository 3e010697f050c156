/*
 * Binds the activity's tab strip and pager from a root view and clears both fields on unbind; the
 * one-argument constructor uses the window's decor view as that root.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceinspection;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class DeviceInspectionDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as already cleared.
   */
  private DeviceInspectionDetailsActivity target;

  @UiThread
  public DeviceInspectionDetailsActivity_ViewBinding(DeviceInspectionDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceInspectionDetailsActivity_ViewBinding(DeviceInspectionDetailsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, naming the
    // field in the message.
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'mTabs'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DeviceInspectionDetailsActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabs = null;
    target.mViewPager = null;
  }
}
