/*
 * Binds a fragment's list, refresh layout and four summary text views from an inflated view, with
 * no click handling. The constructor fills the six fields; unbind nulls them and may run only
 * once.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FunctionCalcPigPictureFragment_ViewBinding implements Unbinder {
  private FunctionCalcPigPictureFragment target;

  public FunctionCalcPigPictureFragment_ViewBinding(FunctionCalcPigPictureFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is of another type, so the
    // layout must contain all six ids.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.tvSuoshuzuzhi = Utils.findRequiredViewAsType(source, R.id.tv_suoshuzuzhi, "field 'tvSuoshuzuzhi'", TextView.class);
    target.tvKaishishijian = Utils.findRequiredViewAsType(source, R.id.tv_kaishishijian, "field 'tvKaishishijian'", TextView.class);
    target.tvJieshushijian = Utils.findRequiredViewAsType(source, R.id.tv_jieshushijian, "field 'tvJieshushijian'", TextView.class);
    target.tvChuzhushuliang = Utils.findRequiredViewAsType(source, R.id.tv_chuzhushuliang, "field 'tvChuzhushuliang'", TextView.class);
  }

  @Override
  public void unbind() {
    FunctionCalcPigPictureFragment target = this.target;
    // A second unbind throws here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refresh = null;
    target.tvSuoshuzuzhi = null;
    target.tvKaishishijian = null;
    target.tvJieshushijian = null;
    target.tvChuzhushuliang = null;
  }
}
