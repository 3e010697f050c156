/*
 * Holds the twelve required child views of the activity_camera_inventory_add layout, rooted at a
 * RelativeLayout: a UVCCameraTextureView, four ImageViews, three LinearLayouts, two SeekBars, a
 * VerticalSeekBar and a Switch. Either inflate overload ends in bind. bind tries the ids in
 * declaration order and stops at the first absent one, so a binding exists only when all twelve
 * were found. Brightness and contrast use plain SeekBars while exposure is typed as
 * VerticalSeekBar, so each view in the layout must be of the class its field declares, or the
 * typed lookup throws ClassCastException.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.weight.UVCCameraTextureView;
import com.soldenex.buchouthings.weight.VerticalSeekBar;

public final class ActivityCameraInventoryAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UVCCameraTextureView cameraView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgButtom;

  @NonNull
  public final ImageView imgRotation;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final LinearLayout llayoutBrightness;

  @NonNull
  public final LinearLayout llayoutContrast;

  @NonNull
  public final LinearLayout llayoutExposure;

  @NonNull
  public final SeekBar seekbarBrightness;

  @NonNull
  public final SeekBar seekbarContrast;

  /**
   * Typed as VerticalSeekBar, unlike the two other seek bars, so callers can use that class's
   * members without a cast.
   */
  @NonNull
  public final VerticalSeekBar seekbarExposure;

  @NonNull
  public final Switch switchRecVoice;

  /**
   * Private; only bind calls it, once all twelve lookups have returned non-null views.
   */
  private ActivityCameraInventoryAddBinding(@NonNull RelativeLayout rootView,
      @NonNull UVCCameraTextureView cameraView, @NonNull ImageView imgBack,
      @NonNull ImageView imgButtom, @NonNull ImageView imgRotation, @NonNull ImageView imgSetting,
      @NonNull LinearLayout llayoutBrightness, @NonNull LinearLayout llayoutContrast,
      @NonNull LinearLayout llayoutExposure, @NonNull SeekBar seekbarBrightness,
      @NonNull SeekBar seekbarContrast, @NonNull VerticalSeekBar seekbarExposure,
      @NonNull Switch switchRecVoice) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.imgBack = imgBack;
    this.imgButtom = imgButtom;
    this.imgRotation = imgRotation;
    this.imgSetting = imgSetting;
    this.llayoutBrightness = llayoutBrightness;
    this.llayoutContrast = llayoutContrast;
    this.llayoutExposure = llayoutExposure;
    this.seekbarBrightness = seekbarBrightness;
    this.seekbarContrast = seekbarContrast;
    this.seekbarExposure = seekbarExposure;
    this.switchRecVoice = switchRecVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraInventoryAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraInventoryAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_camera_inventory_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraInventoryAddBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still set.
    int id;
    missingId: {
      id = R.id.camera_view;
      // The generic lookup casts on assignment, so a view with camera_view that is not a
      // UVCCameraTextureView throws ClassCastException rather than breaking out.
      UVCCameraTextureView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_buttom;
      ImageView imgButtom = ViewBindings.findChildViewById(rootView, id);
      if (imgButtom == null) {
        break missingId;
      }

      id = R.id.img_rotation;
      ImageView imgRotation = ViewBindings.findChildViewById(rootView, id);
      if (imgRotation == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.llayout_brightness;
      LinearLayout llayoutBrightness = ViewBindings.findChildViewById(rootView, id);
      if (llayoutBrightness == null) {
        break missingId;
      }

      id = R.id.llayout_contrast;
      LinearLayout llayoutContrast = ViewBindings.findChildViewById(rootView, id);
      if (llayoutContrast == null) {
        break missingId;
      }

      id = R.id.llayout_exposure;
      LinearLayout llayoutExposure = ViewBindings.findChildViewById(rootView, id);
      if (llayoutExposure == null) {
        break missingId;
      }

      id = R.id.seekbar_brightness;
      SeekBar seekbarBrightness = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBrightness == null) {
        break missingId;
      }

      id = R.id.seekbar_contrast;
      SeekBar seekbarContrast = ViewBindings.findChildViewById(rootView, id);
      if (seekbarContrast == null) {
        break missingId;
      }

      id = R.id.seekbar_exposure;
      // If the view with seekbar_exposure is not a VerticalSeekBar, this assignment throws
      // ClassCastException instead of reaching the missing-id message.
      VerticalSeekBar seekbarExposure = ViewBindings.findChildViewById(rootView, id);
      if (seekbarExposure == null) {
        break missingId;
      }

      id = R.id.switch_rec_voice;
      // Last lookup; once it passes, every local is non-null and the constructor call below cannot
      // receive a null.
      Switch switchRecVoice = ViewBindings.findChildViewById(rootView, id);
      if (switchRecVoice == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the inflated root is another type.
      return new ActivityCameraInventoryAddBinding((RelativeLayout) rootView, cameraView, imgBack,
          imgButtom, imgRotation, imgSetting, llayoutBrightness, llayoutContrast, llayoutExposure,
          seekbarBrightness, seekbarContrast, seekbarExposure, switchRecVoice);
    }
    // For example, if img_setting and seekbar_contrast are both missing, img_setting is checked
    // first, so only its name appears in the message; a maintainer fixing the layout may then hit
    // the next missing id on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
