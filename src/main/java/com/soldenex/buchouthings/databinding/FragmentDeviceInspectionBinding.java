/*
 * Inflates the fragment_device_inspection layout and exposes its SmartRefreshLayout and
 * RecyclerView through final fields, with the LinearLayout root behind getRoot. Every instance
 * comes from bind via inflate or a direct call; bind checks refresh before rv and throws at the
 * first that is missing.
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

public final class FragmentDeviceInspectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  private FragmentDeviceInspectionBinding(@NonNull LinearLayout rootView,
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
  public static FragmentDeviceInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view equal to the layout root for bind, while the
    // parent still shapes layout params.
    View root = inflater.inflate(R.layout.fragment_device_inspection, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceInspectionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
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

      // Reached only when both views are found; the cast needs the root to be a LinearLayout.
      return new FragmentDeviceInspectionBinding((LinearLayout) rootView, refresh, rv);
    }
    // If both views are missing only refresh is named, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
