/*
 * Wraps R.layout.item_organize_setting: a LinearLayout root holding a RecyclerView and four
 * TextViews. Callers obtain it through inflate, which delegates to bind, or call bind on a tree
 * they already have. bind looks up the five ids in order and returns a holder with every field
 * set, or throws a NullPointerException naming the first missing id.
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

public final class ItemOrganizeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOrganizer;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance passes through the lookups in bind first.
   */
  private ItemOrganizeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOrganizer, @NonNull TextView tvAdd, @NonNull TextView tvDelete,
      @NonNull TextView tvEdit, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rvOrganizer = rvOrganizer;
    this.tvAdd = tvAdd;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrganizeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrganizeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only. Attaching is left to the check below so the
    // returned view is the LinearLayout root.
    View root = inflater.inflate(R.layout.item_organize_setting, parent, false);
    // When true, parent must be non-null, because addView is called directly on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrganizeSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The first failing lookup decides the message: if rv_organizer is missing, no TextView id is
    // checked and rv_organizer is reported even when others are absent too.
    missingId: {
      id = R.id.rv_organizer;
      RecyclerView rvOrganizer = ViewBindings.findChildViewById(rootView, id);
      if (rvOrganizer == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Every child was found by now. The cast requires the top element of the tree to be a
      // LinearLayout.
      return new ItemOrganizeSettingBinding((LinearLayout) rootView, rvOrganizer, tvAdd, tvDelete,
          tvEdit, tvName);
    }
    // id holds the lookup that broke out, expanded by getResourceName into the readable name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
