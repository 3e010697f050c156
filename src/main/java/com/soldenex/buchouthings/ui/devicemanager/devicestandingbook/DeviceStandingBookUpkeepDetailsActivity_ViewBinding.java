/*
 * Connects each annotated view field of DeviceStandingBookUpkeepDetailsActivity to its view. The
 * constructors look up every id under a root view and store the cast result in the matching field,
 * and unbind sets those fields back to null. The activity binds with ButterKnife.bind(this), which
 * uses the window's decor view as the root, so all seventeen views must be found there once
 * setContentView has run.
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

public class DeviceStandingBookUpkeepDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks bindings that have already been cleared.
   */
  private DeviceStandingBookUpkeepDetailsActivity target;

  public DeviceStandingBookUpkeepDetailsActivity_ViewBinding(
      DeviceStandingBookUpkeepDetailsActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceStandingBookUpkeepDetailsActivity_ViewBinding(
      DeviceStandingBookUpkeepDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the id is absent or the view is
    // another type, so after construction none of these fields is null.
    target.tvBaoyangren = Utils.findRequiredViewAsType(source, R.id.tv_baoyangren, "field 'tvBaoyangren'", TextView.class);
    target.tvBaoyangwanchengshijian = Utils.findRequiredViewAsType(source, R.id.tv_baoyangwanchengshijian, "field 'tvBaoyangwanchengshijian'", TextView.class);
    target.tvAnzhuangweizhi = Utils.findRequiredViewAsType(source, R.id.tv_anzhuangweizhi, "field 'tvAnzhuangweizhi'", TextView.class);
    target.tvShenherenInfo = Utils.findRequiredViewAsType(source, R.id.tv_shenheren_info, "field 'tvShenherenInfo'", TextView.class);
    target.tvShenheshijianInfo = Utils.findRequiredViewAsType(source, R.id.tv_shenheshijian_info, "field 'tvShenheshijianInfo'", TextView.class);
    target.tvShenhejieguoInfo = Utils.findRequiredViewAsType(source, R.id.tv_shenhejieguo_info, "field 'tvShenhejieguoInfo'", TextView.class);
    target.tvShenheyijianInfo = Utils.findRequiredViewAsType(source, R.id.tv_shenheyijian_info, "field 'tvShenheyijianInfo'", TextView.class);
    target.llCheckInfo = Utils.findRequiredViewAsType(source, R.id.ll_check_info, "field 'llCheckInfo'", LinearLayout.class);
    target.rbXunjianjieguo1 = Utils.findRequiredViewAsType(source, R.id.rb_xunjianjieguo_1, "field 'rbXunjianjieguo1'", RadioButton.class);
    target.rbXunjianjieguo2 = Utils.findRequiredViewAsType(source, R.id.rb_xunjianjieguo_2, "field 'rbXunjianjieguo2'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.tvBaoxiu = Utils.findRequiredViewAsType(source, R.id.tv_baoxiu, "field 'tvBaoxiu'", TextView.class);
    target.rbWeixiujieguo1 = Utils.findRequiredViewAsType(source, R.id.rb_weixiujieguo_1, "field 'rbWeixiujieguo1'", RadioButton.class);
    target.rbWeixiujieguo2 = Utils.findRequiredViewAsType(source, R.id.rb_weixiujieguo_2, "field 'rbWeixiujieguo2'", RadioButton.class);
    target.rg2 = Utils.findRequiredViewAsType(source, R.id.rg2, "field 'rg2'", RadioGroup.class);
    target.llWeixiujieguo = Utils.findRequiredViewAsType(source, R.id.ll_weixiujieguo, "field 'llWeixiujieguo'", LinearLayout.class);
    target.tvBaoxiudan = Utils.findRequiredViewAsType(source, R.id.tv_baoxiudan, "field 'tvBaoxiudan'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceStandingBookUpkeepDetailsActivity target = this.target;
    // Target is nulled on the first call, so calling unbind twice throws rather than clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference; activity code that reads these fields afterwards gets null.
    target.tvBaoyangren = null;
    target.tvBaoyangwanchengshijian = null;
    target.tvAnzhuangweizhi = null;
    target.tvShenherenInfo = null;
    target.tvShenheshijianInfo = null;
    target.tvShenhejieguoInfo = null;
    target.tvShenheyijianInfo = null;
    target.llCheckInfo = null;
    target.rbXunjianjieguo1 = null;
    target.rbXunjianjieguo2 = null;
    target.rg = null;
    target.tvBaoxiu = null;
    target.rbWeixiujieguo1 = null;
    target.rbWeixiujieguo2 = null;
    target.rg2 = null;
    target.llWeixiujieguo = null;
    target.tvBaoxiudan = null;
  }
}
