/*
 * Gives typed access to the nine child views of the activity_iot_chart layout and to its
 * LinearLayout root. The inflate overloads inflate that layout and pass the result to bind. bind
 * resolves each child by id in a fixed order and builds the binding only when all of them exist.
 * Otherwise it throws a NullPointerException naming the first missing id. Fields are final and set
 * once, so one binding always refers to one view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;
import com.github.mikephil.charting.charts.LineChart;

public final class ActivityIotChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLast;

  @NonNull
  public final ImageView imgNext;

  /**
   * A LineChart from the MPAndroidChart library. The binding only holds it, so data, axes and
   * styling are the caller's job.
   */
  @NonNull
  public final LineChart mLineChar1;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final TextView tabDay;

  @NonNull
  public final TextView tabMonth;

  @NonNull
  public final TextView tabWeek;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvYUnit;

  /**
   * Private, so bind is the only way to get an instance, and every field it sets has already
   * passed a null check.
   */
  private ActivityIotChartBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLast,
      @NonNull ImageView imgNext, @NonNull LineChart mLineChar1, @NonNull RecyclerView rvDevice,
      @NonNull TextView tabDay, @NonNull TextView tabMonth, @NonNull TextView tabWeek,
      @NonNull TextView tvDate, @NonNull TextView tvYUnit) {
    this.rootView = rootView;
    this.imgLast = imgLast;
    this.imgNext = imgNext;
    this.mLineChar1 = mLineChar1;
    this.rvDevice = rvDevice;
    this.tabDay = tabDay;
    this.tabMonth = tabMonth;
    this.tabWeek = tabWeek;
    this.tvDate = tvDate;
    this.tvYUnit = tvYUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIotChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIotChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout_ attributes become params for that container.
    // Attaching stays off here, so the returned view is the layout's root.
    View root = inflater.inflate(R.layout.activity_iot_chart, parent, false);
    // parent has to be non-null when this is true, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIotChartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order. The first null one ends the block with id still set to that
    // view's id. For example, if img_last and img_next exist but mLineChar1 does not, id is
    // R.id.mLineChar1 when the block is left.
    missingId: {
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

      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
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

      id = R.id.tab_week;
      TextView tabWeek = ViewBindings.findChildViewById(rootView, id);
      if (tabWeek == null) {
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

      // Runs only after all nine lookups succeed. rootView must actually be a LinearLayout, or
      // this cast throws ClassCastException.
      return new ActivityIotChartBinding((LinearLayout) rootView, imgLast, imgNext, mLineChar1,
          rvDevice, tabDay, tabMonth, tabWeek, tvDate, tvYUnit);
    }
    // Turns the numeric id into its package:type/entry name, so the exception names the view, for
    // example ending in id/mLineChar1, and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
