/*
 * Connects DeviceAddHomeActivity's add-device row and grid from its layout, sends clicks on the
 * row to the activity's onClick, and undoes both in unbind.
 */
package com.soldenex.buchouthings.ui.toc;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

/**
 * Keeps the clickable row so that unbind can remove its listener.
 */
public class DeviceAddHomeActivity_ViewBinding implements Unbinder {
    private DeviceAddHomeActivity target;
    private View llAddDeviceView;

    public DeviceAddHomeActivity_ViewBinding(DeviceAddHomeActivity target) {
        // Searches the window's decor view, so the layout must already be set, as onCreate does
        // before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public DeviceAddHomeActivity_ViewBinding(final DeviceAddHomeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_add_device, "field 'llAddDevice' and method 'onClick'");
        target.llAddDevice = Utils.castView(view, R.id.ll_add_device, "field 'llAddDevice'", LinearLayout.class);
        llAddDeviceView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not open the
        // scanner twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View view) {
                                        target.onClick(view);
                                    }
                                }
        );
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DeviceAddHomeActivity target = this.target;
        // target is cleared on the first call, so unbinding twice fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llAddDevice = null;
        target.rv = null;

        // Removing the listener stops the row from holding the anonymous class, which references
        // the activity.
        llAddDeviceView.setOnClickListener(null);
        llAddDeviceView = null;
    }
}
