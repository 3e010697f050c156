/*
 * Gives typed access to the views of the fragment_mine_toc layout: one button, seven linear
 * layouts and three text views found under a LinearLayout root. The inflate overloads build the
 * tree from that layout and delegate to bind. bind finds each child and fails with a
 * NullPointerException naming the first missing id; otherwise it passes all of them to the private
 * constructor. The fields are final, so a binding always points at the views of the one tree it
 * was built from and has to be rebuilt if the layout is inflated again.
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

public final class FragmentMineTocBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, whose return type is LinearLayout
   * rather than plain View.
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
  public final LinearLayout linearShebeiguanli;

  @NonNull
  public final LinearLayout linearUpdatePwd;

  @NonNull
  public final LinearLayout linearZuzhigongxiang;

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
   * Reached only from bind once all eleven lookups have returned non-null views, which is what
   * backs the NonNull annotations on the fields.
   */
  private FragmentMineTocBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout linearClearApp, @NonNull LinearLayout linearContactUs,
      @NonNull LinearLayout linearShebeiguanli, @NonNull LinearLayout linearUpdatePwd,
      @NonNull LinearLayout linearZuzhigongxiang, @NonNull LinearLayout llYinsizhengce,
      @NonNull LinearLayout llYonghuxieyi, @NonNull TextView tvUsername,
      @NonNull TextView tvUserphone, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.linearClearApp = linearClearApp;
    this.linearContactUs = linearContactUs;
    this.linearShebeiguanli = linearShebeiguanli;
    this.linearUpdatePwd = linearUpdatePwd;
    this.linearZuzhigongxiang = linearZuzhigongxiang;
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
   * Shorthand for the three-argument overload with no parent and no attaching; the caller must
   * place the returned root into a container.
   */
  @NonNull
  public static FragmentMineTocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineTocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; parent, when given, only shapes the root's layout
    // params. Attaching then happens through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine_toc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Search order matters only for the error: btn_submit is checked first and tv_version last, so
   * when several ids are absent the message names the earliest. The cast on the root succeeds only
   * if rootView is a LinearLayout; any other root type throws ClassCastException after all lookups
   * pass.
   */
  @NonNull
  public static FragmentMineTocBinding bind(@NonNull View rootView) {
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

      id = R.id.linear_shebeiguanli;
      LinearLayout linearShebeiguanli = ViewBindings.findChildViewById(rootView, id);
      if (linearShebeiguanli == null) {
        break missingId;
      }

      id = R.id.linear_update_pwd;
      LinearLayout linearUpdatePwd = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdatePwd == null) {
        break missingId;
      }

      id = R.id.linear_zuzhigongxiang;
      LinearLayout linearZuzhigongxiang = ViewBindings.findChildViewById(rootView, id);
      if (linearZuzhigongxiang == null) {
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

      return new FragmentMineTocBinding((LinearLayout) rootView, btnSubmit, linearClearApp,
          linearContactUs, linearShebeiguanli, linearUpdatePwd, linearZuzhigongxiang,
          llYinsizhengce, llYonghuxieyi, tvUsername, tvUserphone, tvVersion);
    }
    // The resource name, such as "com.soldenex.buchouthings:id/linear_zuzhigongxiang", makes the
    // missing view identifiable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
