/*
 * Binds the two views of the activity_camera_weight_confirm layout, a clickable text and an image,
 * to typed fields. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks up btn_submit and then img, and it either builds the binding or throws, naming the missing
 * id.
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

public final class ActivityCameraWeightConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView, not a Button, despite its name; the view at btn_submit only has to be a TextView
   * or a subclass of one.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView img;

  private ActivityCameraWeightConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull ImageView img) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraWeightConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraWeightConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false, so a parent only provides layout parameters; attaching happens
    // below, and only when attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_camera_weight_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraWeightConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If btn_submit is missing, img is never looked up, and btn_submit alone is named in the
    // exception.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Requires rootView itself to be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCameraWeightConfirmBinding((LinearLayout) rootView, btnSubmit, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
