/*
 * Binds the views of a DeviceInspectionDetailsDeviceFragment layout to that fragment's fields and
 * sends taps on seven of them to its single onClick method. The constructor looks up each view
 * under the given root and casts it to the field's type. For each clickable view it also attaches
 * a debouncing listener and keeps its own reference to the view. unbind may run only once; it
 * nulls the fragment's view fields and detaches the seven listeners through those kept references.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceinspection;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeviceInspectionDetailsDeviceFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the views; set in the constructor and nulled by unbind, so a null
     * here means the bindings were already cleared.
     */
    private DeviceInspectionDetailsDeviceFragment target;

    /**
     * Held only for the seven views that get click listeners, so unbind can detach them; views
     * bound without a listener are not kept here.
     */
    private View view7f0b079c;
    private View view7f0b05ec;
    private View view7f0b0740;
    private View view7f0b06cf;
    private View view7f0b0688;
    private View view7f0b0778;
    private View view7f0b0735;

    /**
     * Every lookup is required: if an id is absent under source, or its view has another class,
     * the library throws IllegalStateException at that step. The fields and listeners set up
     * before it stay in place, and no binding object is returned to unbind them.
     */
    public DeviceInspectionDetailsDeviceFragment_ViewBinding(final DeviceInspectionDetailsDeviceFragment target, View source) {
        this.target = target;

        View view;
        target.tvShebeizongshu = Utils.findRequiredViewAsType(source, R.id.tv_shebeizongshu, "field 'tvShebeizongshu'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        // findRequiredView is used rather than findRequiredViewAsType because the uncast view is
        // needed for the cast into tvBohui, for the kept reference and for the listener.
        view = Utils.findRequiredView(source, R.id.tv_bohui, "field 'tvBohui' and method 'onClick'");
        target.tvBohui = Utils.castView(view, R.id.tv_bohui, "field 'tvBohui'", TextView.class);
        view7f0b05ec = view;
        // The debouncing listener ignores clicks that arrive before its reset runs on the main
        // thread, so a fast double tap calls onClick once. It captures the constructor parameter
        // target, not the field, so it keeps reaching the fragment until it is removed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven listeners call the same method with the tapped view, so v is the only
                // input that tells onClick which button was pressed.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tongyi, "field 'tvTongyi' and method 'onClick'");
        target.tvTongyi = Utils.castView(view, R.id.tv_tongyi, "field 'tvTongyi'", TextView.class);
        view7f0b0740 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llCheckEdit = Utils.findRequiredViewAsType(source, R.id.ll_check_edit, "field 'llCheckEdit'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_quxiaoshenhe, "field 'tvQuxiaoshenhe' and method 'onClick'");
        target.tvQuxiaoshenhe = Utils.castView(view, R.id.tv_quxiaoshenhe, "field 'tvQuxiaoshenhe'", TextView.class);
        view7f0b06cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_kaishibaoyang, "field 'tvKaishibaoyang' and method 'onClick'");
        target.tvKaishibaoyang = Utils.castView(view, R.id.tv_kaishibaoyang, "field 'tvKaishibaoyang'", TextView.class);
        view7f0b0688 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zancunbaoyangjilu, "field 'tvZancunbaoyangjilu' and method 'onClick'");
        target.tvZancunbaoyangjilu = Utils.castView(view, R.id.tv_zancunbaoyangjilu, "field 'tvZancunbaoyangjilu'", TextView.class);
        view7f0b079c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tijiaobaoyangjilu, "field 'tvTijiaobaoyangjilu' and method 'onClick'");
        target.tvTijiaobaoyangjilu = Utils.castView(view, R.id.tv_tijiaobaoyangjilu, "field 'tvTijiaobaoyangjilu'", TextView.class);
        view7f0b0735 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xiugaibaoyangjilu, "field 'tvXiugaibaoyangjilu' and method 'onClick'");
        target.tvXiugaibaoyangjilu = Utils.castView(view, R.id.tv_xiugaibaoyangjilu, "field 'tvXiugaibaoyangjilu'", TextView.class);
        view7f0b0778 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etCheck = Utils.findRequiredViewAsType(source, R.id.et_check, "field 'etCheck'", EditText.class);
    }

    /**
     * Valid only after a successful construction and only once; a second call finds target null
     * and throws instead of clearing again.
     */
    @Override
    public void unbind() {
        DeviceInspectionDetailsDeviceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor assigned, including the seven clickable ones, so the
        // fragment holds no views from the discarded layout.
        target.tvShebeizongshu = null;
        target.rv = null;
        target.mRefresh = null;
        target.tvBohui = null;
        target.tvTongyi = null;
        target.llCheckEdit = null;
        target.tvQuxiaoshenhe = null;
        target.tvKaishibaoyang = null;
        target.tvZancunbaoyangjilu = null;
        target.tvTijiaobaoyangjilu = null;
        target.tvXiugaibaoyangjilu = null;
        target.etCheck = null;

        // Each listener still holds the fragment through the captured target, so it is removed
        // explicitly; leaving it would let a later tap run onClick while the fragment's view
        // fields are null.
        view7f0b05ec.setOnClickListener(null);
        view7f0b05ec = null;
        view7f0b0740.setOnClickListener(null);
        view7f0b0740 = null;
        view7f0b06cf.setOnClickListener(null);
        view7f0b06cf = null;
        view7f0b0688.setOnClickListener(null);
        view7f0b0688 = null;
        view7f0b079c.setOnClickListener(null);
        view7f0b079c = null;
        view7f0b0735.setOnClickListener(null);
        view7f0b0735 = null;
        view7f0b0778.setOnClickListener(null);
        view7f0b0778 = null;
    }
}
