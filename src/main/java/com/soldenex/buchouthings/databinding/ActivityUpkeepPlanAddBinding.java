/*
 * Wraps the root LinearLayout of the activity_upkeep_plan_add layout together with typed
 * references to its submit button, text inputs, numbered date containers, labels and RecyclerView.
 * Callers get an instance from one of the two inflate methods or from bind on a view that is
 * already inflated, and both inflate paths end in bind. bind resolves every required view by ID in
 * a fixed order. It then either passes all of them to the private constructor or throws at the
 * first one it cannot find. Every field is final and set once, so a binding keeps pointing at the
 * same view objects for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

/**
 * Instances come only from bind, because the constructor is private, and each instance covers
 * exactly one inflated copy of the layout.
 */
public final class ActivityUpkeepPlanAddBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as LinearLayout because bind casts the
   * root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etName;

  /**
   * llRiqi1 to llRiqi4 are four separate LinearLayout containers, matched below by the TextViews
   * tvRiqi1 to tvRiqi4; only the first has an extra label field, tvRiqi1Key.
   */
  @NonNull
  public final LinearLayout llRiqi1;

  @NonNull
  public final LinearLayout llRiqi2;

  @NonNull
  public final LinearLayout llRiqi3;

  @NonNull
  public final LinearLayout llRiqi4;

  @NonNull
  public final RecyclerView rvXiajishebei;

  /**
   * Typed as EditText although the name starts with tv, as are tvBeizhu, tvTiqianjitiantuisong and
   * tvYaoqiujitianwancheng; the details binding looks up the same IDs as plain TextViews.
   */
  @NonNull
  public final EditText tvBaoyangbiaozhun;

  @NonNull
  public final TextView tvBaoyangrenyuan;

  @NonNull
  public final EditText tvBeizhu;

  @NonNull
  public final TextView tvDeviceAdd;

  @NonNull
  public final TextView tvJihualeixing;

  @NonNull
  public final TextView tvQiyongzhuangtai;

  @NonNull
  public final TextView tvRiqi1;

  @NonNull
  public final TextView tvRiqi1Key;

  @NonNull
  public final TextView tvRiqi2;

  @NonNull
  public final TextView tvRiqi3;

  @NonNull
  public final TextView tvRiqi4;

  @NonNull
  public final EditText tvTiqianjitiantuisong;

  @NonNull
  public final EditText tvYaoqiujitianwancheng;

  /**
   * Takes views that bind has already checked as non-null, in the same order as the lookups there.
   * Adding a view means adding a field, a parameter here and a lookup in bind.
   */
  private ActivityUpkeepPlanAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etName, @NonNull LinearLayout llRiqi1, @NonNull LinearLayout llRiqi2,
      @NonNull LinearLayout llRiqi3, @NonNull LinearLayout llRiqi4,
      @NonNull RecyclerView rvXiajishebei, @NonNull EditText tvBaoyangbiaozhun,
      @NonNull TextView tvBaoyangrenyuan, @NonNull EditText tvBeizhu, @NonNull TextView tvDeviceAdd,
      @NonNull TextView tvJihualeixing, @NonNull TextView tvQiyongzhuangtai,
      @NonNull TextView tvRiqi1, @NonNull TextView tvRiqi1Key, @NonNull TextView tvRiqi2,
      @NonNull TextView tvRiqi3, @NonNull TextView tvRiqi4,
      @NonNull EditText tvTiqianjitiantuisong, @NonNull EditText tvYaoqiujitianwancheng) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etName = etName;
    this.llRiqi1 = llRiqi1;
    this.llRiqi2 = llRiqi2;
    this.llRiqi3 = llRiqi3;
    this.llRiqi4 = llRiqi4;
    this.rvXiajishebei = rvXiajishebei;
    this.tvBaoyangbiaozhun = tvBaoyangbiaozhun;
    this.tvBaoyangrenyuan = tvBaoyangrenyuan;
    this.tvBeizhu = tvBeizhu;
    this.tvDeviceAdd = tvDeviceAdd;
    this.tvJihualeixing = tvJihualeixing;
    this.tvQiyongzhuangtai = tvQiyongzhuangtai;
    this.tvRiqi1 = tvRiqi1;
    this.tvRiqi1Key = tvRiqi1Key;
    this.tvRiqi2 = tvRiqi2;
    this.tvRiqi3 = tvRiqi3;
    this.tvRiqi4 = tvRiqi4;
    this.tvTiqianjitiantuisong = tvTiqianjitiantuisong;
    this.tvYaoqiujitianwancheng = tvYaoqiujitianwancheng;
  }

  /**
   * Returns the LinearLayout that bind received, so the whole inflated tree hangs off this one
   * view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflater has no parent to build LayoutParams from and
   * nothing is attached.
   */
  @NonNull
  public static ActivityUpkeepPlanAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so a non-null parent only supplies LayoutParams and
   * the inflater returns the layout's own root rather than parent. The root is then added by hand
   * when attachToParent is true, which requires parent to be non-null, because parent.addView is
   * called on it.
   */
  @NonNull
  public static ActivityUpkeepPlanAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upkeep_plan_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root has already been
    // attached to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these IDs, not only one from inflate. rootView must itself
   * be a LinearLayout, or the cast in the return throws ClassCastException. Each lookup takes its
   * type from the variable it is assigned to, so a view with the right ID but the wrong class also
   * fails with ClassCastException instead of the NullPointerException below.
   */
  @NonNull
  public static ActivityUpkeepPlanAddBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the remaining lookups and the return, and jumps
    // straight to the error path with id still holding the view that was not found.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so each call reports only one ID. If btn_submit is found
      // but et_name is not, id is R.id.et_name and the message names et_name, even when later
      // views are missing too.
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_riqi1;
      LinearLayout llRiqi1 = ViewBindings.findChildViewById(rootView, id);
      if (llRiqi1 == null) {
        break missingId;
      }

      id = R.id.ll_riqi2;
      LinearLayout llRiqi2 = ViewBindings.findChildViewById(rootView, id);
      if (llRiqi2 == null) {
        break missingId;
      }

      id = R.id.ll_riqi3;
      LinearLayout llRiqi3 = ViewBindings.findChildViewById(rootView, id);
      if (llRiqi3 == null) {
        break missingId;
      }

      id = R.id.ll_riqi4;
      LinearLayout llRiqi4 = ViewBindings.findChildViewById(rootView, id);
      if (llRiqi4 == null) {
        break missingId;
      }

      id = R.id.rv_xiajishebei;
      RecyclerView rvXiajishebei = ViewBindings.findChildViewById(rootView, id);
      if (rvXiajishebei == null) {
        break missingId;
      }

      id = R.id.tv_baoyangbiaozhun;
      EditText tvBaoyangbiaozhun = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoyangbiaozhun == null) {
        break missingId;
      }

      id = R.id.tv_baoyangrenyuan;
      TextView tvBaoyangrenyuan = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoyangrenyuan == null) {
        break missingId;
      }

      id = R.id.tv_beizhu;
      EditText tvBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (tvBeizhu == null) {
        break missingId;
      }

      id = R.id.tv_device_add;
      TextView tvDeviceAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAdd == null) {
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

      id = R.id.tv_riqi1;
      TextView tvRiqi1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRiqi1 == null) {
        break missingId;
      }

      id = R.id.tv_riqi1_key;
      TextView tvRiqi1Key = ViewBindings.findChildViewById(rootView, id);
      if (tvRiqi1Key == null) {
        break missingId;
      }

      id = R.id.tv_riqi2;
      TextView tvRiqi2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRiqi2 == null) {
        break missingId;
      }

      id = R.id.tv_riqi3;
      TextView tvRiqi3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRiqi3 == null) {
        break missingId;
      }

      id = R.id.tv_riqi4;
      TextView tvRiqi4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRiqi4 == null) {
        break missingId;
      }

      id = R.id.tv_tiqianjitiantuisong;
      EditText tvTiqianjitiantuisong = ViewBindings.findChildViewById(rootView, id);
      if (tvTiqianjitiantuisong == null) {
        break missingId;
      }

      id = R.id.tv_yaoqiujitianwancheng;
      EditText tvYaoqiujitianwancheng = ViewBindings.findChildViewById(rootView, id);
      if (tvYaoqiujitianwancheng == null) {
        break missingId;
      }

      // Reached only when all twenty lookups above have found their views.
      return new ActivityUpkeepPlanAddBinding((LinearLayout) rootView, btnSubmit, etName, llRiqi1,
          llRiqi2, llRiqi3, llRiqi4, rvXiajishebei, tvBaoyangbiaozhun, tvBaoyangrenyuan, tvBeizhu,
          tvDeviceAdd, tvJihualeixing, tvQiyongzhuangtai, tvRiqi1, tvRiqi1Key, tvRiqi2, tvRiqi3,
          tvRiqi4, tvTiqianjitiantuisong, tvYaoqiujitianwancheng);
    }
    // getResourceName returns the full package:type/entry form, so the et_name case above yields a
    // string ending in :id/et_name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so nothing in the signature warns callers; the failure
    // surfaces where inflate or bind was called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
