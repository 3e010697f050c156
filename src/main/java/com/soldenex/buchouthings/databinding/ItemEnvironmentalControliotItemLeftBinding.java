/*
 * Binds the item_environmental_controliot_item_left layout, whose LinearLayout root must contain a
 * TextView with id tv_item1. The inflate overloads create the tree and then call bind. bind looks
 * up that one child and either returns an instance holding both views or throws
 * NullPointerException naming tv_item1.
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

/**
 * Item View Binding
 */
public final class ItemEnvironmentalControliotItemLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItem1;

  private ItemEnvironmentalControliotItemLeftBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItem1) {
    this.rootView = rootView;
    this.tvItem1 = tvItem1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnvironmentalControliotItemLeftBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams from the root's layout attributes,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnvironmentalControliotItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_environmental_controliot_item_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnvironmentalControliotItemLeftBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block can only break with id set to tv_item1, so the
    // thrown message always names that id.
    missingId: {
      id = R.id.tv_item1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      return new ItemEnvironmentalControliotItemLeftBinding((LinearLayout) rootView, tvItem1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
