/*
 * Connects the fields of PigConditionOverViewActivity to the views in its layout and later
 * releases them. The constructor fills each field from the layout, and unbind clears them again.
 * unbind may be called only once, after which the binding no longer holds the activity.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PigConditionOverViewActivity_ViewBinding implements Unbinder {

    private PigConditionOverViewActivity target;

    /**
     * Uses the window's decor view as the search root, so setContentView must already have run.
     */
    public PigConditionOverViewActivity_ViewBinding(PigConditionOverViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PigConditionOverViewActivity_ViewBinding(PigConditionOverViewActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of another type. The quoted text
        // names the field in that error message.
        target.rvTop = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'rvTop'", RecyclerView.class);
        target.tvLanwei = Utils.findRequiredViewAsType(source, R.id.tv_lanwei, "field 'tvLanwei'", TextView.class);
        target.tvYichangzhuzhi = Utils.findRequiredViewAsType(source, R.id.tv_yichangzhuzhi, "field 'tvYichangzhuzhi'", TextView.class);
        target.tvWenduyichang = Utils.findRequiredViewAsType(source, R.id.tv_wenduyichang, "field 'tvWenduyichang'", TextView.class);
        target.tvHuxiyichang = Utils.findRequiredViewAsType(source, R.id.tv_huxiyichang, "field 'tvHuxiyichang'", TextView.class);
        target.tvXintiaoyichang = Utils.findRequiredViewAsType(source, R.id.tv_xintiaoyichang, "field 'tvXintiaoyichang'", TextView.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);

    }

    @Override
    public void unbind() {
        PigConditionOverViewActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // From here on, all of the activity's view fields are null, so later code in the activity
        // must not touch them.
        this.target = null;

        target.rvTop = null;
        target.tvLanwei = null;
        target.tvYichangzhuzhi = null;
        target.tvWenduyichang = null;
        target.tvHuxiyichang = null;
        target.tvXintiaoyichang = null;
        target.rvContent = null;
        target.refresh = null;

    }
}
