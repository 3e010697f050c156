/*
 * Binds the eleven view fields of CameraInventoryPhotoInlineActivity to their layout views and
 * clears them on unbind. Given only the activity, it looks views up from the window decor view.
 * The two-argument constructor stores the activity and assigns each field by id with
 * Utils.findRequiredViewAsType, and unbind nulls the stored activity and every field.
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

public class CameraInventoryPhotoInlineActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null state is what makes a second unbind throw.
   */
  private CameraInventoryPhotoInlineActivity target;

  public CameraInventoryPhotoInlineActivity_ViewBinding(
      CameraInventoryPhotoInlineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CameraInventoryPhotoInlineActivity_ViewBinding(CameraInventoryPhotoInlineActivity target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    // The class argument follows each field's declared type, not its prefix: etBumenmingcheng is
    // looked up as a TextView and tvQuerenshuliang as an EditText. Changing either widget in the
    // layout means changing the field and this type together.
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
    CameraInventoryPhotoInlineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity's views be released after unbind, and any later access
    // to them sees null.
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
