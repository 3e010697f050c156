/*
 * Wraps the item_environmental_control_item1 layout: a LinearLayout root holding two TextViews,
 * tv_sensor_key and tv_sensor_value, plus a View with id view. Inflation always goes through bind,
 * which resolves the three children in that order. It builds an instance only when all three are
 * present; otherwise it throws for the first absent id.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class ItemEnvironmentalControlItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSensorKey;

  @NonNull
  public final TextView tvSensorValue;

  /**
   * Typed only as View, so callers get no widget-specific methods from it; bind accepts any View
   * subclass under this id.
   */
  @NonNull
  public final View view;

  private ItemEnvironmentalControlItem1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSensorKey, @NonNull TextView tvSensorValue, @NonNull View view) {
    this.rootView = rootView;
    this.tvSensorKey = tvSensorKey;
    this.tvSensorValue = tvSensorValue;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnvironmentalControlItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnvironmentalControlItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the item root. When
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_environmental_control_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnvironmentalControlItem1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_sensor_key;
      TextView tvSensorKey = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorKey == null) {
        break missingId;
      }

      id = R.id.tv_sensor_value;
      TextView tvSensorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorValue == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all three lookups have passed.
      return new ItemEnvironmentalControlItem1Binding((LinearLayout) rootView, tvSensorKey,
          tvSensorValue, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
