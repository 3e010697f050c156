/*
 * Binds the realplay_botton_dialog layout to three TextViews under a LinearLayout root. inflate
 * builds the view tree and hands its root to bind, which checks the three children by id in a
 * fixed order. bind throws on the first missing one; otherwise it creates an instance through the
 * private constructor, so none of the fields are null. getRoot returns the root for display.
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

public final class RealplayBottonDialogBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView realplayIdLevelBalancedBtn;

  @NonNull
  public final TextView realplayIdLevelFlunetBtn;

  @NonNull
  public final TextView realplayIdLevelHdBtn;

  private RealplayBottonDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView realplayIdLevelBalancedBtn, @NonNull TextView realplayIdLevelFlunetBtn,
      @NonNull TextView realplayIdLevelHdBtn) {
    this.rootView = rootView;
    this.realplayIdLevelBalancedBtn = realplayIdLevelBalancedBtn;
    this.realplayIdLevelFlunetBtn = realplayIdLevelFlunetBtn;
    this.realplayIdLevelHdBtn = realplayIdLevelHdBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealplayBottonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved and the tree stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealplayBottonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind sees the layout root itself; the optional attach follows
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.realplay_botton_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealplayBottonDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The three lookups run in a fixed order. If the balanced and hd views are both absent, id
    // still holds realplay_id_level_balanced_btn when the block is exited, so that is the one
    // reported.
    missingId: {
      id = R.id.realplay_id_level_balanced_btn;
      TextView realplayIdLevelBalancedBtn = ViewBindings.findChildViewById(rootView, id);
      if (realplayIdLevelBalancedBtn == null) {
        break missingId;
      }

      id = R.id.realplay_id_level_flunet_btn;
      TextView realplayIdLevelFlunetBtn = ViewBindings.findChildViewById(rootView, id);
      if (realplayIdLevelFlunetBtn == null) {
        break missingId;
      }

      id = R.id.realplay_id_level_hd_btn;
      TextView realplayIdLevelHdBtn = ViewBindings.findChildViewById(rootView, id);
      if (realplayIdLevelHdBtn == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded, so all three TextViews are non-null here.
      return new RealplayBottonDialogBinding((LinearLayout) rootView, realplayIdLevelBalancedBtn,
          realplayIdLevelFlunetBtn, realplayIdLevelHdBtn);
    }
    // The resource name gives the exception a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
