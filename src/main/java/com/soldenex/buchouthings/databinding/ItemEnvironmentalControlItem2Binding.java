/*
 * Binds the item_environmental_control_item2 layout, keeping its LinearLayout root with an
 * ImageView img_controller, a TextView tv_controller and a View with id view. inflate creates the
 * tree and defers to bind, which checks the three ids in that order. It returns a new instance
 * only if every one resolves, and otherwise throws with the first unresolved id.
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

/**
 * Item View Binding
 */
public final class ItemEnvironmentalControlItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgController;

  @NonNull
  public final TextView tvController;

  @NonNull
  public final View view;

  private ItemEnvironmentalControlItem2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgController, @NonNull TextView tvController, @NonNull View view) {
    this.rootView = rootView;
    this.imgController = imgController;
    this.tvController = tvController;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnvironmentalControlItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnvironmentalControlItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, lets the inflater build LayoutParams for the root from the layout, but
    // the root is attached only by the addView call that follows.
    View root = inflater.inflate(R.layout.item_environmental_control_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnvironmentalControlItem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The result is assigned straight to an ImageView variable, so a view with this id of
      // another type throws ClassCastException rather than failing the null check.
      id = R.id.img_controller;
      ImageView imgController = ViewBindings.findChildViewById(rootView, id);
      if (imgController == null) {
        break missingId;
      }

      id = R.id.tv_controller;
      TextView tvController = ViewBindings.findChildViewById(rootView, id);
      if (tvController == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemEnvironmentalControlItem2Binding((LinearLayout) rootView, imgController,
          tvController, view);
    }
    // Reached only through a break, when id names a child that could not be found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
