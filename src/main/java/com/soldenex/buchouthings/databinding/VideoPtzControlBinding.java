/*
 * Connects the video_ptz_control layout to typed fields for its zoom buttons, direction and flip
 * buttons, close button and inner linear container. inflate loads the layout without attaching it,
 * optionally adds it to the parent, and then calls bind. bind checks nine children in a fixed
 * order and either builds the holder or throws naming the first one it could not find. The root
 * must be a RelativeLayout, and the videoPtzControl field refers to that same root.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class VideoPtzControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBigger;

  @NonNull
  public final Button btnSmaller;

  @NonNull
  public final ImageButton ptzBottomBtn;

  @NonNull
  public final ImageButton ptzCloseBtn;

  @NonNull
  public final LinearLayout ptzControlLy;

  @NonNull
  public final ImageButton ptzFlipBtn;

  @NonNull
  public final ImageButton ptzLeftBtn;

  @NonNull
  public final ImageButton ptzRightBtn;

  @NonNull
  public final ImageButton ptzTopBtn;

  /**
   * Same object as rootView. bind assigns the cast root to both fields.
   */
  @NonNull
  public final RelativeLayout videoPtzControl;

  private VideoPtzControlBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBigger,
      @NonNull Button btnSmaller, @NonNull ImageButton ptzBottomBtn,
      @NonNull ImageButton ptzCloseBtn, @NonNull LinearLayout ptzControlLy,
      @NonNull ImageButton ptzFlipBtn, @NonNull ImageButton ptzLeftBtn,
      @NonNull ImageButton ptzRightBtn, @NonNull ImageButton ptzTopBtn,
      @NonNull RelativeLayout videoPtzControl) {
    this.rootView = rootView;
    this.btnBigger = btnBigger;
    this.btnSmaller = btnSmaller;
    this.ptzBottomBtn = ptzBottomBtn;
    this.ptzCloseBtn = ptzCloseBtn;
    this.ptzControlLy = ptzControlLy;
    this.ptzFlipBtn = ptzFlipBtn;
    this.ptzLeftBtn = ptzLeftBtn;
    this.ptzRightBtn = ptzRightBtn;
    this.ptzTopBtn = ptzTopBtn;
    this.videoPtzControl = videoPtzControl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPtzControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPtzControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root. A true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.video_ptz_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPtzControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in declaration order, so when several views are missing, only the first one,
    // starting from btnBigger, appears in the exception.
    missingId: {
      id = R.id.btnBigger;
      Button btnBigger = ViewBindings.findChildViewById(rootView, id);
      if (btnBigger == null) {
        break missingId;
      }

      id = R.id.btnSmaller;
      Button btnSmaller = ViewBindings.findChildViewById(rootView, id);
      if (btnSmaller == null) {
        break missingId;
      }

      id = R.id.ptz_bottom_btn;
      ImageButton ptzBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (ptzBottomBtn == null) {
        break missingId;
      }

      id = R.id.ptz_close_btn;
      ImageButton ptzCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ptzCloseBtn == null) {
        break missingId;
      }

      id = R.id.ptz_control_ly;
      // This container is searched like the buttons, among the root's descendants. The root itself
      // is not a match even if it carried this ID.
      LinearLayout ptzControlLy = ViewBindings.findChildViewById(rootView, id);
      if (ptzControlLy == null) {
        break missingId;
      }

      id = R.id.ptz_flip_btn;
      ImageButton ptzFlipBtn = ViewBindings.findChildViewById(rootView, id);
      if (ptzFlipBtn == null) {
        break missingId;
      }

      id = R.id.ptz_left_btn;
      ImageButton ptzLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (ptzLeftBtn == null) {
        break missingId;
      }

      id = R.id.ptz_right_btn;
      ImageButton ptzRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (ptzRightBtn == null) {
        break missingId;
      }

      id = R.id.ptz_top_btn;
      ImageButton ptzTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (ptzTopBtn == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing child is reported before a root of the
      // wrong type is noticed.
      RelativeLayout videoPtzControl = (RelativeLayout) rootView;

      return new VideoPtzControlBinding((RelativeLayout) rootView, btnBigger, btnSmaller,
          ptzBottomBtn, ptzCloseBtn, ptzControlLy, ptzFlipBtn, ptzLeftBtn, ptzRightBtn, ptzTopBtn,
          videoPtzControl);
    }
    // Reached only through a break. id then still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
