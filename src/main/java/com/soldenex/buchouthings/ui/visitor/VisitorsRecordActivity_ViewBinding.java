/*
 * Assigns the SmartTabLayout and ViewPager from a VisitorsRecordActivity layout to its
 * viewpagertab and viewpager fields by id, and nulls them on unbind. Both lookups throw if the id
 * is missing or the view has another type, so the layout must contain both.
 */
package com.soldenex.buchouthings.ui.visitor;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class VisitorsRecordActivity_ViewBinding implements Unbinder {
  private VisitorsRecordActivity target;

  public VisitorsRecordActivity_ViewBinding(VisitorsRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VisitorsRecordActivity_ViewBinding(VisitorsRecordActivity target, View source) {
    this.target = target;

    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    VisitorsRecordActivity target = this.target;
    // A second unbind throws here rather than touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpagertab = null;
    target.viewpager = null;
  }
}
