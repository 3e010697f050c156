/*
 * Wraps the app_layout_title layout in a typed holder. inflate builds the view tree from it, bind
 * finds six children by id, and the private constructor stores them beside the RelativeLayout root
 * in public final fields. bind throws at the first id it cannot find, so a binding is only ever
 * returned with every field filled.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class AppLayoutTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgLeft01;

  @NonNull
  public final ImageView imgRight01;

  @NonNull
  public final ImageView imgRight02;

  @NonNull
  public final TextView tvCenter01;

  @NonNull
  public final TextView tvRight01;

  private AppLayoutTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgLeft01, @NonNull ImageView imgRight01, @NonNull ImageView imgRight02,
      @NonNull TextView tvCenter01, @NonNull TextView tvRight01) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgLeft01 = imgLeft01;
    this.imgRight01 = imgRight01;
    this.imgRight02 = imgRight02;
    this.tvCenter01 = tvCenter01;
    this.tvRight01 = tvRight01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only lets the inflater build layout parameters for root. Attaching is done by
    // hand below, so attachToParent being true needs a non-null parent.
    View root = inflater.inflate(R.layout.app_layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayoutTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break jumps out it still names the first view not
    // found. For example, with img_bg present and img_left_01 absent, the message ends with the
    // resource name of img_left_01.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_left_01;
      ImageView imgLeft01 = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft01 == null) {
        break missingId;
      }

      id = R.id.img_right_01;
      ImageView imgRight01 = ViewBindings.findChildViewById(rootView, id);
      if (imgRight01 == null) {
        break missingId;
      }

      id = R.id.img_right_02;
      ImageView imgRight02 = ViewBindings.findChildViewById(rootView, id);
      if (imgRight02 == null) {
        break missingId;
      }

      id = R.id.tv_center_01;
      TextView tvCenter01 = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter01 == null) {
        break missingId;
      }

      id = R.id.tv_right_01;
      TextView tvRight01 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight01 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout.
      return new AppLayoutTitleBinding((RelativeLayout) rootView, imgBg, imgLeft01, imgRight01,
          imgRight02, tvCenter01, tvRight01);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
