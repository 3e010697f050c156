/*
 * Wraps the table layout, whose root is itself a TableFixHeaders, so bind needs no child lookups.
 * inflate builds the view and passes it to bind, which casts the root and stores it twice. Both
 * fields then point to the same object, and getRoot returns it.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.weight.tablefixheaders.TableFixHeaders;

public final class TableBinding implements ViewBinding {
  @NonNull
  private final TableFixHeaders rootView;

  /**
   * Refers to the same object as rootView, because the layout's root view is the table.
   */
  @NonNull
  public final TableFixHeaders table;

  private TableBinding(@NonNull TableFixHeaders rootView, @NonNull TableFixHeaders table) {
    this.rootView = rootView;
    this.table = table;
  }

  @Override
  @NonNull
  public TableFixHeaders getRoot() {
    return rootView;
  }

  @NonNull
  public static TableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableBinding bind(@NonNull View rootView) {
    // The null check is explicit because no lookup on rootView would otherwise fail first; the
    // exception message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the given view is not a TableFixHeaders.
    TableFixHeaders table = (TableFixHeaders) rootView;

    return new TableBinding((TableFixHeaders) rootView, table);
  }
}
