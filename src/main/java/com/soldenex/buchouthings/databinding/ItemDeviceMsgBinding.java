/*
 * Binds the item_device_msg layout: an image view, three text views and a plain View, all found
 * below a LinearLayout root. Both inflate overloads funnel into bind, which checks the five ids in
 * a fixed order and either returns a fully populated binding or throws, never a partial one.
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

/**
 * View Binding 的具体实现，用于管理视图和视图之间的引用。
 */
public final class ItemDeviceMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vRed;

  private ItemDeviceMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgType,
      @NonNull TextView tvInfo, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View vRed) {
    this.rootView = rootView;
    this.imgType = imgType;
    this.tvInfo = tvInfo;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vRed = vRed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceMsgBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图，任一缺失时跳出并抛出带资源名的异常。
    int id;
    // id always holds the last id tried, so leaving the block by break leaves exactly the failing
    // id for the message; the lookups run img_type, tv_info, tv_time, tv_title, v_red, so if
    // tv_time and v_red are both absent only tv_time is reported.
    missingId: {
      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_red;
      // vRed is typed as View, so any view class with this id passes; only its absence fails.
      View vRed = ViewBindings.findChildViewById(rootView, id);
      if (vRed == null) {
        break missingId;
      }

      // The cast assumes the item root is a LinearLayout; a root of another type throws
      // ClassCastException even after all five children were found.
      return new ItemDeviceMsgBinding((LinearLayout) rootView, imgType, tvInfo, tvTime, tvTitle,
          vRed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
