/*
 * Wraps a LinearLayout row inflated from item_device_stop_check and keeps typed references to
 * eight TextView descendants found by id. Either inflate overload inflates the layout and passes
 * the tree to bind. bind is the only path to the private constructor and creates an instance only
 * after all eight lookups succeed, so each field is non-null. The lookups run in field order, and
 * the first one that fails stops the chain and turns that id into the exception message.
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

public final class ItemDeviceStopCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAnzhuangriqi;

  @NonNull
  public final TextView tvAnzhuangweizhi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShebeibianma;

  @NonNull
  public final TextView tvShebeileixing;

  @NonNull
  public final TextView tvShenqingren;

  @NonNull
  public final TextView tvShenqingtingyongriqi;

  @NonNull
  public final TextView tvState;

  /**
   * Private; bind is the only caller and has already null-checked all eight views.
   */
  private ItemDeviceStopCheckBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAnzhuangriqi, @NonNull TextView tvAnzhuangweizhi,
      @NonNull TextView tvName, @NonNull TextView tvShebeibianma, @NonNull TextView tvShebeileixing,
      @NonNull TextView tvShenqingren, @NonNull TextView tvShenqingtingyongriqi,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.tvAnzhuangriqi = tvAnzhuangriqi;
    this.tvAnzhuangweizhi = tvAnzhuangweizhi;
    this.tvName = tvName;
    this.tvShebeibianma = tvShebeibianma;
    this.tvShebeileixing = tvShebeileixing;
    this.tvShenqingren = tvShenqingren;
    this.tvShenqingtingyongriqi = tvShenqingtingyongriqi;
    this.tvState = tvState;
  }

  /**
   * Returns the LinearLayout handed to bind, the same object that holds the eight views.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceStopCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent-derived layout params are applied and the row stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceStopCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout params here and
    // addView below does the attach.
    View root = inflater.inflate(R.layout.item_device_stop_check, parent, false);
    // A true flag requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceStopCheckBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      id = R.id.tv_anzhuangriqi;
      TextView tvAnzhuangriqi = ViewBindings.findChildViewById(rootView, id);
      if (tvAnzhuangriqi == null) {
        break missingId;
      }

      id = R.id.tv_anzhuangweizhi;
      TextView tvAnzhuangweizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvAnzhuangweizhi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Lookups continue only while every earlier one has found its view; with eight ids, a miss
      // at any step skips the rest.
      id = R.id.tv_shebeibianma;
      TextView tvShebeibianma = ViewBindings.findChildViewById(rootView, id);
      if (tvShebeibianma == null) {
        break missingId;
      }

      id = R.id.tv_shebeileixing;
      TextView tvShebeileixing = ViewBindings.findChildViewById(rootView, id);
      if (tvShebeileixing == null) {
        break missingId;
      }

      id = R.id.tv_shenqingren;
      TextView tvShenqingren = ViewBindings.findChildViewById(rootView, id);
      if (tvShenqingren == null) {
        break missingId;
      }

      id = R.id.tv_shenqingtingyongriqi;
      TextView tvShenqingtingyongriqi = ViewBindings.findChildViewById(rootView, id);
      if (tvShenqingtingyongriqi == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ItemDeviceStopCheckBinding((LinearLayout) rootView, tvAnzhuangriqi,
          tvAnzhuangweizhi, tvName, tvShebeibianma, tvShebeileixing, tvShenqingren,
          tvShenqingtingyongriqi, tvState);
    }
    // Example: if tv_shenqingren is missing, five lookups pass, the sixth breaks with id set to
    // R.id.tv_shenqingren, and the message ends with its full resource name in
    // package:id/tv_shenqingren form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
