/*
 * Binds the layout_device_upkeep view tree to one object whose final fields hold its required
 * children: text views, an edit field, an image, a button row and twelve radio buttons. inflate
 * creates the tree from the layout resource and passes it to bind, and bind can also be called
 * alone on a tree inflated elsewhere. bind resolves the ids one by one in a fixed order and calls
 * the private constructor only if none is missing; otherwise it throws with the resource name of
 * the first absent id. Nothing is stored beyond the root and these child references.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

/**
 * As a ViewBinding, the class can be handled generically through getRoot wherever the concrete
 * type is not needed.
 */
public final class LayoutDeviceUpkeepBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; the child fields, by contrast, are public so
   * callers use them directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etBaoyangshuoming;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * The twelve RadioButtons are reached individually and no RadioGroup is bound in this class, so
   * nothing here makes any of them mutually exclusive; that depends on the layout.
   */
  @NonNull
  public final RadioButton rbGongneng1Hou;

  @NonNull
  public final RadioButton rbGongneng1Qian;

  @NonNull
  public final RadioButton rbGongneng2Hou;

  @NonNull
  public final RadioButton rbGongneng2Qian;

  @NonNull
  public final RadioButton rbQingjie1Hou;

  @NonNull
  public final RadioButton rbQingjie1Qian;

  @NonNull
  public final RadioButton rbQingjie2Hou;

  @NonNull
  public final RadioButton rbQingjie2Qian;

  @NonNull
  public final RadioButton rbWaiguan1Hou;

  @NonNull
  public final RadioButton rbWaiguan1Qian;

  @NonNull
  public final RadioButton rbWaiguan2Hou;

  @NonNull
  public final RadioButton rbWaiguan2Qian;

  @NonNull
  public final TextView tvAnzhuangweizhi;

  @NonNull
  public final TextView tvBaoyangyaoqiu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShebeibianma;

  @NonNull
  public final TextView tvShebeileixing;

  /**
   * Private, reachable only through bind, which has already checked every argument for null.
   */
  private LayoutDeviceUpkeepBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBack,
      @NonNull TextView btnCancle, @NonNull TextView btnConfirm, @NonNull EditText etBaoyangshuoming,
      @NonNull ImageView imgClose, @NonNull LinearLayout llBtn,
      @NonNull RadioButton rbGongneng1Hou, @NonNull RadioButton rbGongneng1Qian,
      @NonNull RadioButton rbGongneng2Hou, @NonNull RadioButton rbGongneng2Qian,
      @NonNull RadioButton rbQingjie1Hou, @NonNull RadioButton rbQingjie1Qian,
      @NonNull RadioButton rbQingjie2Hou, @NonNull RadioButton rbQingjie2Qian,
      @NonNull RadioButton rbWaiguan1Hou, @NonNull RadioButton rbWaiguan1Qian,
      @NonNull RadioButton rbWaiguan2Hou, @NonNull RadioButton rbWaiguan2Qian,
      @NonNull TextView tvAnzhuangweizhi, @NonNull TextView tvBaoyangyaoqiu, @NonNull TextView tvName,
      @NonNull TextView tvShebeibianma, @NonNull TextView tvShebeileixing) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancle = btnCancle;
    this.btnConfirm = btnConfirm;
    this.etBaoyangshuoming = etBaoyangshuoming;
    this.imgClose = imgClose;
    this.llBtn = llBtn;
    this.rbGongneng1Hou = rbGongneng1Hou;
    this.rbGongneng1Qian = rbGongneng1Qian;
    this.rbGongneng2Hou = rbGongneng2Hou;
    this.rbGongneng2Qian = rbGongneng2Qian;
    this.rbQingjie1Hou = rbQingjie1Hou;
    this.rbQingjie1Qian = rbQingjie1Qian;
    this.rbQingjie2Hou = rbQingjie2Hou;
    this.rbQingjie2Qian = rbQingjie2Qian;
    this.rbWaiguan1Hou = rbWaiguan1Hou;
    this.rbWaiguan1Qian = rbWaiguan1Qian;
    this.rbWaiguan2Hou = rbWaiguan2Hou;
    this.rbWaiguan2Qian = rbWaiguan2Qian;
    this.tvAnzhuangweizhi = tvAnzhuangweizhi;
    this.tvBaoyangyaoqiu = tvBaoyangyaoqiu;
    this.tvName = tvName;
    this.tvShebeibianma = tvShebeibianma;
    this.tvShebeileixing = tvShebeileixing;
  }

  /**
   * Returns the root as RelativeLayout, narrowing ViewBinding's View type; bind's cast is what
   * makes this type hold.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, no LayoutParams are created from the
   * root element's layout_ attributes here.
   */
  @NonNull
  public static LayoutDeviceUpkeepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to inflate only so it can generate LayoutParams; attachment happens
   * through the explicit addView below, and only if attachToParent is true, in which case a null
   * parent fails at addView.
   */
  @NonNull
  public static LayoutDeviceUpkeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_device_upkeep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind comes after addView, so if a required child is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceUpkeepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example with this layout: if every view up to rb_qingjie_1_qian is found but
    // rb_qingjie_2_hou is absent, id holds R.id.rb_qingjie_2_hou when the break runs, so the
    // message names that id and the ten lookups after it are skipped.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById yields null for an absent id rather than throwing, and each null check
      // turns that into a break out of the labelled block.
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

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.rb_gongneng_1_hou;
      RadioButton rbGongneng1Hou = ViewBindings.findChildViewById(rootView, id);
      if (rbGongneng1Hou == null) {
        break missingId;
      }

      id = R.id.rb_gongneng_1_qian;
      RadioButton rbGongneng1Qian = ViewBindings.findChildViewById(rootView, id);
      if (rbGongneng1Qian == null) {
        break missingId;
      }

      id = R.id.rb_gongneng_2_hou;
      RadioButton rbGongneng2Hou = ViewBindings.findChildViewById(rootView, id);
      if (rbGongneng2Hou == null) {
        break missingId;
      }

      id = R.id.rb_gongneng_2_qian;
      RadioButton rbGongneng2Qian = ViewBindings.findChildViewById(rootView, id);
      if (rbGongneng2Qian == null) {
        break missingId;
      }

      id = R.id.rb_qingjie_1_hou;
      RadioButton rbQingjie1Hou = ViewBindings.findChildViewById(rootView, id);
      if (rbQingjie1Hou == null) {
        break missingId;
      }

      id = R.id.rb_qingjie_1_qian;
      RadioButton rbQingjie1Qian = ViewBindings.findChildViewById(rootView, id);
      if (rbQingjie1Qian == null) {
        break missingId;
      }

      id = R.id.rb_qingjie_2_hou;
      RadioButton rbQingjie2Hou = ViewBindings.findChildViewById(rootView, id);
      if (rbQingjie2Hou == null) {
        break missingId;
      }

      id = R.id.rb_qingjie_2_qian;
      RadioButton rbQingjie2Qian = ViewBindings.findChildViewById(rootView, id);
      if (rbQingjie2Qian == null) {
        break missingId;
      }

      id = R.id.rb_waiguan_1_hou;
      RadioButton rbWaiguan1Hou = ViewBindings.findChildViewById(rootView, id);
      if (rbWaiguan1Hou == null) {
        break missingId;
      }

      id = R.id.rb_waiguan_1_qian;
      RadioButton rbWaiguan1Qian = ViewBindings.findChildViewById(rootView, id);
      if (rbWaiguan1Qian == null) {
        break missingId;
      }

      id = R.id.rb_waiguan_2_hou;
      RadioButton rbWaiguan2Hou = ViewBindings.findChildViewById(rootView, id);
      if (rbWaiguan2Hou == null) {
        break missingId;
      }

      id = R.id.rb_waiguan_2_qian;
      RadioButton rbWaiguan2Qian = ViewBindings.findChildViewById(rootView, id);
      if (rbWaiguan2Qian == null) {
        break missingId;
      }

      id = R.id.tv_anzhuangweizhi;
      TextView tvAnzhuangweizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvAnzhuangweizhi == null) {
        break missingId;
      }

      id = R.id.tv_baoyangyaoqiu;
      TextView tvBaoyangyaoqiu = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoyangyaoqiu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shebeibianma;
      TextView tvShebeibianma = ViewBindings.findChildViewById(rootView, id);
      if (tvShebeibianma == null) {
        break missingId;
      }

      id = R.id.tv_shebeileixing;
      TextView tvShebeileixing = ViewBindings.findChildViewById(rootView, id);
      if (tvShebeileixing == null) {
        break missingId;
      }

      // Runs only after all twenty-three lookups succeed; a root that is not a RelativeLayout then
      // fails with ClassCastException at this cast.
      return new LayoutDeviceUpkeepBinding((RelativeLayout) rootView, btnBack, btnCancle, btnConfirm,
          etBaoyangshuoming, imgClose, llBtn, rbGongneng1Hou, rbGongneng1Qian, rbGongneng2Hou,
          rbGongneng2Qian, rbQingjie1Hou, rbQingjie1Qian, rbQingjie2Hou, rbQingjie2Qian,
          rbWaiguan1Hou, rbWaiguan1Qian, rbWaiguan2Hou, rbWaiguan2Qian, tvAnzhuangweizhi,
          tvBaoyangyaoqiu, tvName, tvShebeibianma, tvShebeileixing);
    }
    // Gives a name such as com.soldenex.buchouthings:id/rb_qingjie_1_hou instead of a bare
    // integer, so the failing layout entry is easy to find.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so neither bind nor inflate declares it, and a
    // layout lacking any listed id fails only at runtime when it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
