/*
 * Holds typed references to the views of the activity_device_upkeep_check layout: four bubble text
 * views, start and end text views, a ViewPager and a SmartTabLayout, all under a LinearLayout
 * root. Both inflate overloads end in bind, which looks up each required id beneath the root in a
 * fixed order. bind calls the private constructor only when every lookup succeeds. The first
 * missing id stops the lookups and becomes the message of a NullPointerException, so a caller gets
 * either a complete binding or an exception.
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

public final class ActivityDeviceUpkeepCheckBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot(), while the child views are public final
   * fields fixed once at construction.
   */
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

  @NonNull
  public final SmartTabLayout viewpagertab;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityDeviceUpkeepCheckBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDeviceUpkeepCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, layout_ attributes on the XML root
    // are not resolved against a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceUpkeepCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params here.
    // Attaching is done by the explicit addView below, which lets bind receive the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_device_upkeep_check, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceUpkeepCheckBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in this order. If tv_bubble2 and viewpager are both absent, only tv_bubble2 is
      // reported.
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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityDeviceUpkeepCheckBinding((LinearLayout) rootView, tvBubble1, tvBubble2,
          tvBubble3, tvBubble4, tvEnddata, tvStartdata, viewpager, viewpagertab);
    }
    // This gives the full resource name, such as "com.soldenex.buchouthings:id/tv_bubble1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
