/*
 * Connects the view_chart_text layout to four text fields and its LinearLayout root. inflate loads
 * the layout unattached, optionally adds it to the given parent, and hands the root to bind. bind
 * casts the root, looks up the four texts in numeric order, and throws with the resource name of
 * the first one it cannot find. The root is exposed twice, through getRoot and through
 * markerContainerView.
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

public final class ViewChartTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root here.
   */
  @NonNull
  public final LinearLayout markerContainerView;

  @NonNull
  public final TextView tvValue01;

  @NonNull
  public final TextView tvValue02;

  @NonNull
  public final TextView tvValue03;

  @NonNull
  public final TextView tvValue04;

  private ViewChartTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout markerContainerView, @NonNull TextView tvValue01,
      @NonNull TextView tvValue02, @NonNull TextView tvValue03, @NonNull TextView tvValue04) {
    this.rootView = rootView;
    this.markerContainerView = markerContainerView;
    this.tvValue01 = tvValue01;
    this.tvValue02 = tvValue02;
    this.tvValue03 = tvValue03;
    this.tvValue04 = tvValue04;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChartTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChartTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true the view is added manually, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_chart_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChartTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing ID can be reported.
      LinearLayout markerContainerView = (LinearLayout) rootView;

      // The ID is stored before searching so the error path after the block can name this view if
      // it is absent.
      id = R.id.tv_value_01;
      TextView tvValue01 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue01 == null) {
        break missingId;
      }

      id = R.id.tv_value_02;
      TextView tvValue02 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue02 == null) {
        break missingId;
      }

      id = R.id.tv_value_03;
      TextView tvValue03 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue03 == null) {
        break missingId;
      }

      id = R.id.tv_value_04;
      TextView tvValue04 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue04 == null) {
        break missingId;
      }

      return new ViewChartTextBinding((LinearLayout) rootView, markerContainerView, tvValue01,
          tvValue02, tvValue03, tvValue04);
    }
    // For example, if tv_value_03 is missing, the block breaks with id set to it, and the message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
