/*
 * Binds the widgets of the first new detail screen to fields of its activity by resource id and
 * releases them on unbind. It covers the same views as the second and third detail screens except
 * tv_wancheng. Binding is complete once the constructor returns. unbind() clears every field and
 * is allowed only once.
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

public class CameraInventoryPhoneDetailNewActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() nulls it so a repeat call can be caught.
   */
  private CameraInventoryPhoneDetailNewActivity target;

  public CameraInventoryPhoneDetailNewActivity_ViewBinding(
      CameraInventoryPhoneDetailNewActivity target) {
    // Searches the window's decor view, so binding before the content view exists makes the first
    // required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public CameraInventoryPhoneDetailNewActivity_ViewBinding(
      CameraInventoryPhoneDetailNewActivity target, View source) {
    // Fields are written directly on the target. A lookup failure aborts the constructor partway
    // and leaves earlier fields set.
    this.target = target;

    // Throws IllegalStateException naming the quoted field if the id is not found under source or
    // the view fails the class cast. Here et_bumenmingcheng must be an EditText.
    target.etBumenmingcheng = Utils.findRequiredViewAsType(source, R.id.et_bumenmingcheng, "field 'etBumenmingcheng'", EditText.class);
    target.imgSearchDeptname = Utils.findRequiredViewAsType(source, R.id.img_search_deptname, "field 'imgSearchDeptname'", ImageView.class);
    target.llSuoshuzuzhi = Utils.findRequiredViewAsType(source, R.id.ll_suoshuzuzhi, "field 'llSuoshuzuzhi'", LinearLayout.class);
    target.etLanshemingcheng = Utils.findRequiredViewAsType(source, R.id.et_lanshemingcheng, "field 'etLanshemingcheng'", EditText.class);
    target.llLanshemingcheng = Utils.findRequiredViewAsType(source, R.id.ll_lanshemingcheng, "field 'llLanshemingcheng'", LinearLayout.class);
    target.tvPandianshuliang = Utils.findRequiredViewAsType(source, R.id.tv_pandianshuliang, "field 'tvPandianshuliang'", TextView.class);
    target.llPandianshuliang = Utils.findRequiredViewAsType(source, R.id.ll_pandianshuliang, "field 'llPandianshuliang'", LinearLayout.class);
    // The cropimg view must be the project's CropImageView.
    target.cropimg = Utils.findRequiredViewAsType(source, R.id.cropimg, "field 'cropimg'", CropImageView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.imgReduce = Utils.findRequiredViewAsType(source, R.id.img_reduce, "field 'imgReduce'", ImageView.class);
    // Requires an EditText despite the tv prefix.
    target.tvQuerenshuliang = Utils.findRequiredViewAsType(source, R.id.tv_querenshuliang, "field 'tvQuerenshuliang'", EditText.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
    // Appears earlier here than on the other detail screens. The lookups are independent, so the
    // position has no effect.
    target.llQuerenshuliang = Utils.findRequiredViewAsType(source, R.id.ll_querenshuliang, "field 'llQuerenshuliang'", LinearLayout.class);
    // Bound as a TextView, so a Button in the layout would also satisfy it.
    target.btnShowBigPhoto = Utils.findRequiredViewAsType(source, R.id.btn_show_big_photo, "field 'btnShowBigPhoto'", TextView.class);
    target.tvLanshemingcheng = Utils.findRequiredViewAsType(source, R.id.tv_lanshemingcheng, "field 'tvLanshemingcheng'", TextView.class);
    target.imgReduceLanshe = Utils.findRequiredViewAsType(source, R.id.img_reduce_lanshe, "field 'imgReduceLanshe'", ImageView.class);
    target.imgAddLanshe = Utils.findRequiredViewAsType(source, R.id.img_add_lanshe, "field 'imgAddLanshe'", ImageView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvLeijishuliang = Utils.findRequiredViewAsType(source, R.id.tv_leijishuliang, "field 'tvLeijishuliang'", TextView.class);
    target.llLeijishuliang = Utils.findRequiredViewAsType(source, R.id.ll_leijishuliang, "field 'llLeijishuliang'", LinearLayout.class);
    // The last lookup. Unlike the later detail screens, no tv_wancheng view is required here.
    target.btnChongpai = Utils.findRequiredViewAsType(source, R.id.btn_chongpai, "field 'btnChongpai'", Button.class);
  }

  @Override
  public void unbind() {
    CameraInventoryPhoneDetailNewActivity target = this.target;
    // A second call reaches this check because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets every field the constructor bound. The two lists must stay in step when views are
    // added or removed.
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
    target.llQuerenshuliang = null;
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
  }
}
