/*
 * Binds an image view, a nested LinearLayout and four text views of the item_weighing_record
 * layout to typed final fields, with a CardView root. Both inflate overloads inflate the layout
 * and pass its root to bind. bind checks the six ids in declaration order. It exits its labeled
 * block at the first view it cannot find and throws with that id's name; otherwise it builds an
 * instance whose fields are never null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class ItemWeighingRecordBinding implements ViewBinding {
  /**
   * A CardView, so getRoot hands callers that concrete type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToushu;

  @NonNull
  public final TextView tvZhongliang;

  private ItemWeighingRecordBinding(@NonNull CardView rootView, @NonNull ImageView img,
      @NonNull LinearLayout linearItem, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvToushu, @NonNull TextView tvZhongliang) {
    this.rootView = rootView;
    this.img = img;
    this.linearItem = linearItem;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvToushu = tvToushu;
    this.tvZhongliang = tvZhongliang;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeighingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeighingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned root as the CardView, not the parent.
    View root = inflater.inflate(R.layout.item_weighing_record, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeighingRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // If img and tv_toushu are both missing, the message names img, because img is checked
      // first.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linear_item;
      LinearLayout linearItem = ViewBindings.findChildViewById(rootView, id);
      if (linearItem == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toushu;
      TextView tvToushu = ViewBindings.findChildViewById(rootView, id);
      if (tvToushu == null) {
        break missingId;
      }

      id = R.id.tv_zhongliang;
      TextView tvZhongliang = ViewBindings.findChildViewById(rootView, id);
      if (tvZhongliang == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded; the cast needs the inflated root to be a
      // CardView, or it throws a ClassCastException.
      return new ItemWeighingRecordBinding((CardView) rootView, img, linearItem, tvTime, tvTitle,
          tvToushu, tvZhongliang);
    }
    // Gives a readable resource name for the id that failed, for example one ending in
    // id/tv_zhongliang.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
