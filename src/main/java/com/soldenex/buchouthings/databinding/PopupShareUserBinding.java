/*
 * Gives typed access to the views of the popup_share_user layout. inflate produces the tree and
 * calls bind, which resolves five required children by id. If any is absent, bind throws with that
 * id's resource name; otherwise it wraps them in an instance whose fields are all non-null.
 * getRoot returns the RelativeLayout root.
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

public final class PopupShareUserBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to RelativeLayout, which fails if the layout root
   * is of another type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBumenmingcheng;

  @NonNull
  public final TextView tvJuese;

  @NonNull
  public final TextView tvOk;

  private PopupShareUserBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtPhone,
      @NonNull ImageView ivClose, @NonNull LinearLayout llBumenmingcheng,
      @NonNull TextView tvJuese, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.edtPhone = edtPhone;
    this.ivClose = ivClose;
    this.llBumenmingcheng = llBumenmingcheng;
    this.tvJuese = tvJuese;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result detached and resolves its layout parameters without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root by hand keeps the returned root equal to the
    // layout's own top view, which is what bind needs.
    View root = inflater.inflate(R.layout.popup_share_user, parent, false);
    // Needs a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order, so with edt_phone present and tv_juese missing, id holds
    // tv_juese when control leaves the block.
    missingId: {
      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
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

      id = R.id.tv_juese;
      TextView tvJuese = ViewBindings.findChildViewById(rootView, id);
      if (tvJuese == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Only reached after all five views are found; otherwise control drops to the throw below.
      return new PopupShareUserBinding((RelativeLayout) rootView, edtPhone, ivClose,
          llBumenmingcheng, tvJuese, tvOk);
    }
    // Converts the id left over from the block into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
