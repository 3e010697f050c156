/*
 * Binds the activity_uvc_camera2 layout to typed fields. The inflate methods build the view tree
 * and pass it to bind, which looks up the camera texture view, the brightness and contrast rows
 * and seek bars, the switch and the toolbar by id. Only when all seven exist does bind call the
 * private constructor, so every public field is set once and is non-null. bind needs the tree's
 * root to be a RelativeLayout.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;
import com.serenegiant.usb.widget.UVCCameraTextureView;

public final class ActivityUvcCamera2Binding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot, which returns it as a RelativeLayout rather than a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UVCCameraTextureView cameraView;

  @NonNull
  public final LinearLayout llayoutBrightness;

  @NonNull
  public final LinearLayout llayoutContrast;

  @NonNull
  public final SeekBar seekbarBrightness;

  @NonNull
  public final SeekBar seekbarContrast;

  @NonNull
  public final Switch switchRecVoice;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked for null.
   */
  private ActivityUvcCamera2Binding(@NonNull RelativeLayout rootView,
      @NonNull UVCCameraTextureView cameraView, @NonNull LinearLayout llayoutBrightness,
      @NonNull LinearLayout llayoutContrast, @NonNull SeekBar seekbarBrightness,
      @NonNull SeekBar seekbarContrast, @NonNull Switch switchRecVoice, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.llayoutBrightness = llayoutBrightness;
    this.llayoutContrast = llayoutContrast;
    this.seekbarBrightness = seekbarBrightness;
    this.seekbarContrast = seekbarContrast;
    this.switchRecVoice = switchRecVoice;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUvcCamera2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_* attributes have nothing to build layout
    // parameters from, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUvcCamera2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than parent,
    // so bind always gets that root; parent is still used to build its layout parameters.
    View root = inflater.inflate(R.layout.activity_uvc_camera2, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUvcCamera2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.camera_view;
      // Lookups run in this order, and only the first missing view is reported even if several are
      // absent.
      UVCCameraTextureView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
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

      id = R.id.switch_rec_voice;
      Switch switchRecVoice = ViewBindings.findChildViewById(rootView, id);
      if (switchRecVoice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a RelativeLayout.
      return new ActivityUvcCamera2Binding((RelativeLayout) rootView, cameraView, llayoutBrightness,
          llayoutContrast, seekbarBrightness, seekbarContrast, switchRecVoice, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing camera
    // view gives a message ending in id/camera_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
