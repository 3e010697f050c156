/*
 * Binds the activity's pager, tab strip and five badge TextViews by id, then clears them again on
 * unbind. The one-argument constructor uses the window's decor view as the lookup root, while the
 * two-argument one searches whatever view is given. Each lookup is required, so a view absent from
 * the layout or of the wrong type fails at bind time.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceupkeep;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class DeviceUpkeepActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; setting it to null marks the binding as cleared.
   */
  private DeviceUpkeepActivity target;

  public DeviceUpkeepActivity_ViewBinding(DeviceUpkeepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceUpkeepActivity_ViewBinding(DeviceUpkeepActivity target, View source) {
    this.target = target;

    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvBubble1 = Utils.findRequiredViewAsType(source, R.id.tv_bubble1, "field 'tvBubble1'", TextView.class);
    target.tvBubble2 = Utils.findRequiredViewAsType(source, R.id.tv_bubble2, "field 'tvBubble2'", TextView.class);
    target.tvBubble3 = Utils.findRequiredViewAsType(source, R.id.tv_bubble3, "field 'tvBubble3'", TextView.class);
    target.tvBubble4 = Utils.findRequiredViewAsType(source, R.id.tv_bubble4, "field 'tvBubble4'", TextView.class);
    target.tvBubble5 = Utils.findRequiredViewAsType(source, R.id.tv_bubble5, "field 'tvBubble5'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceUpkeepActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields assigned in the constructor are nulled; the date TextViews found in initTime
    // are left untouched.
    target.viewpagertab = null;
    target.viewpager = null;
    target.tvBubble1 = null;
    target.tvBubble2 = null;
    target.tvBubble3 = null;
    target.tvBubble4 = null;
    target.tvBubble5 = null;
  }
}
