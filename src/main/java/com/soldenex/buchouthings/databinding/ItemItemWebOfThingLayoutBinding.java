/*
 * Wraps one inflated item_item_web_of_thing_layout view tree and keeps typed references to its
 * image view and two text views, so callers do not repeat id lookups. Both inflate overloads build
 * the tree and pass its root to bind. bind looks up each required child by id, stops with an
 * exception at the first one it cannot find, and otherwise calls the private constructor.
 * Instances are therefore created only through bind, and only after all three children have been
 * found.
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

public final class ItemItemWebOfThingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgValue;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvValue;

  private ItemItemWebOfThingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgValue, @NonNull TextView tvItemName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.imgValue = imgValue;
    this.tvItemName = tvItemName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemWebOfThingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemWebOfThingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that parent
    // without attaching the view. With true, inflate would return the parent instead of the new
    // root that bind needs. Attaching is done below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_item_web_of_thing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemWebOfThingLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.img_value;
      ImageView imgValue = ViewBindings.findChildViewById(rootView, id);
      if (imgValue == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemItemWebOfThingLayoutBinding((LinearLayout) rootView, imgValue, tvItemName,
          tvValue);
    }
    // id still holds the lookup that failed. For example, if only tv_value is absent, the message
    // ends with its full resource name, in the form package:id/tv_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
