/*
 * Connects an EnvironmentalControlIotActivity to its views: five required views are looked up in
 * the given root and assigned to the activity's fields. The two step buttons get debouncing click
 * listeners that both call the activity's onClick, which tells them apart by view id. unbind
 * clears those fields and detaches both listeners, and a second call throws. The one-argument
 * constructor uses the window's decor view, so the layout must already be set.
 */
package com.soldenex.buchouthings.ui.iotdata;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EnvironmentalControlIotActivity_ViewBinding implements Unbinder {
    private EnvironmentalControlIotActivity target;

    /**
     * Held only so unbind can remove the button listeners.
     */
    private View view7f0b00d1;
    private View view7f0b00d7;

    public EnvironmentalControlIotActivity_ViewBinding(EnvironmentalControlIotActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EnvironmentalControlIotActivity_ViewBinding(final EnvironmentalControlIotActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type makes these lookups throw with the quoted field
        // description.
        target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.btn_shang, "field 'btnShang' and method 'onClick'");
        target.btnShang = Utils.castView(view, R.id.btn_shang, "field 'btnShang'", Button.class);
        view7f0b00d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_xia, "field 'btnXia' and method 'onClick'");
        target.btnXia = Utils.castView(view, R.id.btn_xia, "field 'btnXia'", Button.class);
        view7f0b00d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        EnvironmentalControlIotActivity target = this.target;
        // target is nulled right after this check, so any later unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpagertab = null;
        target.viewpager = null;
        target.btnShang = null;
        target.btnXia = null;
        target.mRefresh = null;

        // Clearing the listeners drops their captured reference to the activity.
        view7f0b00d1.setOnClickListener(null);
        view7f0b00d1 = null;
        view7f0b00d7.setOnClickListener(null);
        view7f0b00d7 = null;
    }
}
