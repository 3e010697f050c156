/*
 * Gives typed access to the nine required child views of the activity_camera_inventory layout,
 * rooted at a LinearLayout: a Button, two LinearLayouts, a RecyclerView, a SmartRefreshLayout and
 * four TextViews. Both inflate overloads hand the inflated root to bind. bind looks each id up in
 * a fixed order and constructs the binding only if every one is present. On the first absence it
 * throws a NullPointerException carrying that id's resource name, so no partially filled binding
 * is ever returned.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCameraInventoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final LinearLayout llPdxx;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMaxNumber;

  @NonNull
  public final TextView tvStartdata;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; reachable only from bind after all nine lookups succeed, which keeps every public
   * field non-null.
   */
  private ActivityCameraInventoryBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull LinearLayout linearItem, @NonNull LinearLayout llPdxx,
      @NonNull RecyclerView recy, @NonNull SmartRefreshLayout refresh, @NonNull TextView tvCount,
      @NonNull TextView tvMaxNumber, @NonNull TextView tvStartdata, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.linearItem = linearItem;
    this.llPdxx = llPdxx;
    this.recy = recy;
    this.refresh = refresh;
    this.tvCount = tvCount;
    this.tvMaxNumber = tvMaxNumber;
    this.tvStartdata = tvStartdata;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for inflating without a container; the returned root is unattached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches explicitly and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_camera_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraInventoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still set.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // The generic lookup casts on assignment, so a view with btn_submit of another class throws
      // ClassCastException here.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.linear_item;
      LinearLayout linearItem = ViewBindings.findChildViewById(rootView, id);
      if (linearItem == null) {
        break missingId;
      }

      id = R.id.ll_pdxx;
      LinearLayout llPdxx = ViewBindings.findChildViewById(rootView, id);
      if (llPdxx == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      // R.id.refresh is an app-wide constant also used by other bindings, but the search is scoped
      // to this rootView, so only this layout's view is found.
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_max_number;
      TextView tvMaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxNumber == null) {
        break missingId;
      }

      id = R.id.tv_startdata;
      TextView tvStartdata = ViewBindings.findChildViewById(rootView, id);
      if (tvStartdata == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, as getRoot's return type
      // assumes.
      return new ActivityCameraInventoryBinding((LinearLayout) rootView, btnSubmit, linearItem,
          llPdxx, recy, refresh, tvCount, tvMaxNumber, tvStartdata, tvTitle);
    }
    // For example, with tv_count and tv_title both absent, tv_count is checked first and is the
    // only name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
