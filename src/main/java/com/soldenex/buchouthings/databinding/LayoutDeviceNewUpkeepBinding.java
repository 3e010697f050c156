/*
 * Wraps the layout_device_new_upkeep view tree in one object whose final fields hold every child
 * view the code requires, so callers reach widgets without repeated lookups. Either inflate
 * overload creates the tree from the layout resource and hands it to bind, while code that already
 * holds an inflated tree calls bind directly. bind looks up each child id in a fixed order and
 * builds the object through the private constructor only when all of them are present; otherwise
 * it throws, naming the first id it could not find. Instances keep no other state, and each field
 * points at a view inside the tree returned by getRoot.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

/**
 * Implements ViewBinding, so code written against that interface can still reach the root through
 * getRoot without knowing this concrete type.
 */
public final class LayoutDeviceNewUpkeepBinding implements ViewBinding {
  /**
   * Private, unlike the child fields; the only way out is getRoot, which returns it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public child fields are final and assigned once in the constructor, so a binding always
   * refers to the same views; inflating the layout again needs a new binding.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etBaoyangshuoming;

  @NonNull
  public final EditText etFaultnum;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llAnzhuangweizhi;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llFaultnum;

  @NonNull
  public final LinearLayout llShebeishuliang;

  @NonNull
  public final LinearLayout llSuoshuzuzhi;

  @NonNull
  public final LinearLayout llWeixiujieguo;

  @NonNull
  public final RadioButton rbWeixiujieguo1;

  @NonNull
  public final RadioButton rbWeixiujieguo2;

  @NonNull
  public final RadioButton rbXunjianjieguo1;

  @NonNull
  public final RadioButton rbXunjianjieguo2;

  /**
   * Two RecyclerViews, recyPhoto and rv, sit under separate ids and get separate lookups; neither
   * is configured here, so adapters and layout managers must be set by the caller.
   */
  @NonNull
  public final RecyclerView recyPhoto;

  /**
   * rg and rg2 are looked up independently of the four RadioButtons; bind does not check which
   * group holds which button.
   */
  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RadioGroup rg2;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAnzhuangweizhi;

  @NonNull
  public final TextView tvBaoxiu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShebeishuliang;

  @NonNull
  public final TextView tvSuoshuzuzhi;

  /**
   * Private so that instances come only from bind, after every argument has been found non-null.
   */
  private LayoutDeviceNewUpkeepBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBack,
      @NonNull TextView btnCancle, @NonNull TextView btnConfirm, @NonNull EditText etBaoyangshuoming,
      @NonNull EditText etFaultnum, @NonNull ImageView imgClose, @NonNull LinearLayout llAnzhuangweizhi,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llFaultnum,
      @NonNull LinearLayout llShebeishuliang, @NonNull LinearLayout llSuoshuzuzhi,
      @NonNull LinearLayout llWeixiujieguo, @NonNull RadioButton rbWeixiujieguo1,
      @NonNull RadioButton rbWeixiujieguo2, @NonNull RadioButton rbXunjianjieguo1,
      @NonNull RadioButton rbXunjianjieguo2, @NonNull RecyclerView recyPhoto,
      @NonNull RadioGroup rg, @NonNull RadioGroup rg2, @NonNull RecyclerView rv,
      @NonNull TextView tvAnzhuangweizhi, @NonNull TextView tvBaoxiu, @NonNull TextView tvName,
      @NonNull TextView tvShebeishuliang, @NonNull TextView tvSuoshuzuzhi) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancle = btnCancle;
    this.btnConfirm = btnConfirm;
    this.etBaoyangshuoming = etBaoyangshuoming;
    this.etFaultnum = etFaultnum;
    this.imgClose = imgClose;
    this.llAnzhuangweizhi = llAnzhuangweizhi;
    this.llBtn = llBtn;
    this.llFaultnum = llFaultnum;
    this.llShebeishuliang = llShebeishuliang;
    this.llSuoshuzuzhi = llSuoshuzuzhi;
    this.llWeixiujieguo = llWeixiujieguo;
    this.rbWeixiujieguo1 = rbWeixiujieguo1;
    this.rbWeixiujieguo2 = rbWeixiujieguo2;
    this.rbXunjianjieguo1 = rbXunjianjieguo1;
    this.rbXunjianjieguo2 = rbXunjianjieguo2;
    this.recyPhoto = recyPhoto;
    this.rg = rg;
    this.rg2 = rg2;
    this.rv = rv;
    this.tvAnzhuangweizhi = tvAnzhuangweizhi;
    this.tvBaoxiu = tvBaoxiu;
    this.tvName = tvName;
    this.tvShebeishuliang = tvShebeishuliang;
    this.tvSuoshuzuzhi = tvSuoshuzuzhi;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, which holds because bind casts the
   * root to that type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root element produce no
   * LayoutParams until the view is added somewhere that creates them.
   */
  @NonNull
  public static LayoutDeviceNewUpkeepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate while keeping attachToParent false lets the parent build
   * LayoutParams for the root without adding it; the view is added afterwards only on request.
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static LayoutDeviceNewUpkeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_device_new_upkeep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required child is missing the exception is thrown with
    // the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceNewUpkeepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores the id before the lookup, so when a break leaves the block, id still holds
    // the one that failed. Example: if btn_back is found but btn_cancle is not, the break at the
    // second check leaves id equal to R.id.btn_cancle, the error names btn_cancle, and the
    // remaining twenty-three lookups never run.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the root's descendants and returns null for an absent id
      // instead of throwing, which is what drives each break below.
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cancle;
      TextView btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_baoyangshuoming;
      EditText etBaoyangshuoming = ViewBindings.findChildViewById(rootView, id);
      if (etBaoyangshuoming == null) {
        break missingId;
      }

      id = R.id.et_faultnum;
      EditText etFaultnum = ViewBindings.findChildViewById(rootView, id);
      if (etFaultnum == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_anzhuangweizhi;
      LinearLayout llAnzhuangweizhi = ViewBindings.findChildViewById(rootView, id);
      if (llAnzhuangweizhi == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_faultnum;
      LinearLayout llFaultnum = ViewBindings.findChildViewById(rootView, id);
      if (llFaultnum == null) {
        break missingId;
      }

      id = R.id.ll_shebeishuliang;
      LinearLayout llShebeishuliang = ViewBindings.findChildViewById(rootView, id);
      if (llShebeishuliang == null) {
        break missingId;
      }

      id = R.id.ll_suoshuzuzhi;
      LinearLayout llSuoshuzuzhi = ViewBindings.findChildViewById(rootView, id);
      if (llSuoshuzuzhi == null) {
        break missingId;
      }

      id = R.id.ll_weixiujieguo;
      LinearLayout llWeixiujieguo = ViewBindings.findChildViewById(rootView, id);
      if (llWeixiujieguo == null) {
        break missingId;
      }

      id = R.id.rb_weixiujieguo_1;
      RadioButton rbWeixiujieguo1 = ViewBindings.findChildViewById(rootView, id);
      if (rbWeixiujieguo1 == null) {
        break missingId;
      }

      id = R.id.rb_weixiujieguo_2;
      RadioButton rbWeixiujieguo2 = ViewBindings.findChildViewById(rootView, id);
      if (rbWeixiujieguo2 == null) {
        break missingId;
      }

      id = R.id.rb_xunjianjieguo_1;
      RadioButton rbXunjianjieguo1 = ViewBindings.findChildViewById(rootView, id);
      if (rbXunjianjieguo1 == null) {
        break missingId;
      }

      id = R.id.rb_xunjianjieguo_2;
      RadioButton rbXunjianjieguo2 = ViewBindings.findChildViewById(rootView, id);
      if (rbXunjianjieguo2 == null) {
        break missingId;
      }

      id = R.id.recy_photo;
      RecyclerView recyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyPhoto == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rg2;
      RadioGroup rg2 = ViewBindings.findChildViewById(rootView, id);
      if (rg2 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_anzhuangweizhi;
      TextView tvAnzhuangweizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvAnzhuangweizhi == null) {
        break missingId;
      }

      id = R.id.tv_baoxiu;
      TextView tvBaoxiu = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoxiu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shebeishuliang;
      TextView tvShebeishuliang = ViewBindings.findChildViewById(rootView, id);
      if (tvShebeishuliang == null) {
        break missingId;
      }

      id = R.id.tv_suoshuzuzhi;
      TextView tvSuoshuzuzhi = ViewBindings.findChildViewById(rootView, id);
      if (tvSuoshuzuzhi == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The cast throws ClassCastException if
      // the given root is not a RelativeLayout, even though every child was found.
      return new LayoutDeviceNewUpkeepBinding((RelativeLayout) rootView, btnBack, btnCancle,
          btnConfirm, etBaoyangshuoming, etFaultnum, imgClose, llAnzhuangweizhi, llBtn, llFaultnum,
          llShebeishuliang, llSuoshuzuzhi, llWeixiujieguo, rbWeixiujieguo1, rbWeixiujieguo2,
          rbXunjianjieguo1, rbXunjianjieguo2, recyPhoto, rg, rg2, rv, tvAnzhuangweizhi, tvBaoxiu,
          tvName, tvShebeishuliang, tvSuoshuzuzhi);
    }
    // Turns the numeric id into its full resource name, e.g.
    // com.soldenex.buchouthings:id/btn_back. The message then points at the layout entry rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers of bind or inflate need no try block, but a
    // layout missing any of these ids fails at runtime when it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
