/*
 * Connects the inspection details activity's view fields to views in its window and later clears
 * them. The one-argument constructor passes the window's decor view as the search root to the
 * two-argument one. That constructor resolves each id with Utils.findRequiredViewAsType, so every
 * listed id must exist with the stated type. unbind nulls the same fields and drops the target,
 * and a second call fails.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicestandingbook;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class DeviceStandingBookInspectionDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private DeviceStandingBookInspectionDetailsActivity target;

  public DeviceStandingBookInspectionDetailsActivity_ViewBinding(
      DeviceStandingBookInspectionDetailsActivity target) {
    // The decor view is the root of the whole window, so this form finds the views only once
    // setContentView has already run.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceStandingBookInspectionDetailsActivity_ViewBinding(
      DeviceStandingBookInspectionDetailsActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error Utils reports when the id is missing or has the
    // wrong type.
    target.tvXunjianren = Utils.findRequiredViewAsType(source, R.id.tv_xunjianren, "field 'tvXunjianren'", TextView.class);
    target.tvXunjianwanchengshijian = Utils.findRequiredViewAsType(source, R.id.tv_xunjianwanchengshijian, "field 'tvXunjianwanchengshijian'", TextView.class);
    target.tvXunjianshuoming = Utils.findRequiredViewAsType(source, R.id.tv_xunjianshuoming, "field 'tvXunjianshuoming'", TextView.class);
    target.rbXunjianjieguo1 = Utils.findRequiredViewAsType(source, R.id.rb_xunjianjieguo_1, "field 'rbXunjianjieguo1'", RadioButton.class);
    target.rbXunjianjieguo2 = Utils.findRequiredViewAsType(source, R.id.rb_xunjianjieguo_2, "field 'rbXunjianjieguo2'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.tvBaoxiu = Utils.findRequiredViewAsType(source, R.id.tv_baoxiu, "field 'tvBaoxiu'", TextView.class);
    target.tvBaoxiudan = Utils.findRequiredViewAsType(source, R.id.tv_baoxiudan, "field 'tvBaoxiudan'", TextView.class);
    target.tvShenherenInfo = Utils.findRequiredViewAsType(source, R.id.tv_shenheren_info, "field 'tvShenherenInfo'", TextView.class);
    target.tvShenheshijianInfo = Utils.findRequiredViewAsType(source, R.id.tv_shenheshijian_info, "field 'tvShenheshijianInfo'", TextView.class);
    target.tvShenhejieguoInfo = Utils.findRequiredViewAsType(source, R.id.tv_shenhejieguo_info, "field 'tvShenhejieguoInfo'", TextView.class);
    target.tvShenheyijianInfo = Utils.findRequiredViewAsType(source, R.id.tv_shenheyijian_info, "field 'tvShenheyijianInfo'", TextView.class);
    target.llCheckInfo = Utils.findRequiredViewAsType(source, R.id.ll_check_info, "field 'llCheckInfo'", LinearLayout.class);
    target.rbWeixiujieguo1 = Utils.findRequiredViewAsType(source, R.id.rb_weixiujieguo_1, "field 'rbWeixiujieguo1'", RadioButton.class);
    target.rbWeixiujieguo2 = Utils.findRequiredViewAsType(source, R.id.rb_weixiujieguo_2, "field 'rbWeixiujieguo2'", RadioButton.class);
    target.rg2 = Utils.findRequiredViewAsType(source, R.id.rg2, "field 'rg2'", RadioGroup.class);
    target.llWeixiujieguo = Utils.findRequiredViewAsType(source, R.id.ll_weixiujieguo, "field 'llWeixiujieguo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeviceStandingBookInspectionDetailsActivity target = this.target;
    // Calling unbind twice throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to its views. A callback that runs
    // after unbind would then find these fields null.
    target.tvXunjianren = null;
    target.tvXunjianwanchengshijian = null;
    target.tvXunjianshuoming = null;
    target.rbXunjianjieguo1 = null;
    target.rbXunjianjieguo2 = null;
    target.rg = null;
    target.tvBaoxiu = null;
    target.tvBaoxiudan = null;
    target.tvShenherenInfo = null;
    target.tvShenheshijianInfo = null;
    target.tvShenhejieguoInfo = null;
    target.tvShenheyijianInfo = null;
    target.llCheckInfo = null;
    target.rbWeixiujieguo1 = null;
    target.rbWeixiujieguo2 = null;
    target.rg2 = null;
    target.llWeixiujieguo = null;
  }
}
