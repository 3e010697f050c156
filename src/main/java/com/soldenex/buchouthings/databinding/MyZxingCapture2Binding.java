/*
 * Wraps the my_zxing_capture2 layout, whose LinearLayout root holds a RelativeLayout container, a
 * DecoratedBarcodeView from the ZXing embedded scanner library and two LinearLayouts. inflate
 * loads the layout and hands the root to bind, which resolves the four views in a fixed order. It
 * throws on the first one that is missing, so a returned binding never holds a null field.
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

public final class MyZxingCapture2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout captureContainer;

  @NonNull
  public final LinearLayout llShoudiantong;

  @NonNull
  public final LinearLayout llXiangce;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  private MyZxingCapture2Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout captureContainer, @NonNull LinearLayout llShoudiantong,
      @NonNull LinearLayout llXiangce, @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.captureContainer = captureContainer;
    this.llShoudiantong = llShoudiantong;
    this.llXiangce = llXiangce;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyZxingCapture2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyZxingCapture2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the call returns the layout root, which bind needs;
    // attaching happens only on request, right after.
    View root = inflater.inflate(R.layout.my_zxing_capture2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyZxingCapture2Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so a break out of this block leaves it holding the ID of
    // the view that was not found. If capture_container resolves but ll_shoudiantong does not, the
    // message names ll_shoudiantong.
    missingId: {
      id = R.id.capture_container;
      RelativeLayout captureContainer = ViewBindings.findChildViewById(rootView, id);
      if (captureContainer == null) {
        break missingId;
      }

      id = R.id.ll_shoudiantong;
      LinearLayout llShoudiantong = ViewBindings.findChildViewById(rootView, id);
      if (llShoudiantong == null) {
        break missingId;
      }

      id = R.id.ll_xiangce;
      LinearLayout llXiangce = ViewBindings.findChildViewById(rootView, id);
      if (llXiangce == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new MyZxingCapture2Binding((LinearLayout) rootView, captureContainer, llShoudiantong,
          llXiangce, zxingBarcodeScanner);
    }
    // Converts the failing ID into its resource name, so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
