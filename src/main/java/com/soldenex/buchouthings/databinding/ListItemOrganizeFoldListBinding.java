/*
 * Binds the list_item_organize_fold_list layout: a LinearLayout root with two ImageViews, an inner
 * LinearLayout and a TextView. inflate builds the tree, adds it to a parent when asked, and passes
 * it to bind. bind finds the four children by ID in the order expand_button, img, ll_item,
 * textView_title. It returns a binding only when all are present, and otherwise throws a
 * NullPointerException naming the first missing ID, so the public fields are never null.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class ListItemOrganizeFoldListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expandButton;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so instances come only from bind with all four views checked.
   */
  private ListItemOrganizeFoldListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView expandButton, @NonNull ImageView img, @NonNull LinearLayout llItem,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.expandButton = expandButton;
    this.img = img;
    this.llItem = llItem;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrganizeFoldListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrganizeFoldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true makes addView throw NullPointerException; otherwise
    // the parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.list_item_organize_fold_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrganizeFoldListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so if expand_button and img are present but ll_item is
    // absent, the third break fires, id holds R.id.ll_item, and textView_title is never looked up.
    missingId: {
      id = R.id.expand_button;
      ImageView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ListItemOrganizeFoldListBinding((LinearLayout) rootView, expandButton, img, llItem,
          textViewTitle);
    }
    // getResourceName gives the full package:type/entry name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
