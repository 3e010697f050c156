/*
 * Connects the activity's annotated view fields to real views. The one-argument constructor uses
 * the window's decor view as the search root, each required lookup finds a view by id as the
 * declared type, and unbind nulls the same fields so the views can be released.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class PigConditionInspectionInfoActivity_ViewBinding implements Unbinder {
    private PigConditionInspectionInfoActivity target;

    public PigConditionInspectionInfoActivity_ViewBinding(PigConditionInspectionInfoActivity target) {
        // Delegates to the two-argument form with the whole window as the root view.
        this(target, target.getWindow().getDecorView());
    }

    public PigConditionInspectionInfoActivity_ViewBinding(PigConditionInspectionInfoActivity target, View source) {
        this.target = target;

        target.rvTop = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'rvTop'", RecyclerView.class);
        target.tv_juanshe = Utils.findRequiredViewAsType(source, R.id.tv_juanshe, "field 'tv_juanshe'", TextView.class);
        target.tv_lanwei = Utils.findRequiredViewAsType(source, R.id.tv_lanwei, "field 'tv_lanwei'", TextView.class);
        target.tv_totime = Utils.findRequiredViewAsType(source, R.id.tv_totime, "field 'tv_totime'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tvYichangzhuzhi = Utils.findRequiredViewAsType(source, R.id.tv_yichangzhuzhi, "field 'tvYichangzhuzhi'", TextView.class);
        target.tvWenduyichang = Utils.findRequiredViewAsType(source, R.id.tv_wenduyichang, "field 'tvWenduyichang'", TextView.class);
        target.tvHuxiyichang = Utils.findRequiredViewAsType(source, R.id.tv_huxiyichang, "field 'tvHuxiyichang'", TextView.class);
        target.tvXintiaoyichang = Utils.findRequiredViewAsType(source, R.id.tv_xintiaoyichang, "field 'tvXintiaoyichang'", TextView.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PigConditionInspectionInfoActivity target = this.target;
        // Unbinding twice is rejected, because the target reference is cleared after the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Drops the activity reference before clearing its fields.
        this.target = null;

        target.rvTop = null;
        target.tv_juanshe = null;
        target.tv_lanwei = null;
        target.tv_totime = null;
        target.tv_type = null;
        target.tvYichangzhuzhi = null;
        target.tvWenduyichang = null;
        target.tvHuxiyichang = null;
        target.tvXintiaoyichang = null;
        target.rvContent = null;
    }
}
