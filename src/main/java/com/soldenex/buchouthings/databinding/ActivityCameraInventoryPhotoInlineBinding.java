/*
 * Holds typed references to the eleven views of the activity_camera_inventory_photo_inline layout.
 * Either inflate overload inflates that layout and hands the root to bind. bind resolves the ids
 * in a fixed order and constructs the binding only if every view is present; otherwise it throws,
 * naming the first missing id.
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

public final class ActivityCameraInventoryPhotoInlineBinding implements ViewBinding {
  /**
   * The layout's top element; the final cast in bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Typed TextView despite its et prefix, so the view at et_bumenmingcheng need not be editable,
   * and callers only get TextView methods.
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
   * Typed EditText despite its tv prefix; the layout must provide an EditText, or a subclass of
   * one, at tv_querenshuliang.
   */
  @NonNull
  public final EditText tvQuerenshuliang;

  /**
   * Reachable only from bind, after all eleven lookups have returned non-null views.
   */
  private ActivityCameraInventoryPhotoInlineBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCameraInventoryPhotoInlineBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root has no container layout
    // parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraInventoryPhotoInlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_camera_inventory_photo_inline, parent, false);
    // parent must be non-null whenever this is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraInventoryPhotoInlineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves its id in id and jumps past this block to the throw. Success
    // returns from inside the block.
    missingId: {
      id = R.id.btn_submit;
      // The generic result is cast to the declared local type, so a view of the wrong class throws
      // ClassCastException here.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first null, so only the earliest missing id in this sequence is ever
      // reported.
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

      return new ActivityCameraInventoryPhotoInlineBinding((LinearLayout) rootView, btnSubmit,
          etBumenmingcheng, etLanshemingcheng, img, imgAdd, imgReduce, imgSearchDeptname,
          llLanshemingcheng, llQuerenshuliang, llSuoshuzuzhi, tvQuerenshuliang);
    }
    // Resolves the kept id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so it also escapes both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
