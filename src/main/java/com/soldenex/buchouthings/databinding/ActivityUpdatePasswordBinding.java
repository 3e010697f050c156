/*
 * Binds the activity_update_password layout: bind looks up one Button and three EditText children
 * by id and throws a NullPointerException naming the first one absent, so a binding only exists
 * with all four present. The binding holds the views only; reading or comparing their text is left
 * to the caller.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class ActivityUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etNewPwdTwo;

  @NonNull
  public final EditText etOldPwd;

  private ActivityUpdatePasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etNewPwd, @NonNull EditText etNewPwdTwo, @NonNull EditText etOldPwd) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etNewPwd = etNewPwd;
    this.etNewPwdTwo = etNewPwdTwo;
    this.etOldPwd = etOldPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    missingId: {
      // btn_submit must be a Button in this layout, a stricter type than the TextView that
      // ActivitySaleInventoryTakeBinding accepts for the same id name.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd_two;
      EditText etNewPwdTwo = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwdTwo == null) {
        break missingId;
      }

      id = R.id.et_old_pwd;
      EditText etOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPwd == null) {
        break missingId;
      }

      // etNewPwd, etNewPwdTwo and etOldPwd are all EditText, so only this argument order, matching
      // the constructor, keeps each field on its intended view.
      return new ActivityUpdatePasswordBinding((LinearLayout) rootView, btnSubmit, etNewPwd,
          etNewPwdTwo, etOldPwd);
    }
    // If et_new_pwd_two and et_old_pwd are both missing, the break at et_new_pwd_two fires first
    // and that is the id reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
