/*
 * Binds the custom_tab_orange resource, whose only view is a TextView at the root. inflate
 * produces it unattached and adds it to parent when attachToParent is true, which requires parent
 * to be non-null. bind then wraps the view.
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

public final class CustomTabOrangeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView customText;

  private CustomTabOrangeBinding(@NonNull TextView rootView, @NonNull TextView customText) {
    this.rootView = rootView;
    this.customText = customText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabOrangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabOrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab_orange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabOrangeBinding bind(@NonNull View rootView) {
    // Stops a null root with the message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as customText, so the two fields never differ. A root that is not a
    // TextView throws ClassCastException here.
    TextView customText = (TextView) rootView;

    return new CustomTabOrangeBinding((TextView) rootView, customText);
  }
}
