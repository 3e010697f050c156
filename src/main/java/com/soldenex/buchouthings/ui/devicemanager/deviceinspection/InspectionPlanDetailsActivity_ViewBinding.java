/*
 * Connects the views of InspectionPlanDetailsActivity to its annotated fields and later clears
 * them. The one-argument constructor searches the window's decor view. The two-argument
 * constructor looks up each id in the given root and assigns it with a type check. unbind nulls
 * every field and can run only once per binding.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceinspection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class InspectionPlanDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields. It is set to null after unbinding, which also
   * marks the binding as used.
   */
  private InspectionPlanDetailsActivity target;

  public InspectionPlanDetailsActivity_ViewBinding(InspectionPlanDetailsActivity target) {
    // Searching the decor view only works after setContentView, which the activity calls before
    // ButterKnife.bind in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public InspectionPlanDetailsActivity_ViewBinding(InspectionPlanDetailsActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type. The quoted field name is used in
    // that error message.
    target.imgModify = Utils.findRequiredViewAsType(source, R.id.img_modify, "field 'imgModify'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
    target.tvJihualeixing = Utils.findRequiredViewAsType(source, R.id.tv_jihualeixing, "field 'tvJihualeixing'", TextView.class);
    target.tvXunjianrenyuan = Utils.findRequiredViewAsType(source, R.id.tv_xunjianrenyuan, "field 'tvXunjianrenyuan'", TextView.class);
    target.tvTiqianjitiantuisong = Utils.findRequiredViewAsType(source, R.id.tv_tiqianjitiantuisong, "field 'tvTiqianjitiantuisong'", TextView.class);
    target.tvXunjianyaoqiu = Utils.findRequiredViewAsType(source, R.id.tv_xunjianyaoqiu, "field 'tvXunjianyaoqiu'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.rvXiajishebei = Utils.findRequiredViewAsType(source, R.id.rv_xiajishebei, "field 'rvXiajishebei'", RecyclerView.class);
    target.tvChuangjianren = Utils.findRequiredViewAsType(source, R.id.tv_chuangjianren, "field 'tvChuangjianren'", TextView.class);
    target.tvChuangjianshijian = Utils.findRequiredViewAsType(source, R.id.tv_chuangjianshijian, "field 'tvChuangjianshijian'", TextView.class);
    target.tvQiyongzhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_qiyongzhuangtai, "field 'tvQiyongzhuangtai'", TextView.class);
    target.tvXunjianriqi = Utils.findRequiredViewAsType(source, R.id.tv_xunjianriqi, "field 'tvXunjianriqi'", TextView.class);
    target.llXunjianriqi = Utils.findRequiredViewAsType(source, R.id.ll_xunjianriqi, "field 'llXunjianriqi'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InspectionPlanDetailsActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call hits the guard above.
    this.target = null;

    // After this, any view access in the activity, such as a late network callback, finds null
    // fields.
    target.imgModify = null;
    target.etName = null;
    target.tvJihualeixing = null;
    target.tvXunjianrenyuan = null;
    target.tvTiqianjitiantuisong = null;
    target.tvXunjianyaoqiu = null;
    target.tvBeizhu = null;
    target.rvXiajishebei = null;
    target.tvChuangjianren = null;
    target.tvChuangjianshijian = null;
    target.tvQiyongzhuangtai = null;
    target.tvXunjianriqi = null;
    target.llXunjianriqi = null;
  }
}
