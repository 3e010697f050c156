/*
 * Binds the views of DeviceUpkeepRedeployActivity's layout onto its fields and sends clicks on
 * four of them to its single onClick method; unbind undoes both. The constructor finds each view
 * by id under a source view and writes it into the activity's field. For the clickable views it
 * also keeps the view in a field here and attaches a debouncing listener that passes the clicked
 * view on. unbind is meant to run once after construction: it clears the activity's fields and
 * detaches the listeners, and a second call throws.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceupkeep;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeviceUpkeepRedeployActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null here is how unbind detects that it has
     * already run.
     */
    private DeviceUpkeepRedeployActivity target;

    /**
     * Kept only so unbind can detach the listener set on each clickable view.
     */
    private View startdataView;
    private View enddataView;
    private View zhuanpairenView;
    private View submitView;

    public DeviceUpkeepRedeployActivity_ViewBinding(DeviceUpkeepRedeployActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public DeviceUpkeepRedeployActivity_ViewBinding(final DeviceUpkeepRedeployActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the id is absent, so a layout
        // missing any of these views stops binding instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.tv_startdata, "field 'tvStartdata' and method 'onClick'");
        target.tvStartdata = Utils.castView(view, R.id.tv_startdata, "field 'tvStartdata'", TextView.class);
        startdataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All four listeners pass the clicked view to the same onClick, which has to tell
                // them apart by the view it receives.
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_enddata, "field 'tvEnddata' and method 'onClick'");
        target.tvEnddata = Utils.castView(view, R.id.tv_enddata, "field 'tvEnddata'", TextView.class);
        enddataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // rv and refresh get no listener, so this class keeps no field for them and unbind only
        // clears them on the activity.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_zhuanpairen, "field 'tvZhuanpairen' and method 'onClick'");
        target.tvZhuanpairen = Utils.castView(view, R.id.tv_zhuanpairen, "field 'tvZhuanpairen'", TextView.class);
        zhuanpairenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        DeviceUpkeepRedeployActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStartdata = null;
        target.tvEnddata = null;
        target.rv = null;
        target.refresh = null;
        target.tvZhuanpairen = null;
        target.tvSubmit = null;

        // Each anonymous listener holds the activity, so removing it stops the views from keeping
        // the activity reachable.
        startdataView.setOnClickListener(null);
        startdataView = null;
        enddataView.setOnClickListener(null);
        enddataView = null;
        zhuanpairenView.setOnClickListener(null);
        zhuanpairenView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
