/*
 * Binds R.layout.item_msg, whose root is a CardView, to six child references: four TextViews, one
 * LinearLayout and a plain View. Either inflate overload passes the inflated root to bind. bind
 * finds each child by id in declaration order and hands them to the private constructor, or throws
 * naming the first id it could not find. The references are final, so each holder stays tied to
 * the tree it was built from.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class ItemMsgBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView idMsginfo;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Kept as a bare View, so a view of any type with the id v_point is accepted.
   */
  @NonNull
  public final View vPoint;

  private ItemMsgBinding(@NonNull CardView rootView, @NonNull TextView idMsginfo,
      @NonNull TextView idTitle, @NonNull LinearLayout linearItem, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull View vPoint) {
    this.rootView = rootView;
    this.idMsginfo = idMsginfo;
    this.idTitle = idTitle;
    this.linearItem = linearItem;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.vPoint = vPoint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout params come from parent here. The tree is attached below when requested,
    // which keeps the returned view the CardView root.
    View root = inflater.inflate(R.layout.item_msg, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.id_msginfo;
      TextView idMsginfo = ViewBindings.findChildViewById(rootView, id);
      if (idMsginfo == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.linear_item;
      // The inferred type is LinearLayout, so a view with this id but of another type fails with
      // ClassCastException at this assignment, before the null check.
      LinearLayout linearItem = ViewBindings.findChildViewById(rootView, id);
      if (linearItem == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_point;
      View vPoint = ViewBindings.findChildViewById(rootView, id);
      if (vPoint == null) {
        break missingId;
      }

      // Casting the root to CardView requires the layout's top element to be a CardView or a
      // subclass of it.
      return new ItemMsgBinding((CardView) rootView, idMsginfo, idTitle, linearItem, tvTime, tvType,
          vPoint);
    }
    // The lookup at the break point left its id in id, which getResourceName expands into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
