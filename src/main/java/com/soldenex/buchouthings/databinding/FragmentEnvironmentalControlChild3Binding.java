/*
 * Binds the views of the fragment_environmental_control_child3 layout, whose root is a
 * LinearLayout holding four LinearLayouts, two LineCharts from the com.github.mikephil.charting
 * library, a ScrollView and five TextViews. inflate creates the tree and passes its root to bind.
 * bind looks up twelve ids in a fixed order and builds the binding only when all twelve are found.
 * Otherwise it throws with the name of the first id that was absent. Callers reach the charts and
 * their companion views through the public fields.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * bind is the only path to an instance, so every field is set and non-null.
 */
public final class FragmentEnvironmentalControlChild3Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind was given, stored after the LinearLayout cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llDaochu1;

  @NonNull
  public final LinearLayout llDaochu2;

  /**
   * Typed as the library's LineChart, so the layout must declare these ids with that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LineChart mLineChar1;

  @NonNull
  public final LineChart mLineChar2;

  @NonNull
  public final ScrollView svData;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Field names follow the mixed-case ids: tv_mLineChar1_empty becomes tvMLineChar1Empty and
   * tv_yUnit becomes tvYUnit.
   */
  @NonNull
  public final TextView tvMLineChar1Empty;

  @NonNull
  public final TextView tvMLineChar2Empty;

  @NonNull
  public final TextView tvYUnit;

  @NonNull
  public final TextView tvYUnit2;

  /**
   * Takes twelve views after the root, in field order. The four LinearLayouts and five TextViews
   * share types, so their order must not be swapped.
   */
  private FragmentEnvironmentalControlChild3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout llDaochu1,
      @NonNull LinearLayout llDaochu2, @NonNull LineChart mLineChar1, @NonNull LineChart mLineChar2,
      @NonNull ScrollView svData, @NonNull TextView tvEmpty, @NonNull TextView tvMLineChar1Empty,
      @NonNull TextView tvMLineChar2Empty, @NonNull TextView tvYUnit,
      @NonNull TextView tvYUnit2) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llDaochu1 = llDaochu1;
    this.llDaochu2 = llDaochu2;
    this.mLineChar1 = mLineChar1;
    this.mLineChar2 = mLineChar2;
    this.svData = svData;
    this.tvEmpty = tvEmpty;
    this.tvMLineChar1Empty = tvMLineChar1Empty;
    this.tvMLineChar2Empty = tvMLineChar2Empty;
    this.tvYUnit = tvYUnit;
    this.tvYUnit2 = tvYUnit2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnvironmentalControlChild3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnvironmentalControlChild3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so a given parent only shapes layout params, and the add is done once
    // below.
    View root = inflater.inflate(R.layout.fragment_environmental_control_child3, parent, false);
    // When true, the parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnvironmentalControlChild3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_daochu1;
      LinearLayout llDaochu1 = ViewBindings.findChildViewById(rootView, id);
      if (llDaochu1 == null) {
        break missingId;
      }

      id = R.id.ll_daochu2;
      LinearLayout llDaochu2 = ViewBindings.findChildViewById(rootView, id);
      if (llDaochu2 == null) {
        break missingId;
      }

      // This id has no prefix or underscore, so the field keeps the same name as the id.
      id = R.id.mLineChar1;
      LineChart mLineChar1 = ViewBindings.findChildViewById(rootView, id);
      if (mLineChar1 == null) {
        break missingId;
      }

      id = R.id.mLineChar2;
      LineChart mLineChar2 = ViewBindings.findChildViewById(rootView, id);
      if (mLineChar2 == null) {
        break missingId;
      }

      id = R.id.sv_data;
      ScrollView svData = ViewBindings.findChildViewById(rootView, id);
      if (svData == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_mLineChar1_empty;
      TextView tvMLineChar1Empty = ViewBindings.findChildViewById(rootView, id);
      if (tvMLineChar1Empty == null) {
        break missingId;
      }

      id = R.id.tv_mLineChar2_empty;
      TextView tvMLineChar2Empty = ViewBindings.findChildViewById(rootView, id);
      if (tvMLineChar2Empty == null) {
        break missingId;
      }

      id = R.id.tv_yUnit;
      TextView tvYUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvYUnit == null) {
        break missingId;
      }

      id = R.id.tv_yUnit2;
      TextView tvYUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvYUnit2 == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the cast needs a LinearLayout root.
      return new FragmentEnvironmentalControlChild3Binding((LinearLayout) rootView, ll1, ll2,
          llDaochu1, llDaochu2, mLineChar1, mLineChar2, svData, tvEmpty, tvMLineChar1Empty,
          tvMLineChar2Empty, tvYUnit, tvYUnit2);
    }
    // id holds the last value assigned before the break, which is the first missing view in lookup
    // order, resolved to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
