/*
 * Binds the item_device_people layout, a LinearLayout root with four required text views. inflate
 * creates the views and bind resolves tv_add, tv_gangwei, tv_xingming and tv_zuzhi in that order,
 * handing them to the private constructor only once all four are found.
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
 * View Binding 的具体实现，用于管理视图和视图之间的引用。
 */
public final class ItemDevicePeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other fields, assigned once in the constructor and never null for a binding returned
   * by bind.
   */
  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvGangwei;

  @NonNull
  public final TextView tvXingming;

  @NonNull
  public final TextView tvZuzhi;

  private ItemDevicePeopleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdd,
      @NonNull TextView tvGangwei, @NonNull TextView tvXingming, @NonNull TextView tvZuzhi) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvGangwei = tvGangwei;
    this.tvXingming = tvXingming;
    this.tvZuzhi = tvZuzhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevicePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the root then has no parent and no parent layout
    // params until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevicePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevicePeopleBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图，任一缺失时跳出并抛出带资源名的异常。
    int id;
    // The label and the String declared after the block share the name missingId; Java keeps
    // labels in a separate namespace, so both compile.
    missingId: {
      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_gangwei;
      TextView tvGangwei = ViewBindings.findChildViewById(rootView, id);
      if (tvGangwei == null) {
        break missingId;
      }

      id = R.id.tv_xingming;
      TextView tvXingming = ViewBindings.findChildViewById(rootView, id);
      if (tvXingming == null) {
        break missingId;
      }

      id = R.id.tv_zuzhi;
      TextView tvZuzhi = ViewBindings.findChildViewById(rootView, id);
      if (tvZuzhi == null) {
        break missingId;
      }

      return new ItemDevicePeopleBinding((LinearLayout) rootView, tvAdd, tvGangwei, tvXingming,
          tvZuzhi);
    }
    // Reached only through a break, so id is the id of the first missing view in the lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
