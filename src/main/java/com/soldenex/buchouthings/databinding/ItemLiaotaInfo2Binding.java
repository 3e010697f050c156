/*
 * Holds typed references to the twenty-one child views of an inflated item_liaota_info2 layout
 * under a LinearLayout root. These are one button, seven image views, a LinearLayout, a
 * RelativeLayout and eleven text views. Both inflate overloads create the view tree and pass its
 * root to bind. bind looks up every id in a fixed order, and the first one it cannot find ends the
 * binding with a NullPointerException that names that id. Only when all twenty-one are found does
 * it call the private constructor, so every public field of an instance refers to a real view from
 * the same inflated tree.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class ItemLiaotaInfo2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Because bind casts the root, the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLuru;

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

  @NonNull
  public final TextView tvZaixianlixian;

  /**
   * Private, so the only way to get an instance is through bind, which passes views it has already
   * checked for null. The argument order must match the call at the end of bind. Most parameters
   * share a type, so swapping two of them would still compile but would wire the wrong views.
   */
  private ItemLiaotaInfo2Binding(@NonNull LinearLayout rootView, @NonNull Button btnLuru,
      @NonNull ImageView imgBg, @NonNull ImageView imgDing, @NonNull ImageView imgDingBg,
      @NonNull ImageView imgEdit, @NonNull ImageView imgLeida, @NonNull ImageView imgPly,
      @NonNull ImageView imgYuanzhu, @NonNull LinearLayout llChartIntent,
      @NonNull RelativeLayout rl2d, @NonNull TextView tvAnzhuangweizhi,
      @NonNull TextView tvKaishisaomiao, @NonNull TextView tvName, @NonNull TextView tvRongzhong,
      @NonNull TextView tvTaneishidu, @NonNull TextView tvTaneiwendu, @NonNull TextView tvTiji,
      @NonNull TextView tvWuliaogaodu, @NonNull TextView tvWuliaozhonglei,
      @NonNull TextView tvWuliaozhongliang, @NonNull TextView tvZaixianlixian) {
    this.rootView = rootView;
    this.btnLuru = btnLuru;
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
    this.tvZaixianlixian = tvZaixianlixian;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiaotaInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiaotaInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root rather than the parent, while a non-null parent
    // still lets the inflater create matching layout params.
    View root = inflater.inflate(R.layout.item_liaota_info2, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiaotaInfo2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each of the twenty-one lookups sets id before searching, so when a check breaks out, id
    // names the view that was missing. The checks run in field order. For example, a layout
    // missing both img_ding and tv_tiji reports only img_ding.
    missingId: {
      id = R.id.btn_luru;
      // The generic result is cast to the declared type. A view with id btn_luru that is not a
      // Button makes this assignment throw ClassCastException instead of taking the missing-id
      // path.
      Button btnLuru = ViewBindings.findChildViewById(rootView, id);
      if (btnLuru == null) {
        break missingId;
      }

      id = R.id.img_bg;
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

      // The search covers views below rootView, so a tv_name nested inside rl_2d or
      // ll_chart_intent is still found. If more than one view carries the id, the first one
      // reached by the traversal is bound.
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

      id = R.id.tv_zaixianlixian;
      TextView tvZaixianlixian = ViewBindings.findChildViewById(rootView, id);
      if (tvZaixianlixian == null) {
        break missingId;
      }

      // Reached only after all twenty-one checks pass, which is what keeps the @NonNull fields
      // true.
      return new ItemLiaotaInfo2Binding((LinearLayout) rootView, btnLuru, imgBg, imgDing,
          imgDingBg, imgEdit, imgLeida, imgPly, imgYuanzhu, llChartIntent, rl2d, tvAnzhuangweizhi,
          tvKaishisaomiao, tvName, tvRongzhong, tvTaneishidu, tvTaneiwendu, tvTiji, tvWuliaogaodu,
          tvWuliaozhonglei, tvWuliaozhongliang, tvZaixianlixian);
    }
    // With only tv_zaixianlixian absent, every earlier check passes, and the message ends with
    // that id's resource name in the form package:id/tv_zaixianlixian.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
