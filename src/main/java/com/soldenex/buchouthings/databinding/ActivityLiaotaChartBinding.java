/*
 * Gives typed access to the views of activity_liaota_chart, a LinearLayout holding a LineChart, a
 * RecyclerView and three TextViews. Calls go from either inflate overload into bind. bind checks
 * every id before the private constructor stores the views in final fields.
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

public final class ActivityLiaotaChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LineChart, so the view with id mLineChar1 must be of that class, or the assignment in
   * bind throws a ClassCastException.
   */
  @NonNull
  public final LineChart mLineChar1;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEnddata;

  @NonNull
  public final TextView tvStartdata;

  @NonNull
  public final TextView tvYUnit;

  private ActivityLiaotaChartBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart mLineChar1, @NonNull RecyclerView rv, @NonNull TextView tvEnddata,
      @NonNull TextView tvStartdata, @NonNull TextView tvYUnit) {
    this.rootView = rootView;
    this.mLineChar1 = mLineChar1;
    this.rv = rv;
    this.tvEnddata = tvEnddata;
    this.tvStartdata = tvStartdata;
    this.tvYUnit = tvYUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiaotaChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiaotaChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root; attaching happens below only if
    // asked.
    View root = inflater.inflate(R.layout.activity_liaota_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws with the root already attached.
    return bind(root);
  }

  @NonNull
  public static ActivityLiaotaChartBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one ends in the exception below.
    int id;
    // A failed lookup breaks here with id naming that view; with all but tv_yUnit present, id ends
    // as R.id.tv_yUnit.
    missingId: {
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

      id = R.id.tv_startdata;
      TextView tvStartdata = ViewBindings.findChildViewById(rootView, id);
      if (tvStartdata == null) {
        break missingId;
      }

      id = R.id.tv_yUnit;
      TextView tvYUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvYUnit == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a LinearLayout makes this
      // cast throw.
      return new ActivityLiaotaChartBinding((LinearLayout) rootView, mLineChar1, rv, tvEnddata,
          tvStartdata, tvYUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException carrying the resource name of the first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
