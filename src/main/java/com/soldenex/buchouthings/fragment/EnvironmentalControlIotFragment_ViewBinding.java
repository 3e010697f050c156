/*
 * ButterKnife binding for the fragment: the constructor looks up each of the four views by id in
 * the inflated layout and stores it in the fragment's field, failing through
 * findRequiredViewAsType if a view is missing or has the wrong type. unbind nulls those fields and
 * drops the fragment reference, so after it runs, code in the fragment sees null for these views.
 */
package com.soldenex.buchouthings.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EnvironmentalControlIotFragment_ViewBinding implements Unbinder {
  private EnvironmentalControlIotFragment target;

  public EnvironmentalControlIotFragment_ViewBinding(EnvironmentalControlIotFragment target,
      View source) {
    this.target = target;

    target.footInfoWaterLeftRecycler = Utils.findRequiredViewAsType(source, R.id.foot_info_water_left_recycler, "field 'footInfoWaterLeftRecycler'", RecyclerView.class);
    target.footInfoWaterRightRecycler = Utils.findRequiredViewAsType(source, R.id.foot_info_water_right_recycler, "field 'footInfoWaterRightRecycler'", RecyclerView.class);
    target.hscrollview = Utils.findRequiredViewAsType(source, R.id.hscrollview, "field 'hscrollview'", HorizontalScrollView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EnvironmentalControlIotFragment target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footInfoWaterLeftRecycler = null;
    target.footInfoWaterRightRecycler = null;
    target.hscrollview = null;
    target.refresh = null;
  }
}
