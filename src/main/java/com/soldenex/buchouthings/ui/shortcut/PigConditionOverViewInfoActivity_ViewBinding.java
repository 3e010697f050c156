/*
 * Binds the views of PigConditionOverViewInfoActivity: start and end date labels, a line chart, a
 * list, the detail labels and images of one record, and a card. The two date labels also get click
 * listeners that forward to the activity's onClick, so that method has to tell them apart by their
 * view. unbind clears every field, removes those two listeners, and may run only once.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.github.mikephil.charting.charts.LineChart;

public class PigConditionOverViewInfoActivity_ViewBinding implements Unbinder {

    private PigConditionOverViewInfoActivity target;

    /**
     * Kept only so that unbind can detach the click listeners from the two date labels.
     */
    private View startDataView;
    private View endDataView;

    public PigConditionOverViewInfoActivity_ViewBinding(PigConditionOverViewInfoActivity target) {
        // Uses the decor view as the search root, which requires the activity's content view to be
        // set already.
        this(target, target.getWindow().getDecorView());
    }

    public PigConditionOverViewInfoActivity_ViewBinding(PigConditionOverViewInfoActivity target, View source) {
        this.target = target;

        // Reused for both date labels. Each label is found as a plain view first, so the same
        // object can be cast into its field, stored, and given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_startdata, "field 'tvStartdata' and method 'onClick'");
        target.tvStartdata = Utils.castView(view, R.id.tv_startdata, "field 'tvStartdata'", TextView.class);
        startDataView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, then passes the clicked view
        // to the activity's onClick.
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
        target.mLineChar1 = Utils.findRequiredViewAsType(source, R.id.mLineChar1, "field 'mLineChar1'", LineChart.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);

        // Detail views for a single record. They use the same ids as the record row in the
        // overview list.
        target.tvNameLanwei = Utils.findRequiredViewAsType(source, R.id.tv_name_lanwei, "field 'tvNameLanwei'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvTiwen = Utils.findRequiredViewAsType(source, R.id.tv_tiwen, "field 'tvTiwen'", TextView.class);
        target.tvHuxi = Utils.findRequiredViewAsType(source, R.id.tv_huxi, "field 'tvHuxi'", TextView.class);
        target.tvXintiao = Utils.findRequiredViewAsType(source, R.id.tv_xintiao, "field 'tvXintiao'", TextView.class);
        target.ivPic1 = Utils.findRequiredViewAsType(source, R.id.iv_pic1, "field 'ivPic1'", ImageView.class);
        target.ivPic2 = Utils.findRequiredViewAsType(source, R.id.iv_pic2, "field 'ivPic2'", ImageView.class);
        target.cvBottom = Utils.findRequiredViewAsType(source, R.id.cv_bottom, "field 'cvBottom'", CardView.class);

    }

    @Override
    public void unbind() {
        PigConditionOverViewInfoActivity target = this.target;
        // A second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvStartdata = null;
        target.tvEnddata = null;
        target.mLineChar1 = null;
        target.rv = null;
        target.tvNameLanwei = null;
        target.tvTime = null;
        target.tvTiwen = null;
        target.tvHuxi = null;
        target.tvXintiao = null;
        target.ivPic1 = null;
        target.ivPic2 = null;
        target.cvBottom = null;

        // Listeners are removed before the view references are dropped, so the labels no longer
        // call into the released activity.
        startDataView.setOnClickListener(null);
        startDataView = null;
        endDataView.setOnClickListener(null);
        endDataView = null;

    }
}
