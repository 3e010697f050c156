/*
 * Holds typed references to the views of the activity_device_inspection layout: seven TextViews, a
 * ViewPager and a SmartTabLayout. The inflate methods build the tree and hand its root to bind.
 * bind checks nine required IDs in order and throws a NullPointerException naming the first one
 * missing, so every field of a returned binding is non-null and fixed for its lifetime.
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
import androidx.viewpager.widget.ViewPager;

import com.soldenex.buchouthings.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class ActivityDeviceInspectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBubble1;

  @NonNull
  public final TextView tvBubble2;

  @NonNull
  public final TextView tvBubble3;

  @NonNull
  public final TextView tvBubble4;

  @NonNull
  public final TextView tvBubble5;

  @NonNull
  public final TextView tvEnddata;

  @NonNull
  public final TextView tvStartdata;

  /**
   * The pager and the tab strip below are held as two separate references; nothing in this class
   * links them to each other.
   */
  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final SmartTabLayout viewpagertab;

  private ActivityDeviceInspectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBubble1, @NonNull TextView tvBubble2, @NonNull TextView tvBubble3,
      @NonNull TextView tvBubble4, @NonNull TextView tvBubble5, @NonNull TextView tvEnddata,
      @NonNull TextView tvStartdata, @NonNull ViewPager viewpager,
      @NonNull SmartTabLayout viewpagertab) {
    this.rootView = rootView;
    this.tvBubble1 = tvBubble1;
    this.tvBubble2 = tvBubble2;
    this.tvBubble3 = tvBubble3;
    this.tvBubble4 = tvBubble4;
    this.tvBubble5 = tvBubble5;
    this.tvEnddata = tvEnddata;
    this.tvStartdata = tvStartdata;
    this.viewpager = viewpager;
    this.viewpagertab = viewpagertab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; when attachToParent is set, the root is
    // attached separately, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_device_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each null lookup breaks out of the labelled block with id still set to the failing ID. If, for
   * example, tv_enddata is missing, the five bubble lookups pass and the error names tv_enddata.
   */
  @NonNull
  public static ActivityDeviceInspectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_bubble1;
      TextView tvBubble1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble1 == null) {
        break missingId;
      }

      id = R.id.tv_bubble2;
      TextView tvBubble2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble2 == null) {
        break missingId;
      }

      id = R.id.tv_bubble3;
      TextView tvBubble3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble3 == null) {
        break missingId;
      }

      id = R.id.tv_bubble4;
      TextView tvBubble4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble4 == null) {
        break missingId;
      }

      id = R.id.tv_bubble5;
      TextView tvBubble5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble5 == null) {
        break missingId;
      }

      id = R.id.tv_enddata;
      TextView tvEnddata = ViewBindings.findChildViewById(rootView, id);
      if (tvEnddata == null) {
        break missingId;
      }

      id = R.id.tv_startdata;
      TextView tvStartdata = ViewBindings.findChildViewById(rootView, id);
      if (tvStartdata == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.viewpagertab;
      SmartTabLayout viewpagertab = ViewBindings.findChildViewById(rootView, id);
      if (viewpagertab == null) {
        break missingId;
      }

      // Only reached when all nine views were found. The cast throws ClassCastException if the
      // root given to bind is not a LinearLayout.
      return new ActivityDeviceInspectionBinding((LinearLayout) rootView, tvBubble1, tvBubble2,
          tvBubble3, tvBubble4, tvBubble5, tvEnddata, tvStartdata, viewpager, viewpagertab);
    }
    // Looks up the resource name of the failing ID, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
