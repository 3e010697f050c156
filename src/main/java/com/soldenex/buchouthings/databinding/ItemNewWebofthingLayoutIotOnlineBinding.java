/*
 * Gives field access to the two TextViews of R.layout.item_new_webofthing_layout_iot_online, whose
 * root is a LinearLayout. The inflate overloads pass the new tree to bind. bind finds tv_deptname
 * and then tv_devicename, and either constructs the holder or throws naming the first one it
 * lacks.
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

public final class ItemNewWebofthingLayoutIotOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeptname;

  @NonNull
  public final TextView tvDevicename;

  private ItemNewWebofthingLayoutIotOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeptname, @NonNull TextView tvDevicename) {
    this.rootView = rootView;
    this.tvDeptname = tvDeptname;
    this.tvDevicename = tvDevicename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewWebofthingLayoutIotOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewWebofthingLayoutIotOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params. Attaching happens separately so
    // bind gets the LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.item_new_webofthing_layout_iot_online, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewWebofthingLayoutIotOnlineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If both ids are absent, only tv_deptname is reported, since its lookup runs first.
    missingId: {
      id = R.id.tv_deptname;
      TextView tvDeptname = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptname == null) {
        break missingId;
      }

      id = R.id.tv_devicename;
      TextView tvDevicename = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicename == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemNewWebofthingLayoutIotOnlineBinding((LinearLayout) rootView, tvDeptname,
          tvDevicename);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
