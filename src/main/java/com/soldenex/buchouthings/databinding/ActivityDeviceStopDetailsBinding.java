/*
 * Holds typed references to the views of the activity_device_stop_details layout, so callers reach
 * each view through a field instead of repeated id lookups. The constructor is private, so
 * instances come only from the static methods. Both inflate overloads build the view tree and end
 * in bind. bind looks up every required child by id in a fixed order and either returns a fully
 * populated instance or throws at the first id it cannot find, so every public field is non-null
 * once an instance exists. The top LinearLayout is kept privately and exposed through getRoot.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

/**
 * Every field is final and set only by the private constructor, so an instance never changes which
 * views it points to after bind returns it.
 */
public final class ActivityDeviceStopDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCheck;

  @NonNull
  public final ImageView imgErweima;

  @NonNull
  public final ImageView imgModify;

  /**
   * The LinearLayout children are held apart from the root, so a caller can reach each container
   * directly without walking the hierarchy.
   */
  @NonNull
  public final LinearLayout llCheckEdit;

  @NonNull
  public final LinearLayout llCheckInfo;

  /**
   * The binding only stores this RecyclerView and sets neither an adapter nor a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView recyPhoto;

  @NonNull
  public final TextView tvAnzhuangriqi;

  @NonNull
  public final TextView tvAnzhuangweizhi;

  @NonNull
  public final TextView tvBeizhu;

  @NonNull
  public final TextView tvBohui;

  @NonNull
  public final TextView tvCaigoujiage;

  @NonNull
  public final TextView tvCaigouriqi;

  @NonNull
  public final TextView tvGongyingshang;

  @NonNull
  public final TextView tvGuanlifuzeren;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvJiliangdanwei;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuxiaoshenhe;

  @NonNull
  public final TextView tvShangjishebei;

  @NonNull
  public final TextView tvShebeibianma;

  @NonNull
  public final TextView tvShebeileixingmingcheng;

  @NonNull
  public final TextView tvShebeizhuangtai;

  @NonNull
  public final TextView tvShengchanshang;

  @NonNull
  public final TextView tvShenhejieguoInfo;

  @NonNull
  public final TextView tvShenherenInfo;

  @NonNull
  public final TextView tvShenheshijianInfo;

  @NonNull
  public final TextView tvShenheyijianInfo;

  @NonNull
  public final TextView tvShenqingren;

  @NonNull
  public final TextView tvShenqingshijian;

  @NonNull
  public final TextView tvShiyongfuzeren;

  @NonNull
  public final TextView tvSuoshuzuzhi;

  @NonNull
  public final TextView tvTingyongriqi;

  @NonNull
  public final TextView tvTingyongyuanyin;

  @NonNull
  public final TextView tvTongyi;

  @NonNull
  public final TextView tvYongtu;

  @NonNull
  public final TextView tvZibaoriqi;

  @NonNull
  public final TextView tvZichanbianma;

  @NonNull
  public final TextView tvZichanguishu;

  @NonNull
  public final TextView tvZichanshuxing;

  /**
   * Only bind calls this, after checking every argument for null; the parameters appear in the
   * same order as the lookups in bind, and the body just copies each one into its field.
   */
  private ActivityDeviceStopDetailsBinding(@NonNull LinearLayout rootView, @NonNull EditText etCheck,
      @NonNull ImageView imgErweima, @NonNull ImageView imgModify, @NonNull LinearLayout llCheckEdit,
      @NonNull LinearLayout llCheckInfo, @NonNull RecyclerView recyPhoto,
      @NonNull TextView tvAnzhuangriqi, @NonNull TextView tvAnzhuangweizhi,
      @NonNull TextView tvBeizhu, @NonNull TextView tvBohui, @NonNull TextView tvCaigoujiage,
      @NonNull TextView tvCaigouriqi, @NonNull TextView tvGongyingshang,
      @NonNull TextView tvGuanlifuzeren, @NonNull TextView tvGuige, @NonNull TextView tvJiliangdanwei,
      @NonNull TextView tvName, @NonNull TextView tvQuxiaoshenhe, @NonNull TextView tvShangjishebei,
      @NonNull TextView tvShebeibianma, @NonNull TextView tvShebeileixingmingcheng,
      @NonNull TextView tvShebeizhuangtai, @NonNull TextView tvShengchanshang,
      @NonNull TextView tvShenhejieguoInfo, @NonNull TextView tvShenherenInfo,
      @NonNull TextView tvShenheshijianInfo, @NonNull TextView tvShenheyijianInfo,
      @NonNull TextView tvShenqingren, @NonNull TextView tvShenqingshijian,
      @NonNull TextView tvShiyongfuzeren, @NonNull TextView tvSuoshuzuzhi,
      @NonNull TextView tvTingyongriqi, @NonNull TextView tvTingyongyuanyin,
      @NonNull TextView tvTongyi, @NonNull TextView tvYongtu, @NonNull TextView tvZibaoriqi,
      @NonNull TextView tvZichanbianma, @NonNull TextView tvZichanguishu,
      @NonNull TextView tvZichanshuxing) {
    this.rootView = rootView;
    this.etCheck = etCheck;
    this.imgErweima = imgErweima;
    this.imgModify = imgModify;
    this.llCheckEdit = llCheckEdit;
    this.llCheckInfo = llCheckInfo;
    this.recyPhoto = recyPhoto;
    this.tvAnzhuangriqi = tvAnzhuangriqi;
    this.tvAnzhuangweizhi = tvAnzhuangweizhi;
    this.tvBeizhu = tvBeizhu;
    this.tvBohui = tvBohui;
    this.tvCaigoujiage = tvCaigoujiage;
    this.tvCaigouriqi = tvCaigouriqi;
    this.tvGongyingshang = tvGongyingshang;
    this.tvGuanlifuzeren = tvGuanlifuzeren;
    this.tvGuige = tvGuige;
    this.tvJiliangdanwei = tvJiliangdanwei;
    this.tvName = tvName;
    this.tvQuxiaoshenhe = tvQuxiaoshenhe;
    this.tvShangjishebei = tvShangjishebei;
    this.tvShebeibianma = tvShebeibianma;
    this.tvShebeileixingmingcheng = tvShebeileixingmingcheng;
    this.tvShebeizhuangtai = tvShebeizhuangtai;
    this.tvShengchanshang = tvShengchanshang;
    this.tvShenhejieguoInfo = tvShenhejieguoInfo;
    this.tvShenherenInfo = tvShenherenInfo;
    this.tvShenheshijianInfo = tvShenheshijianInfo;
    this.tvShenheyijianInfo = tvShenheyijianInfo;
    this.tvShenqingren = tvShenqingren;
    this.tvShenqingshijian = tvShenqingshijian;
    this.tvShiyongfuzeren = tvShiyongfuzeren;
    this.tvSuoshuzuzhi = tvSuoshuzuzhi;
    this.tvTingyongriqi = tvTingyongriqi;
    this.tvTingyongyuanyin = tvTingyongyuanyin;
    this.tvTongyi = tvTongyi;
    this.tvYongtu = tvYongtu;
    this.tvZibaoriqi = tvZibaoriqi;
    this.tvZichanbianma = tvZichanbianma;
    this.tvZichanguishu = tvZichanguishu;
    this.tvZichanshuxing = tvZichanshuxing;
  }

  /**
   * Returns the top LinearLayout of the inflated layout; this is the view a caller places on
   * screen, while the public fields point into its descendants.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the root is built without parent-derived layout
   * parameters and stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityDeviceStopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceStopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed so the inflater can build layout
    // parameters for the root from it, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_device_stop_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView on null throws
    // NullPointerException; the root is added before bind runs, so if bind then throws, the view
    // stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree, so a layout resource that lacks any required id makes
    // inflate throw rather than return a partial binding.
    return bind(root);
  }

  /**
   * Accepts any already inflated view, not only ones made by inflate; rootView must be a
   * LinearLayout, because the constructor call at the end casts it.
   */
  @NonNull
  public static ActivityDeviceStopDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each step writes its id into id before searching, so when a break leaves this block, id
    // still names the view that failed. The checks run in field order and the first failure wins:
    // for a layout missing both tv_guige and tv_name, the message names tv_guige.
    missingId: {
      id = R.id.et_check;
      // findChildViewById is generic, so the declared type of this local decides the expected
      // class. A view with this id but of another class fails with ClassCastException on this line
      // and never reaches the null check.
      EditText etCheck = ViewBindings.findChildViewById(rootView, id);
      if (etCheck == null) {
        break missingId;
      }

      id = R.id.img_erweima;
      ImageView imgErweima = ViewBindings.findChildViewById(rootView, id);
      if (imgErweima == null) {
        break missingId;
      }

      id = R.id.img_modify;
      ImageView imgModify = ViewBindings.findChildViewById(rootView, id);
      if (imgModify == null) {
        break missingId;
      }

      id = R.id.ll_check_edit;
      LinearLayout llCheckEdit = ViewBindings.findChildViewById(rootView, id);
      if (llCheckEdit == null) {
        break missingId;
      }

      id = R.id.ll_check_info;
      LinearLayout llCheckInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCheckInfo == null) {
        break missingId;
      }

      id = R.id.recy_photo;
      // The same type rule holds here: a view under recy_photo must be a RecyclerView or a
      // subclass of it, or the assignment throws.
      RecyclerView recyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyPhoto == null) {
        break missingId;
      }

      id = R.id.tv_anzhuangriqi;
      TextView tvAnzhuangriqi = ViewBindings.findChildViewById(rootView, id);
      if (tvAnzhuangriqi == null) {
        break missingId;
      }

      id = R.id.tv_anzhuangweizhi;
      TextView tvAnzhuangweizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvAnzhuangweizhi == null) {
        break missingId;
      }

      id = R.id.tv_beizhu;
      TextView tvBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (tvBeizhu == null) {
        break missingId;
      }

      id = R.id.tv_bohui;
      TextView tvBohui = ViewBindings.findChildViewById(rootView, id);
      if (tvBohui == null) {
        break missingId;
      }

      id = R.id.tv_caigoujiage;
      TextView tvCaigoujiage = ViewBindings.findChildViewById(rootView, id);
      if (tvCaigoujiage == null) {
        break missingId;
      }

      id = R.id.tv_caigouriqi;
      TextView tvCaigouriqi = ViewBindings.findChildViewById(rootView, id);
      if (tvCaigouriqi == null) {
        break missingId;
      }

      id = R.id.tv_gongyingshang;
      TextView tvGongyingshang = ViewBindings.findChildViewById(rootView, id);
      if (tvGongyingshang == null) {
        break missingId;
      }

      id = R.id.tv_guanlifuzeren;
      TextView tvGuanlifuzeren = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanlifuzeren == null) {
        break missingId;
      }

      id = R.id.tv_guige;
      TextView tvGuige = ViewBindings.findChildViewById(rootView, id);
      if (tvGuige == null) {
        break missingId;
      }

      id = R.id.tv_jiliangdanwei;
      TextView tvJiliangdanwei = ViewBindings.findChildViewById(rootView, id);
      if (tvJiliangdanwei == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_quxiaoshenhe;
      TextView tvQuxiaoshenhe = ViewBindings.findChildViewById(rootView, id);
      if (tvQuxiaoshenhe == null) {
        break missingId;
      }

      id = R.id.tv_shangjishebei;
      TextView tvShangjishebei = ViewBindings.findChildViewById(rootView, id);
      if (tvShangjishebei == null) {
        break missingId;
      }

      id = R.id.tv_shebeibianma;
      TextView tvShebeibianma = ViewBindings.findChildViewById(rootView, id);
      if (tvShebeibianma == null) {
        break missingId;
      }

      id = R.id.tv_shebeileixingmingcheng;
      TextView tvShebeileixingmingcheng = ViewBindings.findChildViewById(rootView, id);
      if (tvShebeileixingmingcheng == null) {
        break missingId;
      }

      id = R.id.tv_shebeizhuangtai;
      TextView tvShebeizhuangtai = ViewBindings.findChildViewById(rootView, id);
      if (tvShebeizhuangtai == null) {
        break missingId;
      }

      id = R.id.tv_shengchanshang;
      TextView tvShengchanshang = ViewBindings.findChildViewById(rootView, id);
      if (tvShengchanshang == null) {
        break missingId;
      }

      id = R.id.tv_shenhejieguo_info;
      TextView tvShenhejieguoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShenhejieguoInfo == null) {
        break missingId;
      }

      id = R.id.tv_shenheren_info;
      TextView tvShenherenInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShenherenInfo == null) {
        break missingId;
      }

      id = R.id.tv_shenheshijian_info;
      TextView tvShenheshijianInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShenheshijianInfo == null) {
        break missingId;
      }

      id = R.id.tv_shenheyijian_info;
      TextView tvShenheyijianInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShenheyijianInfo == null) {
        break missingId;
      }

      id = R.id.tv_shenqingren;
      TextView tvShenqingren = ViewBindings.findChildViewById(rootView, id);
      if (tvShenqingren == null) {
        break missingId;
      }

      id = R.id.tv_shenqingshijian;
      TextView tvShenqingshijian = ViewBindings.findChildViewById(rootView, id);
      if (tvShenqingshijian == null) {
        break missingId;
      }

      id = R.id.tv_shiyongfuzeren;
      TextView tvShiyongfuzeren = ViewBindings.findChildViewById(rootView, id);
      if (tvShiyongfuzeren == null) {
        break missingId;
      }

      id = R.id.tv_suoshuzuzhi;
      TextView tvSuoshuzuzhi = ViewBindings.findChildViewById(rootView, id);
      if (tvSuoshuzuzhi == null) {
        break missingId;
      }

      id = R.id.tv_tingyongriqi;
      TextView tvTingyongriqi = ViewBindings.findChildViewById(rootView, id);
      if (tvTingyongriqi == null) {
        break missingId;
      }

      id = R.id.tv_tingyongyuanyin;
      TextView tvTingyongyuanyin = ViewBindings.findChildViewById(rootView, id);
      if (tvTingyongyuanyin == null) {
        break missingId;
      }

      id = R.id.tv_tongyi;
      TextView tvTongyi = ViewBindings.findChildViewById(rootView, id);
      if (tvTongyi == null) {
        break missingId;
      }

      id = R.id.tv_yongtu;
      TextView tvYongtu = ViewBindings.findChildViewById(rootView, id);
      if (tvYongtu == null) {
        break missingId;
      }

      id = R.id.tv_zibaoriqi;
      TextView tvZibaoriqi = ViewBindings.findChildViewById(rootView, id);
      if (tvZibaoriqi == null) {
        break missingId;
      }

      id = R.id.tv_zichanbianma;
      TextView tvZichanbianma = ViewBindings.findChildViewById(rootView, id);
      if (tvZichanbianma == null) {
        break missingId;
      }

      id = R.id.tv_zichanguishu;
      TextView tvZichanguishu = ViewBindings.findChildViewById(rootView, id);
      if (tvZichanguishu == null) {
        break missingId;
      }

      id = R.id.tv_zichanshuxing;
      TextView tvZichanshuxing = ViewBindings.findChildViewById(rootView, id);
      if (tvZichanshuxing == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The LinearLayout cast runs last, so a root
      // of another type throws ClassCastException only after all child lookups have passed.
      return new ActivityDeviceStopDetailsBinding((LinearLayout) rootView, etCheck, imgErweima,
          imgModify, llCheckEdit, llCheckInfo, recyPhoto, tvAnzhuangriqi, tvAnzhuangweizhi, tvBeizhu,
          tvBohui, tvCaigoujiage, tvCaigouriqi, tvGongyingshang, tvGuanlifuzeren, tvGuige,
          tvJiliangdanwei, tvName, tvQuxiaoshenhe, tvShangjishebei, tvShebeibianma,
          tvShebeileixingmingcheng, tvShebeizhuangtai, tvShengchanshang, tvShenhejieguoInfo,
          tvShenherenInfo, tvShenheshijianInfo, tvShenheyijianInfo, tvShenqingren, tvShenqingshijian,
          tvShiyongfuzeren, tvSuoshuzuzhi, tvTingyongriqi, tvTingyongyuanyin, tvTongyi, tvYongtu,
          tvZibaoriqi, tvZichanbianma, tvZichanguishu, tvZichanshuxing);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as one ending in
    // id/tv_guige, so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here at bind time rather than as a null field later; callers of bind
    // or inflate see it as a NullPointerException whose message carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
