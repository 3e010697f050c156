/*
 * Binds the activity_iot_device_new_chart layout to nine typed child views plus its LinearLayout
 * root. Callers either inflate the layout through one of the two inflate methods or hand an
 * existing view to bind. bind looks up each required child by id, in order, and calls the private
 * constructor only once none is missing. The first absent view stops the lookups and is reported
 * in a NullPointerException by its resource name.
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

public final class ActivityIotDeviceNewChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLast;

  @NonNull
  public final ImageView imgNext;

  /**
   * The chart is only referenced here. Filling it with entries and setting its axes is left to
   * whoever uses the binding.
   */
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
   * Called only from bind, once every view has been found, so no argument is null.
   */
  private ActivityIotDeviceNewChartBinding(@NonNull LinearLayout rootView,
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
  public static ActivityIotDeviceNewChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIotDeviceNewChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent applies the root's layout_ attributes for that container.
    // Attaching is done separately below, so this call still returns the layout's own root.
    View root = inflater.inflate(R.layout.activity_iot_device_new_chart, parent, false);
    // A null parent with attachToParent set to true fails at addView, so callers must pair true
    // with a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIotDeviceNewChartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so after a break it still names the view that was not
    // found. For example, if img_back, img_last and img_next exist but mLineChar1 does not, id
    // ends as R.id.mLineChar1, and the remaining five lookups are skipped.
    missingId: {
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

      // Only reached when all nine views exist. The cast requires the bound view to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActivityIotDeviceNewChartBinding((LinearLayout) rootView, imgBack, imgLast,
          imgNext, mLineChar1, tabDay, tabMonth, tvDate, tvTitle, tvYUnit);
    }
    // The resource name, in package:type/entry form, makes the message identify the missing view,
    // for example ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
