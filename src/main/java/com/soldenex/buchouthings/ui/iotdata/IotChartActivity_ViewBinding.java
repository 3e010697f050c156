/*
 * Connects an IotChartActivity to its views: nine required views are looked up in the given root
 * and assigned to the activity's fields. Five of them, the day, week and month tabs and the
 * previous and next images, get debouncing listeners that all forward to the activity's
 * onViewClicked, which receives the clicked view. unbind nulls all nine fields and detaches the
 * five listeners, and throws if the binding was already cleared. The one-argument constructor
 * searches the window's decor view, so the layout must already be set.
 */
package com.soldenex.buchouthings.ui.iotdata;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.github.mikephil.charting.charts.LineChart;

public class IotChartActivity_ViewBinding implements Unbinder {
    private IotChartActivity target;

    /**
     * One field per clickable view, kept so unbind can reach each listener after the activity's
     * own fields are nulled.
     */
    private View view7f0b055a;
    private View view7f0b055d;
    private View view7f0b055b;
    private View view7f0b0297;
    private View view7f0b029c;

    public IotChartActivity_ViewBinding(IotChartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IotChartActivity_ViewBinding(final IotChartActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is absent. castView then checks
        // the type and throws with the shorter field-only description.
        view = Utils.findRequiredView(source, R.id.tab_day, "field 'tabDay' and method 'onViewClicked'");
        target.tabDay = Utils.castView(view, R.id.tab_day, "field 'tabDay'", TextView.class);
        view7f0b055a = view;
        // Each clickable view gets its own anonymous listener instance. Debouncing ignores a click
        // that follows too closely on the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_week, "field 'tabWeek' and method 'onViewClicked'");
        target.tabWeek = Utils.castView(view, R.id.tab_week, "field 'tabWeek'", TextView.class);
        view7f0b055d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_month, "field 'tabMonth' and method 'onViewClicked'");
        target.tabMonth = Utils.castView(view, R.id.tab_month, "field 'tabMonth'", TextView.class);
        view7f0b055b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_last, "field 'imgLast' and method 'onViewClicked'");
        target.imgLast = Utils.castView(view, R.id.img_last, "field 'imgLast'", ImageView.class);
        view7f0b0297 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvDate, the chart, the list and the unit label have no listener, so
        // findRequiredViewAsType does the lookup and the cast in one call and no view field is
        // kept.
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_next, "field 'imgNext' and method 'onViewClicked'");
        target.imgNext = Utils.castView(view, R.id.img_next, "field 'imgNext'", ImageView.class);
        view7f0b029c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLineChar1 = Utils.findRequiredViewAsType(source, R.id.mLineChar1, "field 'mLineChar1'", LineChart.class);
        target.rvDevice = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'rvDevice'", RecyclerView.class);
        target.tvYUnit = Utils.findRequiredViewAsType(source, R.id.tv_yUnit, "field 'tvYUnit'", TextView.class);
    }

    @Override
    public void unbind() {
        IotChartActivity target = this.target;
        // Throws on a second call, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabDay = null;
        target.tabWeek = null;
        target.tabMonth = null;
        target.imgLast = null;
        target.tvDate = null;
        target.imgNext = null;
        target.mLineChar1 = null;
        target.rvDevice = null;
        target.tvYUnit = null;

        // The listeners are reached through the binding's own view fields, so nulling the
        // activity's fields above does not affect this step.
        view7f0b055a.setOnClickListener(null);
        view7f0b055a = null;
        view7f0b055d.setOnClickListener(null);
        view7f0b055d = null;
        view7f0b055b.setOnClickListener(null);
        view7f0b055b = null;
        view7f0b0297.setOnClickListener(null);
        view7f0b0297 = null;
        view7f0b029c.setOnClickListener(null);
        view7f0b029c = null;
    }
}
