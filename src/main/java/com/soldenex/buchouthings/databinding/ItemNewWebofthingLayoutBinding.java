/*
 * Holds the views of R.layout.item_new_webofthing_layout under a CardView root: a RecyclerView,
 * two ImageViews, a LinearLayout and two TextViews. Callers get a holder from inflate, which
 * creates the tree and delegates, or from bind on an existing tree. bind checks each id in order
 * and either constructs the holder with every field set or throws naming the first missing id. Its
 * fields match those of ItemNewWebofthingLayoutAiBinding, except that img_setting takes the place
 * of img_online.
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

public final class ItemNewWebofthingLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the RecyclerView with id gv_item inside the card.
   */
  @NonNull
  public final RecyclerView gvItem;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgYj;

  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final TextView tvPName;

  @NonNull
  public final TextView tvUserName;

  private ItemNewWebofthingLayoutBinding(@NonNull CardView rootView,
      @NonNull RecyclerView gvItem, @NonNull ImageView imgSetting, @NonNull ImageView imgYj,
      @NonNull LinearLayout linearItem, @NonNull TextView tvPName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.gvItem = gvItem;
    this.imgSetting = imgSetting;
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
  public static ItemNewWebofthingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached and no parent layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewWebofthingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the card itself rather than the parent, which
    // is what bind expects to cast.
    View root = inflater.inflate(R.layout.item_new_webofthing_layout, parent, false);
    // A true flag demands a non-null parent, since addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewWebofthingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Searches run gv_item, img_setting, img_yj, linear_item, tv_p_name, tv_user_name. With
    // img_setting and tv_p_name both absent, only img_setting is named.
    missingId: {
      id = R.id.gv_item;
      RecyclerView gvItem = ViewBindings.findChildViewById(rootView, id);
      if (gvItem == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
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

      // The CardView cast needs the layout's root element to be a CardView. All six children are
      // non-null here.
      return new ItemNewWebofthingLayoutBinding((CardView) rootView, gvItem, imgSetting, imgYj,
          linearItem, tvPName, tvUserName);
    }
    // id names the lookup that failed, turned into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
