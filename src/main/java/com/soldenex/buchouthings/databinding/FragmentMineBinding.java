/*
 * Holds typed references to the views of the fragment_mine layout so callers skip repeated id
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind finds one
 * button, five linear layouts and three text views under that root and passes them, with the root,
 * to the private constructor. Every reference is final and set once, so a binding reflects only
 * the tree it was built from. bind fails fast with a NullPointerException naming the first id it
 * cannot find.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout linearClearApp;

  @NonNull
  public final LinearLayout linearContactUs;

  @NonNull
  public final LinearLayout linearUpdatePwd;

  @NonNull
  public final LinearLayout llYinsizhengce;

  @NonNull
  public final LinearLayout llYonghuxieyi;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvUserphone;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument reaches it as null.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout linearClearApp, @NonNull LinearLayout linearContactUs,
      @NonNull LinearLayout linearUpdatePwd, @NonNull LinearLayout llYinsizhengce,
      @NonNull LinearLayout llYonghuxieyi, @NonNull TextView tvUsername,
      @NonNull TextView tvUserphone, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.linearClearApp = linearClearApp;
    this.linearContactUs = linearContactUs;
    this.linearUpdatePwd = linearUpdatePwd;
    this.llYinsizhengce = llYinsizhengce;
    this.llYonghuxieyi = llYonghuxieyi;
    this.tvUsername = tvUsername;
    this.tvUserphone = tvUserphone;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params derived from a container and is
   * left detached; the caller has to add it somewhere itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing parent only lets the inflater give the root layout
    // params suited to that parent, and the explicit addView below does the attaching. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order, so when several are absent the
   * first in that order is the one reported: btn_submit before tv_version. rootView must itself be
   * a LinearLayout, or the cast when building the binding throws ClassCastException.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.linear_clear_app;
      LinearLayout linearClearApp = ViewBindings.findChildViewById(rootView, id);
      if (linearClearApp == null) {
        break missingId;
      }

      id = R.id.linear_contact_us;
      LinearLayout linearContactUs = ViewBindings.findChildViewById(rootView, id);
      if (linearContactUs == null) {
        break missingId;
      }

      id = R.id.linear_update_pwd;
      LinearLayout linearUpdatePwd = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdatePwd == null) {
        break missingId;
      }

      id = R.id.ll_yinsizhengce;
      LinearLayout llYinsizhengce = ViewBindings.findChildViewById(rootView, id);
      if (llYinsizhengce == null) {
        break missingId;
      }

      id = R.id.ll_yonghuxieyi;
      LinearLayout llYonghuxieyi = ViewBindings.findChildViewById(rootView, id);
      if (llYonghuxieyi == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_userphone;
      TextView tvUserphone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserphone == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new FragmentMineBinding((LinearLayout) rootView, btnSubmit, linearClearApp,
          linearContactUs, linearUpdatePwd, llYinsizhengce, llYonghuxieyi, tvUsername, tvUserphone,
          tvVersion);
    }
    // The message carries the full resource name, such as
    // "com.soldenex.buchouthings:id/tv_version", rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
