/*
 * Connects the activity's annotated fields to views found under a root view, and sends clicks on
 * both date fields to onClick through debounced listeners. The one-argument constructor uses the
 * window's decor view as that root. unbind clears the fields and listeners and may run only once;
 * a second call throws IllegalStateException.
 */
package com.soldenex.buchouthings.ui.liaota;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.github.mikephil.charting.charts.LineChart;

public class Liaota3DChartActivity_ViewBinding implements Unbinder {

    private Liaota3DChartActivity target;

    /**
     * Kept so unbind can detach the click listeners it attached.
     */
    private View startDataView;
    private View endDataView;

    public Liaota3DChartActivity_ViewBinding(Liaota3DChartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public Liaota3DChartActivity_ViewBinding(final Liaota3DChartActivity target, View source) {
        this.target = target;

        target.tvYUnit = Utils.findRequiredViewAsType(source, R.id.tv_yUnit, "field 'tvYUnit'", TextView.class);
        target.mLineChar1 = Utils.findRequiredViewAsType(source, R.id.mLineChar1, "field 'mLineChar1'", LineChart.class);
        // A required lookup fails with a message naming the field and method if the id is absent
        // from the layout.
        View view = Utils.findRequiredView(source, R.id.tv_startdata, "field 'tvStartdata' and method 'onClick'");
        target.tvStartdata = Utils.castView(view, R.id.tv_startdata, "field 'tvStartdata'", TextView.class);
        startDataView = view;
        // The debouncing listener ignores clicks that follow each other too quickly, so one tap
        // opens one picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_enddata, "field 'tvEnddata' and method 'onClick'");
        target.tvEnddata = Utils.castView(view, R.id.tv_enddata, "field 'tvEnddata'", TextView.class);
        endDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        Liaota3DChartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views, so any later call fails at the check above.
        this.target = null;

        target.tvYUnit = null;
        target.mLineChar1 = null;
        target.tvStartdata = null;
        target.tvEnddata = null;
        target.rv = null;

        startDataView.setOnClickListener(null);
        startDataView = null;
        endDataView.setOnClickListener(null);
        endDataView = null;
    }
}
