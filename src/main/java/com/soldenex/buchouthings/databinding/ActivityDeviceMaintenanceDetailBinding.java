/*
 * Gives typed access to the two children of the activity_device_maintenance_detail layout. inflate
 * loads the layout, and bind finds both required views by id, then builds the binding. If either
 * view is missing, bind throws a NullPointerException naming the absent id.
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

public final class ActivityDeviceMaintenanceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final SmartTabLayout viewpagertab;

  /**
   * Private, so only bind creates instances, after both lookups have succeeded.
   */
  private ActivityDeviceMaintenanceDetailBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDeviceMaintenanceDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMaintenanceDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attachToRoot is false. The optional attach
    // follows.
    View root = inflater.inflate(R.layout.activity_device_maintenance_detail, parent, false);
    if (attachToParent) {
      // attachToParent must not be true when parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMaintenanceDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If viewpager is missing, id keeps R.id.viewpager and viewpagertab is never looked up.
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

      // Throws ClassCastException when the layout's top view is not a LinearLayout.
      return new ActivityDeviceMaintenanceDetailBinding((LinearLayout) rootView, viewpager,
          viewpagertab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
