/*
 * Wraps a LinearLayout row inflated from item_device_standing_book_repair and keeps typed
 * references to five TextView descendants looked up by id. Either inflate overload hands the new
 * tree to bind. bind builds an instance only after all five lookups succeed, so no field is ever
 * null. On the first failed lookup it throws, naming that id.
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

public final class ItemDeviceStandingBookRepairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGuzhangshuoming;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvWeixiuren;

  @NonNull
  public final TextView tvWeixiuwanchengshijian;

  /**
   * Reachable only from bind, after every view has passed its null check.
   */
  private ItemDeviceStandingBookRepairBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGuzhangshuoming, @NonNull TextView tvName, @NonNull TextView tvState,
      @NonNull TextView tvWeixiuren, @NonNull TextView tvWeixiuwanchengshijian) {
    this.rootView = rootView;
    this.tvGuzhangshuoming = tvGuzhangshuoming;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvWeixiuren = tvWeixiuren;
    this.tvWeixiuwanchengshijian = tvWeixiuwanchengshijian;
  }

  /**
   * Returns the LinearLayout given to bind, the same object and not a fresh one.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceStandingBookRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached with no parent layout params; the caller must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceStandingBookRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here even when attaching, so the parent only shapes layout params
    // and addView below performs the attach.
    View root = inflater.inflate(R.layout.item_device_standing_book_repair, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceStandingBookRepairBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found.
      id = R.id.tv_guzhangshuoming;
      TextView tvGuzhangshuoming = ViewBindings.findChildViewById(rootView, id);
      if (tvGuzhangshuoming == null) {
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

      id = R.id.tv_weixiuren;
      TextView tvWeixiuren = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixiuren == null) {
        break missingId;
      }

      id = R.id.tv_weixiuwanchengshijian;
      TextView tvWeixiuwanchengshijian = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixiuwanchengshijian == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ItemDeviceStandingBookRepairBinding((LinearLayout) rootView, tvGuzhangshuoming,
          tvName, tvState, tvWeixiuren, tvWeixiuwanchengshijian);
    }
    // Example: with tv_weixiuren missing, three lookups pass, the fourth breaks, and the message
    // carries the full resource name for tv_weixiuren.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
