/*
 * Looks up the recy and mRefresh views of LiaoTaListActivity by id, either from the window's decor
 * view or from a given root, and clears both fields on unbind.
 */
package com.soldenex.buchouthings.ui.liaota;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiaoTaListActivity_ViewBinding implements Unbinder {
  private LiaoTaListActivity target;

  public LiaoTaListActivity_ViewBinding(LiaoTaListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiaoTaListActivity_ViewBinding(LiaoTaListActivity target, View source) {
    this.target = target;

    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LiaoTaListActivity target = this.target;
    // A second unbind throws, because the first one already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
    target.mRefresh = null;
  }
}
