/*
 * Wraps the item_visitor_layout layout, exposing a check box, an icon image and six text fields as
 * typed final fields. inflate builds the view tree and passes its root to bind, the one path that
 * creates instances. bind finds each of the eight ids in order, and the first one missing ends the
 * search with an exception naming it. Its id set is ItemVisitorCarLayoutBinding's without
 * tv_shifouneibucheliang, so a root from that layout also passes this bind. The root must be a
 * LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class ItemVisitorLayoutBinding implements ViewBinding {
  /**
   * Holds the root view given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvDstatu;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Only bind calls this, after each of the eight lookups has returned a view.
   */
  private ItemVisitorLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull ImageView imgIcon, @NonNull TextView tvApplyDate, @NonNull TextView tvDeptName,
      @NonNull TextView tvDstatu, @NonNull TextView tvEndDate, @NonNull TextView tvName,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.cb = cb;
    this.imgIcon = imgIcon;
    this.tvApplyDate = tvApplyDate;
    this.tvDeptName = tvDeptName;
    this.tvDstatu = tvDstatu;
    this.tvEndDate = tvEndDate;
    this.tvName = tvName;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so root is the layout's own top view. Attaching happens below only
    // when asked, and parent still lends its layout params.
    View root = inflater.inflate(R.layout.item_visitor_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out skips the return and reaches the throw, with id left on the failed lookup. If
    // cb is found but img_icon is missing, the message names img_icon and the six text ids are
    // never tried.
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_apply_date;
      TextView tvApplyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_dept_name;
      TextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tv_dstatu;
      TextView tvDstatu = ViewBindings.findChildViewById(rootView, id);
      if (tvDstatu == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new ItemVisitorLayoutBinding((LinearLayout) rootView, cb, imgIcon, tvApplyDate,
          tvDeptName, tvDstatu, tvEndDate, tvName, tvStartDate);
    }
    // getResourceName yields the package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
