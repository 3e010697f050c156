/*
 * Binds the organizer_drawer layout, whose LinearLayout root holds a single RecyclerView. inflate
 * delegates to bind, which either returns a binding with that list set or throws naming the
 * missing ID.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class OrganizerDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOrganizer;

  private OrganizerDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOrganizer) {
    this.rootView = rootView;
    this.rvOrganizer = rvOrganizer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizerDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizerDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.organizer_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizerDrawerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean rv_organizer is absent, and id already holds
    // that ID for the message below.
    missingId: {
      id = R.id.rv_organizer;
      RecyclerView rvOrganizer = ViewBindings.findChildViewById(rootView, id);
      if (rvOrganizer == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; passing another root type throws
      // ClassCastException.
      return new OrganizerDrawerBinding((LinearLayout) rootView, rvOrganizer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
