/*
 * Binds the img and btnSubmit fields of CameraInventoryPhotoActivity to their views by id,
 * starting from the window decor view when given only the activity. unbind nulls both fields and
 * the held activity.
 */
package com.soldenex.buchouthings.ui.camerainventory;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class CameraInventoryPhotoActivity_ViewBinding implements Unbinder {
  private CameraInventoryPhotoActivity target;

  public CameraInventoryPhotoActivity_ViewBinding(CameraInventoryPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CameraInventoryPhotoActivity_ViewBinding(CameraInventoryPhotoActivity target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    CameraInventoryPhotoActivity target = this.target;
    // Unbinding twice throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.btnSubmit = null;
  }
}
