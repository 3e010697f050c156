/*
 * Binds the twenty views of the phone inventory detail screen into the activity's fields. These
 * include text inputs and their container rows, plus and minus image buttons, the crop image view,
 * and the title, back, delete and submit controls. The constructor resolves them all against one
 * root view, and unbind sets each one back to null. The field order here has no effect, because
 * every lookup is independent and a single missing id stops binding with an exception.
 */
package com.soldenex.buchouthings.ui.camerainventoryphone;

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

public class CameraInventoryPhoneDetailActivity_ViewBinding implements Unbinder {
  private CameraInventoryPhoneDetailActivity target;

  public CameraInventoryPhoneDetailActivity_ViewBinding(
      CameraInventoryPhoneDetailActivity target) {
    // Roots the search at the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CameraInventoryPhoneDetailActivity_ViewBinding(
      CameraInventoryPhoneDetailActivity target, View source) {
    // Every lookup throws if the id is missing from source or if the view it finds cannot be cast
    // to the given class.
    this.target = target;

    target.etBumenmingcheng = Utils.findRequiredViewAsType(source, R.id.et_bumenmingcheng, "field 'etBumenmingcheng'", EditText.class);
    target.imgSearchDeptname = Utils.findRequiredViewAsType(source, R.id.img_search_deptname, "field 'imgSearchDeptname'", ImageView.class);
    target.llSuoshuzuzhi = Utils.findRequiredViewAsType(source, R.id.ll_suoshuzuzhi, "field 'llSuoshuzuzhi'", LinearLayout.class);
    target.etLanshemingcheng = Utils.findRequiredViewAsType(source, R.id.et_lanshemingcheng, "field 'etLanshemingcheng'", EditText.class);
    target.llLanshemingcheng = Utils.findRequiredViewAsType(source, R.id.ll_lanshemingcheng, "field 'llLanshemingcheng'", LinearLayout.class);
    target.tvPandianshuliang = Utils.findRequiredViewAsType(source, R.id.tv_pandianshuliang, "field 'tvPandianshuliang'", TextView.class);
    target.llPandianshuliang = Utils.findRequiredViewAsType(source, R.id.ll_pandianshuliang, "field 'llPandianshuliang'", LinearLayout.class);
    // The layout must use the app's own CropImageView class for this id; a plain ImageView would
    // fail the type check.
    target.cropimg = Utils.findRequiredViewAsType(source, R.id.cropimg, "field 'cropimg'", CropImageView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.imgReduce = Utils.findRequiredViewAsType(source, R.id.img_reduce, "field 'imgReduce'", ImageView.class);
    // Despite its tv prefix, this field is bound as an EditText, so the layout view with this id
    // must be an EditText.
    target.tvQuerenshuliang = Utils.findRequiredViewAsType(source, R.id.tv_querenshuliang, "field 'tvQuerenshuliang'", EditText.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
    target.llQuerenshuliang = Utils.findRequiredViewAsType(source, R.id.ll_querenshuliang, "field 'llQuerenshuliang'", LinearLayout.class);
    // This field is bound as a TextView, so any TextView subclass in the layout, such as a Button,
    // satisfies the cast.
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
    CameraInventoryPhoneDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first means a second unbind throws above rather than clearing the fields
    // twice.
    this.target = null;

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
