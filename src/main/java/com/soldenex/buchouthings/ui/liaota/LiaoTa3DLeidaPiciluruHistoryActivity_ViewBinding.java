/*
 * Looks up the activity's rv and refresh views in a view tree, stores them in its fields, and
 * clears those fields again on unbind. The one-argument constructor uses the window's decor view
 * as the root, so the content view must already be set.
 */
package com.soldenex.buchouthings.ui.liaota;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiaoTa3DLeidaPiciluruHistoryActivity_ViewBinding implements Unbinder {
    private LiaoTa3DLeidaPiciluruHistoryActivity target;

    public LiaoTa3DLeidaPiciluruHistoryActivity_ViewBinding(LiaoTa3DLeidaPiciluruHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LiaoTa3DLeidaPiciluruHistoryActivity_ViewBinding(LiaoTa3DLeidaPiciluruHistoryActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in the message.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        LiaoTa3DLeidaPiciluruHistoryActivity target = this.target;
        // Because target is cleared below, a second unbind call fails here instead of silently
        // succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.refresh = null;
    }
}
