/*
 * Connects the view_chart_text_list layout to its LinearLayout root, a RecyclerView and one text
 * field. inflate loads the layout unattached, optionally adds it to the given parent, and passes
 * the root to bind. bind casts the root first and then finds the list and the text by ID, throwing
 * with the name of the first absent one. markerContainerView and getRoot yield the same view.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class ViewChartTextListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout markerContainerView;

  /**
   * Only the view reference is held. No adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvValue01;

  private ViewChartTextListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout markerContainerView, @NonNull RecyclerView rv,
      @NonNull TextView tvValue01) {
    this.rootView = rootView;
    this.markerContainerView = markerContainerView;
    this.rv = rv;
    this.tvValue01 = tvValue01;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChartTextListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChartTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chart_text_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChartTextListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast before the lookups, so a wrong root type fails before rv or tv_value_01
      // are checked.
      LinearLayout markerContainerView = (LinearLayout) rootView;

      // rv is checked before tv_value_01, so if both are missing, the message names rv.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_value_01;
      TextView tvValue01 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue01 == null) {
        break missingId;
      }

      return new ViewChartTextListBinding((LinearLayout) rootView, markerContainerView, rv,
          tvValue01);
    }
    // Reached only after a break, with id holding the first missing child's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
