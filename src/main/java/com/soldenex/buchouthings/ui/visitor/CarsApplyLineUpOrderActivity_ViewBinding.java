/*
 * Finds the activity's tab strip and view pager by id and stores them in its fields, using the
 * window's decor view as the root when no source view is given. unbind clears both fields and
 * throws if it is called a second time.
 */
package com.soldenex.buchouthings.ui.visitor;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class CarsApplyLineUpOrderActivity_ViewBinding implements Unbinder {
    private com.soldenex.buchouthings.ui.visitor.CarsApplyLineUpOrderActivity target;

    public CarsApplyLineUpOrderActivity_ViewBinding(com.soldenex.buchouthings.ui.visitor.CarsApplyLineUpOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CarsApplyLineUpOrderActivity_ViewBinding(com.soldenex.buchouthings.ui.visitor.CarsApplyLineUpOrderActivity target, View source) {
        this.target = target;

        // Either lookup throws if the id is missing from source or the view is not of the
        // requested type.
        target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        com.soldenex.buchouthings.ui.visitor.CarsApplyLineUpOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so the null check above rejects a
        // repeated unbind.
        this.target = null;

        target.viewpagertab = null;
        target.viewpager = null;
    }
}
