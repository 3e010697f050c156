/*
 * Binds the disposewarn_drawer resource: a LinearLayout root holding an EditText, two nested
 * LinearLayouts and two TextViews. The inflate overloads inflate the layout without attaching and
 * pass it to bind, which looks up all five children by id in field order. The binding is created
 * only when every lookup succeeds, so callers receive either a fully populated binding or a
 * NullPointerException naming the missing id.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class DisposewarnDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final LinearLayout llDispose;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final TextView tvDispose;

  @NonNull
  public final TextView tvDisposeSubmit;

  private DisposewarnDrawerBinding(@NonNull LinearLayout rootView, @NonNull EditText edtRemark,
      @NonNull LinearLayout llDispose, @NonNull LinearLayout llSubmit, @NonNull TextView tvDispose,
      @NonNull TextView tvDisposeSubmit) {
    this.rootView = rootView;
    this.edtRemark = edtRemark;
    this.llDispose = llDispose;
    this.llSubmit = llSubmit;
    this.tvDispose = tvDispose;
    this.tvDisposeSubmit = tvDisposeSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisposewarnDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisposewarnDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding afterwards lets bind receive the layout root rather than
    // parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.disposewarn_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisposewarnDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and a break leaves the id of the failed view. If ll_submit and
    // tv_dispose are both absent, the message reports ll_submit, the earlier one.
    missingId: {
      id = R.id.edt_remark;
      EditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.ll_dispose;
      LinearLayout llDispose = ViewBindings.findChildViewById(rootView, id);
      if (llDispose == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.tv_dispose;
      TextView tvDispose = ViewBindings.findChildViewById(rootView, id);
      if (tvDispose == null) {
        break missingId;
      }

      id = R.id.tv_dispose_submit;
      TextView tvDisposeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvDisposeSubmit == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws ClassCastException
      // after all lookups succeed.
      return new DisposewarnDrawerBinding((LinearLayout) rootView, edtRemark, llDispose, llSubmit,
          tvDispose, tvDisposeSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
