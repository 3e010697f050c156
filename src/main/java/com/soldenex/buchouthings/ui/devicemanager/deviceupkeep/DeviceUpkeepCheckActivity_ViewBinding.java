/*
 * Connects DeviceUpkeepCheckActivity's annotated view fields to views in its layout and clears
 * them again. The one-argument constructor searches the window's decor view. The two-argument form
 * looks up each id under source through Utils.findRequiredViewAsType, which fails if a view is
 * missing or of another type. unbind nulls the same six fields and releases target.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceupkeep;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class DeviceUpkeepCheckActivity_ViewBinding implements Unbinder {
  private DeviceUpkeepCheckActivity target;

  @UiThread
  public DeviceUpkeepCheckActivity_ViewBinding(DeviceUpkeepCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceUpkeepCheckActivity_ViewBinding(DeviceUpkeepCheckActivity target, View source) {
    this.target = target;

    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.tvBubble1 = Utils.findRequiredViewAsType(source, R.id.tv_bubble1, "field 'tvBubble1'", TextView.class);
    target.tvBubble2 = Utils.findRequiredViewAsType(source, R.id.tv_bubble2, "field 'tvBubble2'", TextView.class);
    target.tvBubble3 = Utils.findRequiredViewAsType(source, R.id.tv_bubble3, "field 'tvBubble3'", TextView.class);
    target.tvBubble4 = Utils.findRequiredViewAsType(source, R.id.tv_bubble4, "field 'tvBubble4'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DeviceUpkeepCheckActivity target = this.target;
    // A null target means the bindings were already released, so a second unbind throws instead of
    // doing nothing.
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
