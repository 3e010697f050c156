/*
 * Holds typed references to the twenty views with ids in the
 * activity_camera_inventory_photo_detail layout, among them a CropImageView from the app's
 * weight.crop package, three EditText fields and six ImageViews. inflate creates the layout and
 * passes its root to bind, and bind may also be used on a tree built elsewhere. bind resolves each
 * id in a fixed order and throws at the first one missing, so no instance ever has a null field;
 * the root must be a LinearLayout.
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

public final class ActivityCameraInventoryPhotoDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the given root to LinearLayout and throws
   * ClassCastException for any other root class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView despite the btn prefix, so the layout element with this id may be any TextView,
   * a Button included.
   */
  @NonNull
  public final TextView btnShowBigPhoto;

  @NonNull
  public final Button btnSubmit;

  /**
   * Typed as the app's own CropImageView, so the element with id cropimg must be that class or a
   * subclass.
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
  public final TextView tvPandianshuliang;

  /**
   * Declared as EditText even though the name starts with tv, matching the EditText lookup in
   * bind; code that treats it as a plain label still compiles, since EditText extends TextView.
   */
  @NonNull
  public final EditText tvQuerenshuliang;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: only bind calls it, and only once all twenty views have been found.
   */
  private ActivityCameraInventoryPhotoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnShowBigPhoto, @NonNull Button btnSubmit, @NonNull CropImageView cropimg,
      @NonNull EditText etBumenmingcheng, @NonNull EditText etLanshemingcheng,
      @NonNull ImageView imgAdd, @NonNull ImageView imgAddLanshe, @NonNull ImageView imgBack,
      @NonNull ImageView imgReduce, @NonNull ImageView imgReduceLanshe,
      @NonNull ImageView imgSearchDeptname, @NonNull LinearLayout llLanshemingcheng,
      @NonNull LinearLayout llPandianshuliang, @NonNull LinearLayout llQuerenshuliang,
      @NonNull LinearLayout llSuoshuzuzhi, @NonNull TextView tvDelete,
      @NonNull TextView tvLanshemingcheng, @NonNull TextView tvPandianshuliang,
      @NonNull EditText tvQuerenshuliang, @NonNull TextView tvTitle) {
    this.rootView = rootView;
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
    this.llPandianshuliang = llPandianshuliang;
    this.llQuerenshuliang = llQuerenshuliang;
    this.llSuoshuzuzhi = llSuoshuzuzhi;
    this.tvDelete = tvDelete;
    this.tvLanshemingcheng = tvLanshemingcheng;
    this.tvPandianshuliang = tvPandianshuliang;
    this.tvQuerenshuliang = tvQuerenshuliang;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraInventoryPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraInventoryPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root instead of parent, which
    // is what bind needs; the parent is still passed so the root's layout attributes are read for
    // that container type. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_camera_inventory_photo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraInventoryPhotoDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each block writes id before calling findChildViewById, so a null result breaks out of the
    // labelled block with id naming the absent view; later lookups are skipped, so when several
    // views are absent only the first in this order is reported.
    missingId: {
      id = R.id.btn_show_big_photo;
      // The lookup's generic return type is inferred from the declared variable type, so an
      // element with this id that is not a TextView throws ClassCastException here instead of
      // producing null.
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

      id = R.id.tv_pandianshuliang;
      TextView tvPandianshuliang = ViewBindings.findChildViewById(rootView, id);
      if (tvPandianshuliang == null) {
        break missingId;
      }

      id = R.id.tv_querenshuliang;
      // Looked up as EditText, so a plain TextView under this id in the layout would fail the cast
      // even though the field name suggests a TextView.
      EditText tvQuerenshuliang = ViewBindings.findChildViewById(rootView, id);
      if (tvQuerenshuliang == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty checks pass; the argument order must match the constructor's
      // parameter order, since several neighbours share a type and a swap would still compile.
      return new ActivityCameraInventoryPhotoDetailBinding((LinearLayout) rootView, btnShowBigPhoto,
          btnSubmit, cropimg, etBumenmingcheng, etLanshemingcheng, imgAdd, imgAddLanshe, imgBack,
          imgReduce, imgReduceLanshe, imgSearchDeptname, llLanshemingcheng, llPandianshuliang,
          llQuerenshuliang, llSuoshuzuzhi, tvDelete, tvLanshemingcheng, tvPandianshuliang,
          tvQuerenshuliang, tvTitle);
    }
    // Converts the int id to its full resource name for the message; if img_back were absent, the
    // message would end with :id/img_back and no view after it in the order would have been looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
