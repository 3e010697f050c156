/*
 * Gives typed access to the views of the activity_environmental_control_iot layout: a LinearLayout
 * root holding two buttons, a SmartRefreshLayout, a ViewPager and a SmartTabLayout. Both inflate
 * overloads end in bind, and so does a caller that already has the inflated view. bind finds each
 * child by ID and builds the instance only when all five are present. The fields are final, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.soldenex.buchouthings.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityEnvironmentalControlIotBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast from the view handed to bind and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShang;

  @NonNull
  public final Button btnXia;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final SmartTabLayout viewpagertab;

  /**
   * Private, so instances come only from bind, which has already rejected any null lookup result.
   */
  private ActivityEnvironmentalControlIotBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnShang, @NonNull Button btnXia, @NonNull SmartRefreshLayout refresh,
      @NonNull ViewPager viewpager, @NonNull SmartTabLayout viewpagertab) {
    this.rootView = rootView;
    this.btnShang = btnShang;
    this.btnXia = btnXia;
    this.refresh = refresh;
    this.viewpager = viewpager;
    this.viewpagertab = viewpagertab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnvironmentalControlIotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnvironmentalControlIotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_environmental_control_iot, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnvironmentalControlIotBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup leaves this labeled block on its first null, and later IDs are not searched.
    // Reaching the return means all five were found. Example: if btn_shang is found but btn_xia is
    // not, id still equals R.id.btn_xia when control reaches the throw.
    missingId: {
      id = R.id.btn_shang;
      // findChildViewById searches the children of rootView, so the root itself never matches an
      // ID.
      Button btnShang = ViewBindings.findChildViewById(rootView, id);
      if (btnShang == null) {
        break missingId;
      }

      id = R.id.btn_xia;
      Button btnXia = ViewBindings.findChildViewById(rootView, id);
      if (btnXia == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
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

      // The cast requires the root to be a LinearLayout; any other view type raises
      // ClassCastException here.
      return new ActivityEnvironmentalControlIotBinding((LinearLayout) rootView, btnShang, btnXia,
          refresh, viewpager, viewpagertab);
    }
    // getResourceName returns the package:type/entry form, for example ending in id/btn_xia, and
    // that text goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
