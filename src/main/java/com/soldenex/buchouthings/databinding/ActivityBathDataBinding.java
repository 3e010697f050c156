/*
 * Gives typed access to the seven required child views of the activity_bath_data layout, which is
 * rooted at a LinearLayout: a ClearEditText, a LinearLayout, a SmartRefreshLayout, a RecyclerView
 * and three TextViews. Both inflate overloads delegate to bind, which checks the ids in a fixed
 * order. It either constructs the binding with every field set or throws a NullPointerException
 * naming the first id it could not find. The fields are final, so a binding keeps the same views
 * for its lifetime.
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

public final class ActivityBathDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText edittextSearch;

  @NonNull
  public final LinearLayout layoutFeederName;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEnddata;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStartdata;

  private ActivityBathDataBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText edittextSearch, @NonNull LinearLayout layoutFeederName,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv,
      @NonNull TextView tvEnddata, @NonNull TextView tvSearch, @NonNull TextView tvStartdata) {
    this.rootView = rootView;
    this.edittextSearch = edittextSearch;
    this.layoutFeederName = layoutFeederName;
    this.refresh = refresh;
    this.rv = rv;
    this.tvEnddata = tvEnddata;
    this.tvSearch = tvSearch;
    this.tvStartdata = tvStartdata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBathDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers without a container; the root comes back unattached, with
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBathDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it gets the view through addView below, so a
    // null parent with attachToParent set to true fails at that call.
    View root = inflater.inflate(R.layout.activity_bath_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBathDataBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still set.
    int id;
    missingId: {
      id = R.id.edittext_search;
      // findChildViewById is generic, so a view that has this id but is not a ClearEditText fails
      // with ClassCastException here instead of taking the break path.
      ClearEditText edittextSearch = ViewBindings.findChildViewById(rootView, id);
      if (edittextSearch == null) {
        break missingId;
      }

      id = R.id.layout_feeder_name;
      LinearLayout layoutFeederName = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeederName == null) {
        break missingId;
      }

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

      id = R.id.tv_enddata;
      TextView tvEnddata = ViewBindings.findChildViewById(rootView, id);
      if (tvEnddata == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_startdata;
      TextView tvStartdata = ViewBindings.findChildViewById(rootView, id);
      if (tvStartdata == null) {
        break missingId;
      }

      // Every field is non-null at this point. The cast throws ClassCastException unless the
      // inflated root really is a LinearLayout, which getRoot's return type depends on.
      return new ActivityBathDataBinding((LinearLayout) rootView, edittextSearch, layoutFeederName,
          refresh, rv, tvEnddata, tvSearch, tvStartdata);
    }
    // For example, if refresh and rv are both absent, refresh is looked up first, so only its
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
