/*
 * Binds the custom_tab_orange2 resource, a layout made of one TextView at its root. The inflate
 * overloads inflate it unattached, attach it on request (needing a non-null parent) and pass it to
 * bind, which wraps the view directly.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soldenex.buchouthings.R;

public final class CustomTabOrange2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView customText;

  private CustomTabOrange2Binding(@NonNull TextView rootView, @NonNull TextView customText) {
    this.rootView = rootView;
    this.customText = customText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabOrange2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabOrange2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab_orange2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabOrange2Binding bind(@NonNull View rootView) {
    // A null root is reported here with the message rootView rather than failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is nothing to look up because the text view is the root. customText and getRoot return
    // the same object, and other root types throw ClassCastException.
    TextView customText = (TextView) rootView;

    return new CustomTabOrange2Binding((TextView) rootView, customText);
  }
}
