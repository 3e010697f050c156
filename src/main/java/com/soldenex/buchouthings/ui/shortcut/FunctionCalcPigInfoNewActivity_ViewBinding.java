/*
 * Binds the viewpagertab and viewpager fields of FunctionCalcPigInfoNewActivity from the given
 * root view, or from the window's decor view by default, and clears both fields on unbind. A
 * missing id or a wrong view type fails at bind time, and unbinding twice throws
 * IllegalStateException.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class FunctionCalcPigInfoNewActivity_ViewBinding implements Unbinder {
  private FunctionCalcPigInfoNewActivity target;

  @UiThread
  public FunctionCalcPigInfoNewActivity_ViewBinding(FunctionCalcPigInfoNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FunctionCalcPigInfoNewActivity_ViewBinding(FunctionCalcPigInfoNewActivity target,
      View source) {
    this.target = target;

    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionCalcPigInfoNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With no listeners bound here, unbinding only needs to null the two fields.
    target.viewpagertab = null;
    target.viewpager = null;
  }
}
