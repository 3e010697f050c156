/*
 * Binds the widgets of the second new detail screen, including a crop image view and several
 * counter controls, to fields of its activity by resource id. unbind() later clears them. The
 * constructor must run after the activity's layout is in place, since every view is required.
 * After unbind() the fields are null, and a second unbind() throws.
 */
package com.soldenex.buchouthings.ui.camerainventoryphonenew;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.weight.crop.CropImageView;

public class CameraInventoryPhoneDetailNew2Activity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views. unbind() sets it to null, which both releases it and signals
   * that the binding was already cleared.
   */
  private CameraInventoryPhoneDetailNew2Activity target;

  public CameraInventoryPhoneDetailNew2Activity_ViewBinding(
      CameraInventoryPhoneDetailNew2Activity target) {
    // Delegates with the window's decor view as the root to search. If setContentView has not run
    // yet, the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public CameraInventoryPhoneDetailNew2Activity_ViewBinding(
      CameraInventoryPhoneDetailNew2Activity target, View source) {
    // The target is stored before any lookup, but a failing lookup throws out of the constructor,
    // leaving the activity with only the fields bound so far.
    this.target = target;

    // Each call throws IllegalStateException, naming the quoted field, if the id is missing under
    // source or the view cannot be cast to the given class. In this screen et_bumenmingcheng must
    // be an EditText, unlike the photo-inline screen, where a TextView suffices.
    target.etBumenmingcheng = Utils.findRequiredViewAsType(source, R.id.et_bumenmingcheng, "field 'etBumenmingcheng'", EditText.class);
    target.imgSearchDeptname = Utils.findRequiredViewAsType(source, R.id.img_search_deptname, "field 'imgSearchDeptname'", ImageView.class);
    target.llSuoshuzuzhi = Utils.findRequiredViewAsType(source, R.id.ll_suoshuzuzhi, "field 'llSuoshuzuzhi'", LinearLayout.class);
    target.etLanshemingcheng = Utils.findRequiredViewAsType(source, R.id.et_lanshemingcheng, "field 'etLanshemingcheng'", EditText.class);
    target.llLanshemingcheng = Utils.findRequiredViewAsType(source, R.id.ll_lanshemingcheng, "field 'llLanshemingcheng'", LinearLayout.class);
    target.tvPandianshuliang = Utils.findRequiredViewAsType(source, R.id.tv_pandianshuliang, "field 'tvPandianshuliang'", TextView.class);
    target.llPandianshuliang = Utils.findRequiredViewAsType(source, R.id.ll_pandianshuliang, "field 'llPandianshuliang'", LinearLayout.class);
    // cropimg must be the project's own CropImageView, so swapping it in the layout for a plain
    // ImageView fails here.
    target.cropimg = Utils.findRequiredViewAsType(source, R.id.cropimg, "field 'cropimg'", CropImageView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.imgReduce = Utils.findRequiredViewAsType(source, R.id.img_reduce, "field 'imgReduce'", ImageView.class);
    // Despite its tv prefix, this field is required to be an EditText.
    target.tvQuerenshuliang = Utils.findRequiredViewAsType(source, R.id.tv_querenshuliang, "field 'tvQuerenshuliang'", EditText.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
    // The show-big-photo control is bound only as a TextView, so the field offers no
    // Button-specific API.
    target.btnShowBigPhoto = Utils.findRequiredViewAsType(source, R.id.btn_show_big_photo, "field 'btnShowBigPhoto'", TextView.class);
    target.tvLanshemingcheng = Utils.findRequiredViewAsType(source, R.id.tv_lanshemingcheng, "field 'tvLanshemingcheng'", TextView.class);
    target.imgReduceLanshe = Utils.findRequiredViewAsType(source, R.id.img_reduce_lanshe, "field 'imgReduceLanshe'", ImageView.class);
    target.imgAddLanshe = Utils.findRequiredViewAsType(source, R.id.img_add_lanshe, "field 'imgAddLanshe'", ImageView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvLeijishuliang = Utils.findRequiredViewAsType(source, R.id.tv_leijishuliang, "field 'tvLeijishuliang'", TextView.class);
    target.llLeijishuliang = Utils.findRequiredViewAsType(source, R.id.ll_leijishuliang, "field 'llLeijishuliang'", LinearLayout.class);
    target.btnChongpai = Utils.findRequiredViewAsType(source, R.id.btn_chongpai, "field 'btnChongpai'", Button.class);
    // This screen binds a tvWancheng view that the first new detail screen does not, so its layout
    // must contain tv_wancheng.
    target.tvWancheng = Utils.findRequiredViewAsType(source, R.id.tv_wancheng, "field 'tvWancheng'", TextView.class);
    target.llQuerenshuliang = Utils.findRequiredViewAsType(source, R.id.ll_querenshuliang, "field 'llQuerenshuliang'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CameraInventoryPhoneDetailNew2Activity target = this.target;
    // Only the first call sees a non-null target; later calls stop here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same fields the constructor set, in the same order. A field added above must also
    // be nulled here.
    target.etBumenmingcheng = null;
    target.imgSearchDeptname = null;
    target.llSuoshuzuzhi = null;
    target.etLanshemingcheng = null;
    target.llLanshemingcheng = null;
    target.tvPandianshuliang = null;
    target.llPandianshuliang = null;
    target.cropimg = null;
    target.btnSubmit = null;
    target.imgReduce = null;
    target.tvQuerenshuliang = null;
    target.imgAdd = null;
    target.btnShowBigPhoto = null;
    target.tvLanshemingcheng = null;
    target.imgReduceLanshe = null;
    target.imgAddLanshe = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.tvDelete = null;
    target.tvLeijishuliang = null;
    target.llLeijishuliang = null;
    target.btnChongpai = null;
    target.tvWancheng = null;
    target.llQuerenshuliang = null;
  }
}
