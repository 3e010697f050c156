/*
 * Connects DailyWeighingRecordActivity's annotated view fields and its onClick handler to views
 * found under a root view, and releases them in unbind. Ten fields are assigned, and four of the
 * views also get a click listener that forwards to the activity's single onClick. Each lookup is
 * required, so a missing id or a view of the wrong type fails at bind time with a message naming
 * the field. The four clickable views are kept in their own fields so unbind can detach their
 * listeners, and unbind can succeed only once.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.github.mikephil.charting.charts.LineChart;

public class DailyWeighingRecordActivity_ViewBinding implements Unbinder {
    private DailyWeighingRecordActivity target;
    /**
     * Kept only so unbind can clear the click listeners set on these four views.
     */
    private View view7f0b0720;
    private View view7f0b0641;
    private View view7f0b0727;
    private View view7f0b0335;

    public DailyWeighingRecordActivity_ViewBinding(DailyWeighingRecordActivity target) {
        // Searches the whole window from the decor view, so the activity's content must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public DailyWeighingRecordActivity_ViewBinding(final DailyWeighingRecordActivity target, View source) {
        this.target = target;

        View view;
        // Views without a click handler are looked up and cast in one step.
        target.tvYUnit = Utils.findRequiredViewAsType(source, R.id.tv_yUnit, "field 'tvYUnit'", TextView.class);
        target.mLineChar1 = Utils.findRequiredViewAsType(source, R.id.mLineChar1, "field 'mLineChar1'", LineChart.class);
        // Clickable views are found first, then cast, and the uncast view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_startdata, "field 'tvStartdata' and method 'onClick'");
        target.tvStartdata = Utils.castView(view, R.id.tv_startdata, "field 'tvStartdata'", TextView.class);
        view7f0b0720 = view;
        // The debouncing listener drops rapid repeated clicks and passes the rest to the
        // activity's onClick, which tells the sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_enddata, "field 'tvEnddata' and method 'onClick'");
        target.tvEnddata = Utils.castView(view, R.id.tv_enddata, "field 'tvEnddata'", TextView.class);
        view7f0b0641 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.llChart = Utils.findRequiredViewAsType(source, R.id.ll_chart, "field 'llChart'", LinearLayout.class);
        target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
        // Same pattern as the date views: the field is assigned and clicks go to the shared
        // onClick.
        view = Utils.findRequiredView(source, R.id.tv_swich, "field 'tvSwich' and method 'onClick'");
        target.tvSwich = Utils.castView(view, R.id.tv_swich, "field 'tvSwich'", TextView.class);
        view7f0b0727 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvDevice = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tvDevice'", TextView.class);
        // A LinearLayout here is itself the click target, so taps anywhere in that row reach
        // onClick.
        view = Utils.findRequiredView(source, R.id.ll_device, "field 'llDevice' and method 'onClick'");
        target.llDevice = Utils.castView(view, R.id.ll_device, "field 'llDevice'", LinearLayout.class);
        view7f0b0335 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means the bindings were already cleared, and the second call throws rather
        // than touching fields that are now null.
        DailyWeighingRecordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // All ten view fields are set to null, so the activity no longer holds these views after
        // unbind.
        target.tvYUnit = null;
        target.mLineChar1 = null;
        target.tvStartdata = null;
        target.tvEnddata = null;
        target.rv = null;
        target.llChart = null;
        target.llList = null;
        target.tvSwich = null;
        target.tvDevice = null;
        target.llDevice = null;

        // Each listener is removed before its field is nulled, since the listeners hold a
        // reference to the activity.
        view7f0b0720.setOnClickListener(null);
        view7f0b0720 = null;
        view7f0b0641.setOnClickListener(null);
        view7f0b0641 = null;
        view7f0b0727.setOnClickListener(null);
        view7f0b0727 = null;
        view7f0b0335.setOnClickListener(null);
        view7f0b0335 = null;
    }

}
