/*
 * Binds the company_drawer layout, keeping its LinearLayout root and a single RecyclerView,
 * rvOrganizer, found by id. inflate builds the tree, and bind checks that the list is present
 * before constructing the holder.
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

public final class CompanyDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOrganizer;

  private CompanyDrawerBinding(@NonNull LinearLayout rootView,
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
  public static CompanyDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the parent, if any, only shapes root's layout parameters. When
    // it is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.company_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_organizer;
      RecyclerView rvOrganizer = ViewBindings.findChildViewById(rootView, id);
      if (rvOrganizer == null) {
        break missingId;
      }

      // Reached only once rvOrganizer is found; the cast requires the root to be a LinearLayout.
      return new CompanyDrawerBinding((LinearLayout) rootView, rvOrganizer);
    }
    // id can only be rv_organizer here, since that is the one lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
