/*
 * Holds the views of R.layout.item_new_webofthing_layout_ai under a CardView root: a RecyclerView,
 * two ImageViews, a LinearLayout and two TextViews. The inflate overloads create the tree and call
 * bind. bind resolves each id in turn below the root and builds the holder, stopping at the first
 * absent id with a NullPointerException that names it. Its fields match those of
 * ItemNewWebofthingLayoutBinding, except that img_online takes the place of img_setting.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class ItemNewWebofthingLayoutAiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the RecyclerView with id gv_item, and bind fails if no descendant carries that id.
   */
  @NonNull
  public final RecyclerView gvItem;

  @NonNull
  public final ImageView imgOnline;

  @NonNull
  public final ImageView imgYj;

  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final TextView tvPName;

  @NonNull
  public final TextView tvUserName;

  private ItemNewWebofthingLayoutAiBinding(@NonNull CardView rootView,
      @NonNull RecyclerView gvItem, @NonNull ImageView imgOnline, @NonNull ImageView imgYj,
      @NonNull LinearLayout linearItem, @NonNull TextView tvPName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.gvItem = gvItem;
    this.imgOnline = imgOnline;
    this.imgYj = imgYj;
    this.linearItem = linearItem;
    this.tvPName = tvPName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewWebofthingLayoutAiBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields an unattached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewWebofthingLayoutAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the CardView itself, which bind
    // then casts.
    View root = inflater.inflate(R.layout.item_new_webofthing_layout_ai, parent, false);
    // parent must be non-null when attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewWebofthingLayoutAiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If img_yj is missing, gv_item and img_online are found first, the break leaves id equal to
    // R.id.img_yj, and the remaining ids are not searched.
    missingId: {
      id = R.id.gv_item;
      RecyclerView gvItem = ViewBindings.findChildViewById(rootView, id);
      if (gvItem == null) {
        break missingId;
      }

      id = R.id.img_online;
      ImageView imgOnline = ViewBindings.findChildViewById(rootView, id);
      if (imgOnline == null) {
        break missingId;
      }

      id = R.id.img_yj;
      ImageView imgYj = ViewBindings.findChildViewById(rootView, id);
      if (imgYj == null) {
        break missingId;
      }

      id = R.id.linear_item;
      LinearLayout linearItem = ViewBindings.findChildViewById(rootView, id);
      if (linearItem == null) {
        break missingId;
      }

      id = R.id.tv_p_name;
      TextView tvPName = ViewBindings.findChildViewById(rootView, id);
      if (tvPName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all six children were found, so the constructor gets no null.
      return new ItemNewWebofthingLayoutAiBinding((CardView) rootView, gvItem, imgOnline, imgYj,
          linearItem, tvPName, tvUserName);
    }
    // Builds the exception text from the full resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
