/*
 * Binds the daily weighing record layout to typed final fields: three LinearLayout containers, an
 * MPAndroidChart LineChart, a RecyclerView and five TextViews. inflate builds the view tree and
 * hands it to bind. bind looks up the ten views in declaration order and passes them, with the
 * root cast to LinearLayout, to the private constructor. The first lookup that finds nothing ends
 * the sequence with an exception naming that id, so a returned binding never holds a null. Which
 * containers are visible, and what the chart and list show, is managed by the caller; this class
 * only stores the references.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * 日常称重记录界面布局
 */
public final class ActivityDailyWeighingRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is stored; nothing in this class changes its visibility or that of the
   * other containers.
   */
  @NonNull
  public final LinearLayout llChart;

  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LineChart mLineChar1;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvEnddata;

  @NonNull
  public final TextView tvStartdata;

  @NonNull
  public final TextView tvSwich;

  @NonNull
  public final TextView tvYUnit;

  /**
   * Private, so every instance comes from bind with all ten views found.
   */
  private ActivityDailyWeighingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChart, @NonNull LinearLayout llDevice, @NonNull LinearLayout llList,
      @NonNull LineChart mLineChar1, @NonNull RecyclerView rv, @NonNull TextView tvDevice,
      @NonNull TextView tvEnddata, @NonNull TextView tvStartdata, @NonNull TextView tvSwich,
      @NonNull TextView tvYUnit) {
    this.rootView = rootView;
    this.llChart = llChart;
    this.llDevice = llDevice;
    this.llList = llList;
    this.mLineChar1 = mLineChar1;
    this.rv = rv;
    this.tvDevice = tvDevice;
    this.tvEnddata = tvEnddata;
    this.tvStartdata = tvStartdata;
    this.tvSwich = tvSwich;
    this.tvYUnit = tvYUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyWeighingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyWeighingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_daily_weighing_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyWeighingRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is reassigned before every lookup, so on an early break it names exactly the view that
    // was missing. For example, if only ll_list is absent, ll_chart and ll_device are found first
    // and the error reports ll_list.
    missingId: {
      id = R.id.ll_chart;
      LinearLayout llChart = ViewBindings.findChildViewById(rootView, id);
      if (llChart == null) {
        break missingId;
      }

      id = R.id.ll_device;
      LinearLayout llDevice = ViewBindings.findChildViewById(rootView, id);
      if (llDevice == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      // The chart id keeps the layout spelling mLineChar1, the same id the clean-info layout uses;
      // each lookup is limited to its own root, so the shared name is harmless.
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

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_enddata;
      TextView tvEnddata = ViewBindings.findChildViewById(rootView, id);
      if (tvEnddata == null) {
        break missingId;
      }

      id = R.id.tv_startdata;
      TextView tvStartdata = ViewBindings.findChildViewById(rootView, id);
      if (tvStartdata == null) {
        break missingId;
      }

      id = R.id.tv_swich;
      TextView tvSwich = ViewBindings.findChildViewById(rootView, id);
      if (tvSwich == null) {
        break missingId;
      }

      // Last lookup; when it succeeds, all ten views are present.
      id = R.id.tv_yUnit;
      TextView tvYUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvYUnit == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityDailyWeighingRecordBinding((LinearLayout) rootView, llChart, llDevice,
          llList, mLineChar1, rv, tvDevice, tvEnddata, tvStartdata, tvSwich, tvYUnit);
    }
    // Turns the numeric id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
