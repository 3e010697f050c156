/*
 * Wraps the root LinearLayout of the activity_upkeep_plan layout with typed references to a submit
 * Button and a ClearEditText. It also holds an ImageView and a TextView named for search, a
 * LinearLayout and a TextView named for a feeder name, a SmartRefreshLayout and a RecyclerView.
 * Both inflate methods inflate activity_upkeep_plan and hand the result to bind. bind looks up the
 * eight views in order and throws a NullPointerException naming the first missing ID.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public final class ActivityUpkeepPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Typed as the app's own ClearEditText, so the view at edittext_search must be that class or a
   * subclass of it; a plain EditText there fails with ClassCastException in bind.
   */
  @NonNull
  public final ClearEditText edittextSearch;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final LinearLayout layoutFeederName;

  /**
   * The SmartRefreshLayout comes from a third-party library, but its lookup works like every other
   * one: by ID, below rootView.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textViewFeederName;

  @NonNull
  public final TextView tvSearch;

  /**
   * Stores the views that bind resolved, in the order of the lookups there.
   */
  private ActivityUpkeepPlanBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull ClearEditText edittextSearch, @NonNull ImageView imageSearch,
      @NonNull LinearLayout layoutFeederName, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rv, @NonNull TextView textViewFeederName, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edittextSearch = edittextSearch;
    this.imageSearch = imageSearch;
    this.layoutFeederName = layoutFeederName;
    this.refresh = refresh;
    this.rv = rv;
    this.textViewFeederName = textViewFeederName;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpkeepPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps root as the layout's own LinearLayout. A null parent
   * combined with attachToParent true throws at parent.addView.
   */
  @NonNull
  public static ActivityUpkeepPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upkeep_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpkeepPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break from this labeled block leaves id on the view that failed and skips the return.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edittext_search;
      ClearEditText edittextSearch = ViewBindings.findChildViewById(rootView, id);
      if (edittextSearch == null) {
        break missingId;
      }

      id = R.id.image_search;
      ImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.layout_feeder_name;
      LinearLayout layoutFeederName = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeederName == null) {
        break missingId;
      }

      // refresh is checked before rv, so when both are missing only refresh is named in the
      // exception.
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

      id = R.id.textView_feeder_name;
      TextView textViewFeederName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeederName == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast assumes that the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityUpkeepPlanBinding((LinearLayout) rootView, btnSubmit, edittextSearch,
          imageSearch, layoutFeederName, refresh, rv, textViewFeederName, tvSearch);
    }
    // Builds a message of the form package:id/entry from the ID of the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
