/*
 * Connects the detail activity to its layout. The constructor finds twenty views by id under a
 * root view and stores each one in the activity field of the same name, and unbind later sets
 * every one of those fields back to null. The one-argument constructor uses the window's decor
 * view as the root, so it must run after the activity's content view has been set. unbind may be
 * called only once, since it clears target first and throws if target is already null.
 */
package com.soldenex.buchouthings.ui.camerainventory;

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

public class CameraInventoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is set to null by unbind, and that null is how a
   * second unbind call is detected.
   */
  private CameraInventoryDetailActivity target;

  /**
   * Delegates to the two-argument constructor, searching the whole window for the views.
   */
  public CameraInventoryDetailActivity_ViewBinding(CameraInventoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CameraInventoryDetailActivity_ViewBinding(CameraInventoryDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class fails with an exception
    // instead of leaving the field null. The quoted string names the field in that error.
    target.etBumenmingcheng = Utils.findRequiredViewAsType(source, R.id.et_bumenmingcheng, "field 'etBumenmingcheng'", EditText.class);
    target.imgSearchDeptname = Utils.findRequiredViewAsType(source, R.id.img_search_deptname, "field 'imgSearchDeptname'", ImageView.class);
    target.llSuoshuzuzhi = Utils.findRequiredViewAsType(source, R.id.ll_suoshuzuzhi, "field 'llSuoshuzuzhi'", LinearLayout.class);
    target.etLanshemingcheng = Utils.findRequiredViewAsType(source, R.id.et_lanshemingcheng, "field 'etLanshemingcheng'", EditText.class);
    target.llLanshemingcheng = Utils.findRequiredViewAsType(source, R.id.ll_lanshemingcheng, "field 'llLanshemingcheng'", LinearLayout.class);
    target.tvPandianshuliang = Utils.findRequiredViewAsType(source, R.id.tv_pandianshuliang, "field 'tvPandianshuliang'", TextView.class);
    target.llPandianshuliang = Utils.findRequiredViewAsType(source, R.id.ll_pandianshuliang, "field 'llPandianshuliang'", LinearLayout.class);
    target.cropimg = Utils.findRequiredViewAsType(source, R.id.cropimg, "field 'cropimg'", CropImageView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.imgReduce = Utils.findRequiredViewAsType(source, R.id.img_reduce, "field 'imgReduce'", ImageView.class);
    // Despite its tv prefix, this field is bound as an EditText, so the activity's field type must
    // accept one.
    target.tvQuerenshuliang = Utils.findRequiredViewAsType(source, R.id.tv_querenshuliang, "field 'tvQuerenshuliang'", EditText.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
    target.llQuerenshuliang = Utils.findRequiredViewAsType(source, R.id.ll_querenshuliang, "field 'llQuerenshuliang'", LinearLayout.class);
    target.btnShowBigPhoto = Utils.findRequiredViewAsType(source, R.id.btn_show_big_photo, "field 'btnShowBigPhoto'", TextView.class);
    target.tvLanshemingcheng = Utils.findRequiredViewAsType(source, R.id.tv_lanshemingcheng, "field 'tvLanshemingcheng'", TextView.class);
    target.imgReduceLanshe = Utils.findRequiredViewAsType(source, R.id.img_reduce_lanshe, "field 'imgReduceLanshe'", ImageView.class);
    target.imgAddLanshe = Utils.findRequiredViewAsType(source, R.id.img_add_lanshe, "field 'imgAddLanshe'", ImageView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    CameraInventoryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity drop its references to the views once unbinding has
    // finished.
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
  }
}
