/*
 * Fills every annotated view field of UpkeepPlanDetailsActivity from its layout and later clears
 * them. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one accepts any root view. Each lookup throws, naming the field, if the id is
 * absent or the view has a different type. unbind nulls every field and the stored target, and a
 * second call throws, so each binding can be released only once.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceupkeep;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class UpkeepPlanDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null afterwards marks this binding as released.
   */
  private UpkeepPlanDetailsActivity target;

  public UpkeepPlanDetailsActivity_ViewBinding(UpkeepPlanDetailsActivity target) {
    // Uses the decor view so every id in the content view set by setContentView can be found; the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UpkeepPlanDetailsActivity_ViewBinding(UpkeepPlanDetailsActivity target, View source) {
    this.target = target;

    // The description string is what shows in the exception message when this view is missing or
    // of another type.
    target.imgModify = Utils.findRequiredViewAsType(source, R.id.img_modify, "field 'imgModify'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
    target.tvJihualeixing = Utils.findRequiredViewAsType(source, R.id.tv_jihualeixing, "field 'tvJihualeixing'", TextView.class);
    target.tvBaoyangrenyuan = Utils.findRequiredViewAsType(source, R.id.tv_baoyangrenyuan, "field 'tvBaoyangrenyuan'", TextView.class);
    target.tvTiqianjitiantuisong = Utils.findRequiredViewAsType(source, R.id.tv_tiqianjitiantuisong, "field 'tvTiqianjitiantuisong'", TextView.class);
    target.tvYaoqiujitianwancheng = Utils.findRequiredViewAsType(source, R.id.tv_yaoqiujitianwancheng, "field 'tvYaoqiujitianwancheng'", TextView.class);
    target.tvBaoyangbiaozhun = Utils.findRequiredViewAsType(source, R.id.tv_baoyangbiaozhun, "field 'tvBaoyangbiaozhun'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.rvXiajishebei = Utils.findRequiredViewAsType(source, R.id.rv_xiajishebei, "field 'rvXiajishebei'", RecyclerView.class);
    target.tvQiyongzhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_qiyongzhuangtai, "field 'tvQiyongzhuangtai'", TextView.class);
    target.tvChuangjianren = Utils.findRequiredViewAsType(source, R.id.tv_chuangjianren, "field 'tvChuangjianren'", TextView.class);
    target.tvChuangjianshijian = Utils.findRequiredViewAsType(source, R.id.tv_chuangjianshijian, "field 'tvChuangjianshijian'", TextView.class);
    target.tvXunjianriqi = Utils.findRequiredViewAsType(source, R.id.tv_xunjianriqi, "field 'tvXunjianriqi'", TextView.class);
    target.llXunjianriqi = Utils.findRequiredViewAsType(source, R.id.ll_xunjianriqi, "field 'llXunjianriqi'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UpkeepPlanDetailsActivity target = this.target;
    // Stops a second unbind, which would otherwise quietly clear the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once the binding is
    // released.
    target.imgModify = null;
    target.etName = null;
    target.tvJihualeixing = null;
    target.tvBaoyangrenyuan = null;
    target.tvTiqianjitiantuisong = null;
    target.tvYaoqiujitianwancheng = null;
    target.tvBaoyangbiaozhun = null;
    target.tvBeizhu = null;
    target.rvXiajishebei = null;
    target.tvQiyongzhuangtai = null;
    target.tvChuangjianren = null;
    target.tvChuangjianshijian = null;
    target.tvXunjianriqi = null;
    target.llXunjianriqi = null;
  }
}
