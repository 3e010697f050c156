/*
 * Binds the activity_environmental_control_data3 layout: an image view, two nested LinearLayouts,
 * two text views, a ViewPager and a SmartTabLayout, all beneath a LinearLayout root. Either
 * inflate overload passes the inflated root to bind. bind looks up the seven ids in a fixed order
 * and constructs the binding only when all are found. A missing view ends with a
 * NullPointerException naming the first absent id.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.soldenex.buchouthings.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class ActivityEnvironmentalControlData3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Looked up by id like the other children. Unlike the root, which is only cast, these two
   * LinearLayouts must carry the ids ll_juanshe and ll_right_title.
   */
  @NonNull
  public final LinearLayout llJuanshe;

  @NonNull
  public final LinearLayout llRightTitle;

  @NonNull
  public final TextView tvJuanshe;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final SmartTabLayout viewpagertab;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ActivityEnvironmentalControlData3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull LinearLayout llJuanshe, @NonNull LinearLayout llRightTitle,
      @NonNull TextView tvJuanshe, @NonNull TextView tvRightTitle, @NonNull ViewPager viewpager,
      @NonNull SmartTabLayout viewpagertab) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llJuanshe = llJuanshe;
    this.llRightTitle = llRightTitle;
    this.tvJuanshe = tvJuanshe;
    this.tvRightTitle = tvRightTitle;
    this.viewpager = viewpager;
    this.viewpagertab = viewpagertab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnvironmentalControlData3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the result free to be set as a content view
    // or added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnvironmentalControlData3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so bind receives the layout root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_environmental_control_data3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnvironmentalControlData3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The order here decides what is reported. With ll_juanshe and viewpager both missing, the
      // message names ll_juanshe.
      id = R.id.ll_juanshe;
      LinearLayout llJuanshe = ViewBindings.findChildViewById(rootView, id);
      if (llJuanshe == null) {
        break missingId;
      }

      id = R.id.ll_right_title;
      LinearLayout llRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (llRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_juanshe;
      TextView tvJuanshe = ViewBindings.findChildViewById(rootView, id);
      if (tvJuanshe == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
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

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityEnvironmentalControlData3Binding((LinearLayout) rootView, imgBack,
          llJuanshe, llRightTitle, tvJuanshe, tvRightTitle, viewpager, viewpagertab);
    }
    // The message carries the full resource name, such as
    // "com.soldenex.buchouthings:id/viewpagertab".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
