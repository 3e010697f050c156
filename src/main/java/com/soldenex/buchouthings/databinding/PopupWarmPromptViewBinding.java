/*
 * Binds the popup_warm_prompt_view layout to four TextViews and one plain View. inflate turns the
 * layout into a tree and calls bind, which resolves each child by id in turn and throws on the
 * first one missing. A successful bind builds the instance through the private constructor, so all
 * fields are non-null, and getRoot returns the top LinearLayout.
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

public final class PopupWarmPromptViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCannel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvShiyong;

  @NonNull
  public final TextView tvYinsi;

  /**
   * Typed as plain View, so the layout may use any widget for this id without breaking the
   * binding.
   */
  @NonNull
  public final View view;

  private PopupWarmPromptViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCannel,
      @NonNull TextView tvOk, @NonNull TextView tvShiyong, @NonNull TextView tvYinsi,
      @NonNull View view) {
    this.rootView = rootView;
    this.tvCannel = tvCannel;
    this.tvOk = tvOk;
    this.tvShiyong = tvShiyong;
    this.tvYinsi = tvYinsi;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWarmPromptViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated tree detached, with no parent used to compute its root layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWarmPromptViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching, when asked for, is done below with
    // addView on a non-null parent.
    View root = inflater.inflate(R.layout.popup_warm_prompt_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWarmPromptViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the last id tried, so an absent tv_ok with tv_cannel present makes the
    // message name tv_ok.
    missingId: {
      id = R.id.tv_cannel;
      TextView tvCannel = ViewBindings.findChildViewById(rootView, id);
      if (tvCannel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_shiyong;
      TextView tvShiyong = ViewBindings.findChildViewById(rootView, id);
      if (tvShiyong == null) {
        break missingId;
      }

      id = R.id.tv_yinsi;
      TextView tvYinsi = ViewBindings.findChildViewById(rootView, id);
      if (tvYinsi == null) {
        break missingId;
      }

      // Looked up as a plain View, so only absence of the id, not its widget type, can stop the
      // binding here.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new PopupWarmPromptViewBinding((LinearLayout) rootView, tvCannel, tvOk, tvShiyong,
          tvYinsi, view);
    }
    // Builds the message from the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
