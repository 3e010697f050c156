/*
 * Binds the widgets of the third new detail screen to fields of its activity by resource id. Its
 * field set and view types match the second detail screen line for line. Construction fills every
 * field or throws. unbind() nulls them all and can be called a single time.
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

public class CameraInventoryPhoneDetailNew3Activity_ViewBinding implements Unbinder {
  /**
   * Target activity. It stays non-null until unbind(), which uses the null to reject repeat calls.
   */
  private CameraInventoryPhoneDetailNew3Activity target;

  public CameraInventoryPhoneDetailNew3Activity_ViewBinding(
      CameraInventoryPhoneDetailNew3Activity target) {
    // The decor view of the activity's window serves as the search root. The layout therefore has
    // to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public CameraInventoryPhoneDetailNew3Activity_ViewBinding(
      CameraInventoryPhoneDetailNew3Activity target, View source) {
    this.target = target;

    // A lookup throws IllegalStateException with the quoted field text when the id is absent or
    // the view is another class. The layout must therefore supply every id below with a compatible
    // type.
    target.etBumenmingcheng = Utils.findRequiredViewAsType(source, R.id.et_bumenmingcheng, "field 'etBumenmingcheng'", EditText.class);
    target.imgSearchDeptname = Utils.findRequiredViewAsType(source, R.id.img_search_deptname, "field 'imgSearchDeptname'", ImageView.class);
    target.llSuoshuzuzhi = Utils.findRequiredViewAsType(source, R.id.ll_suoshuzuzhi, "field 'llSuoshuzuzhi'", LinearLayout.class);
    target.etLanshemingcheng = Utils.findRequiredViewAsType(source, R.id.et_lanshemingcheng, "field 'etLanshemingcheng'", EditText.class);
    target.llLanshemingcheng = Utils.findRequiredViewAsType(source, R.id.ll_lanshemingcheng, "field 'llLanshemingcheng'", LinearLayout.class);
    target.tvPandianshuliang = Utils.findRequiredViewAsType(source, R.id.tv_pandianshuliang, "field 'tvPandianshuliang'", TextView.class);
    target.llPandianshuliang = Utils.findRequiredViewAsType(source, R.id.ll_pandianshuliang, "field 'llPandianshuliang'", LinearLayout.class);
    // Requires the project's CropImageView, or a subclass, under cropimg.
    target.cropimg = Utils.findRequiredViewAsType(source, R.id.cropimg, "field 'cropimg'", CropImageView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.imgReduce = Utils.findRequiredViewAsType(source, R.id.img_reduce, "field 'imgReduce'", ImageView.class);
    // Bound as an EditText even though the name starts with tv, so the layout view must be
    // editable.
    target.tvQuerenshuliang = Utils.findRequiredViewAsType(source, R.id.tv_querenshuliang, "field 'tvQuerenshuliang'", EditText.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
    // Bound as a TextView; a Button in the layout would also pass, since Button extends TextView.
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
    // tv_wancheng is required on this screen as on the second one, so the layout cannot omit it.
    target.tvWancheng = Utils.findRequiredViewAsType(source, R.id.tv_wancheng, "field 'tvWancheng'", TextView.class);
    target.llQuerenshuliang = Utils.findRequiredViewAsType(source, R.id.ll_querenshuliang, "field 'llQuerenshuliang'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CameraInventoryPhoneDetailNew3Activity target = this.target;
    // Throws on every call after the first, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity no longer refers to its views. Any field added to the
    // constructor needs a matching line here.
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
