/*
 * Binds activity_liaota_info, whose RelativeLayout root holds a CustomViewPager and a
 * SmartTabLayout. inflate hands the inflated root to bind. bind requires both ids before building
 * the binding and otherwise throws, naming the absent one.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.CustomViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class ActivityLiaotaInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CustomViewPager; a view of another class under this id makes the assignment in bind
   * throw a ClassCastException.
   */
  @NonNull
  public final CustomViewPager viewpager;

  @NonNull
  public final SmartTabLayout viewpagertab;

  private ActivityLiaotaInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomViewPager viewpager, @NonNull SmartTabLayout viewpagertab) {
    this.rootView = rootView;
    this.viewpager = viewpager;
    this.viewpagertab = viewpagertab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiaotaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiaotaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; if requested, addView below attaches the root, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_liaota_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiaotaInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one ends in the exception below.
    int id;
    // There are only two checks; if viewpager is absent, viewpagertab is never looked up and id
    // stays R.id.viewpager.
    missingId: {
      id = R.id.viewpager;
      CustomViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.viewpagertab;
      SmartTabLayout viewpagertab = ViewBindings.findChildViewById(rootView, id);
      if (viewpagertab == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed.
      return new ActivityLiaotaInfoBinding((RelativeLayout) rootView, viewpager, viewpagertab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
