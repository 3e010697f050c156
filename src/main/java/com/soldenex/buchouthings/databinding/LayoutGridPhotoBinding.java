/*
 * Binds the layout_grid_photo layout: a RelativeLayout root with three ImageView descendants held
 * in final fields. inflate builds the tree, adds it to a parent only when asked, and passes it to
 * bind. bind resolves the three children by ID in the order delete, photo, player and returns a
 * binding only when all three are present, otherwise it throws a NullPointerException naming the
 * first missing ID.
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

public final class LayoutGridPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewDelete;

  @NonNull
  public final ImageView imageViewPhoto;

  @NonNull
  public final ImageView imageViewPlayer;

  /**
   * Private, so every instance comes from bind with all three image views already checked
   * non-null.
   */
  private LayoutGridPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewDelete, @NonNull ImageView imageViewPhoto,
      @NonNull ImageView imageViewPlayer) {
    this.rootView = rootView;
    this.imageViewDelete = imageViewDelete;
    this.imageViewPhoto = imageViewPhoto;
    this.imageViewPlayer = imageViewPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGridPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGridPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment happens in the next step, and a null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.layout_grid_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGridPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so if imageView_photo is absent, id still holds
    // R.id.imageView_photo when the break jumps out, the message names it, and imageView_player is
    // never looked up.
    missingId: {
      id = R.id.imageView_delete;
      ImageView imageViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDelete == null) {
        break missingId;
      }

      id = R.id.imageView_photo;
      ImageView imageViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhoto == null) {
        break missingId;
      }

      id = R.id.imageView_player;
      ImageView imageViewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutGridPhotoBinding((RelativeLayout) rootView, imageViewDelete, imageViewPhoto,
          imageViewPlayer);
    }
    // getResourceName gives the full package:type/entry name for the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
