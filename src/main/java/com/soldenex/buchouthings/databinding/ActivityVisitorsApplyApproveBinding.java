/*
 * Binds the activity_visitors_apply_approve layout to public fields. Its LinearLayout root holds
 * one EditText, one ImageView, two LinearLayout rows and nine TextViews. The inflate methods build
 * the tree and pass it to bind, which looks up all thirteen views by id in a fixed order. bind
 * calls the private constructor only when every view exists. A missing view stops the lookup there
 * and produces a NullPointerException naming the first absent id in that order.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class ActivityVisitorsApplyApproveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final ImageView imgVisitorPhoto;

  /**
   * llNeibuyuangong and tvNeibuyuangong, like llShenpijieguo and tvShenpijieguo, are separate
   * views with separate ids, and each is looked up and checked on its own.
   */
  @NonNull
  public final LinearLayout llNeibuyuangong;

  @NonNull
  public final LinearLayout llShenpijieguo;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvApprove;

  @NonNull
  public final TextView tvJinruquyu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeibuyuangong;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShenpijieguo;

  @NonNull
  public final TextView tvUseDate;

  /**
   * Takes the root plus thirteen views in the order bind finds them. Nine of them are TextViews,
   * so swapping two would still compile; the argument order must match the field assignments
   * below.
   */
  private ActivityVisitorsApplyApproveBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtRemark, @NonNull ImageView imgVisitorPhoto,
      @NonNull LinearLayout llNeibuyuangong, @NonNull LinearLayout llShenpijieguo,
      @NonNull TextView tvApplyDate, @NonNull TextView tvApprove, @NonNull TextView tvJinruquyu,
      @NonNull TextView tvName, @NonNull TextView tvNeibuyuangong, @NonNull TextView tvPhone,
      @NonNull TextView tvRemark, @NonNull TextView tvShenpijieguo,
      @NonNull TextView tvUseDate) {
    this.rootView = rootView;
    this.edtRemark = edtRemark;
    this.imgVisitorPhoto = imgVisitorPhoto;
    this.llNeibuyuangong = llNeibuyuangong;
    this.llShenpijieguo = llShenpijieguo;
    this.tvApplyDate = tvApplyDate;
    this.tvApprove = tvApprove;
    this.tvJinruquyu = tvJinruquyu;
    this.tvName = tvName;
    this.tvNeibuyuangong = tvNeibuyuangong;
    this.tvPhone = tvPhone;
    this.tvRemark = tvRemark;
    this.tvShenpijieguo = tvShenpijieguo;
    this.tvUseDate = tvUseDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as the LinearLayout root, which the cast in bind guarantees.
    return rootView;
  }

  @NonNull
  public static ActivityVisitorsApplyApproveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the returned root is detached and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorsApplyApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind gets the inflated root itself rather than parent; parent
    // only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_visitors_apply_approve, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorsApplyApproveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // edt_remark is checked first and tv_use_date last, so a layout lacking both reports
      // edt_remark.
      id = R.id.edt_remark;
      EditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.img_visitor_photo;
      ImageView imgVisitorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgVisitorPhoto == null) {
        break missingId;
      }

      id = R.id.ll_neibuyuangong;
      LinearLayout llNeibuyuangong = ViewBindings.findChildViewById(rootView, id);
      if (llNeibuyuangong == null) {
        break missingId;
      }

      id = R.id.ll_shenpijieguo;
      LinearLayout llShenpijieguo = ViewBindings.findChildViewById(rootView, id);
      if (llShenpijieguo == null) {
        break missingId;
      }

      id = R.id.tv_apply_date;
      TextView tvApplyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_approve;
      TextView tvApprove = ViewBindings.findChildViewById(rootView, id);
      if (tvApprove == null) {
        break missingId;
      }

      id = R.id.tv_jinruquyu;
      TextView tvJinruquyu = ViewBindings.findChildViewById(rootView, id);
      if (tvJinruquyu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_neibuyuangong;
      TextView tvNeibuyuangong = ViewBindings.findChildViewById(rootView, id);
      if (tvNeibuyuangong == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_shenpijieguo;
      TextView tvShenpijieguo = ViewBindings.findChildViewById(rootView, id);
      if (tvShenpijieguo == null) {
        break missingId;
      }

      id = R.id.tv_use_date;
      TextView tvUseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUseDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a LinearLayout.
      return new ActivityVisitorsApplyApproveBinding((LinearLayout) rootView, edtRemark,
          imgVisitorPhoto, llNeibuyuangong, llShenpijieguo, tvApplyDate, tvApprove, tvJinruquyu,
          tvName, tvNeibuyuangong, tvPhone, tvRemark, tvShenpijieguo, tvUseDate);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the layout id of the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
