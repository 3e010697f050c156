/*
 * Binds the my_zxing_capture layout, a LinearLayout root holding a RelativeLayout container and a
 * DecoratedBarcodeView scanner. Callers inflate it or pass an inflated tree to bind. bind checks
 * both views for null before it calls the private constructor.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class MyZxingCaptureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout captureContainer;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  private MyZxingCaptureBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout captureContainer, @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.captureContainer = captureContainer;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyZxingCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyZxingCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false yields the layout root itself; it is added to parent only
    // when the caller asks.
    View root = inflater.inflate(R.layout.my_zxing_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyZxingCaptureBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id is set before each one. When the container is found
    // but zxing_barcode_scanner is absent, id still holds zxing_barcode_scanner at the break.
    missingId: {
      id = R.id.capture_container;
      RelativeLayout captureContainer = ViewBindings.findChildViewById(rootView, id);
      if (captureContainer == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new MyZxingCaptureBinding((LinearLayout) rootView, captureContainer,
          zxingBarcodeScanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
