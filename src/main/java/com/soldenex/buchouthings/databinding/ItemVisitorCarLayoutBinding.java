/*
 * Wraps the item_visitor_car_layout layout, giving callers a check box, an icon image and seven
 * text fields as final typed fields. inflate builds the view tree and passes its root to bind.
 * bind finds each child by id in declaration order, stops at the first that is absent, and throws
 * with that id's resource name. It checks the same ids as ItemVisitorLayoutBinding plus
 * tv_shifouneibucheliang, so a root from that layout fails here on that one id. The root itself
 * must be a LinearLayout.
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

public final class ItemVisitorCarLayoutBinding implements ViewBinding {
  /**
   * Kept as a LinearLayout because bind casts the incoming view to that type; getRoot returns it.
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

  /**
   * Found under R.id.tv_shifouneibucheliang. Of the nine ids bind checks, only this one is not
   * looked up by ItemVisitorLayoutBinding.
   */
  @NonNull
  public final TextView tvShifouneibucheliang;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Reached only through bind, so every argument has already been found and is non-null.
   */
  private ItemVisitorCarLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull ImageView imgIcon, @NonNull TextView tvApplyDate, @NonNull TextView tvDeptName,
      @NonNull TextView tvDstatu, @NonNull TextView tvEndDate, @NonNull TextView tvName,
      @NonNull TextView tvShifouneibucheliang, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.cb = cb;
    this.imgIcon = imgIcon;
    this.tvApplyDate = tvApplyDate;
    this.tvDeptName = tvDeptName;
    this.tvDstatu = tvDstatu;
    this.tvEndDate = tvEndDate;
    this.tvName = tvName;
    this.tvShifouneibucheliang = tvShifouneibucheliang;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorCarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so the returned view is the layout's root
    // rather than the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_visitor_car_layout, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorCarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw, with id still set to that lookup.
    // If cb, img_icon and tv_apply_date are found but tv_dept_name is missing, the message names
    // tv_dept_name and the five later ids are skipped.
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

      id = R.id.tv_shifouneibucheliang;
      TextView tvShifouneibucheliang = ViewBindings.findChildViewById(rootView, id);
      if (tvShifouneibucheliang == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemVisitorCarLayoutBinding((LinearLayout) rootView, cb, imgIcon, tvApplyDate,
          tvDeptName, tvDstatu, tvEndDate, tvName, tvShifouneibucheliang, tvStartDate);
    }
    // getResourceName gives the id's package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
