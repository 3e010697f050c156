/*
 * Binds the preview image and submit button of the phone photo screen into the activity's fields
 * and nulls both on unbind. Each lookup throws if the layout lacks the id or the view has another
 * type.
 */
package com.soldenex.buchouthings.ui.camerainventoryphone;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class CameraInventoryPhonePhotoActivity_ViewBinding implements Unbinder {
  private CameraInventoryPhonePhotoActivity target;

  public CameraInventoryPhonePhotoActivity_ViewBinding(
      CameraInventoryPhonePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CameraInventoryPhonePhotoActivity_ViewBinding(
      CameraInventoryPhonePhotoActivity target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    CameraInventoryPhonePhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any second unbind throw instead of repeating the work.
    this.target = null;

    target.img = null;
    target.btnSubmit = null;
  }
}
