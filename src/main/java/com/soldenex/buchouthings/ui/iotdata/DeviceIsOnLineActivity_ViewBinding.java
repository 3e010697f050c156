/*
 * Fills the activity's tab strip and pager fields with views found by id under a root view, and
 * nulls them again on `unbind`. `findRequiredViewAsType` fails when a view is absent or of another
 * type. The one-argument constructor uses the window's decor view as the root.
 */
package com.soldenex.buchouthings.ui.iotdata;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class DeviceIsOnLineActivity_ViewBinding implements Unbinder {
  private DeviceIsOnLineActivity target;

  @UiThread
  public DeviceIsOnLineActivity_ViewBinding(DeviceIsOnLineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceIsOnLineActivity_ViewBinding(DeviceIsOnLineActivity target, View source) {
    this.target = target;

    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DeviceIsOnLineActivity target = this.target;
    // `target` is cleared on the first call, so a second `unbind` throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpagertab = null;
    target.viewpager = null;
  }
}
