/*
 * Binds the activity_liaota_chart2 layout. bind locates a LineChart, a RecyclerView and three
 * TextViews under a LinearLayout root and builds the binding only if all five exist. Both inflate
 * overloads inflate the layout and delegate to bind, so every route ends in the same checks.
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

public final class ActivityLiaotaChart2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Private; bind is its only caller, and only after each of the five views was found.
   */
  private ActivityLiaotaChart2Binding(@NonNull LinearLayout rootView,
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
  public static ActivityLiaotaChart2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiaotaChart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attach false so the root gets the parent's layout params while the
    // inflater still returns the root itself.
    View root = inflater.inflate(R.layout.activity_liaota_chart2, parent, false);
    // A true attachToParent with a null parent fails on addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiaotaChart2Binding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one ends in the exception below.
    int id;
    // Each failed check breaks out with id set to the failing id; for example, rv present but
    // tv_enddata absent leaves id as R.id.tv_enddata.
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

      // Reached only when all five are non-null; the root must itself be a LinearLayout or this
      // cast throws.
      return new ActivityLiaotaChart2Binding((LinearLayout) rootView, mLineChar1, rv, tvEnddata,
          tvStartdata, tvYUnit);
    }
    // Turns the id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
