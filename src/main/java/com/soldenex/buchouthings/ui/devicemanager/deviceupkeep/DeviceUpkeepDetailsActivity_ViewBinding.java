/*
 * Looks up the two pager views of DeviceUpkeepDetailsActivity by id and assigns them to its
 * fields, and clears those fields again on unbind.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceupkeep;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class DeviceUpkeepDetailsActivity_ViewBinding implements Unbinder {
    private DeviceUpkeepDetailsActivity target;

    public DeviceUpkeepDetailsActivity_ViewBinding(DeviceUpkeepDetailsActivity target) {
        // Uses the window's decor view as the root, so both ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public DeviceUpkeepDetailsActivity_ViewBinding(DeviceUpkeepDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so the
        // layout must contain both views.
        target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        DeviceUpkeepDetailsActivity target = this.target;
        // A second unbind call throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpagertab = null;
        target.viewpager = null;
    }
}
