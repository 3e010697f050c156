/*
 * Connects the video_play_control layout to typed fields. Each inflate overload loads the layout
 * and passes its root to bind. bind looks up every required child by ID and either returns a
 * holder of direct references or throws if any child is absent. The root must be a LinearLayout
 * because bind casts it, and the holder only points at the views without creating or releasing
 * them.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;
import com.videogo.widget.CheckTextButton;

public final class VideoPlayControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckTextButton fullscreenButton;

  @NonNull
  public final ImageView playSoundBtn;

  @NonNull
  public final ImageView playStopBtn;

  /**
   * Not a child view: bind assigns the root itself here, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final LinearLayout rlplayControlRl;

  @NonNull
  public final TextView tvBeishu;

  private VideoPlayControlBinding(@NonNull LinearLayout rootView,
      @NonNull CheckTextButton fullscreenButton, @NonNull ImageView playSoundBtn,
      @NonNull ImageView playStopBtn, @NonNull LinearLayout rlplayControlRl,
      @NonNull TextView tvBeishu) {
    this.rootView = rootView;
    this.fullscreenButton = fullscreenButton;
    this.playSoundBtn = playSoundBtn;
    this.playStopBtn = playStopBtn;
    this.rlplayControlRl = rlplayControlRl;
    this.tvBeishu = tvBeishu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout attributes are not turned into layout
    // params until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false so that the inflated root is returned rather
    // than the parent. The parent, if given, still supplies layout params. When attachToParent is
    // true the parent must be non-null, otherwise addView throws.
    View root = inflater.inflate(R.layout.video_play_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching. A break therefore leaves id holding the
    // first missing view's ID, and success returns from inside the block.
    missingId: {
      id = R.id.fullscreen_button;
      CheckTextButton fullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.play_sound_btn;
      ImageView playSoundBtn = ViewBindings.findChildViewById(rootView, id);
      if (playSoundBtn == null) {
        break missingId;
      }

      id = R.id.play_stop_btn;
      ImageView playStopBtn = ViewBindings.findChildViewById(rootView, id);
      if (playStopBtn == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only after the first three children were found.
      LinearLayout rlplayControlRl = (LinearLayout) rootView;

      id = R.id.tv_beishu;
      TextView tvBeishu = ViewBindings.findChildViewById(rootView, id);
      if (tvBeishu == null) {
        break missingId;
      }

      return new VideoPlayControlBinding((LinearLayout) rootView, fullscreenButton, playSoundBtn,
          playStopBtn, rlplayControlRl, tvBeishu);
    }
    // getResourceName turns the numeric ID into its package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
