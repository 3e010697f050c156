/*
 * Binds the custom_capture_activity layout, holding its RelativeLayout root, two LinearLayouts, a
 * CameraX PreviewView and a ViewfinderView from the com.king.zxing library. inflate builds the
 * tree and hands it to bind. bind looks up the four children in field order and fails on the first
 * absent one.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;
import com.king.zxing.ViewfinderView;

public final class CustomCaptureActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed LinearLayout, so callers get only LinearLayout and View methods on it.
   */
  @NonNull
  public final LinearLayout ivFlashlight;

  @NonNull
  public final LinearLayout llXiangce;

  @NonNull
  public final PreviewView previewView;

  /**
   * This ViewfinderView is com.king.zxing's class, not the com.journeyapps one held by the barcode
   * scanner bindings, so the two types are not interchangeable.
   */
  @NonNull
  public final ViewfinderView viewfinderView;

  private CustomCaptureActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ivFlashlight, @NonNull LinearLayout llXiangce,
      @NonNull PreviewView previewView, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivFlashlight = ivFlashlight;
    this.llXiangce = llXiangce;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCaptureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCaptureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here; attachment happens by hand below
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.custom_capture_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCaptureActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids in this layout mix camelCase and snake_case. Each field name follows its id, so
      // ivFlashlight and previewView keep the id's own casing while ll_xiangce becomes llXiangce.
      id = R.id.ivFlashlight;
      LinearLayout ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.ll_xiangce;
      LinearLayout llXiangce = ViewBindings.findChildViewById(rootView, id);
      if (llXiangce == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast needs a RelativeLayout root.
      return new CustomCaptureActivityBinding((RelativeLayout) rootView, ivFlashlight, llXiangce,
          previewView, viewfinderView);
    }
    // For example, a layout lacking previewView fails here with a message ending in previewView,
    // and viewfinderView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
