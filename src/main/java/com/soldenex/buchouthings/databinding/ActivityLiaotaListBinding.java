/*
 * Wraps the activity_liaota_list layout, exposing a ClearEditText, a LinearLayout, a RecyclerView,
 * a SmartRefreshLayout and a TextView under a LinearLayout root. Both inflate methods lead to
 * bind. bind looks up the five ids one by one and builds the binding only when none is missing.
 * The instance then holds the same view objects for its lifetime.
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
import com.soldenex.buchouthings.baseview.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityLiaotaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ClearEditText; the view under edittext_search must be that class for bind to assign
   * it.
   */
  @NonNull
  public final ClearEditText edittextSearch;

  @NonNull
  public final LinearLayout layoutFeederName;

  @NonNull
  public final RecyclerView recy;

  /**
   * Declared as SmartRefreshLayout; recy is a separate field, and bind does not check how the two
   * are nested.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvSearch;

  private ActivityLiaotaListBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText edittextSearch, @NonNull LinearLayout layoutFeederName,
      @NonNull RecyclerView recy, @NonNull SmartRefreshLayout refresh, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.edittextSearch = edittextSearch;
    this.layoutFeederName = layoutFeederName;
    this.recy = recy;
    this.refresh = refresh;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiaotaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiaotaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attach false keeps the return value as the layout
    // root.
    View root = inflater.inflate(R.layout.activity_liaota_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiaotaListBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one ends in the exception below.
    int id;
    // id tracks the lookup in progress so the throw below can name it; for example, a layout
    // lacking refresh stops after recy, leaving id as R.id.refresh.
    missingId: {
      id = R.id.edittext_search;
      ClearEditText edittextSearch = ViewBindings.findChildViewById(rootView, id);
      if (edittextSearch == null) {
        break missingId;
      }

      id = R.id.layout_feeder_name;
      LinearLayout layoutFeederName = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeederName == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Runs only with all five views found; the root must be a LinearLayout.
      return new ActivityLiaotaListBinding((LinearLayout) rootView, edittextSearch,
          layoutFeederName, recy, refresh, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
