/*
 * Binds the list_item_organize_list_item layout, a LinearLayout root with one TextView below it.
 * bind takes layoutItem from the root itself and finds textView_title by ID. It returns a binding
 * only when that lookup succeeds, and otherwise throws a NullPointerException naming the missing
 * ID.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class ListItemOrganizeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so instances come only from bind.
   */
  private ListItemOrganizeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItem, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrganizeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrganizeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.list_item_organize_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrganizeListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout layoutItem = (LinearLayout) rootView;

    // layoutItem is the root view itself, obtained by cast rather than by lookup, so layoutItem
    // and getRoot return the same object and only textView_title has to be found.
    int id;
    missingId: {
      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast twice to the same type, and either cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ListItemOrganizeListItemBinding((LinearLayout) rootView, layoutItem, textViewTitle);
    }
    // getResourceName turns R.id.textView_title into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
