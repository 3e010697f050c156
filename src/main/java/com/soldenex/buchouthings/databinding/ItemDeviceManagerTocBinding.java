/*
 * Binds the item_device_manager_toc layout, whose LinearLayout root holds a RecyclerView and two
 * text views. inflate creates the views from the layout and defers to bind, which looks up each
 * child by id and only then constructs the binding; the public fields are final, so each instance
 * keeps the references it was built with.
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

/**
 * View Binding 的具体实现，用于管理视图和视图之间的引用。
 */
public final class ItemDeviceManagerTocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOrganizer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  private ItemDeviceManagerTocBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOrganizer, @NonNull TextView tvName, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.rvOrganizer = rvOrganizer;
    this.tvName = tvName;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceManagerTocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceManagerTocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_manager_toc, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it; the
    // root is added only after inflation so bind still receives the item root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceManagerTocBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图，任一缺失时跳出并抛出带资源名的异常。
    int id;
    missingId: {
      // findChildViewById is generic, so the RecyclerView type comes from this assignment; a view
      // with this id but of another type fails with a ClassCastException here rather than with the
      // missing-view exception.
      id = R.id.rv_organizer;
      RecyclerView rvOrganizer = ViewBindings.findChildViewById(rootView, id);
      if (rvOrganizer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new ItemDeviceManagerTocBinding((LinearLayout) rootView, rvOrganizer, tvName, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
