/*
 * Connects a LiaotaChartActivity to its layout: finds the unit label, the line chart, the two date
 * labels and the list, stores them in the activity's fields, and sends clicks on both date labels
 * to the activity's onClick. The one-argument constructor searches the activity's whole window.
 * unbind clears the fields and removes both click listeners, so the two clicked views are also
 * kept in fields of their own.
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

public class LiaotaChartActivity_ViewBinding implements Unbinder {
    private LiaotaChartActivity target;

    private View startDataView;
    private View endDataView;

    public LiaotaChartActivity_ViewBinding(LiaotaChartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LiaotaChartActivity_ViewBinding(final LiaotaChartActivity target, View source) {
        this.target = target;

        target.tvYUnit = Utils.findRequiredViewAsType(source, R.id.tv_yUnit, "field 'tvYUnit'", TextView.class);
        target.mLineChar1 = Utils.findRequiredViewAsType(source, R.id.mLineChar1, "field 'mLineChar1'", LineChart.class);

        View startdata = Utils.findRequiredView(source, R.id.tv_startdata, "field 'tvStartdata' and method 'onClick'");
        target.tvStartdata = Utils.castView(startdata, R.id.tv_startdata, "field 'tvStartdata'", TextView.class);
        startDataView = startdata;
        // Passes the clicked view on to onClick, which tells the two labels apart by id.
        startdata.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        View enddata = Utils.findRequiredView(source, R.id.tv_enddata, "field 'tvEnddata' and method 'onClick'");
        target.tvEnddata = Utils.castView(enddata, R.id.tv_enddata, "field 'tvEnddata'", TextView.class);
        endDataView = enddata;
        enddata.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LiaotaChartActivity target = this.target;
        // The first call nulls target, so calling unbind a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvYUnit = null;
        target.mLineChar1 = null;
        target.tvStartdata = null;
        target.tvEnddata = null;
        target.rv = null;

        // The listeners reach the activity through target, so they are removed along with the view
        // references.
        startDataView.setOnClickListener(null);
        startDataView = null;
        endDataView.setOnClickListener(null);
        endDataView = null;
    }

}
