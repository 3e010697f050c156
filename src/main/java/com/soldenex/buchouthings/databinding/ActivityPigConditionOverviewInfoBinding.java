/*
 * Collects typed references into the activity_pig_condition_overview_info layout: a CardView, two
 * ImageViews, an MPAndroidChart LineChart, one RecyclerView and seven TextViews beneath a
 * LinearLayout root. The inflate overloads create the tree and defer to bind. bind searches for
 * the twelve children in field order and calls the private constructor only after all are found,
 * so every returned instance carries non-null views. If any child is absent, bind throws a
 * NullPointerException whose message holds the resource name of the first one not found.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;
import com.github.mikephil.charting.charts.LineChart;

public final class ActivityPigConditionOverviewInfoBinding implements ViewBinding {
  /**
   * This is the view originally given to bind, held as a LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvBottom;

  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  /**
   * Typed as LineChart; the generic return of findChildViewById is cast to it in bind, so a view
   * with id mLineChar1 of another type fails there with ClassCastException.
   */
  @NonNull
  public final LineChart mLineChar1;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEnddata;

  @NonNull
  public final TextView tvHuxi;

  @NonNull
  public final TextView tvNameLanwei;

  @NonNull
  public final TextView tvStartdata;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTiwen;

  @NonNull
  public final TextView tvXintiao;

  /**
   * The constructor is private, so instances come only from bind, after each of the twelve views
   * has been checked for null.
   */
  private ActivityPigConditionOverviewInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvBottom, @NonNull ImageView ivPic1, @NonNull ImageView ivPic2,
      @NonNull LineChart mLineChar1, @NonNull RecyclerView rv, @NonNull TextView tvEnddata,
      @NonNull TextView tvHuxi, @NonNull TextView tvNameLanwei, @NonNull TextView tvStartdata,
      @NonNull TextView tvTime, @NonNull TextView tvTiwen, @NonNull TextView tvXintiao) {
    this.rootView = rootView;
    this.cvBottom = cvBottom;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.mLineChar1 = mLineChar1;
    this.rv = rv;
    this.tvEnddata = tvEnddata;
    this.tvHuxi = tvHuxi;
    this.tvNameLanwei = tvNameLanwei;
    this.tvStartdata = tvStartdata;
    this.tvTime = tvTime;
    this.tvTiwen = tvTiwen;
    this.tvXintiao = tvXintiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent for layout params, and the root is not
   * attached.
   */
  @NonNull
  public static ActivityPigConditionOverviewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params and never attaches. addView does that when
   * attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ActivityPigConditionOverviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pig_condition_overview_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run cv_bottom, iv_pic1, iv_pic2, mLineChar1, rv, then the seven TextViews. For
   * example, if iv_pic2 is the only missing child, id equals R.id.iv_pic2 at the break, the nine
   * later searches are skipped, and the exception names iv_pic2.
   */
  @NonNull
  public static ActivityPigConditionOverviewInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.cv_bottom;
      CardView cvBottom = ViewBindings.findChildViewById(rootView, id);
      if (cvBottom == null) {
        break missingId;
      }

      id = R.id.iv_pic1;
      ImageView ivPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.iv_pic2;
      ImageView ivPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic2 == null) {
        break missingId;
      }

      id = R.id.mLineChar1;
      LineChart mLineChar1 = ViewBindings.findChildViewById(rootView, id);
      if (mLineChar1 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_enddata;
      TextView tvEnddata = ViewBindings.findChildViewById(rootView, id);
      if (tvEnddata == null) {
        break missingId;
      }

      id = R.id.tv_huxi;
      TextView tvHuxi = ViewBindings.findChildViewById(rootView, id);
      if (tvHuxi == null) {
        break missingId;
      }

      id = R.id.tv_name_lanwei;
      TextView tvNameLanwei = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLanwei == null) {
        break missingId;
      }

      id = R.id.tv_startdata;
      TextView tvStartdata = ViewBindings.findChildViewById(rootView, id);
      if (tvStartdata == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tiwen;
      TextView tvTiwen = ViewBindings.findChildViewById(rootView, id);
      if (tvTiwen == null) {
        break missingId;
      }

      id = R.id.tv_xintiao;
      TextView tvXintiao = ViewBindings.findChildViewById(rootView, id);
      if (tvXintiao == null) {
        break missingId;
      }

      // This line runs only when no lookup broke out. The root cast to LinearLayout is the last
      // check, so a non-LinearLayout root fails with ClassCastException rather than the
      // missing-view error.
      return new ActivityPigConditionOverviewInfoBinding((LinearLayout) rootView, cvBottom, ivPic1,
          ivPic2, mLineChar1, rv, tvEnddata, tvHuxi, tvNameLanwei, tvStartdata, tvTime, tvTiwen,
          tvXintiao);
    }
    // The numeric id from the failed lookup is turned into its package:type/entry name, so the
    // thrown message identifies the layout id directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
