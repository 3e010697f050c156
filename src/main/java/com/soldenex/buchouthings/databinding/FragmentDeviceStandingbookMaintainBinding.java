/*
 * Binds the fragment_device_standingbook_maintain layout, a LinearLayout holding a
 * SmartRefreshLayout under id refresh and a RecyclerView under id rv. Both inflate methods end in
 * bind, which looks the two views up in that order and builds an instance only when both exist;
 * otherwise it throws with the name of the first missing id.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentDeviceStandingbookMaintainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  private FragmentDeviceStandingbookMaintainBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceStandingbookMaintainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceStandingbookMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent must be non-null when attachToParent is true; inflating with attachToRoot false keeps
    // the returned view the layout's own root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_device_standingbook_maintain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceStandingbookMaintainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If refresh is missing the block exits before rv is searched, so only refresh is named in the
    // exception even when both are absent.
    missingId: {
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentDeviceStandingbookMaintainBinding((LinearLayout) rootView, refresh, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
