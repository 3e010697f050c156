/*
 * Looks up the tab strip and the view pager for MaterialsDataActivity under a root view and clears
 * both on unbind. The one-argument form uses the window's decor view, so the content view must
 * already be set, and unbind throws if called twice.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class MaterialsDataActivity_ViewBinding implements Unbinder {
  private MaterialsDataActivity target;

  public MaterialsDataActivity_ViewBinding(MaterialsDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaterialsDataActivity_ViewBinding(MaterialsDataActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MaterialsDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above instead of clearing
    // fields twice.
    this.target = null;

    target.viewpagertab = null;
    target.viewpager = null;
  }
}
