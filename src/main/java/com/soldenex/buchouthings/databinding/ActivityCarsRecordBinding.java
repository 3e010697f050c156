/*
 * Binds the activity_cars_record layout to typed fields: a ClearEditText from this project, a
 * container, a SmartRefreshLayout, a RecyclerView and three TextViews. inflate builds the tree and
 * calls bind. bind looks up the seven views in a fixed order and returns a binding only when all
 * are present. Otherwise it throws an exception naming the first missing id. Adapters, refresh
 * listeners and search handling are not set up here.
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

public final class ActivityCarsRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed as the project's ClearEditText, so the view with this id must be that class
   * or a subclass, or assigning the lookup result fails with ClassCastException.
   */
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

  private ActivityCarsRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText edittextSearch, @NonNull LinearLayout layoutFeederName,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv, @NonNull TextView tvEnddata,
      @NonNull TextView tvSearch, @NonNull TextView tvStartdata) {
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
  public static ActivityCarsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for its layout params; attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cars_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarsRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to that view, so the reported name matches the
    // first missing view in this order.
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

      // The same refresh id appears in the apply-list layout; the lookup is limited to this root's
      // subtree, so there is no clash.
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

      // Reached only when all seven lookups returned views; rootView must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new ActivityCarsRecordBinding((LinearLayout) rootView, edittextSearch,
          layoutFeederName, refresh, rv, tvEnddata, tvSearch, tvStartdata);
    }
    // The resource name in the message is easier to trace back to the layout than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
