/*
 * Binds four text views of the item_workexecute layout to typed final fields, with a LinearLayout
 * root. The inflate overloads inflate the layout and pass its root to bind. bind finds each child
 * by id in a fixed order. It returns a new instance only when all four are found, and otherwise
 * throws with the first missing id's resource name.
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

public final class ItemWorkexecuteBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, so callers can add it to a container without a
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  private ItemWorkexecuteBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkexecuteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back detached with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkexecuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root; attaching happens
    // next with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_workexecute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkexecuteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // These ids are tv1 to tv4, written without an underscore, so they are different resources
      // from tv_1 and the like. Renaming one in the layout makes this lookup fail and throw.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, or it throws a
      // ClassCastException.
      return new ItemWorkexecuteBinding((LinearLayout) rootView, tv1, tv2, tv3, tv4);
    }
    // id keeps the value from the failed lookup; for example, if tv3 is the first view missing,
    // the message ends in id/tv3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
