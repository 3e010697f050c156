/*
 * Wraps the activity_device_maintenance_approval_detail layout in an object that exposes seven
 * named child views as final fields. Both inflate methods inflate that layout and call bind. bind
 * resolves the ids one by one and builds the object only when all of them are present. Otherwise
 * it throws an exception naming the first missing id, so callers never receive a partly filled
 * binding.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.soldenex.buchouthings.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class ActivityDeviceMaintenanceApprovalDetailBinding implements ViewBinding {
  /**
   * Root view of the layout, cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBohui;

  @NonNull
  public final TextView btnTongyi;

  @NonNull
  public final CardView cardApproval;

  @NonNull
  public final EditText etCheck;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final SmartTabLayout viewpagertab;

  /**
   * Only bind calls this, and only with views it has already found, so none of the fields is null.
   */
  private ActivityDeviceMaintenanceApprovalDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBohui, @NonNull TextView btnTongyi, @NonNull CardView cardApproval,
      @NonNull EditText etCheck, @NonNull LinearLayout llBtn, @NonNull ViewPager viewpager,
      @NonNull SmartTabLayout viewpagertab) {
    this.rootView = rootView;
    this.btnBohui = btnBohui;
    this.btnTongyi = btnTongyi;
    this.cardApproval = cardApproval;
    this.etCheck = etCheck;
    this.llBtn = llBtn;
    this.viewpager = viewpager;
    this.viewpagertab = viewpagertab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMaintenanceApprovalDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching to the caller, for example through
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMaintenanceApprovalDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so the return value is the layout root and not parent. The optional attach
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_device_maintenance_approval_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMaintenanceApprovalDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in declaration order and stop at the first absent id. id keeps that id for
    // the error built after the block.
    missingId: {
      id = R.id.btn_bohui;
      TextView btnBohui = ViewBindings.findChildViewById(rootView, id);
      if (btnBohui == null) {
        break missingId;
      }

      id = R.id.btn_tongyi;
      TextView btnTongyi = ViewBindings.findChildViewById(rootView, id);
      if (btnTongyi == null) {
        break missingId;
      }

      id = R.id.card_approval;
      CardView cardApproval = ViewBindings.findChildViewById(rootView, id);
      if (cardApproval == null) {
        break missingId;
      }

      id = R.id.et_check;
      EditText etCheck = ViewBindings.findChildViewById(rootView, id);
      if (etCheck == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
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

      // If the layout's top-level view is not a LinearLayout, this cast throws instead of
      // returning.
      return new ActivityDeviceMaintenanceApprovalDetailBinding((LinearLayout) rootView, btnBohui,
          btnTongyi, cardApproval, etCheck, llBtn, viewpager, viewpagertab);
    }
    // If, say, card_approval is the first id not found, the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
