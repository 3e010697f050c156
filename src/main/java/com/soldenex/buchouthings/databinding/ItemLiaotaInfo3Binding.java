/*
 * Holds typed references to the nineteen child views of an inflated item_liaota_info3 layout under
 * a LinearLayout root. These are seven image views, a LinearLayout, a RelativeLayout and ten text
 * views. The inflate overloads create the view tree and hand its root to bind. bind checks each id
 * in a fixed order and throws on the first absent one, naming it in the message. Only a fully
 * matched tree reaches the private constructor, so no field of an instance is null.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class ItemLiaotaInfo3Binding implements ViewBinding {
  /**
   * Exposed through getRoot. The cast in bind requires the layout's top element to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgDing;

  @NonNull
  public final ImageView imgDingBg;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgLeida;

  @NonNull
  public final ImageView imgPly;

  @NonNull
  public final ImageView imgYuanzhu;

  @NonNull
  public final LinearLayout llChartIntent;

  @NonNull
  public final RelativeLayout rl2d;

  @NonNull
  public final TextView tvAnzhuangweizhi;

  @NonNull
  public final TextView tvKaishisaomiao;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRongzhong;

  @NonNull
  public final TextView tvTaneishidu;

  @NonNull
  public final TextView tvTaneiwendu;

  @NonNull
  public final TextView tvTiji;

  @NonNull
  public final TextView tvWuliaogaodu;

  @NonNull
  public final TextView tvWuliaozhonglei;

  @NonNull
  public final TextView tvWuliaozhongliang;

  /**
   * Only bind calls this, and only with views it has already found. Many parameters share a type,
   * so the order in the call at the end of bind must match this signature, or views would land in
   * the wrong fields without any compile error.
   */
  private ItemLiaotaInfo3Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgDing, @NonNull ImageView imgDingBg, @NonNull ImageView imgEdit,
      @NonNull ImageView imgLeida, @NonNull ImageView imgPly, @NonNull ImageView imgYuanzhu,
      @NonNull LinearLayout llChartIntent, @NonNull RelativeLayout rl2d,
      @NonNull TextView tvAnzhuangweizhi, @NonNull TextView tvKaishisaomiao,
      @NonNull TextView tvName, @NonNull TextView tvRongzhong, @NonNull TextView tvTaneishidu,
      @NonNull TextView tvTaneiwendu, @NonNull TextView tvTiji, @NonNull TextView tvWuliaogaodu,
      @NonNull TextView tvWuliaozhonglei, @NonNull TextView tvWuliaozhongliang) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgDing = imgDing;
    this.imgDingBg = imgDingBg;
    this.imgEdit = imgEdit;
    this.imgLeida = imgLeida;
    this.imgPly = imgPly;
    this.imgYuanzhu = imgYuanzhu;
    this.llChartIntent = llChartIntent;
    this.rl2d = rl2d;
    this.tvAnzhuangweizhi = tvAnzhuangweizhi;
    this.tvKaishisaomiao = tvKaishisaomiao;
    this.tvName = tvName;
    this.tvRongzhong = tvRongzhong;
    this.tvTaneishidu = tvTaneishidu;
    this.tvTaneiwendu = tvTaneiwendu;
    this.tvTiji = tvTiji;
    this.tvWuliaogaodu = tvWuliaogaodu;
    this.tvWuliaozhonglei = tvWuliaozhonglei;
    this.tvWuliaozhongliang = tvWuliaozhongliang;
  }

  /**
   * Returns the concrete LinearLayout type, so callers can use the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiaotaInfo3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiaotaInfo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root itself, which bind then searches and casts. The
    // parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.item_liaota_info3, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so callers passing true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiaotaInfo3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is updated before each of the nineteen searches, so the break leaves it naming the first
    // missing view. The order below sets which id is reported when several are absent.
    missingId: {
      id = R.id.img_bg;
      // findChildViewById returns the declared type through a cast. A view with this id of a
      // different class throws ClassCastException here rather than being reported as missing.
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_ding;
      ImageView imgDing = ViewBindings.findChildViewById(rootView, id);
      if (imgDing == null) {
        break missingId;
      }

      id = R.id.img_ding_bg;
      ImageView imgDingBg = ViewBindings.findChildViewById(rootView, id);
      if (imgDingBg == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_leida;
      ImageView imgLeida = ViewBindings.findChildViewById(rootView, id);
      if (imgLeida == null) {
        break missingId;
      }

      id = R.id.img_ply;
      ImageView imgPly = ViewBindings.findChildViewById(rootView, id);
      if (imgPly == null) {
        break missingId;
      }

      id = R.id.img_yuanzhu;
      ImageView imgYuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (imgYuanzhu == null) {
        break missingId;
      }

      // Container views are checked the same way as leaf views. A missing ll_chart_intent or rl_2d
      // stops binding before any later text view is looked up.
      id = R.id.ll_chart_intent;
      LinearLayout llChartIntent = ViewBindings.findChildViewById(rootView, id);
      if (llChartIntent == null) {
        break missingId;
      }

      id = R.id.rl_2d;
      RelativeLayout rl2d = ViewBindings.findChildViewById(rootView, id);
      if (rl2d == null) {
        break missingId;
      }

      id = R.id.tv_anzhuangweizhi;
      TextView tvAnzhuangweizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvAnzhuangweizhi == null) {
        break missingId;
      }

      id = R.id.tv_kaishisaomiao;
      TextView tvKaishisaomiao = ViewBindings.findChildViewById(rootView, id);
      if (tvKaishisaomiao == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rongzhong;
      TextView tvRongzhong = ViewBindings.findChildViewById(rootView, id);
      if (tvRongzhong == null) {
        break missingId;
      }

      id = R.id.tv_taneishidu;
      TextView tvTaneishidu = ViewBindings.findChildViewById(rootView, id);
      if (tvTaneishidu == null) {
        break missingId;
      }

      id = R.id.tv_taneiwendu;
      TextView tvTaneiwendu = ViewBindings.findChildViewById(rootView, id);
      if (tvTaneiwendu == null) {
        break missingId;
      }

      id = R.id.tv_tiji;
      TextView tvTiji = ViewBindings.findChildViewById(rootView, id);
      if (tvTiji == null) {
        break missingId;
      }

      id = R.id.tv_wuliaogaodu;
      TextView tvWuliaogaodu = ViewBindings.findChildViewById(rootView, id);
      if (tvWuliaogaodu == null) {
        break missingId;
      }

      id = R.id.tv_wuliaozhonglei;
      TextView tvWuliaozhonglei = ViewBindings.findChildViewById(rootView, id);
      if (tvWuliaozhonglei == null) {
        break missingId;
      }

      id = R.id.tv_wuliaozhongliang;
      TextView tvWuliaozhongliang = ViewBindings.findChildViewById(rootView, id);
      if (tvWuliaozhongliang == null) {
        break missingId;
      }

      // Runs only when all nineteen lookups succeed. A root that is not a LinearLayout fails at
      // this cast.
      return new ItemLiaotaInfo3Binding((LinearLayout) rootView, imgBg, imgDing, imgDingBg, imgEdit,
          imgLeida, imgPly, imgYuanzhu, llChartIntent, rl2d, tvAnzhuangweizhi, tvKaishisaomiao,
          tvName, tvRongzhong, tvTaneishidu, tvTaneiwendu, tvTiji, tvWuliaogaodu, tvWuliaozhonglei,
          tvWuliaozhongliang);
    }
    // For example, with only tv_wuliaozhongliang absent, the last check breaks out, and the
    // message ends with that id's resource name in the form package:id/tv_wuliaozhongliang.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
