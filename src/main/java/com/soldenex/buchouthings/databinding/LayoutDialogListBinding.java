/*
 * Binds the layout_dialog_list layout, a LinearLayout root holding one ListView. inflate creates
 * the tree and passes it to bind, which finds the list by ID and throws a NullPointerException
 * naming that ID if it is absent.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class LayoutDialogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listviewDialog;

  /**
   * Private, so instances come only from bind, after the list has been checked against null.
   */
  private LayoutDialogListBinding(@NonNull LinearLayout rootView, @NonNull ListView listviewDialog) {
    this.rootView = rootView;
    this.listviewDialog = listviewDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ListView listviewDialog = ViewBindings.findChildViewById(rootView, R.id.listview_dialog);
    // With only one view to find there is no labelled block; both the check and the message use
    // R.id.listview_dialog directly.
    if (listviewDialog == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.listview_dialog);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new LayoutDialogListBinding((LinearLayout) rootView, listviewDialog);
  }
}
