/*
 * Finds each widget of the photo-inline activity's layout by resource id and stores it in the
 * matching field of that activity. unbind() later nulls those fields. Binding happens all at once
 * in the constructor. The fields hold views from then until unbind() runs. unbind() may run only
 * once per instance.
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

public class CameraInventoryPhonePhotoInlineActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this object fills. unbind() nulls it, and that null is how a second
   * unbind is detected.
   */
  private CameraInventoryPhonePhotoInlineActivity target;

  /**
   * Searches the window's decor view, so the activity's content view must already be set;
   * otherwise every required lookup below fails.
   */
  public CameraInventoryPhonePhotoInlineActivity_ViewBinding(
      CameraInventoryPhonePhotoInlineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CameraInventoryPhonePhotoInlineActivity_ViewBinding(
      CameraInventoryPhonePhotoInlineActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is absent from
    // source or the view is not the stated class. A layout edit that drops or retypes a widget
    // therefore fails here at bind time. Here et_bumenmingcheng need only be a TextView, while
    // tv_querenshuliang must be an EditText.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.etBumenmingcheng = Utils.findRequiredViewAsType(source, R.id.et_bumenmingcheng, "field 'etBumenmingcheng'", TextView.class);
    target.imgSearchDeptname = Utils.findRequiredViewAsType(source, R.id.img_search_deptname, "field 'imgSearchDeptname'", ImageView.class);
    target.llSuoshuzuzhi = Utils.findRequiredViewAsType(source, R.id.ll_suoshuzuzhi, "field 'llSuoshuzuzhi'", LinearLayout.class);
    target.etLanshemingcheng = Utils.findRequiredViewAsType(source, R.id.et_lanshemingcheng, "field 'etLanshemingcheng'", EditText.class);
    target.llLanshemingcheng = Utils.findRequiredViewAsType(source, R.id.ll_lanshemingcheng, "field 'llLanshemingcheng'", LinearLayout.class);
    target.imgReduce = Utils.findRequiredViewAsType(source, R.id.img_reduce, "field 'imgReduce'", ImageView.class);
    target.tvQuerenshuliang = Utils.findRequiredViewAsType(source, R.id.tv_querenshuliang, "field 'tvQuerenshuliang'", EditText.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
    target.llQuerenshuliang = Utils.findRequiredViewAsType(source, R.id.ll_querenshuliang, "field 'llQuerenshuliang'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CameraInventoryPhonePhotoInlineActivity target = this.target;
    // The first call nulls target, so any later call lands here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, so code that reads them after unbind sees
    // null.
    target.img = null;
    target.btnSubmit = null;
    target.etBumenmingcheng = null;
    target.imgSearchDeptname = null;
    target.llSuoshuzuzhi = null;
    target.etLanshemingcheng = null;
    target.llLanshemingcheng = null;
    target.imgReduce = null;
    target.tvQuerenshuliang = null;
    target.imgAdd = null;
    target.llQuerenshuliang = null;
  }
}
