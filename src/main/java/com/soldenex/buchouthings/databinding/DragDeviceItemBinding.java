/*
 * Binds the drag_device_item resource, a LinearLayout root with an ImageView and a TextView. Both
 * inflate overloads route through bind, which also accepts an already inflated view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class DragDeviceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final TextView title;

  private DragDeviceItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCamera,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DragDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DragDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the unattached root keeps the cast in bind valid. parent only supplies layout
    // params, and it must be non-null when attachToParent asks for addView.
    View root = inflater.inflate(R.layout.drag_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DragDeviceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_camera is looked up before title, so a view lacking both reports iv_camera. The labeled
      // block skips the constructor on any miss and falls through to the throw.
      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DragDeviceItemBinding((LinearLayout) rootView, ivCamera, title);
    }
    // The resource name, not the numeric id, goes into the message, so the missing view can be
    // read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
