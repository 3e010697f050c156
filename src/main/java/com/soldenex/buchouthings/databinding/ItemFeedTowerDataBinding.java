/*
 * Binds the item_feed_tower_data layout, whose LinearLayout root holds an ImageView, a nested
 * LinearLayout, seven TextViews, five fields typed only as View and one WaveViewByBezier. inflate
 * builds the tree and passes its root to bind, which resolves the fifteen children in a fixed
 * order. bind returns a new instance only when every one is found; otherwise it throws
 * NullPointerException with the first absent id.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.WaveViewByBezier;

/**
 * Item View Binding
 */
public final class ItemFeedTowerDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBg;

  /**
   * Typed as LinearLayout, so the view carrying ll_yujingxinxi must be a LinearLayout or a
   * subclass of it, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llYujingxinxi;

  @NonNull
  public final TextView tvBaifenbi;

  @NonNull
  public final TextView tvDangridaliao;

  @NonNull
  public final TextView tvDangrixieliao;

  @NonNull
  public final TextView tvEdingzhongliang;

  @NonNull
  public final TextView tvShengyuzhongliang;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYujingxinxi;

  @NonNull
  public final View vBezierBottom;

  @NonNull
  public final View vBezierBottom2;

  @NonNull
  public final View vBezierOrange;

  @NonNull
  public final View vBezierWhite;

  /**
   * Typed as WaveViewByBezier from the baseview package, unlike waveBezier2, which is held as a
   * View. Only this field exposes that class's methods without a cast.
   */
  @NonNull
  public final WaveViewByBezier waveBezier;

  @NonNull
  public final View waveBezier2;

  /**
   * Private; instances come only from bind, after all fifteen lookups have returned non-null
   * views.
   */
  private ItemFeedTowerDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBg,
      @NonNull LinearLayout llYujingxinxi, @NonNull TextView tvBaifenbi,
      @NonNull TextView tvDangridaliao, @NonNull TextView tvDangrixieliao,
      @NonNull TextView tvEdingzhongliang, @NonNull TextView tvShengyuzhongliang,
      @NonNull TextView tvTitle, @NonNull TextView tvYujingxinxi, @NonNull View vBezierBottom,
      @NonNull View vBezierBottom2, @NonNull View vBezierOrange, @NonNull View vBezierWhite,
      @NonNull WaveViewByBezier waveBezier, @NonNull View waveBezier2) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.llYujingxinxi = llYujingxinxi;
    this.tvBaifenbi = tvBaifenbi;
    this.tvDangridaliao = tvDangridaliao;
    this.tvDangrixieliao = tvDangrixieliao;
    this.tvEdingzhongliang = tvEdingzhongliang;
    this.tvShengyuzhongliang = tvShengyuzhongliang;
    this.tvTitle = tvTitle;
    this.tvYujingxinxi = tvYujingxinxi;
    this.vBezierBottom = vBezierBottom;
    this.vBezierBottom2 = vBezierBottom2;
    this.vBezierOrange = vBezierOrange;
    this.vBezierWhite = vBezierWhite;
    this.waveBezier = waveBezier;
    this.waveBezier2 = waveBezier2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedTowerDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedTowerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the item root and uses parent, if any, only
    // to build its LayoutParams.
    View root = inflater.inflate(R.layout.item_feed_tower_data, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise this addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedTowerDataBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup, so on a break id holds the first view not found and
    // nothing after it is looked up. For example, if img_bg is present but ll_yujingxinxi is not,
    // the block exits at the second step.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.ll_yujingxinxi;
      LinearLayout llYujingxinxi = ViewBindings.findChildViewById(rootView, id);
      if (llYujingxinxi == null) {
        break missingId;
      }

      id = R.id.tv_baifenbi;
      TextView tvBaifenbi = ViewBindings.findChildViewById(rootView, id);
      if (tvBaifenbi == null) {
        break missingId;
      }

      id = R.id.tv_dangridaliao;
      TextView tvDangridaliao = ViewBindings.findChildViewById(rootView, id);
      if (tvDangridaliao == null) {
        break missingId;
      }

      id = R.id.tv_dangrixieliao;
      TextView tvDangrixieliao = ViewBindings.findChildViewById(rootView, id);
      if (tvDangrixieliao == null) {
        break missingId;
      }

      id = R.id.tv_edingzhongliang;
      TextView tvEdingzhongliang = ViewBindings.findChildViewById(rootView, id);
      if (tvEdingzhongliang == null) {
        break missingId;
      }

      id = R.id.tv_shengyuzhongliang;
      TextView tvShengyuzhongliang = ViewBindings.findChildViewById(rootView, id);
      if (tvShengyuzhongliang == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yujingxinxi;
      TextView tvYujingxinxi = ViewBindings.findChildViewById(rootView, id);
      if (tvYujingxinxi == null) {
        break missingId;
      }

      id = R.id.v_bezier_bottom;
      View vBezierBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBezierBottom == null) {
        break missingId;
      }

      id = R.id.v_bezier_bottom2;
      View vBezierBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (vBezierBottom2 == null) {
        break missingId;
      }

      id = R.id.v_bezier_orange;
      View vBezierOrange = ViewBindings.findChildViewById(rootView, id);
      if (vBezierOrange == null) {
        break missingId;
      }

      id = R.id.v_bezier_white;
      View vBezierWhite = ViewBindings.findChildViewById(rootView, id);
      if (vBezierWhite == null) {
        break missingId;
      }

      id = R.id.wave_bezier;
      // findChildViewById returns a generic type, so the cast to WaveViewByBezier happens at this
      // assignment. It throws ClassCastException if the layout puts a different view under
      // wave_bezier.
      WaveViewByBezier waveBezier = ViewBindings.findChildViewById(rootView, id);
      if (waveBezier == null) {
        break missingId;
      }

      id = R.id.wave_bezier2;
      View waveBezier2 = ViewBindings.findChildViewById(rootView, id);
      if (waveBezier2 == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found; the cast of rootView to LinearLayout
      // throws ClassCastException for any other root type.
      return new ItemFeedTowerDataBinding((LinearLayout) rootView, imgBg, llYujingxinxi, tvBaifenbi,
          tvDangridaliao, tvDangrixieliao, tvEdingzhongliang, tvShengyuzhongliang, tvTitle,
          tvYujingxinxi, vBezierBottom, vBezierBottom2, vBezierOrange, vBezierWhite, waveBezier,
          waveBezier2);
    }
    // The message names the id by its resource name, of the form package:id/ll_yujingxinxi, taken
    // from the id value left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
