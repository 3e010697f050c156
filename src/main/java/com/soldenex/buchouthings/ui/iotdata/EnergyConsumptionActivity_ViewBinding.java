/*
 * Connects an EnergyConsumptionActivity to its laid-out views. The constructor looks up seven
 * required views by id and stores them in the activity's fields. Four of those views get a
 * debouncing click listener that forwards to the activity's onClick. unbind reverses this once: it
 * clears the activity fields and the four listeners, and throws if it is called again. The
 * one-argument constructor searches the window's decor view, so the layout must already be set on
 * the window or the required lookups fail.
 */
package com.soldenex.buchouthings.ui.iotdata;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.github.mikephil.charting.charts.LineChart;

public class EnergyConsumptionActivity_ViewBinding implements Unbinder {
    private EnergyConsumptionActivity target;

    /**
     * The four clickable views are kept here so unbind can detach their listeners after the
     * activity's own fields have been nulled.
     */
    private View view7f0b055a;
    private View view7f0b055b;
    private View view7f0b0297;
    private View view7f0b029c;

    public EnergyConsumptionActivity_ViewBinding(EnergyConsumptionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView/castView pair throws with its quoted description when the id is
     * missing or the view has the wrong type. The description names both the field and the method,
     * so the message points at the binding that broke.
     */
    public EnergyConsumptionActivity_ViewBinding(final EnergyConsumptionActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tab_day, "field 'tabDay' and method 'onClick'");
        target.tabDay = Utils.castView(view, R.id.tab_day, "field 'tabDay'", TextView.class);
        view7f0b055a = view;
        // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so
        // a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_month, "field 'tabMonth' and method 'onClick'");
        target.tabMonth = Utils.castView(view, R.id.tab_month, "field 'tabMonth'", TextView.class);
        view7f0b055b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_last, "field 'imgLast' and method 'onClick'");
        target.imgLast = Utils.castView(view, R.id.img_last, "field 'imgLast'", ImageView.class);
        view7f0b0297 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tvDate has no listener, so no view field is kept for it; unbind only nulls it on the
        // activity.
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_next, "field 'imgNext' and method 'onClick'");
        target.imgNext = Utils.castView(view, R.id.img_next, "field 'imgNext'", ImageView.class);
        view7f0b029c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvYUnit = Utils.findRequiredViewAsType(source, R.id.tv_yUnit, "field 'tvYUnit'", TextView.class);
        target.mLineChar1 = Utils.findRequiredViewAsType(source, R.id.mLineChar1, "field 'mLineChar1'", LineChart.class);
    }

    @Override
    public void unbind() {
        EnergyConsumptionActivity target = this.target;
        // Because target is nulled on the first call, a second unbind fails here instead of
        // calling setOnClickListener on views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabDay = null;
        target.tabMonth = null;
        target.imgLast = null;
        target.tvDate = null;
        target.imgNext = null;
        target.tvYUnit = null;
        target.mLineChar1 = null;

        // Removing the listeners drops the anonymous listeners' references to target, which they
        // captured as a final parameter.
        view7f0b055a.setOnClickListener(null);
        view7f0b055a = null;
        view7f0b055b.setOnClickListener(null);
        view7f0b055b = null;
        view7f0b0297.setOnClickListener(null);
        view7f0b0297 = null;
        view7f0b029c.setOnClickListener(null);
        view7f0b029c = null;
    }
}
