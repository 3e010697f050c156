/*
 * Binds ten child views of the item_warnai layout to typed final fields: a check box, two image
 * views, a nested LinearLayout and six text views, with a CardView as the root. The inflate
 * overloads inflate the layout and pass its root to bind. bind checks the ids in declaration order
 * and jumps out of its labeled block at the first one not found. It then throws a
 * NullPointerException carrying that id's resource name, so no instance ever has a null field.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class ItemWarnaiBinding implements ViewBinding {
  /**
   * Declared as CardView, not the LinearLayout the other row layouts here use, so getRoot returns
   * a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView idIndicators;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final TextView idWarnlevel;

  @NonNull
  public final TextView idWarntype;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivCloudvideo;

  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvState;

  private ItemWarnaiBinding(@NonNull CardView rootView, @NonNull CheckBox cb,
      @NonNull TextView idIndicators, @NonNull TextView idTitle, @NonNull TextView idWarnlevel,
      @NonNull TextView idWarntype, @NonNull ImageView img, @NonNull ImageView ivCloudvideo,
      @NonNull LinearLayout linearItem, @NonNull TextView tvDate, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.cb = cb;
    this.idIndicators = idIndicators;
    this.idTitle = idTitle;
    this.idWarnlevel = idWarnlevel;
    this.idWarntype = idWarntype;
    this.img = img;
    this.ivCloudvideo = ivCloudvideo;
    this.linearItem = linearItem;
    this.tvDate = tvDate;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarnaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view detached; the null parent also means no layout params come from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarnaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards means the returned root is always the
    // inflated CardView, whatever the caller passes.
    View root = inflater.inflate(R.layout.item_warnai, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarnaiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Ten lookups follow in this order, so the first missing view decides the message; if both
      // cb and tv_date are absent, the message names cb.
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.id_indicators;
      TextView idIndicators = ViewBindings.findChildViewById(rootView, id);
      if (idIndicators == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.id_warnlevel;
      TextView idWarnlevel = ViewBindings.findChildViewById(rootView, id);
      if (idWarnlevel == null) {
        break missingId;
      }

      id = R.id.id_warntype;
      TextView idWarntype = ViewBindings.findChildViewById(rootView, id);
      if (idWarntype == null) {
        break missingId;
      }

      // The img id is also used by other layouts, but the lookup only searches under this
      // rootView, so those views cannot be picked up here.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_cloudvideo;
      ImageView ivCloudvideo = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudvideo == null) {
        break missingId;
      }

      id = R.id.linear_item;
      LinearLayout linearItem = ViewBindings.findChildViewById(rootView, id);
      if (linearItem == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Only reached when all ten views were found. The cast requires the inflated root to be a
      // CardView, or it throws a ClassCastException.
      return new ItemWarnaiBinding((CardView) rootView, cb, idIndicators, idTitle, idWarnlevel,
          idWarntype, img, ivCloudvideo, linearItem, tvDate, tvState);
    }
    // Example: a missing tv_state gives "Missing required view with ID:
    // com.soldenex.buchouthings:id/tv_state".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // that catch that type also catch a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
