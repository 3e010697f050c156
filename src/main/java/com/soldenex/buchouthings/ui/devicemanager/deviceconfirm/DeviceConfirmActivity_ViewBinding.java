/*
 * Fills the tab strip, pager and two badge TextView fields of DeviceConfirmActivity with views
 * found by their layout ids, and sets all four back to null on unbind so the activity no longer
 * refers to those views.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceconfirm;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class DeviceConfirmActivity_ViewBinding implements Unbinder {
  private DeviceConfirmActivity target;

  @UiThread
  public DeviceConfirmActivity_ViewBinding(DeviceConfirmActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceConfirmActivity_ViewBinding(DeviceConfirmActivity target, View source) {
    this.target = target;

    // A missing id, or a view of a different class, fails right away with an exception naming the
    // field, rather than leaving the field null.
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvBubble1 = Utils.findRequiredViewAsType(source, R.id.tv_bubble1, "field 'tvBubble1'", TextView.class);
    target.tvBubble2 = Utils.findRequiredViewAsType(source, R.id.tv_bubble2, "field 'tvBubble2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceConfirmActivity target = this.target;
    // Calling unbind twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four fields are nulled, so any use of them after unbind fails with a
    // NullPointerException.
    target.viewpagertab = null;
    target.viewpager = null;
    target.tvBubble1 = null;
    target.tvBubble2 = null;
  }
}
