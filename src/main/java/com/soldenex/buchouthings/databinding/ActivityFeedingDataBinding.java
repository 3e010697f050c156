/*
 * Gives typed access to the activity_feeding_data layout, whose LinearLayout root holds an
 * EditText, an ImageView, two LinearLayouts, a RecyclerView and a SmartRefreshLayout. The inflate
 * overloads and direct callers all reach bind, which resolves these six views by ID in order. The
 * constructor only stores what bind found, so an instance exists only when every view is present.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFeedingDataBinding implements ViewBinding {
  /**
   * The layout's root LinearLayout as passed to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDongshemingcheng;

  @NonNull
  public final ImageView imgSearchDongshe;

  @NonNull
  public final LinearLayout llSuoshuzuzhi;

  @NonNull
  public final LinearLayout llSwxx;

  @NonNull
  public final RecyclerView recyFeeding;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Private constructor called from bind after all six lookups succeeded.
   */
  private ActivityFeedingDataBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDongshemingcheng, @NonNull ImageView imgSearchDongshe,
      @NonNull LinearLayout llSuoshuzuzhi, @NonNull LinearLayout llSwxx,
      @NonNull RecyclerView recyFeeding, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.etDongshemingcheng = etDongshemingcheng;
    this.imgSearchDongshe = imgSearchDongshe;
    this.llSuoshuzuzhi = llSuoshuzuzhi;
    this.llSwxx = llSwxx;
    this.recyFeeding = recyFeeding;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedingDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate yields the layout root, which is then attached by hand
    // if requested.
    View root = inflater.inflate(R.layout.activity_feeding_data, parent, false);
    // Calls addView on parent without a null check, so attachToParent true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedingDataBinding bind(@NonNull View rootView) {
    // Always holds the ID most recently attempted, which is the missing one when the block is left
    // by break.
    int id;
    // The first null lookup breaks out and skips the rest. Example: if ll_suoshuzuzhi is found but
    // ll_swxx is not, recy_feeding and refresh are never searched and the message names ll_swxx.
    missingId: {
      id = R.id.et_dongshemingcheng;
      // findChildViewById searches beneath rootView, never matching rootView itself.
      EditText etDongshemingcheng = ViewBindings.findChildViewById(rootView, id);
      if (etDongshemingcheng == null) {
        break missingId;
      }

      id = R.id.img_search_dongshe;
      ImageView imgSearchDongshe = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchDongshe == null) {
        break missingId;
      }

      id = R.id.ll_suoshuzuzhi;
      LinearLayout llSuoshuzuzhi = ViewBindings.findChildViewById(rootView, id);
      if (llSuoshuzuzhi == null) {
        break missingId;
      }

      id = R.id.ll_swxx;
      LinearLayout llSwxx = ViewBindings.findChildViewById(rootView, id);
      if (llSwxx == null) {
        break missingId;
      }

      id = R.id.recy_feeding;
      RecyclerView recyFeeding = ViewBindings.findChildViewById(rootView, id);
      if (recyFeeding == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityFeedingDataBinding((LinearLayout) rootView, etDongshemingcheng,
          imgSearchDongshe, llSuoshuzuzhi, llSwxx, recyFeeding, refresh);
    }
    // The resource name of the failing ID becomes the suffix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
