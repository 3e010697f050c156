/*
 * Binds the views of the camera photo-taking screen into the activity's fields and clears them
 * again. A constructor looks up each view in a root view by id and assigns it to the matching
 * field of the target, and unbind later nulls the same fields. Binding must come after the
 * activity's layout is set, and unbind may be called only once per binding.
 */
package com.soldenex.buchouthings.ui.camerainventory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.weight.UVCCameraTextureView;
import com.soldenex.buchouthings.weight.VerticalSeekBar;

public class CameraInventoryTakePhotoActivity_ViewBinding implements Unbinder {
  private CameraInventoryTakePhotoActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole activity
   * layout.
   */
  public CameraInventoryTakePhotoActivity_ViewBinding(CameraInventoryTakePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception naming the field if the id is absent from source or the view
   * is not of the given class, so the layout must hold all ten views.
   */
  public CameraInventoryTakePhotoActivity_ViewBinding(CameraInventoryTakePhotoActivity target,
      View source) {
    this.target = target;

    target.mTextureView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'mTextureView'", UVCCameraTextureView.class);
    target.mSeekBrightness = Utils.findRequiredViewAsType(source, R.id.seekbar_brightness, "field 'mSeekBrightness'", SeekBar.class);
    target.mSeekContrast = Utils.findRequiredViewAsType(source, R.id.seekbar_contrast, "field 'mSeekContrast'", SeekBar.class);
    target.mSwitchVoice = Utils.findRequiredViewAsType(source, R.id.switch_rec_voice, "field 'mSwitchVoice'", Switch.class);
    target.imgButtom = Utils.findRequiredViewAsType(source, R.id.img_buttom, "field 'imgButtom'", ImageView.class);
    target.imgRotation = Utils.findRequiredViewAsType(source, R.id.img_rotation, "field 'imgRotation'", ImageView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.imgSetting = Utils.findRequiredViewAsType(source, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    target.llayout_exposure = Utils.findRequiredViewAsType(source, R.id.llayout_exposure, "field 'llayout_exposure'", LinearLayout.class);
    target.mSeekExposure = Utils.findRequiredViewAsType(source, R.id.seekbar_exposure, "field 'mSeekExposure'", VerticalSeekBar.class);
  }

  @Override
  public void unbind() {
    CameraInventoryTakePhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a second unbind hit the check above instead of nulling
    // the fields again.
    this.target = null;

    target.mTextureView = null;
    target.mSeekBrightness = null;
    target.mSeekContrast = null;
    target.mSwitchVoice = null;
    target.imgButtom = null;
    target.imgRotation = null;
    target.imgBack = null;
    target.imgSetting = null;
    target.llayout_exposure = null;
    target.mSeekExposure = null;
  }
}
