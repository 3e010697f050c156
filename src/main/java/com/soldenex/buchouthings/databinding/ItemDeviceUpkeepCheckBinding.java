/*
 * Wraps a LinearLayout row inflated from item_device_upkeep_check and keeps typed references to
 * six TextView descendants found by id. Both inflate overloads pass the new tree to bind, the only
 * caller of the private constructor, so each field of an instance is non-null. bind checks the ids
 * in field order and throws at the first missing one instead of returning a partial object.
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

public final class ItemDeviceUpkeepCheckBinding implements ViewBinding {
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
   * Private; bind calls it only after all six views have been found.
   */
  private ItemDeviceUpkeepCheckBinding(@NonNull LinearLayout rootView,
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
   * Returns the LinearLayout passed to bind, the same row that was inflated or supplied.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceUpkeepCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached and without parent-derived layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceUpkeepCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the parent only shapes layout params and the attach, if any, is
    // done by addView below.
    View root = inflater.inflate(R.layout.item_device_upkeep_check, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceUpkeepCheckBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it holding the id that was not found.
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

      // All six lookups passed; the cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new ItemDeviceUpkeepCheckBinding((LinearLayout) rootView, tvBaoyangren,
          tvBaoyangwanchengshijian, tvJihualeixing, tvJihuashijian, tvName, tvState);
    }
    // Example: if tv_name is absent, four lookups pass, the fifth breaks with id set to
    // R.id.tv_name, and the message ends with its full resource name in package:id/tv_name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
