/*
 * Assigns the activity's tab strip, pager and five badge TextViews from views found by id under a
 * root view, and nulls all seven fields on unbind.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceinspection;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class DeviceInspectionActivity_ViewBinding implements Unbinder {
  private DeviceInspectionActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set; onCreate
   * calls setContentView before binding.
   */
  public DeviceInspectionActivity_ViewBinding(DeviceInspectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceInspectionActivity_ViewBinding(DeviceInspectionActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the layout or the view has another
    // type, rather than leaving the field null.
    target.viewpagertab =
        Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvBubble1 = Utils.findRequiredViewAsType(source, R.id.tv_bubble1, "field 'tvBubble1'", TextView.class);
    target.tvBubble2 = Utils.findRequiredViewAsType(source, R.id.tv_bubble2, "field 'tvBubble2'", TextView.class);
    target.tvBubble3 = Utils.findRequiredViewAsType(source, R.id.tv_bubble3, "field 'tvBubble3'", TextView.class);
    target.tvBubble4 = Utils.findRequiredViewAsType(source, R.id.tv_bubble4, "field 'tvBubble4'", TextView.class);
    target.tvBubble5 = Utils.findRequiredViewAsType(source, R.id.tv_bubble5, "field 'tvBubble5'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceInspectionActivity target = this.target;
    // unbind may run only once; the first call clears target, so a second one throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the binding from pointing at views after unbind.
    target.viewpagertab = null;
    target.viewpager = null;
    target.tvBubble1 = null;
    target.tvBubble2 = null;
    target.tvBubble3 = null;
    target.tvBubble4 = null;
    target.tvBubble5 = null;
  }
}
