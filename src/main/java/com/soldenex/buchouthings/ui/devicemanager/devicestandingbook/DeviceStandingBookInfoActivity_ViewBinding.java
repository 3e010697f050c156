/*
 * Binds the activity's tab strip and ViewPager fields. The one-argument constructor uses the
 * window's decor view as the search root, so views are found in the whole content set by
 * setContentView, which must therefore run before ButterKnife.bind. unbind nulls both fields and
 * throws if called twice.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicestandingbook;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class DeviceStandingBookInfoActivity_ViewBinding implements Unbinder {
  private DeviceStandingBookInfoActivity target;

  public DeviceStandingBookInfoActivity_ViewBinding(DeviceStandingBookInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceStandingBookInfoActivity_ViewBinding(DeviceStandingBookInfoActivity target,
      View source) {
    this.target = target;

    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DeviceStandingBookInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpagertab = null;
    target.viewpager = null;
  }
}
