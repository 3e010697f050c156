/*
 * Binds the organizer_toc_drawer layout: a LinearLayout root with a settings Button and a
 * RecyclerView. bind looks up the Button first and then the list, stops at the first one missing,
 * and builds an instance only when both are present.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class OrganizerTocDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOrganizerSetting;

  @NonNull
  public final RecyclerView rvOrganizer;

  private OrganizerTocDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOrganizerSetting, @NonNull RecyclerView rvOrganizer) {
    this.rootView = rootView;
    this.btnOrganizerSetting = btnOrganizerSetting;
    this.rvOrganizer = rvOrganizer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizerTocDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizerTocDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root; the optional attach below uses that
    // same view.
    View root = inflater.inflate(R.layout.organizer_toc_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizerTocDrawerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If btn_organizer_setting is missing, rv_organizer is never
    // searched and the message names the button.
    missingId: {
      id = R.id.btn_organizer_setting;
      Button btnOrganizerSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnOrganizerSetting == null) {
        break missingId;
      }

      id = R.id.rv_organizer;
      RecyclerView rvOrganizer = ViewBindings.findChildViewById(rootView, id);
      if (rvOrganizer == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout.
      return new OrganizerTocDrawerBinding((LinearLayout) rootView, btnOrganizerSetting,
          rvOrganizer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
