/*
 * Binds the fragment_liaota_3dplyorder layout: an image view, a RelativeLayout, two text views and
 * the LinearLayout root, which also appears as mainLayout. inflate builds the tree, and bind
 * checks the four child ids in order. It passes them to the private constructor when all exist,
 * and otherwise throws with the name of the first absent id.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class FragmentLiaota3dplyorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RelativeLayout relaLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewEmpty;

  private FragmentLiaota3dplyorderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout mainLayout,
      @NonNull RelativeLayout relaLayout, @NonNull TextView textView,
      @NonNull TextView textViewEmpty) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.mainLayout = mainLayout;
    this.relaLayout = relaLayout;
    this.textView = textView;
    this.textViewEmpty = textViewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiaota3dplyorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiaota3dplyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_liaota_3dplyorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiaota3dplyorderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // imageView is checked first, so if it and textView_empty are both absent, the exception
      // names imageView.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // mainLayout is the root itself rather than a lookup, so it can never be missing and id is
      // left unchanged. mainLayout and getRoot return the same object.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.relaLayout;
      RelativeLayout relaLayout = ViewBindings.findChildViewById(rootView, id);
      if (relaLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView_empty;
      TextView textViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmpty == null) {
        break missingId;
      }

      // The mainLayout cast has already required a LinearLayout root, so this second cast of the
      // same view cannot fail here.
      return new FragmentLiaota3dplyorderBinding((LinearLayout) rootView, imageView, mainLayout,
          relaLayout, textView, textViewEmpty);
    }
    // Reached only by a break, so id always names a child view; the root's own id is never
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
