/*
 * Connects each bound field of SaleInventoryDetailActivity to its view by id, and later clears
 * those fields. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches any given root. Each lookup fails when the view is missing or has the
 * wrong type, and its message names the field. unbind sets the target to null first, so a second
 * call throws instead of clearing again.
 */
package com.soldenex.buchouthings.ui.saleinventory;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class SaleInventoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards, which marks the bindings as cleared.
   */
  private SaleInventoryDetailActivity target;

  public SaleInventoryDetailActivity_ViewBinding(SaleInventoryDetailActivity target) {
    // The whole window is the search root, so the layout must already be set, as onCreate does by
    // calling setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public SaleInventoryDetailActivity_ViewBinding(SaleInventoryDetailActivity target, View source) {
    this.target = target;

    // The string argument is used only in the error raised when this id is absent or not a
    // TextView.
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.llSuoshuzuzhi = Utils.findRequiredViewAsType(source, R.id.ll_suoshuzuzhi, "field 'llSuoshuzuzhi'", LinearLayout.class);
    target.etRecordName = Utils.findRequiredViewAsType(source, R.id.et_record_name, "field 'etRecordName'", EditText.class);
    target.llLanshemingcheng = Utils.findRequiredViewAsType(source, R.id.ll_lanshemingcheng, "field 'llLanshemingcheng'", LinearLayout.class);
    target.tvPandianshuliang = Utils.findRequiredViewAsType(source, R.id.tv_pandianshuliang, "field 'tvPandianshuliang'", TextView.class);
    target.llPandianshuliang = Utils.findRequiredViewAsType(source, R.id.ll_pandianshuliang, "field 'llPandianshuliang'", LinearLayout.class);
    target.imgReduce = Utils.findRequiredViewAsType(source, R.id.img_reduce, "field 'imgReduce'", ImageView.class);
    target.tvQuerenshuliang = Utils.findRequiredViewAsType(source, R.id.tv_querenshuliang, "field 'tvQuerenshuliang'", TextView.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
    target.llQuerenshuliang = Utils.findRequiredViewAsType(source, R.id.ll_querenshuliang, "field 'llQuerenshuliang'", LinearLayout.class);
    target.btnShowBigPhoto = Utils.findRequiredViewAsType(source, R.id.btn_show_big_photo, "field 'btnShowBigPhoto'", TextView.class);
    target.imgInventory = Utils.findRequiredViewAsType(source, R.id.img_inventory, "field 'imgInventory'", ImageView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    SaleInventoryDetailActivity target = this.target;
    // A second unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are nulled, so any later unbind call fails at the
    // check above.
    this.target = null;

    target.tvDeviceName = null;
    target.llSuoshuzuzhi = null;
    target.etRecordName = null;
    target.llLanshemingcheng = null;
    target.tvPandianshuliang = null;
    target.llPandianshuliang = null;
    target.imgReduce = null;
    target.tvQuerenshuliang = null;
    target.imgAdd = null;
    target.llQuerenshuliang = null;
    target.btnShowBigPhoto = null;
    target.imgInventory = null;
    target.btnSubmit = null;
  }
}
