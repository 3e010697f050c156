/*
 * Collects the views of the fragment_visitors_record layout behind typed fields: a ClearEditText,
 * a nested LinearLayout, a SmartRefreshLayout, a RecyclerView and three TextViews under a
 * LinearLayout root. Either inflate overload produces the tree and hands its root to bind. bind
 * looks up the seven ids in a fixed order and constructs the binding only once all of them are
 * found. Any absence stops at the first missing id and surfaces as a NullPointerException, so a
 * half-filled binding cannot exist.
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

public final class FragmentVisitorsRecordBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a LinearLayout, the same object bind was given.
   */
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

  /**
   * Called only from bind with seven views already checked non-null, plus the cast root.
   */
  private FragmentVisitorsRecordBinding(@NonNull LinearLayout rootView,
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

  /**
   * No parent and no attaching: the root comes back detached, without layout params from any
   * container.
   */
  @NonNull
  public static FragmentVisitorsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitorsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the explicit addView decides attaching, while a non-null parent
    // still lets the root get matching layout params. parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_visitors_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks edittext_search first and tv_startdata last, so when more than one id is absent this
   * order decides which one appears in the error.
   */
  @NonNull
  public static FragmentVisitorsRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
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

      // rootView must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown after all seven lookups pass.
      return new FragmentVisitorsRecordBinding((LinearLayout) rootView, edittextSearch,
          layoutFeederName, refresh, rv, tvEnddata, tvSearch, tvStartdata);
    }
    // The full resource name of the first absent view, such as
    // "com.soldenex.buchouthings:id/tv_startdata", goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
