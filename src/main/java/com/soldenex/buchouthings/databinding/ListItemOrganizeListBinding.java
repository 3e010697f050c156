/*
 * Binds the list_item_organize_list layout, a LinearLayout root with one ImageView and one
 * TextView. inflate creates the tree and passes it to bind, which finds img and then
 * textView_title by ID. It returns a binding only if both are found, and otherwise throws a
 * NullPointerException naming the first missing ID.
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

public final class ListItemOrganizeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so every instance comes from bind with both views already checked non-null.
   */
  private ListItemOrganizeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.img = img;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrganizeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrganizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.list_item_organize_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrganizeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If img is absent the first break fires with id equal to R.id.img and textView_title is not
    // looked up; if only textView_title is absent, id holds its ID instead.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ListItemOrganizeListBinding((LinearLayout) rootView, img, textViewTitle);
    }
    // Reached only by a break, so id holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
