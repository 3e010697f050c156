/*
 * Binds the activity_cars_clean_info layout, whose views include a CheckBox, an MPAndroidChart
 * LineChart and seven TextViews, to typed final fields. inflate creates the tree and passes it to
 * bind. bind looks up the nine views in declaration order and gives them, with the root cast to
 * LinearLayout, to the private constructor. The first lookup that finds nothing stops the sequence
 * and raises an exception naming that id, so a returned binding never has a null field. Filling in
 * the texts and chart data is left entirely to the caller.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;
import com.github.mikephil.charting.charts.LineChart;

public final class ActivityCarsCleanInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  /**
   * The chart is only referenced here; its axes, data and styling are not configured by this
   * class.
   */
  @NonNull
  public final LineChart mLineChar1;

  @NonNull
  public final TextView tvCarnum;

  @NonNull
  public final TextView tvDstatu;

  @NonNull
  public final TextView tvJieshushijian;

  @NonNull
  public final TextView tvKaishishijian;

  @NonNull
  public final TextView tvShichang;

  @NonNull
  public final TextView tvTongdaomingcheng;

  @NonNull
  public final TextView tvYUnit;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityCarsCleanInfoBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull LineChart mLineChar1, @NonNull TextView tvCarnum, @NonNull TextView tvDstatu,
      @NonNull TextView tvJieshushijian, @NonNull TextView tvKaishishijian,
      @NonNull TextView tvShichang, @NonNull TextView tvTongdaomingcheng,
      @NonNull TextView tvYUnit) {
    this.rootView = rootView;
    this.cb = cb;
    this.mLineChar1 = mLineChar1;
    this.tvCarnum = tvCarnum;
    this.tvDstatu = tvDstatu;
    this.tvJieshushijian = tvJieshushijian;
    this.tvKaishishijian = tvKaishishijian;
    this.tvShichang = tvShichang;
    this.tvTongdaomingcheng = tvTongdaomingcheng;
    this.tvYUnit = tvYUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarsCleanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarsCleanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately below, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cars_clean_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarsCleanInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the same order as the fields, and id always holds the id of the last view
    // tried, which is the missing one when the block is left early.
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      // The field and the R.id constant both keep the layout's own id spelling, mLineChar1.
      id = R.id.mLineChar1;
      LineChart mLineChar1 = ViewBindings.findChildViewById(rootView, id);
      if (mLineChar1 == null) {
        break missingId;
      }

      id = R.id.tv_carnum;
      TextView tvCarnum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarnum == null) {
        break missingId;
      }

      id = R.id.tv_dstatu;
      TextView tvDstatu = ViewBindings.findChildViewById(rootView, id);
      if (tvDstatu == null) {
        break missingId;
      }

      id = R.id.tv_jieshushijian;
      TextView tvJieshushijian = ViewBindings.findChildViewById(rootView, id);
      if (tvJieshushijian == null) {
        break missingId;
      }

      id = R.id.tv_kaishishijian;
      TextView tvKaishishijian = ViewBindings.findChildViewById(rootView, id);
      if (tvKaishishijian == null) {
        break missingId;
      }

      id = R.id.tv_shichang;
      TextView tvShichang = ViewBindings.findChildViewById(rootView, id);
      if (tvShichang == null) {
        break missingId;
      }

      id = R.id.tv_tongdaomingcheng;
      TextView tvTongdaomingcheng = ViewBindings.findChildViewById(rootView, id);
      if (tvTongdaomingcheng == null) {
        break missingId;
      }

      // The R.id constant keeps the layout spelling tv_yUnit; the field name tvYUnit comes from
      // dropping the underscore and capitalizing the next letter.
      id = R.id.tv_yUnit;
      TextView tvYUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvYUnit == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; rootView must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ActivityCarsCleanInfoBinding((LinearLayout) rootView, cb, mLineChar1, tvCarnum,
          tvDstatu, tvJieshushijian, tvKaishishijian, tvShichang, tvTongdaomingcheng, tvYUnit);
    }
    // Resolves the failing id to its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
