/*
 * Holds typed references to the views of the activity_upkeep_plan_details layout: a root
 * LinearLayout, one more LinearLayout, a RecyclerView and eleven TextViews. Every text field here
 * is a TextView, including etName and the four tv fields that the add binding types as EditText.
 * No Button is bound. The inflate methods and bind follow the same sequence as the other bindings:
 * inflate without attaching, optionally add the root to parent, then resolve each ID in order and
 * throw at the first miss.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class ActivityUpkeepPlanDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView here. Because EditText extends TextView, this lookup would also accept an
   * EditText at et_name, while the add binding's EditText lookup rejects a plain TextView.
   */
  @NonNull
  public final TextView etName;

  /**
   * A single llXunjianriqi with its tvXunjianriqi, where the add binding has four numbered
   * containers.
   */
  @NonNull
  public final LinearLayout llXunjianriqi;

  @NonNull
  public final RecyclerView rvXiajishebei;

  @NonNull
  public final TextView tvBaoyangbiaozhun;

  @NonNull
  public final TextView tvBaoyangrenyuan;

  @NonNull
  public final TextView tvBeizhu;

  @NonNull
  public final TextView tvChuangjianren;

  @NonNull
  public final TextView tvChuangjianshijian;

  @NonNull
  public final TextView tvJihualeixing;

  @NonNull
  public final TextView tvQiyongzhuangtai;

  @NonNull
  public final TextView tvTiqianjitiantuisong;

  @NonNull
  public final TextView tvXunjianriqi;

  @NonNull
  public final TextView tvYaoqiujitianwancheng;

  /**
   * Receives the views in the same order as bind looks them up; each field is assigned exactly
   * once.
   */
  private ActivityUpkeepPlanDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etName, @NonNull LinearLayout llXunjianriqi,
      @NonNull RecyclerView rvXiajishebei, @NonNull TextView tvBaoyangbiaozhun,
      @NonNull TextView tvBaoyangrenyuan, @NonNull TextView tvBeizhu,
      @NonNull TextView tvChuangjianren, @NonNull TextView tvChuangjianshijian,
      @NonNull TextView tvJihualeixing, @NonNull TextView tvQiyongzhuangtai,
      @NonNull TextView tvTiqianjitiantuisong, @NonNull TextView tvXunjianriqi,
      @NonNull TextView tvYaoqiujitianwancheng) {
    this.rootView = rootView;
    this.etName = etName;
    this.llXunjianriqi = llXunjianriqi;
    this.rvXiajishebei = rvXiajishebei;
    this.tvBaoyangbiaozhun = tvBaoyangbiaozhun;
    this.tvBaoyangrenyuan = tvBaoyangrenyuan;
    this.tvBeizhu = tvBeizhu;
    this.tvChuangjianren = tvChuangjianren;
    this.tvChuangjianshijian = tvChuangjianshijian;
    this.tvJihualeixing = tvJihualeixing;
    this.tvQiyongzhuangtai = tvQiyongzhuangtai;
    this.tvTiqianjitiantuisong = tvTiqianjitiantuisong;
    this.tvXunjianriqi = tvXunjianriqi;
    this.tvYaoqiujitianwancheng = tvYaoqiujitianwancheng;
  }

  /**
   * Returns the LinearLayout that bind cast and stored.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpkeepPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that root stays the layout's own view; when attachToParent
   * is true, parent must be non-null for the addView call.
   */
  @NonNull
  public static ActivityUpkeepPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upkeep_plan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may come from anywhere, but it must be a LinearLayout that contains all thirteen IDs,
   * each holding a view of the declared type.
   */
  @NonNull
  public static ActivityUpkeepPlanDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and sends id, still set to the missing view, to
    // the error path.
    missingId: {
      id = R.id.et_name;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_xunjianriqi;
      LinearLayout llXunjianriqi = ViewBindings.findChildViewById(rootView, id);
      if (llXunjianriqi == null) {
        break missingId;
      }

      id = R.id.rv_xiajishebei;
      RecyclerView rvXiajishebei = ViewBindings.findChildViewById(rootView, id);
      if (rvXiajishebei == null) {
        break missingId;
      }

      id = R.id.tv_baoyangbiaozhun;
      TextView tvBaoyangbiaozhun = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoyangbiaozhun == null) {
        break missingId;
      }

      id = R.id.tv_baoyangrenyuan;
      TextView tvBaoyangrenyuan = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoyangrenyuan == null) {
        break missingId;
      }

      id = R.id.tv_beizhu;
      TextView tvBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (tvBeizhu == null) {
        break missingId;
      }

      // tv_chuangjianren and tv_chuangjianshijian come between tv_beizhu and tv_jihualeixing in
      // the lookup order. If tv_chuangjianren is missing, the message names it and
      // tv_chuangjianshijian is never checked.
      id = R.id.tv_chuangjianren;
      TextView tvChuangjianren = ViewBindings.findChildViewById(rootView, id);
      if (tvChuangjianren == null) {
        break missingId;
      }

      id = R.id.tv_chuangjianshijian;
      TextView tvChuangjianshijian = ViewBindings.findChildViewById(rootView, id);
      if (tvChuangjianshijian == null) {
        break missingId;
      }

      id = R.id.tv_jihualeixing;
      TextView tvJihualeixing = ViewBindings.findChildViewById(rootView, id);
      if (tvJihualeixing == null) {
        break missingId;
      }

      id = R.id.tv_qiyongzhuangtai;
      TextView tvQiyongzhuangtai = ViewBindings.findChildViewById(rootView, id);
      if (tvQiyongzhuangtai == null) {
        break missingId;
      }

      id = R.id.tv_tiqianjitiantuisong;
      TextView tvTiqianjitiantuisong = ViewBindings.findChildViewById(rootView, id);
      if (tvTiqianjitiantuisong == null) {
        break missingId;
      }

      id = R.id.tv_xunjianriqi;
      TextView tvXunjianriqi = ViewBindings.findChildViewById(rootView, id);
      if (tvXunjianriqi == null) {
        break missingId;
      }

      id = R.id.tv_yaoqiujitianwancheng;
      TextView tvYaoqiujitianwancheng = ViewBindings.findChildViewById(rootView, id);
      if (tvYaoqiujitianwancheng == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityUpkeepPlanDetailsBinding((LinearLayout) rootView, etName, llXunjianriqi,
          rvXiajishebei, tvBaoyangbiaozhun, tvBaoyangrenyuan, tvBeizhu, tvChuangjianren,
          tvChuangjianshijian, tvJihualeixing, tvQiyongzhuangtai, tvTiqianjitiantuisong,
          tvXunjianriqi, tvYaoqiujitianwancheng);
    }
    // Turns the failing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
