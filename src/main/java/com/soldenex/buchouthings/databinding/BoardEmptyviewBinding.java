/*
 * Binds the board_emptyview layout, whose LinearLayout root is the only view it keeps, so binding
 * is just a null check and a cast with no lookups by id.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soldenex.buchouthings.R;

public final class BoardEmptyviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BoardEmptyviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoardEmptyviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoardEmptyviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here only while attachToParent is false, since it is used for addView
    // below.
    View root = inflater.inflate(R.layout.board_emptyview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoardEmptyviewBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException carrying the text rootView. A root of
    // another type fails the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BoardEmptyviewBinding((LinearLayout) rootView);
  }
}
