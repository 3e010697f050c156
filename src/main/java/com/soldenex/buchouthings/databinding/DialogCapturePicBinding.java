/*
 * Binds the dialog_capture_pic resource, a RelativeLayout root with two ImageViews. The inflate
 * overloads inflate it unattached and hand it to bind, which finds both images by id and throws,
 * naming the first one missing.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class DialogCapturePicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView captureCloseIc;

  @NonNull
  public final ImageView captureImg;

  private DialogCapturePicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView captureCloseIc, @NonNull ImageView captureImg) {
    this.rootView = rootView;
    this.captureCloseIc = captureCloseIc;
    this.captureImg = captureImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCapturePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCapturePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind casts to RelativeLayout. parent
    // is only used for layout params until addView, which needs it non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_capture_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCapturePicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // capture_close_ic is checked first, so when both ids are absent the message names it.
      id = R.id.capture_close_ic;
      ImageView captureCloseIc = ViewBindings.findChildViewById(rootView, id);
      if (captureCloseIc == null) {
        break missingId;
      }

      id = R.id.capture_img;
      ImageView captureImg = ViewBindings.findChildViewById(rootView, id);
      if (captureImg == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even when every child
      // was found.
      return new DialogCapturePicBinding((RelativeLayout) rootView, captureCloseIc, captureImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
