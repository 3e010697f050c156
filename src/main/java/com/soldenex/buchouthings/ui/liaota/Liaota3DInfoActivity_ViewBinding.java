/*
 * Binds the activity's tab strip and view pager to its fields and clears them again on unbind. The
 * one-argument constructor searches the window's decor view, so it finds these views in the whole
 * activity layout after setContentView has run.
 */
package com.soldenex.buchouthings.ui.liaota;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.CustomViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class Liaota3DInfoActivity_ViewBinding implements Unbinder {
  private Liaota3DInfoActivity target;

  public Liaota3DInfoActivity_ViewBinding(Liaota3DInfoActivity target) {
    // The decor view holds the whole window, so setContentView must have been called before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public Liaota3DInfoActivity_ViewBinding(Liaota3DInfoActivity target, View source) {
    this.target = target;

    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    Liaota3DInfoActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpagertab = null;
    target.viewpager = null;
  }
}
