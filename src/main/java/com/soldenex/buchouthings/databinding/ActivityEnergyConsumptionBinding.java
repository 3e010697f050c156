/*
 * Binds the activity_energy_consumption layout: two image views (img_last, img_next), a LineChart
 * and four text views (tab_day, tab_month, tv_date, tv_yUnit) under a LinearLayout root. Both
 * inflate overloads finish in bind. bind looks up the seven views in that order and builds the
 * binding only when all of them exist. Otherwise the first missing id is reported in a
 * NullPointerException.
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
import com.github.mikephil.charting.charts.LineChart;

public final class ActivityEnergyConsumptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLast;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final LineChart mLineChar1;

  @NonNull
  public final TextView tabDay;

  @NonNull
  public final TextView tabMonth;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvYUnit;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private ActivityEnergyConsumptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLast, @NonNull ImageView imgNext, @NonNull LineChart mLineChar1,
      @NonNull TextView tabDay, @NonNull TextView tabMonth, @NonNull TextView tvDate,
      @NonNull TextView tvYUnit) {
    this.rootView = rootView;
    this.imgLast = imgLast;
    this.imgNext = imgNext;
    this.mLineChar1 = mLineChar1;
    this.tabDay = tabDay;
    this.tabMonth = tabMonth;
    this.tvDate = tvDate;
    this.tvYUnit = tvYUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnergyConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnergyConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root for bind. A requested attach is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_energy_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnergyConsumptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The checks run in this order. If img_next and tv_date are both missing, img_next is
      // reported because it comes first.
      id = R.id.img_last;
      ImageView imgLast = ViewBindings.findChildViewById(rootView, id);
      if (imgLast == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.mLineChar1;
      LineChart mLineChar1 = ViewBindings.findChildViewById(rootView, id);
      if (mLineChar1 == null) {
        break missingId;
      }

      id = R.id.tab_day;
      TextView tabDay = ViewBindings.findChildViewById(rootView, id);
      if (tabDay == null) {
        break missingId;
      }

      id = R.id.tab_month;
      TextView tabMonth = ViewBindings.findChildViewById(rootView, id);
      if (tabMonth == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_yUnit;
      TextView tvYUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvYUnit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown
      // after every lookup has passed.
      return new ActivityEnergyConsumptionBinding((LinearLayout) rootView, imgLast, imgNext,
          mLineChar1, tabDay, tabMonth, tvDate, tvYUnit);
    }
    // A missing tv_yUnit, for example, gives "Missing required view with ID:
    // com.soldenex.buchouthings:id/tv_yUnit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
