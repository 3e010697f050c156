/*
 * Wraps a LinearLayout row inflated from item_device_standing_book_upkeep and keeps typed
 * references to six TextView descendants found by id. Both inflate overloads send the inflated
 * tree to bind, and bind is the only caller of the private constructor, so every field of an
 * instance is non-null. bind checks the six ids in field order and throws at the first one it
 * cannot find.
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

public final class ItemDeviceStandingBookUpkeepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBaoyangren;

  @NonNull
  public final TextView tvBaoyangwanchengshijian;

  @NonNull
  public final TextView tvJihualeixing;

  @NonNull
  public final TextView tvJihuashijian;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  /**
   * Private so that no instance can bypass the lookups and null checks in bind.
   */
  private ItemDeviceStandingBookUpkeepBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBaoyangren, @NonNull TextView tvBaoyangwanchengshijian,
      @NonNull TextView tvJihualeixing, @NonNull TextView tvJihuashijian, @NonNull TextView tvName,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.tvBaoyangren = tvBaoyangren;
    this.tvBaoyangwanchengshijian = tvBaoyangwanchengshijian;
    this.tvJihualeixing = tvJihualeixing;
    this.tvJihuashijian = tvJihuashijian;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  /**
   * Hands back the LinearLayout passed into bind, so the caller works on the displayed row.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceStandingBookUpkeepBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached row with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceStandingBookUpkeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the parent only provides layout params; addView
    // below does the attach when asked.
    View root = inflater.inflate(R.layout.item_device_standing_book_upkeep, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceStandingBookUpkeepBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Every step records its id before the lookup, so a break leaves id pointing at the missing
      // view.
      id = R.id.tv_baoyangren;
      TextView tvBaoyangren = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoyangren == null) {
        break missingId;
      }

      id = R.id.tv_baoyangwanchengshijian;
      TextView tvBaoyangwanchengshijian = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoyangwanchengshijian == null) {
        break missingId;
      }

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

      // All six lookups passed; the cast still throws ClassCastException if rootView is not a
      // LinearLayout.
      return new ItemDeviceStandingBookUpkeepBinding((LinearLayout) rootView, tvBaoyangren,
          tvBaoyangwanchengshijian, tvJihualeixing, tvJihuashijian, tvName, tvState);
    }
    // Example: if tv_jihualeixing is the first absent view, the two lookups before it pass, id
    // holds R.id.tv_jihualeixing, and getResourceName turns it into the package:id/tv_jihualeixing
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
