/*
 * Binds the video_inventory_popup layout to seven typed children under a LinearLayout root. These
 * include a ClearEditText, a SmartRefreshLayout and a RecyclerView. inflate builds the view tree
 * and passes its root to bind, which resolves each child by id in a fixed order. bind throws on
 * the first child missing; otherwise the private constructor stores them all, so every field is
 * non-null. getRoot returns the root for display.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class VideoInventoryPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ClearEditText, so findChildViewById must return that type for this id; a different
   * widget in the layout fails with a ClassCastException during bind.
   */
  @NonNull
  public final ClearEditText edittextFeederName;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final LinearLayout layoutFeederName;

  /**
   * Typed as SmartRefreshLayout; the layout must declare that exact class, or a subclass of it,
   * for this id.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textViewFeederName;

  @NonNull
  public final TextView tvSearch;

  private VideoInventoryPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText edittextFeederName, @NonNull ImageView imageSearch,
      @NonNull LinearLayout layoutFeederName, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rv, @NonNull TextView textViewFeederName, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.edittextFeederName = edittextFeederName;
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
  public static VideoInventoryPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoInventoryPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the parent only shapes layout parameters, and
    // attaching happens next on a non-null parent.
    View root = inflater.inflate(R.layout.video_inventory_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoInventoryPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so if refresh and rv are both absent, id ends at
    // refresh and that name is reported.
    missingId: {
      id = R.id.edittext_feeder_name;
      ClearEditText edittextFeederName = ViewBindings.findChildViewById(rootView, id);
      if (edittextFeederName == null) {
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

      // All seven views were found; the cast requires the layout's root to be a LinearLayout.
      return new VideoInventoryPopupBinding((LinearLayout) rootView, edittextFeederName, imageSearch,
          layoutFeederName, refresh, rv, textViewFeederName, tvSearch);
    }
    // The message carries the resource name of the first id that could not be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
