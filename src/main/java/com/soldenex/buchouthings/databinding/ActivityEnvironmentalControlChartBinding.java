/*
 * Binds the activity_environmental_control_chart layout: three image views (img_back, img_last,
 * img_next), a LineChart and five text views (tab_day, tab_month, tv_date, tv_title, tv_yUnit)
 * beneath a LinearLayout root. Each path in goes through bind, which checks the nine ids in a
 * fixed order. bind passes the found views to the private constructor only if none is missing. The
 * first absent id stops the checks and is turned into its resource name for the
 * NullPointerException message.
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

public final class ActivityEnvironmentalControlChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYUnit;

  /**
   * Private and reached only from bind, so every public field holds a view already found under the
   * root.
   */
  private ActivityEnvironmentalControlChartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgLast, @NonNull ImageView imgNext,
      @NonNull LineChart mLineChar1, @NonNull TextView tabDay, @NonNull TextView tabMonth,
      @NonNull TextView tvDate, @NonNull TextView tvTitle, @NonNull TextView tvYUnit) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgLast = imgLast;
    this.imgNext = imgNext;
    this.mLineChar1 = mLineChar1;
    this.tabDay = tabDay;
    this.tabMonth = tabMonth;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvYUnit = tvYUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnvironmentalControlChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the layout is inflated without a container and
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnvironmentalControlChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; passing true
    // would return the parent instead. attachToParent true then adds it explicitly and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_environmental_control_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnvironmentalControlChartBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // img_back is checked first and tv_yUnit last. With img_last and tv_title both missing,
      // img_last is the one reported.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yUnit;
      TextView tvYUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvYUnit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException at this point.
      return new ActivityEnvironmentalControlChartBinding((LinearLayout) rootView, imgBack, imgLast,
          imgNext, mLineChar1, tabDay, tabMonth, tvDate, tvTitle, tvYUnit);
    }
    // The resource name, such as "com.soldenex.buchouthings:id/tv_title", replaces the bare
    // integer id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
