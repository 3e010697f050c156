/*
 * Binds the views of the activity_device_upkeep layout to typed, non-null fields: a LinearLayout
 * root, seven TextViews, a ViewPager and a SmartTabLayout. Instances come only from inflate or
 * bind. inflate creates the view tree and hands it to bind, which looks up each child by id in
 * order and throws at the first one that is absent.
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

public final class ActivityDeviceUpkeepBinding implements ViewBinding {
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
   * The pager and the tab layout are only stored side by side; nothing here connects one to the
   * other.
   */
  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final SmartTabLayout viewpagertab;

  private ActivityDeviceUpkeepBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBubble1,
      @NonNull TextView tvBubble2, @NonNull TextView tvBubble3, @NonNull TextView tvBubble4,
      @NonNull TextView tvBubble5, @NonNull TextView tvEnddata, @NonNull TextView tvStartdata,
      @NonNull ViewPager viewpager, @NonNull SmartTabLayout viewpagertab) {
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
  public static ActivityDeviceUpkeepBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout parameters and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceUpkeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout parameters, and it must
    // be non-null when attachToParent is true, because addView below is called on it.
    View root = inflater.inflate(R.layout.activity_device_upkeep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceUpkeepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // For example, if the layout has every view but viewpagertab, the first eight lookups pass, id
    // is left at R.id.viewpagertab, and the exception below names that id.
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

      // The cast needs the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here, after all the child lookups have passed.
      return new ActivityDeviceUpkeepBinding((LinearLayout) rootView, tvBubble1, tvBubble2,
          tvBubble3, tvBubble4, tvBubble5, tvEnddata, tvStartdata, viewpager, viewpagertab);
    }
    // Converts the failing id into its resource name for the message, so the report names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
