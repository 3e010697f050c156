/*
 * Binds the tab strip and the pager of CarsApplyListTiankangActivity to their layout views, and
 * clears both in unbind.
 */
package com.soldenex.buchouthings.ui.visitor;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class CarsApplyListTiankangActivity_ViewBinding implements Unbinder {
  private CarsApplyListTiankangActivity target;

  /**
   * Searches from the decor view, so it works only after the content view is set.
   */
  public CarsApplyListTiankangActivity_ViewBinding(CarsApplyListTiankangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarsApplyListTiankangActivity_ViewBinding(CarsApplyListTiankangActivity target,
      View source) {
    this.target = target;

    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CarsApplyListTiankangActivity target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpagertab = null;
    target.viewpager = null;
  }
}
