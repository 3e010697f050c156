/*
 * Binds the custom_tab_line_up resource, whose root is a single TextView. inflate creates it
 * without attaching and calls addView itself when attachToParent is true, so parent must then be
 * non-null. bind then wraps the view.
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

public final class CustomTabLineUpBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView customText;

  private CustomTabLineUpBinding(@NonNull TextView rootView, @NonNull TextView customText) {
    this.rootView = rootView;
    this.customText = customText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabLineUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabLineUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab_line_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabLineUpBinding bind(@NonNull View rootView) {
    // Null roots are rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // customText is the root view itself, not a child, so both fields hold the same instance. A
    // root that is not a TextView throws ClassCastException.
    TextView customText = (TextView) rootView;

    return new CustomTabLineUpBinding((TextView) rootView, customText);
  }
}
