/*
 * Connects the activity's six @BindView fields to views found by id, either in the window's decor
 * view or in a given root, and sets them back to null on unbind. Each lookup is required and fails
 * if the id is missing or the view has another type.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicestop;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class DeviceStopCheckRecordActivity_ViewBinding implements Unbinder {
    private DeviceStopCheckRecordActivity target;

    public DeviceStopCheckRecordActivity_ViewBinding(DeviceStopCheckRecordActivity target) {
        // Uses the whole window as the search root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public DeviceStopCheckRecordActivity_ViewBinding(DeviceStopCheckRecordActivity target, View source) {
        this.target = target;

        target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
        target.tvBubble1 = Utils.findRequiredViewAsType(source, R.id.tv_bubble1, "field 'tvBubble1'", TextView.class);
        target.tvBubble2 = Utils.findRequiredViewAsType(source, R.id.tv_bubble2, "field 'tvBubble2'", TextView.class);
        target.tvBubble3 = Utils.findRequiredViewAsType(source, R.id.tv_bubble3, "field 'tvBubble3'", TextView.class);
        target.tvBubble4 = Utils.findRequiredViewAsType(source, R.id.tv_bubble4, "field 'tvBubble4'", TextView.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        DeviceStopCheckRecordActivity target = this.target;
        // Calling unbind a second time throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpagertab = null;
        target.tvBubble1 = null;
        target.tvBubble2 = null;
        target.tvBubble3 = null;
        target.tvBubble4 = null;
        target.viewpager = null;
    }
}
