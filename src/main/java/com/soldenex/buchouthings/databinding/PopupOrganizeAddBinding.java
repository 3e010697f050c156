/*
 * Binds the popup_organize_add layout to typed fields. inflate builds the tree and passes its root
 * to bind, which looks up six required children in a fixed order. It throws on the first one
 * missing; otherwise it builds the instance through the private constructor, so no field is ever
 * null. getRoot returns the RelativeLayout at the top of the tree.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class PopupOrganizeAddBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so the layout's root must have that type or binding
   * fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtBumenmingcheng;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBumenmingcheng;

  @NonNull
  public final LinearLayout llZuzhibumen;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvZuzhileixing;

  private PopupOrganizeAddBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtBumenmingcheng, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBumenmingcheng, @NonNull LinearLayout llZuzhibumen,
      @NonNull TextView tvOk, @NonNull TextView tvZuzhileixing) {
    this.rootView = rootView;
    this.edtBumenmingcheng = edtBumenmingcheng;
    this.ivClose = ivClose;
    this.llBumenmingcheng = llBumenmingcheng;
    this.llZuzhibumen = llZuzhibumen;
    this.tvOk = tvOk;
    this.tvZuzhileixing = tvZuzhileixing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOrganizeAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the result stays detached and its root layout parameters are
    // not adjusted to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrganizeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only supplies layout
    // parameters, and the optional attach happens next.
    View root = inflater.inflate(R.layout.popup_organize_add, parent, false);
    // A true flag with a null parent reaches parent.addView, so callers that attach must supply a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOrganizeAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is reassigned before each lookup, the value left when the block is exited names
    // the first view found absent. For example, if iv_close and tv_ok are both missing, iv_close
    // is reported.
    missingId: {
      id = R.id.edt_bumenmingcheng;
      EditText edtBumenmingcheng = ViewBindings.findChildViewById(rootView, id);
      if (edtBumenmingcheng == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bumenmingcheng;
      LinearLayout llBumenmingcheng = ViewBindings.findChildViewById(rootView, id);
      if (llBumenmingcheng == null) {
        break missingId;
      }

      id = R.id.ll_zuzhibumen;
      LinearLayout llZuzhibumen = ViewBindings.findChildViewById(rootView, id);
      if (llZuzhibumen == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_zuzhileixing;
      TextView tvZuzhileixing = ViewBindings.findChildViewById(rootView, id);
      if (tvZuzhileixing == null) {
        break missingId;
      }

      // All six children were found, so each constructor argument is non-null.
      return new PopupOrganizeAddBinding((RelativeLayout) rootView, edtBumenmingcheng, ivClose,
          llBumenmingcheng, llZuzhibumen, tvOk, tvZuzhileixing);
    }
    // The resource name, not the raw integer, goes into the exception message, which points
    // straight at the id that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
