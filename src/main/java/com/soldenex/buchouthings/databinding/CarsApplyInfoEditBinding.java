/*
 * Holds the 22 child views of the cars_apply_info_edit layout and its RelativeLayout root, so
 * callers read and fill the form through typed fields instead of findViewById. inflate creates the
 * tree and hands it to bind. bind looks the views up one by one in field order and passes them to
 * the private constructor. The first id that cannot be found aborts binding with a
 * NullPointerException naming it, so a returned binding always has every field set.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class CarsApplyInfoEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Of the 22 bound views, four are EditText, one is a LinearLayout, one is a RecyclerView and the
   * other sixteen are TextView. Each field is final and keeps the same view for the life of the
   * binding.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etIdcardnum;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llXixiaoinfo;

  /**
   * Nothing here sets an adapter or layout manager on rvPhoto, so the caller must set both before
   * it can show items.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvCannel;

  @NonNull
  public final TextView tvCheliangdaxiao;

  @NonNull
  public final TextView tvCheliangleixing;

  @NonNull
  public final TextView tvChepaihao;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateKey;

  @NonNull
  public final TextView tvDidian;

  @NonNull
  public final TextView tvDidianKey;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoKey;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShijianleixing;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYijixixiaozhandian;

  /**
   * Parameters follow field order, and bind passes its locals in that same order. Since sixteen of
   * them share the TextView type, a swap would still compile but put the wrong widget in a field.
   */
  private CarsApplyInfoEditBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etIdcardnum, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull LinearLayout llXixiaoinfo, @NonNull RecyclerView rvPhoto,
      @NonNull TextView tvApplyDate, @NonNull TextView tvCannel,
      @NonNull TextView tvCheliangdaxiao, @NonNull TextView tvCheliangleixing,
      @NonNull TextView tvChepaihao, @NonNull TextView tvDate, @NonNull TextView tvDateKey,
      @NonNull TextView tvDidian, @NonNull TextView tvDidianKey, @NonNull TextView tvInfo,
      @NonNull TextView tvInfoKey, @NonNull TextView tvOk, @NonNull TextView tvRemark,
      @NonNull TextView tvShijianleixing, @NonNull TextView tvTitle,
      @NonNull TextView tvYijixixiaozhandian) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etIdcardnum = etIdcardnum;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llXixiaoinfo = llXixiaoinfo;
    this.rvPhoto = rvPhoto;
    this.tvApplyDate = tvApplyDate;
    this.tvCannel = tvCannel;
    this.tvCheliangdaxiao = tvCheliangdaxiao;
    this.tvCheliangleixing = tvCheliangleixing;
    this.tvChepaihao = tvChepaihao;
    this.tvDate = tvDate;
    this.tvDateKey = tvDateKey;
    this.tvDidian = tvDidian;
    this.tvDidianKey = tvDidianKey;
    this.tvInfo = tvInfo;
    this.tvInfoKey = tvInfoKey;
    this.tvOk = tvOk;
    this.tvRemark = tvRemark;
    this.tvShijianleixing = tvShijianleixing;
    this.tvTitle = tvTitle;
    this.tvYijixixiaozhandian = tvYijixixiaozhandian;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarsApplyInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsApplyInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives root layout parameters suited to that container without
    // adding it. The addView call below does the adding, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.cars_apply_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsApplyInfoEditBinding bind(@NonNull View rootView) {
    int id;
    // Any break inside this labelled block skips the return at its end and falls through to the
    // error code below, while a full pass returns from inside the block.
    missingId: {
      // Each step writes id before the lookup so the error path can report exactly which view was
      // missing.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_idcardnum;
      EditText etIdcardnum = ViewBindings.findChildViewById(rootView, id);
      if (etIdcardnum == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // The generic lookup infers LinearLayout from the variable, so a view with this id but of
      // another type throws ClassCastException here instead of returning null.
      id = R.id.ll_xixiaoinfo;
      LinearLayout llXixiaoinfo = ViewBindings.findChildViewById(rootView, id);
      if (llXixiaoinfo == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_apply_date;
      TextView tvApplyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_cannel;
      TextView tvCannel = ViewBindings.findChildViewById(rootView, id);
      if (tvCannel == null) {
        break missingId;
      }

      id = R.id.tv_cheliangdaxiao;
      TextView tvCheliangdaxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvCheliangdaxiao == null) {
        break missingId;
      }

      id = R.id.tv_cheliangleixing;
      TextView tvCheliangleixing = ViewBindings.findChildViewById(rootView, id);
      if (tvCheliangleixing == null) {
        break missingId;
      }

      id = R.id.tv_chepaihao;
      TextView tvChepaihao = ViewBindings.findChildViewById(rootView, id);
      if (tvChepaihao == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_key;
      TextView tvDateKey = ViewBindings.findChildViewById(rootView, id);
      if (tvDateKey == null) {
        break missingId;
      }

      id = R.id.tv_didian;
      TextView tvDidian = ViewBindings.findChildViewById(rootView, id);
      if (tvDidian == null) {
        break missingId;
      }

      id = R.id.tv_didian_key;
      TextView tvDidianKey = ViewBindings.findChildViewById(rootView, id);
      if (tvDidianKey == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_key;
      TextView tvInfoKey = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoKey == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_shijianleixing;
      TextView tvShijianleixing = ViewBindings.findChildViewById(rootView, id);
      if (tvShijianleixing == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last of the 22 lookups; only when it succeeds are all the views known to exist.
      id = R.id.tv_yijixixiaozhandian;
      TextView tvYijixixiaozhandian = ViewBindings.findChildViewById(rootView, id);
      if (tvYijixixiaozhandian == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's root is a RelativeLayout.
      return new CarsApplyInfoEditBinding((RelativeLayout) rootView, etContent, etIdcardnum,
          etName, etPhone, llXixiaoinfo, rvPhoto, tvApplyDate, tvCannel, tvCheliangdaxiao,
          tvCheliangleixing, tvChepaihao, tvDate, tvDateKey, tvDidian, tvDidianKey, tvInfo,
          tvInfoKey, tvOk, tvRemark, tvShijianleixing, tvTitle, tvYijixixiaozhandian);
    }
    // Only the first missing view is ever reported. With both et_name and tv_ok absent, the block
    // breaks at et_name and id still holds that value, so the message names et_name alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
