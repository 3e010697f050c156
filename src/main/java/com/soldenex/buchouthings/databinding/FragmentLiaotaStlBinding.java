/*
 * Wraps the fragment_liaota_stl layout in an object with one public final field per view; its
 * RelativeLayout root holds a ShowModelView and four TextViews. Instances come from inflate, which
 * inflates the layout and calls bind, or from bind on an existing root. bind checks all five ids
 * first, so a returned object is complete, and a layout lacking any id throws instead.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;
import com.dyman.easyshow3d.view.ShowModelView;

public final class FragmentLiaotaStlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShowModelView showModelView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * Private and called only from bind, after each view has been checked for null.
   */
  private FragmentLiaotaStlBinding(@NonNull RelativeLayout rootView,
      @NonNull ShowModelView showModelView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.showModelView = showModelView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiaotaStlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiaotaStlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself comes back for bind. addView handles
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_liaota_stl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiaotaStlBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // showModelView is checked first, so if it is missing no TextView lookup runs and the error
      // names showModelView.
      id = R.id.showModelView;
      ShowModelView showModelView = ViewBindings.findChildViewById(rootView, id);
      if (showModelView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new FragmentLiaotaStlBinding((RelativeLayout) rootView, showModelView, tv1, tv2, tv3,
          tv4);
    }
    // getResourceName gives names such as com.soldenex.buchouthings:id/tv_2 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
