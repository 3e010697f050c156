/*
 * Binds the two text views of an inflated item_knowledge_file layout, whose root is a
 * RelativeLayout. The inflate overloads create the view tree and hand it to bind. bind looks up
 * tv_chakanwenjian first and tv_name second. It throws if either is absent, and otherwise builds
 * the object through the private constructor.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class ItemKnowledgeFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvChakanwenjian;

  @NonNull
  public final TextView tvName;

  private ItemKnowledgeFileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvChakanwenjian, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvChakanwenjian = tvChakanwenjian;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgeFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the new root instead of the parent depends on the false argument. bind needs that
    // root, because it casts it to RelativeLayout and searches it for both ids.
    View root = inflater.inflate(R.layout.item_knowledge_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeFileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If both views are missing, only tv_chakanwenjian is reported, because its check runs first
    // and the break skips the rest.
    missingId: {
      id = R.id.tv_chakanwenjian;
      TextView tvChakanwenjian = ViewBindings.findChildViewById(rootView, id);
      if (tvChakanwenjian == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemKnowledgeFileBinding((RelativeLayout) rootView, tvChakanwenjian, tvName);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
