/*
 * Inflates or wraps the activity_sale_inventory_list layout and exposes its LinearLayout root plus
 * ten required child views, among them a RecyclerView and a SmartRefreshLayout, as final typed
 * fields. inflate builds the tree and passes it to bind, which can also be called on a tree
 * inflated elsewhere. bind resolves each id in a fixed order and returns a binding only when every
 * view exists, otherwise it throws with the name of the first missing id.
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

/**
 * Every instance comes from bind after ten non-null lookups, so all public fields are populated.
 */
public final class ActivitySaleInventoryListBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind means a layout with a non-LinearLayout root fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final LinearLayout llPdxx;

  @NonNull
  public final RecyclerView recyShow;

  /**
   * Typed as the SmartRefreshLayout class from the refresh library, so the view with id refresh
   * must be that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMaxNumber;

  @NonNull
  public final TextView tvStartdata;

  @NonNull
  public final TextView tvSureNumber;

  @NonNull
  public final TextView tvVideoName;

  private ActivitySaleInventoryListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull LinearLayout linearItem, @NonNull LinearLayout llPdxx,
      @NonNull RecyclerView recyShow, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView tvCount, @NonNull TextView tvMaxNumber, @NonNull TextView tvStartdata,
      @NonNull TextView tvSureNumber, @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.linearItem = linearItem;
    this.llPdxx = llPdxx;
    this.recyShow = recyShow;
    this.refresh = refresh;
    this.tvCount = tvCount;
    this.tvMaxNumber = tvMaxNumber;
    this.tvStartdata = tvStartdata;
    this.tvSureNumber = tvSureNumber;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleInventoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params, and attaching is done
    // by hand below so the layout's own root is what gets returned.
    View root = inflater.inflate(R.layout.activity_sale_inventory_list, parent, false);
    // With the flag true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleInventoryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out skips the return and lands on the throw, with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.recy_show;
      RecyclerView recyShow = ViewBindings.findChildViewById(rootView, id);
      if (recyShow == null) {
        break missingId;
      }

      // Example: if every view before this one is found but refresh is missing, id equals
      // R.id.refresh at the break, and the message names refresh even when later views are missing
      // as well.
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

      id = R.id.tv_sure_number;
      TextView tvSureNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSureNumber == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      // Reached only when all ten views were found, so the cast is the last check that can fail.
      return new ActivitySaleInventoryListBinding((LinearLayout) rootView, btnSubmit, linearItem,
          llPdxx, recyShow, refresh, tvCount, tvMaxNumber, tvStartdata, tvSureNumber, tvVideoName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
