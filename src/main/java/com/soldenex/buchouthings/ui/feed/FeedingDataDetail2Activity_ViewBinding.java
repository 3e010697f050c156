/*
 * Finds the three @BindView views of FeedingDataDetail2Activity and stores them in its fields,
 * then sets those fields back to null on unbind.
 */
package com.soldenex.buchouthings.ui.feed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FeedingDataDetail2Activity_ViewBinding implements Unbinder {

    private FeedingDataDetail2Activity target;

    public FeedingDataDetail2Activity_ViewBinding(FeedingDataDetail2Activity target) {
        // Uses the window's decor view as the root, so setContentView must run before binding.
        this(target, target.getWindow().getDecorView());
    }

    public FeedingDataDetail2Activity_ViewBinding(FeedingDataDetail2Activity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has a different type, and names the field in the
        // message.
        target.tvZongliang = Utils.findRequiredViewAsType(source, R.id.tv_zongliang, "field 'tvZongliang'", TextView.class);
        target.recyLiao = Utils.findRequiredViewAsType(source, R.id.recy_liao, "field 'recyLiao'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FeedingDataDetail2Activity target = this.target;
        // Unbinding twice fails here, because the first unbind cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvZongliang = null;
        target.recyLiao = null;
        target.mRefresh = null;
    }
}
