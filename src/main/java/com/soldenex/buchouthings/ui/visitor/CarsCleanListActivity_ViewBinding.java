/*
 * ButterKnife binder for CarsCleanListActivity. It finds the tab strip and the pager by id under
 * source, throwing if either is missing or of the wrong type. unbind clears both fields, and a
 * second unbind throws IllegalStateException.
 */
package com.soldenex.buchouthings.ui.visitor;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class CarsCleanListActivity_ViewBinding implements Unbinder {
  private CarsCleanListActivity target;

  public CarsCleanListActivity_ViewBinding(CarsCleanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarsCleanListActivity_ViewBinding(CarsCleanListActivity target, View source) {
    this.target = target;

    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CarsCleanListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpagertab = null;
    target.viewpager = null;
  }
}
