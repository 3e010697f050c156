/*
 * Binds the custom_tab3 resource, whose root is a lone TextView. inflate creates it unattached,
 * adds it to parent only when attachToParent is true (parent must then be non-null) and hands it
 * to bind, which wraps it directly.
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

public final class CustomTab3Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView customText;

  private CustomTab3Binding(@NonNull TextView rootView, @NonNull TextView customText) {
    this.rootView = rootView;
    this.customText = customText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTab3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTab3Binding bind(@NonNull View rootView) {
    // Rejects a null root up front, with rootView as the exception message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is needed because the root is the text view itself. customText and rootView
    // end up as the same instance, and a non-TextView root throws ClassCastException.
    TextView customText = (TextView) rootView;

    return new CustomTab3Binding((TextView) rootView, customText);
  }
}
