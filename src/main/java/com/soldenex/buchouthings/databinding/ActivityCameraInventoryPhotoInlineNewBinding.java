/*
 * Holds typed references to the views of the activity_camera_inventory_photo_inline_new layout. It
 * declares the same eleven fields and view types, looked up in the same order, as
 * ActivityCameraInventoryPhotoInlineBinding, but it reads a different layout resource. bind either
 * returns a fully populated binding or throws, naming the first id it could not find.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class ActivityCameraInventoryPhotoInlineNewBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the root to that type once every lookup has
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * A TextView despite the et prefix; callers get no EditText methods on it.
   */
  @NonNull
  public final TextView etBumenmingcheng;

  @NonNull
  public final EditText etLanshemingcheng;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgReduce;

  @NonNull
  public final ImageView imgSearchDeptname;

  @NonNull
  public final LinearLayout llLanshemingcheng;

  @NonNull
  public final LinearLayout llQuerenshuliang;

  @NonNull
  public final LinearLayout llSuoshuzuzhi;

  /**
   * An EditText despite the tv prefix, so the layout must place an editable view at
   * tv_querenshuliang.
   */
  @NonNull
  public final EditText tvQuerenshuliang;

  /**
   * Called only from bind, so every argument is already known to be non-null.
   */
  private ActivityCameraInventoryPhotoInlineNewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull TextView etBumenmingcheng,
      @NonNull EditText etLanshemingcheng, @NonNull ImageView img, @NonNull ImageView imgAdd,
      @NonNull ImageView imgReduce, @NonNull ImageView imgSearchDeptname,
      @NonNull LinearLayout llLanshemingcheng, @NonNull LinearLayout llQuerenshuliang,
      @NonNull LinearLayout llSuoshuzuzhi, @NonNull EditText tvQuerenshuliang) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etBumenmingcheng = etBumenmingcheng;
    this.etLanshemingcheng = etLanshemingcheng;
    this.img = img;
    this.imgAdd = imgAdd;
    this.imgReduce = imgReduce;
    this.imgSearchDeptname = imgSearchDeptname;
    this.llLanshemingcheng = llLanshemingcheng;
    this.llQuerenshuliang = llQuerenshuliang;
    this.llSuoshuzuzhi = llSuoshuzuzhi;
    this.tvQuerenshuliang = tvQuerenshuliang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraInventoryPhotoInlineNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, giving a detached root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraInventoryPhotoInlineNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater only borrows the parent's layout parameters; attaching is left to
    // the check below.
    View root = inflater.inflate(R.layout.activity_camera_inventory_photo_inline_new, parent, false);
    // A true value with a null parent makes the addView call below fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraInventoryPhotoInlineNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // On any null lookup, control leaves this block with id naming the missing view. The code
    // after the block runs only in that case.
    missingId: {
      id = R.id.btn_submit;
      // Assigning the generic lookup to a Button inserts a cast, so a wrong view class fails here
      // with ClassCastException.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      // The checks run in a fixed order, and the first missing view stops the rest from being
      // looked up.
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_bumenmingcheng;
      TextView etBumenmingcheng = ViewBindings.findChildViewById(rootView, id);
      if (etBumenmingcheng == null) {
        break missingId;
      }

      id = R.id.et_lanshemingcheng;
      EditText etLanshemingcheng = ViewBindings.findChildViewById(rootView, id);
      if (etLanshemingcheng == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_reduce;
      ImageView imgReduce = ViewBindings.findChildViewById(rootView, id);
      if (imgReduce == null) {
        break missingId;
      }

      id = R.id.img_search_deptname;
      ImageView imgSearchDeptname = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchDeptname == null) {
        break missingId;
      }

      id = R.id.ll_lanshemingcheng;
      LinearLayout llLanshemingcheng = ViewBindings.findChildViewById(rootView, id);
      if (llLanshemingcheng == null) {
        break missingId;
      }

      id = R.id.ll_querenshuliang;
      LinearLayout llQuerenshuliang = ViewBindings.findChildViewById(rootView, id);
      if (llQuerenshuliang == null) {
        break missingId;
      }

      id = R.id.ll_suoshuzuzhi;
      LinearLayout llSuoshuzuzhi = ViewBindings.findChildViewById(rootView, id);
      if (llSuoshuzuzhi == null) {
        break missingId;
      }

      id = R.id.tv_querenshuliang;
      EditText tvQuerenshuliang = ViewBindings.findChildViewById(rootView, id);
      if (tvQuerenshuliang == null) {
        break missingId;
      }

      return new ActivityCameraInventoryPhotoInlineNewBinding((LinearLayout) rootView, btnSubmit,
          etBumenmingcheng, etLanshemingcheng, img, imgAdd, imgReduce, imgSearchDeptname,
          llLanshemingcheng, llQuerenshuliang, llSuoshuzuzhi, tvQuerenshuliang);
    }
    // Converts the failing id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it passes unchanged through both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
