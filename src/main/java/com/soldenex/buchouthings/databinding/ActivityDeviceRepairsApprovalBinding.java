/*
 * Binds the activity_device_repairs_approval layout: tvBubble1 to tvBubble4, tvStartdata,
 * tvEnddata, a ViewPager and a SmartTabLayout under a LinearLayout root. inflate creates the tree
 * and passes it to bind. bind checks all eight ids in declaration order and returns a binding only
 * when each one is present. The pager and the tab strip are only located here; linking them
 * together is left to the caller.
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

public final class ActivityDeviceRepairsApprovalBinding implements ViewBinding {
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
  public final TextView tvEnddata;

  @NonNull
  public final TextView tvStartdata;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Typed as the SmartTabLayout library class, so the view at viewpagertab must be of that class;
   * otherwise the cast on assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartTabLayout viewpagertab;

  private ActivityDeviceRepairsApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBubble1, @NonNull TextView tvBubble2, @NonNull TextView tvBubble3,
      @NonNull TextView tvBubble4, @NonNull TextView tvEnddata, @NonNull TextView tvStartdata,
      @NonNull ViewPager viewpager, @NonNull SmartTabLayout viewpagertab) {
    this.rootView = rootView;
    this.tvBubble1 = tvBubble1;
    this.tvBubble2 = tvBubble2;
    this.tvBubble3 = tvBubble3;
    this.tvBubble4 = tvBubble4;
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
  public static ActivityDeviceRepairsApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root keeps no container-derived layout parameters and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceRepairsApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_repairs_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceRepairsApprovalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If several views are missing, only the first one checked is reported, in the order
    // tv_bubble1 through viewpagertab. For example, if both tv_enddata and viewpager are missing,
    // the message names tv_enddata.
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

      // Reached only once all eight views are found; the cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new ActivityDeviceRepairsApprovalBinding((LinearLayout) rootView, tvBubble1, tvBubble2,
          tvBubble3, tvBubble4, tvEnddata, tvStartdata, viewpager, viewpagertab);
    }
    // id still holds the lookup that failed, and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
