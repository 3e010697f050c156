/*
 * Binds the activity_device_upkeep_details layout, whose LinearLayout root must contain a
 * ViewPager and a SmartTabLayout. Each inflate call routes through bind, which finds both views
 * beneath the root, viewpager first. It builds the binding only if both are present; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.soldenex.buchouthings.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class ActivityDeviceUpkeepDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final SmartTabLayout viewpagertab;

  private ActivityDeviceUpkeepDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager viewpager, @NonNull SmartTabLayout viewpagertab) {
    this.rootView = rootView;
    this.viewpager = viewpager;
    this.viewpagertab = viewpagertab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceUpkeepDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceUpkeepDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only sets layout params. Attaching is left to addView, so bind gets the
    // layout's own root and not the parent; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_device_upkeep_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceUpkeepDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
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

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityDeviceUpkeepDetailsBinding((LinearLayout) rootView, viewpager,
          viewpagertab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
