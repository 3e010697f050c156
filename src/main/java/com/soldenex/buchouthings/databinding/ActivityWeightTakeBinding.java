/*
 * Binds the activity_weight_take layout, whose root is a ConstraintLayout, to five views: the
 * ImageViews depthImageView and rgbImageView, the TextViews depthText and rgbText, and the
 * EditText etInfo. Views are created through the two inflate overloads, which pass the root to
 * bind. bind fetches each view by id and returns a fully populated binding that never changes, or
 * throws naming the first id it could not find.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class ActivityWeightTakeBinding implements ViewBinding {

  /**
   * Typed as ConstraintLayout rather than LinearLayout, so getRoot returns a ConstraintLayout and
   * bind casts to that type; the layout's root must therefore be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView depthImageView;

  @NonNull
  public final TextView depthText;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final ImageView rgbImageView;

  @NonNull
  public final TextView rgbText;

  private ActivityWeightTakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView depthImageView, @NonNull TextView depthText, @NonNull EditText etInfo,
      @NonNull ImageView rgbImageView, @NonNull TextView rgbText) {
    this.rootView = rootView;
    this.depthImageView = depthImageView;
    this.depthText = depthText;
    this.etInfo = etInfo;
    this.rgbImageView = rgbImageView;
    this.rgbText = rgbText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightTakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the layout root itself, which bind needs. Attaching
   * then happens through addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivityWeightTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_weight_take, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightTakeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Ids are checked in the order depthImageView, depth_text, et_info, rgbImageView, rgb_text.
    // For example, a tree missing only et_info fails with that id, and rgbImageView and rgb_text
    // are never looked up.
    missingId: {
      id = R.id.depthImageView;
      ImageView depthImageView = ViewBindings.findChildViewById(rootView, id);
      if (depthImageView == null) {
        break missingId;
      }

      id = R.id.depth_text;
      TextView depthText = ViewBindings.findChildViewById(rootView, id);
      if (depthText == null) {
        break missingId;
      }

      id = R.id.et_info;
      EditText etInfo = ViewBindings.findChildViewById(rootView, id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.rgbImageView;
      ImageView rgbImageView = ViewBindings.findChildViewById(rootView, id);
      if (rgbImageView == null) {
        break missingId;
      }

      id = R.id.rgb_text;
      TextView rgbText = ViewBindings.findChildViewById(rootView, id);
      if (rgbText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the tree's root is not a ConstraintLayout, even
      // after all five lookups succeed.
      return new ActivityWeightTakeBinding((ConstraintLayout) rootView, depthImageView, depthText,
          etInfo, rgbImageView, rgbText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
