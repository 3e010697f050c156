/*
 * Holds typed references into the activity_function_calc_pig_add layout: a Button, two EditTexts,
 * three LinearLayouts and three TextViews, all found under a LinearLayout root. inflate creates
 * the tree and delegates to bind. bind resolves the nine ids one after another and builds the
 * holder only once every lookup has succeeded, so a returned holder never has a null field.
 * Callers use getRoot() as the displayed view and the public fields to read or change the
 * individual views.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class ActivityFunctionCalcPigAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final LinearLayout llJieshushijian;

  @NonNull
  public final LinearLayout llKaishishijian;

  @NonNull
  public final LinearLayout llXuanzheshebei;

  @NonNull
  public final TextView tvJieshushijian;

  /**
   * Typed as EditText despite its tv prefix, so callers get the editable API; a view of another
   * type under tv_jilumingcheng fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final EditText tvJilumingcheng;

  @NonNull
  public final TextView tvKaishishijian;

  @NonNull
  public final TextView tvXuanzheshebei;

  private ActivityFunctionCalcPigAddBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText edtRemark, @NonNull LinearLayout llJieshushijian,
      @NonNull LinearLayout llKaishishijian, @NonNull LinearLayout llXuanzheshebei,
      @NonNull TextView tvJieshushijian, @NonNull EditText tvJilumingcheng,
      @NonNull TextView tvKaishishijian, @NonNull TextView tvXuanzheshebei) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtRemark = edtRemark;
    this.llJieshushijian = llJieshushijian;
    this.llKaishishijian = llKaishishijian;
    this.llXuanzheshebei = llXuanzheshebei;
    this.tvJieshushijian = tvJieshushijian;
    this.tvJilumingcheng = tvJilumingcheng;
    this.tvKaishishijian = tvKaishishijian;
    this.tvXuanzheshebei = tvXuanzheshebei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunctionCalcPigAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionCalcPigAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false because an attaching inflater returns the parent instead
    // of the layout root, and bind would then search the wrong tree. The optional attach happens
    // right after.
    View root = inflater.inflate(R.layout.activity_function_calc_pig_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionCalcPigAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order. For example, if btn_submit and edt_remark are found but
    // ll_jieshushijian is not, the break leaves id equal to R.id.ll_jieshushijian and the
    // remaining six ids are never searched.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      EditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.ll_jieshushijian;
      LinearLayout llJieshushijian = ViewBindings.findChildViewById(rootView, id);
      if (llJieshushijian == null) {
        break missingId;
      }

      id = R.id.ll_kaishishijian;
      LinearLayout llKaishishijian = ViewBindings.findChildViewById(rootView, id);
      if (llKaishishijian == null) {
        break missingId;
      }

      id = R.id.ll_xuanzheshebei;
      LinearLayout llXuanzheshebei = ViewBindings.findChildViewById(rootView, id);
      if (llXuanzheshebei == null) {
        break missingId;
      }

      id = R.id.tv_jieshushijian;
      TextView tvJieshushijian = ViewBindings.findChildViewById(rootView, id);
      if (tvJieshushijian == null) {
        break missingId;
      }

      id = R.id.tv_jilumingcheng;
      EditText tvJilumingcheng = ViewBindings.findChildViewById(rootView, id);
      if (tvJilumingcheng == null) {
        break missingId;
      }

      id = R.id.tv_kaishishijian;
      TextView tvKaishishijian = ViewBindings.findChildViewById(rootView, id);
      if (tvKaishishijian == null) {
        break missingId;
      }

      id = R.id.tv_xuanzheshebei;
      TextView tvXuanzheshebei = ViewBindings.findChildViewById(rootView, id);
      if (tvXuanzheshebei == null) {
        break missingId;
      }

      // The LinearLayout cast requires the layout root to be a LinearLayout; otherwise
      // ClassCastException is thrown even though all nine views were found.
      return new ActivityFunctionCalcPigAddBinding((LinearLayout) rootView, btnSubmit, edtRemark,
          llJieshushijian, llKaishishijian, llXuanzheshebei, tvJieshushijian, tvJilumingcheng,
          tvKaishishijian, tvXuanzheshebei);
    }
    // getResourceName returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/ll_jieshushijian".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
