/*
 * Binds a nested LinearLayout and five text views of the item_wash_warning layout to typed final
 * fields, with a CardView root. The inflate overloads inflate the layout and pass its root to
 * bind. bind resolves the six ids in order. It stops at the first id that returns null and throws
 * with that id's resource name; otherwise it builds an instance whose fields are all non-null.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class ItemWashWarningBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns it without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final TextView tvBathWarnTime;

  @NonNull
  public final TextView tvControlTypeVal;

  @NonNull
  public final TextView tvControlVal;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvDeviceName;

  private ItemWashWarningBinding(@NonNull CardView rootView, @NonNull LinearLayout linearItem,
      @NonNull TextView tvBathWarnTime, @NonNull TextView tvControlTypeVal,
      @NonNull TextView tvControlVal, @NonNull TextView tvDeptName,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.linearItem = linearItem;
    this.tvBathWarnTime = tvBathWarnTime;
    this.tvControlTypeVal = tvControlTypeVal;
    this.tvControlVal = tvControlVal;
    this.tvDeptName = tvDeptName;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWashWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWashWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root itself; attaching, if asked
    // for, happens next.
    View root = inflater.inflate(R.layout.item_wash_warning, parent, false);
    // addView is called on parent directly, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWashWarningBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // linear_item is the first id checked, so a layout missing both it and tv_deptName reports
      // linear_item.
      id = R.id.linear_item;
      LinearLayout linearItem = ViewBindings.findChildViewById(rootView, id);
      if (linearItem == null) {
        break missingId;
      }

      // Resource ids are case sensitive, so this matches only an id written tv_bathWarnTime in the
      // layout; tv_bathwarntime would not be found and would end up in the exception.
      id = R.id.tv_bathWarnTime;
      TextView tvBathWarnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBathWarnTime == null) {
        break missingId;
      }

      id = R.id.tv_controlTypeVal;
      TextView tvControlTypeVal = ViewBindings.findChildViewById(rootView, id);
      if (tvControlTypeVal == null) {
        break missingId;
      }

      id = R.id.tv_controlVal;
      TextView tvControlVal = ViewBindings.findChildViewById(rootView, id);
      if (tvControlVal == null) {
        break missingId;
      }

      id = R.id.tv_deptName;
      TextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tv_deviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // Runs only after all six views are found. The cast requires the inflated root to be a
      // CardView, or it throws a ClassCastException.
      return new ItemWashWarningBinding((CardView) rootView, linearItem, tvBathWarnTime,
          tvControlTypeVal, tvControlVal, tvDeptName, tvDeviceName);
    }
    // Example: a missing tv_deviceName gives "Missing required view with ID:
    // com.soldenex.buchouthings:id/tv_deviceName".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used for a missing view, so callers catching that type also catch
    // this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
