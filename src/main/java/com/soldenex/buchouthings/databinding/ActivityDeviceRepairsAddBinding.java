/*
 * Binds the activity_device_repairs_add layout: a LinearLayout root plus thirteen required
 * children of mixed types. These include three EditText inputs, a CardView, an ImageView, a nested
 * LinearLayout and a RecyclerView. Callers use inflate to create the tree or bind to wrap one they
 * already have, and both paths end in bind. bind searches by id in a fixed order and builds the
 * object only after every search succeeds. The fields are final and public, so callers read from
 * and write to the views directly through them.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class ActivityDeviceRepairsAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final CardView cardWeixiuxinxiEdit;

  @NonNull
  public final EditText etAnzhuangweizhi;

  /**
   * Typed as TextView rather than EditText, unlike the other et fields. An EditText placed at this
   * id still binds, since EditText extends TextView, but only TextView methods are reachable
   * without a cast.
   */
  @NonNull
  public final TextView etBaoxiuzhuti;

  @NonNull
  public final EditText etBeizhu;

  @NonNull
  public final EditText etGuzhangshuoming;

  @NonNull
  public final ImageView imgModify;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RecyclerView recyPhoto;

  @NonNull
  public final TextView tvLeixingzilei;

  @NonNull
  public final TextView tvShebeileixing;

  @NonNull
  public final TextView tvShebeimingcheng;

  @NonNull
  public final TextView tvShebeisuoshuzuzhi;

  /**
   * Private, so an instance comes only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityDeviceRepairsAddBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull CardView cardWeixiuxinxiEdit, @NonNull EditText etAnzhuangweizhi,
      @NonNull TextView etBaoxiuzhuti, @NonNull EditText etBeizhu,
      @NonNull EditText etGuzhangshuoming, @NonNull ImageView imgModify,
      @NonNull LinearLayout llBtn, @NonNull RecyclerView recyPhoto,
      @NonNull TextView tvLeixingzilei, @NonNull TextView tvShebeileixing,
      @NonNull TextView tvShebeimingcheng, @NonNull TextView tvShebeisuoshuzuzhi) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.cardWeixiuxinxiEdit = cardWeixiuxinxiEdit;
    this.etAnzhuangweizhi = etAnzhuangweizhi;
    this.etBaoxiuzhuti = etBaoxiuzhuti;
    this.etBeizhu = etBeizhu;
    this.etGuzhangshuoming = etGuzhangshuoming;
    this.imgModify = imgModify;
    this.llBtn = llBtn;
    this.recyPhoto = recyPhoto;
    this.tvLeixingzilei = tvLeixingzilei;
    this.tvShebeileixing = tvShebeileixing;
    this.tvShebeimingcheng = tvShebeimingcheng;
    this.tvShebeisuoshuzuzhi = tvShebeisuoshuzuzhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceRepairsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceRepairsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_repairs_add, parent, false);
    // attachToParent may be true only when parent is non-null; otherwise this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceRepairsAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the order the fields are declared, so only the first missing view in that
    // order is reported. For example, if both img_modify and recy_photo are absent, the exception
    // names img_modify.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.card_weixiuxinxi_edit;
      CardView cardWeixiuxinxiEdit = ViewBindings.findChildViewById(rootView, id);
      if (cardWeixiuxinxiEdit == null) {
        break missingId;
      }

      id = R.id.et_anzhuangweizhi;
      EditText etAnzhuangweizhi = ViewBindings.findChildViewById(rootView, id);
      if (etAnzhuangweizhi == null) {
        break missingId;
      }

      id = R.id.et_baoxiuzhuti;
      TextView etBaoxiuzhuti = ViewBindings.findChildViewById(rootView, id);
      if (etBaoxiuzhuti == null) {
        break missingId;
      }

      id = R.id.et_beizhu;
      EditText etBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (etBeizhu == null) {
        break missingId;
      }

      id = R.id.et_guzhangshuoming;
      EditText etGuzhangshuoming = ViewBindings.findChildViewById(rootView, id);
      if (etGuzhangshuoming == null) {
        break missingId;
      }

      id = R.id.img_modify;
      ImageView imgModify = ViewBindings.findChildViewById(rootView, id);
      if (imgModify == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.recy_photo;
      RecyclerView recyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyPhoto == null) {
        break missingId;
      }

      id = R.id.tv_leixingzilei;
      TextView tvLeixingzilei = ViewBindings.findChildViewById(rootView, id);
      if (tvLeixingzilei == null) {
        break missingId;
      }

      id = R.id.tv_shebeileixing;
      TextView tvShebeileixing = ViewBindings.findChildViewById(rootView, id);
      if (tvShebeileixing == null) {
        break missingId;
      }

      id = R.id.tv_shebeimingcheng;
      TextView tvShebeimingcheng = ViewBindings.findChildViewById(rootView, id);
      if (tvShebeimingcheng == null) {
        break missingId;
      }

      id = R.id.tv_shebeisuoshuzuzhi;
      TextView tvShebeisuoshuzuzhi = ViewBindings.findChildViewById(rootView, id);
      if (tvShebeisuoshuzuzhi == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return views; the root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new ActivityDeviceRepairsAddBinding((LinearLayout) rootView, btnAdd,
          cardWeixiuxinxiEdit, etAnzhuangweizhi, etBaoxiuzhuti, etBeizhu, etGuzhangshuoming,
          imgModify, llBtn, recyPhoto, tvLeixingzilei, tvShebeileixing, tvShebeimingcheng,
          tvShebeisuoshuzuzhi);
    }
    // id holds the last value assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
