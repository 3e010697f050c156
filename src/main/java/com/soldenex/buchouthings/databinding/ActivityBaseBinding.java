/*
 * Holds typed references to the views of the activity_base layout, whose root is a Toolbar.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated root to bind, and both paths end in bind. bind looks up the six required child ids in a
 * fixed order and builds the binding only when all are found; otherwise it throws with the missing
 * id's resource name. The toolbar field is the root itself rather than a looked-up child, so it
 * and getRoot return the same object.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgContenttopBack;

  @NonNull
  public final ImageView imgModify;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final LinearLayout llBaseOrganize;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBaseTitle;

  @NonNull
  public final TextView tvRight;

  /**
   * Private, so bind is the only way to get an instance, and bind's null checks guarantee that
   * every argument here is non-null.
   */
  private ActivityBaseBinding(@NonNull Toolbar rootView, @NonNull ImageView imgContenttopBack,
      @NonNull ImageView imgModify, @NonNull ImageView imgQrcode,
      @NonNull LinearLayout llBaseOrganize, @NonNull Toolbar toolbar,
      @NonNull TextView tvBaseTitle, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.imgContenttopBack = imgContenttopBack;
    this.imgModify = imgModify;
    this.imgQrcode = imgQrcode;
    this.llBaseOrganize = llBaseOrganize;
    this.toolbar = toolbar;
    this.tvBaseTitle = tvBaseTitle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // attaching. Attaching is done explicitly below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still set.
    int id;
    missingId: {
      id = R.id.img_contenttop_back;
      ImageView imgContenttopBack = ViewBindings.findChildViewById(rootView, id);
      if (imgContenttopBack == null) {
        break missingId;
      }

      id = R.id.img_modify;
      ImageView imgModify = ViewBindings.findChildViewById(rootView, id);
      if (imgModify == null) {
        break missingId;
      }

      id = R.id.img_qrcode;
      ImageView imgQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = R.id.ll_base_organize;
      LinearLayout llBaseOrganize = ViewBindings.findChildViewById(rootView, id);
      if (llBaseOrganize == null) {
        break missingId;
      }

      // No lookup is done here because the root is itself the toolbar. The cast throws
      // ClassCastException if the layout's root is anything but a Toolbar, and id is left
      // unchanged since nothing can be missing.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_base_title;
      TextView tvBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new ActivityBaseBinding((Toolbar) rootView, imgContenttopBack, imgModify, imgQrcode,
          llBaseOrganize, toolbar, tvBaseTitle, tvRight);
    }
    // Reached only through a break. For example, if tv_right alone is absent, id still holds
    // R.id.tv_right and the message ends with that name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
