/*
 * Holds typed references to the views of the activity_camera_inventory_photo_detail_new layout, so
 * screen code can reach them without doing its own id lookups. Both inflate overloads create the
 * layout and pass its root to bind. bind resolves twenty-four child ids in a fixed order. It then
 * either builds the binding through the private constructor or throws, naming the first id it
 * could not find. Once a binding exists, every field is non-null and final, and getRoot returns
 * the LinearLayout whose descendants those fields point into.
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
import com.soldenex.buchouthings.weight.crop.CropImageView;

public final class ActivityCameraInventoryPhotoDetailNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to LinearLayout only after every lookup succeeds,
   * so a different top element fails with a ClassCastException at that last step.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChongpai;

  /**
   * Declared as TextView despite its btn prefix, so only TextView methods are available. The view
   * at btn_show_big_photo must be a TextView or a subclass of one.
   */
  @NonNull
  public final TextView btnShowBigPhoto;

  @NonNull
  public final Button btnSubmit;

  /**
   * The layout must hold a CropImageView at id cropimg; a view of another class there fails the
   * implicit cast in bind.
   */
  @NonNull
  public final CropImageView cropimg;

  @NonNull
  public final EditText etBumenmingcheng;

  @NonNull
  public final EditText etLanshemingcheng;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgAddLanshe;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgReduce;

  @NonNull
  public final ImageView imgReduceLanshe;

  @NonNull
  public final ImageView imgSearchDeptname;

  @NonNull
  public final LinearLayout llLanshemingcheng;

  @NonNull
  public final LinearLayout llLeijishuliang;

  @NonNull
  public final LinearLayout llPandianshuliang;

  @NonNull
  public final LinearLayout llQuerenshuliang;

  @NonNull
  public final LinearLayout llSuoshuzuzhi;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLanshemingcheng;

  @NonNull
  public final TextView tvLeijishuliang;

  @NonNull
  public final TextView tvPandianshuliang;

  /**
   * Typed EditText although its name starts with tv. The field type, not the prefix, is what the
   * view in the layout must match.
   */
  @NonNull
  public final EditText tvQuerenshuliang;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWancheng;

  /**
   * Private, so bind is the only way to build a binding and every argument has already passed its
   * null check. It only stores references and performs no lookups.
   */
  private ActivityCameraInventoryPhotoDetailNewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChongpai, @NonNull TextView btnShowBigPhoto, @NonNull Button btnSubmit,
      @NonNull CropImageView cropimg, @NonNull EditText etBumenmingcheng,
      @NonNull EditText etLanshemingcheng, @NonNull ImageView imgAdd,
      @NonNull ImageView imgAddLanshe, @NonNull ImageView imgBack, @NonNull ImageView imgReduce,
      @NonNull ImageView imgReduceLanshe, @NonNull ImageView imgSearchDeptname,
      @NonNull LinearLayout llLanshemingcheng, @NonNull LinearLayout llLeijishuliang,
      @NonNull LinearLayout llPandianshuliang, @NonNull LinearLayout llQuerenshuliang,
      @NonNull LinearLayout llSuoshuzuzhi, @NonNull TextView tvDelete,
      @NonNull TextView tvLanshemingcheng, @NonNull TextView tvLeijishuliang,
      @NonNull TextView tvPandianshuliang, @NonNull EditText tvQuerenshuliang,
      @NonNull TextView tvTitle, @NonNull TextView tvWancheng) {
    this.rootView = rootView;
    this.btnChongpai = btnChongpai;
    this.btnShowBigPhoto = btnShowBigPhoto;
    this.btnSubmit = btnSubmit;
    this.cropimg = cropimg;
    this.etBumenmingcheng = etBumenmingcheng;
    this.etLanshemingcheng = etLanshemingcheng;
    this.imgAdd = imgAdd;
    this.imgAddLanshe = imgAddLanshe;
    this.imgBack = imgBack;
    this.imgReduce = imgReduce;
    this.imgReduceLanshe = imgReduceLanshe;
    this.imgSearchDeptname = imgSearchDeptname;
    this.llLanshemingcheng = llLanshemingcheng;
    this.llLeijishuliang = llLeijishuliang;
    this.llPandianshuliang = llPandianshuliang;
    this.llQuerenshuliang = llQuerenshuliang;
    this.llSuoshuzuzhi = llSuoshuzuzhi;
    this.tvDelete = tvDelete;
    this.tvLanshemingcheng = tvLanshemingcheng;
    this.tvLeijishuliang = tvLeijishuliang;
    this.tvPandianshuliang = tvPandianshuliang;
    this.tvQuerenshuliang = tvQuerenshuliang;
    this.tvTitle = tvTitle;
    this.tvWancheng = tvWancheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static ActivityCameraInventoryPhotoDetailNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityCameraInventoryPhotoDetailNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a given parent supply layout parameters without the inflater attaching
    // the root. Attaching then happens only under the attachToParent check below.
    View root = inflater.inflate(R.layout.activity_camera_inventory_photo_detail_new, parent, false);
    // Attaching happens before bind, so a layout missing a required view is still added to parent
    // when bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root, because ids are looked up only among its children and
   * their descendants.
   */
  @NonNull
  public static ActivityCameraInventoryPhotoDetailNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding that view's id.
    // Falling past the block is the only path to the throw below, and full success returns from
    // inside it.
    missingId: {
      id = R.id.btn_chongpai;
      // findChildViewById is generic, so assigning its result to a Button adds a cast. A view of
      // another class at this id throws ClassCastException here instead of yielding null.
      Button btnChongpai = ViewBindings.findChildViewById(rootView, id);
      // The first missing id in this order ends the search. For example, if both btn_chongpai and
      // tv_title are absent, only btn_chongpai is reported.
      if (btnChongpai == null) {
        break missingId;
      }

      id = R.id.btn_show_big_photo;
      TextView btnShowBigPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnShowBigPhoto == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cropimg;
      CropImageView cropimg = ViewBindings.findChildViewById(rootView, id);
      if (cropimg == null) {
        break missingId;
      }

      id = R.id.et_bumenmingcheng;
      EditText etBumenmingcheng = ViewBindings.findChildViewById(rootView, id);
      if (etBumenmingcheng == null) {
        break missingId;
      }

      id = R.id.et_lanshemingcheng;
      EditText etLanshemingcheng = ViewBindings.findChildViewById(rootView, id);
      if (etLanshemingcheng == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_add_lanshe;
      ImageView imgAddLanshe = ViewBindings.findChildViewById(rootView, id);
      if (imgAddLanshe == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_reduce;
      ImageView imgReduce = ViewBindings.findChildViewById(rootView, id);
      if (imgReduce == null) {
        break missingId;
      }

      id = R.id.img_reduce_lanshe;
      ImageView imgReduceLanshe = ViewBindings.findChildViewById(rootView, id);
      if (imgReduceLanshe == null) {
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

      id = R.id.ll_leijishuliang;
      LinearLayout llLeijishuliang = ViewBindings.findChildViewById(rootView, id);
      if (llLeijishuliang == null) {
        break missingId;
      }

      id = R.id.ll_pandianshuliang;
      LinearLayout llPandianshuliang = ViewBindings.findChildViewById(rootView, id);
      if (llPandianshuliang == null) {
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

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_lanshemingcheng;
      TextView tvLanshemingcheng = ViewBindings.findChildViewById(rootView, id);
      if (tvLanshemingcheng == null) {
        break missingId;
      }

      id = R.id.tv_leijishuliang;
      TextView tvLeijishuliang = ViewBindings.findChildViewById(rootView, id);
      if (tvLeijishuliang == null) {
        break missingId;
      }

      id = R.id.tv_pandianshuliang;
      TextView tvPandianshuliang = ViewBindings.findChildViewById(rootView, id);
      if (tvPandianshuliang == null) {
        break missingId;
      }

      id = R.id.tv_querenshuliang;
      EditText tvQuerenshuliang = ViewBindings.findChildViewById(rootView, id);
      if (tvQuerenshuliang == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wancheng;
      TextView tvWancheng = ViewBindings.findChildViewById(rootView, id);
      if (tvWancheng == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null views.
      return new ActivityCameraInventoryPhotoDetailNewBinding((LinearLayout) rootView, btnChongpai,
          btnShowBigPhoto, btnSubmit, cropimg, etBumenmingcheng, etLanshemingcheng, imgAdd,
          imgAddLanshe, imgBack, imgReduce, imgReduceLanshe, imgSearchDeptname, llLanshemingcheng,
          llLeijishuliang, llPandianshuliang, llQuerenshuliang, llSuoshuzuzhi, tvDelete,
          tvLanshemingcheng, tvLeijishuliang, tvPandianshuliang, tvQuerenshuliang, tvTitle,
          tvWancheng);
    }
    // Turns the numeric id kept from the failed lookup into its full package:type/entry resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it also propagates unchanged out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
