/*
 * Binds the custom_tab2 resource, whose root is itself a single TextView. inflate produces that
 * view unattached, optionally adds it to parent and passes it to bind, which wraps it without any
 * child lookup.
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

public final class CustomTab2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView customText;

  private CustomTab2Binding(@NonNull TextView rootView, @NonNull TextView customText) {
    this.rootView = rootView;
    this.customText = customText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTab2Binding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView rather than later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so customText and getRoot return the same object. A root of any
    // other type throws ClassCastException here.
    TextView customText = (TextView) rootView;

    return new CustomTab2Binding((TextView) rootView, customText);
  }
}
