/*
 * Connects DeviceAddActivity's fields and its onClick handler to the views of its layout, and
 * releases them all again in unbind.
 */
package com.soldenex.buchouthings.ui.toc;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

/**
 * Keeps the target and the two clickable views so that unbind can clear the fields and detach the
 * listeners.
 */
public class DeviceAddActivity_ViewBinding implements Unbinder {
    private DeviceAddActivity target;
    private View tvShebeisuoshuzuzhiView;
    private View tvOkView;

    public DeviceAddActivity_ViewBinding(DeviceAddActivity target) {
        // Looks up views in the window's decor view, so this only works after setContentView.
        // DeviceAddActivity calls ButterKnife.bind right after it.
        this(target, target.getWindow().getDecorView());
    }

    public DeviceAddActivity_ViewBinding(final DeviceAddActivity target, View source) {
        this.target = target;

        // Throws when the id is missing from the layout or the view has a different type. The
        // description string names the field in that error.
        target.tvShebeileixing = Utils.findRequiredViewAsType(source, R.id.tv_shebeileixing, "field 'tvShebeileixing'", TextView.class);
        target.tvShebeiid = Utils.findRequiredViewAsType(source, R.id.tv_shebeiid, "field 'tvShebeiid'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_shebeisuoshuzuzhi, "field 'tvShebeisuoshuzuzhi' and method 'onClick'");
        target.tvShebeisuoshuzuzhi = Utils.castView(view, R.id.tv_shebeisuoshuzuzhi, "field 'tvShebeisuoshuzuzhi'", TextView.class);
        tvShebeisuoshuzuzhiView = view;
        // Both clickable views forward to the same onClick, which tells them apart by view id.
        // DebouncingOnClickListener drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View view) {
                                        target.onClick(view);
                                    }
                                }
        );
        target.edtShebeimingcheng = Utils.findRequiredViewAsType(source, R.id.edt_shebeimingcheng, "field 'edtShebeimingcheng'", EditText.class);
        target.edtAnzhuangweizhi = Utils.findRequiredViewAsType(source, R.id.edt_anzhuangweizhi, "field 'edtAnzhuangweizhi'", EditText.class);
        target.edtBeizhu = Utils.findRequiredViewAsType(source, R.id.edt_beizhu, "field 'edtBeizhu'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
        target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
        tvOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View view) {
                                        target.onClick(view);
                                    }
                                }
        );
    }

    @Override
    public void unbind() {
        DeviceAddActivity target = this.target;
        // target is cleared on the first call, so a second unbind fails here instead of touching
        // views that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvShebeileixing = null;
        target.tvShebeiid = null;
        target.tvShebeisuoshuzuzhi = null;
        target.edtShebeimingcheng = null;
        target.edtAnzhuangweizhi = null;
        target.edtBeizhu = null;
        target.tvOk = null;

        // Detaching the listeners stops the views from holding the anonymous classes, which
        // reference the activity.
        tvShebeisuoshuzuzhiView.setOnClickListener(null);
        tvShebeisuoshuzuzhiView = null;
        tvOkView.setOnClickListener(null);
        tvOkView = null;
    }
}
