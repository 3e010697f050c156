/*
 * Wraps the activity_big_qrcode layout, a LinearLayout root with one required ImageView; both
 * inflate overloads delegate to bind, which either builds the binding or throws naming
 * img_qrcode_big.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class ActivityBigQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgQrcodeBig;

  private ActivityBigQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgQrcodeBig) {
    this.rootView = rootView;
    this.imgQrcodeBig = imgQrcodeBig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; when attachToParent is true the parent must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.activity_big_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigQrcodeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still set.
    int id;
    missingId: {
      id = R.id.img_qrcode_big;
      ImageView imgQrcodeBig = ViewBindings.findChildViewById(rootView, id);
      if (imgQrcodeBig == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching getRoot's return type.
      return new ActivityBigQrcodeBinding((LinearLayout) rootView, imgQrcodeBig);
    }
    // Only one id is checked, so when this throws the message always names img_qrcode_big.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
