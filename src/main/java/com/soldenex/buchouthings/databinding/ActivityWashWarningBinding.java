/*
 * Binds the activity_wash_warning layout, whose root is a LinearLayout, to four typed fields: a
 * SmartRefreshLayout, a RecyclerView and the two TextViews tvEnddata and tvStartdata. Either
 * inflate overload inflates the layout and passes its root to bind. bind finds the four views by
 * id in declaration order and builds the binding only if all of them exist; otherwise it throws
 * with the name of the first id it could not find.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityWashWarningBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEnddata;

  @NonNull
  public final TextView tvStartdata;

  private ActivityWashWarningBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv, @NonNull TextView tvEnddata,
      @NonNull TextView tvStartdata) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rv = rv;
    this.tvEnddata = tvEnddata;
    this.tvStartdata = tvStartdata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWashWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the view is then added with
   * parent.addView. Inflating with attachToRoot false keeps the returned view the layout's own
   * root, so bind receives the right tree.
   */
  @NonNull
  public static ActivityWashWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wash_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWashWarningBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Example: with refresh and rv present but tv_enddata absent, id holds R.id.tv_enddata when
    // the block is left, and tv_startdata is never looked up.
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

      id = R.id.tv_enddata;
      TextView tvEnddata = ViewBindings.findChildViewById(rootView, id);
      if (tvEnddata == null) {
        break missingId;
      }

      id = R.id.tv_startdata;
      TextView tvStartdata = ViewBindings.findChildViewById(rootView, id);
      if (tvStartdata == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type raises ClassCastException here,
      // after all four lookups have succeeded.
      return new ActivityWashWarningBinding((LinearLayout) rootView, refresh, rv, tvEnddata,
          tvStartdata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
