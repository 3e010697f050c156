/*
 * Binds the dialog_capture_pic_sure resource: a RelativeLayout root with two ImageViews and a
 * PhotoView. Both inflate overloads finish in bind, which resolves the three children in order. It
 * builds the binding only when all are found; otherwise it throws with the first missing id's
 * resource name.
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
import com.lxj.xpopup.photoview.PhotoView;

public final class DialogCapturePicSureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView captureCloseIc;

  @NonNull
  public final PhotoView captureImg;

  @NonNull
  public final ImageView captureSaveIc;

  private DialogCapturePicSureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView captureCloseIc, @NonNull PhotoView captureImg,
      @NonNull ImageView captureSaveIc) {
    this.rootView = rootView;
    this.captureCloseIc = captureCloseIc;
    this.captureImg = captureImg;
    this.captureSaveIc = captureSaveIc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCapturePicSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCapturePicSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the layout's own root comes back for the cast in bind. parent must
    // be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_capture_pic_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCapturePicSureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.capture_close_ic;
      ImageView captureCloseIc = ViewBindings.findChildViewById(rootView, id);
      if (captureCloseIc == null) {
        break missingId;
      }

      id = R.id.capture_img;
      // The generic lookup takes PhotoView from the assignment, so a view with this id of another
      // type fails with ClassCastException rather than returning null.
      PhotoView captureImg = ViewBindings.findChildViewById(rootView, id);
      if (captureImg == null) {
        break missingId;
      }

      id = R.id.capture_save_ic;
      ImageView captureSaveIc = ViewBindings.findChildViewById(rootView, id);
      if (captureSaveIc == null) {
        break missingId;
      }

      return new DialogCapturePicSureBinding((RelativeLayout) rootView, captureCloseIc, captureImg,
          captureSaveIc);
    }
    // Reached only through a break, when id holds the last id tried. For example, it names
    // capture_save_ic when the first two views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
