/*
 * Wraps a LinearLayout row inflated from item_device_standing_book_inspection and keeps typed
 * references to six TextView descendants found by id. Both inflate overloads build the view tree
 * and pass it to bind. bind is the only caller of the private constructor, so every instance holds
 * all six views non-null. bind looks the ids up in field order and stops at the first miss,
 * throwing rather than returning a partly filled object.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class ItemDeviceStandingBookInspectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvJihualeixing;

  @NonNull
  public final TextView tvJihuashijian;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvXunjianren;

  @NonNull
  public final TextView tvXunjianwanchengshijian;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ItemDeviceStandingBookInspectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvJihualeixing, @NonNull TextView tvJihuashijian, @NonNull TextView tvName,
      @NonNull TextView tvState, @NonNull TextView tvXunjianren,
      @NonNull TextView tvXunjianwanchengshijian) {
    this.rootView = rootView;
    this.tvJihualeixing = tvJihualeixing;
    this.tvJihuashijian = tvJihuashijian;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvXunjianren = tvXunjianren;
    this.tvXunjianwanchengshijian = tvXunjianwanchengshijian;
  }

  /**
   * Returns the same LinearLayout that was handed to bind, so edits to it show wherever the row is
   * displayed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceStandingBookInspectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout params are applied, and the row stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceStandingBookInspectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent only supplies layout params here; attaching is done by
    // addView below, and the value passed to bind is the inflated row itself.
    View root = inflater.inflate(R.layout.item_device_standing_book_inspection, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceStandingBookInspectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so a break leaves id naming exactly the view
      // that was missing.
      id = R.id.tv_jihualeixing;
      TextView tvJihualeixing = ViewBindings.findChildViewById(rootView, id);
      if (tvJihualeixing == null) {
        break missingId;
      }

      id = R.id.tv_jihuashijian;
      TextView tvJihuashijian = ViewBindings.findChildViewById(rootView, id);
      if (tvJihuashijian == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_xunjianren;
      TextView tvXunjianren = ViewBindings.findChildViewById(rootView, id);
      if (tvXunjianren == null) {
        break missingId;
      }

      id = R.id.tv_xunjianwanchengshijian;
      TextView tvXunjianwanchengshijian = ViewBindings.findChildViewById(rootView, id);
      if (tvXunjianwanchengshijian == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all six
      // children were found.
      return new ItemDeviceStandingBookInspectionBinding((LinearLayout) rootView, tvJihualeixing,
          tvJihuashijian, tvName, tvState, tvXunjianren, tvXunjianwanchengshijian);
    }
    // Example: if tv_state is absent, the first three lookups succeed, id holds R.id.tv_state, and
    // the message ends with its full resource name in the package:id/tv_state form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
