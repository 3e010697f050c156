/*
 * Binds four views of LiaoTa3DListActivity by resource id onto its fields, and unbind clears them
 * again. The one-argument constructor searches from the window's decor view, so the activity's
 * content must be set before binding.
 */
package com.soldenex.buchouthings.ui.liaota;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiaoTa3DListActivity_ViewBinding implements Unbinder {
    private LiaoTa3DListActivity target;

    public LiaoTa3DListActivity_ViewBinding(LiaoTa3DListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LiaoTa3DListActivity_ViewBinding(LiaoTa3DListActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field description if the id is absent or the view is
        // not of the requested class, so the layout must contain all four ids.
        target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.edittextSearch = Utils.findRequiredViewAsType(source, R.id.edittext_search, "field 'edittextSearch'", ClearEditText.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    }

    @Override
    public void unbind() {
        LiaoTa3DListActivity target = this.target;
        // Clearing target first makes a second unbind throw here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recy = null;
        target.mRefresh = null;
        target.edittextSearch = null;
        target.tvSearch = null;
    }
}
