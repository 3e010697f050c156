/*
 * Binds the activity_video_player layout, whose LinearLayout root holds the backplay_* progress
 * bar, surface view and RelativeLayout, a FrameLayout container, the player_play_btn layout, a
 * text view and an included control bar. bind looks up each view by id in a fixed order and stops
 * at the first one missing. The control bar is found as a plain View and wrapped by
 * VideoPlayControlBinding.bind, so this binding exposes that nested binding instead of the bar
 * itself. The inflate methods only create the tree and delegate to bind.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar backplayIdPb;

  @NonNull
  public final SurfaceView backplayIdSurfaceV;

  @NonNull
  public final RelativeLayout backplayPlayerArea;

  @NonNull
  public final FrameLayout fragmentContainter;

  /**
   * Holds the nested binding built from the play_control_bar view, not the view itself.
   */
  @NonNull
  public final VideoPlayControlBinding playControlBar;

  @NonNull
  public final RelativeLayout playerPlayBtn;

  @NonNull
  public final TextView tvCloudVideo;

  /**
   * Arguments arrive in the order bind looks the views up. Several share a type, such as the two
   * RelativeLayouts, so swapping them would still compile; the order must match the field
   * assignments.
   */
  private ActivityVideoPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar backplayIdPb, @NonNull SurfaceView backplayIdSurfaceV,
      @NonNull RelativeLayout backplayPlayerArea, @NonNull FrameLayout fragmentContainter,
      @NonNull VideoPlayControlBinding playControlBar, @NonNull RelativeLayout playerPlayBtn,
      @NonNull TextView tvCloudVideo) {
    this.rootView = rootView;
    this.backplayIdPb = backplayIdPb;
    this.backplayIdSurfaceV = backplayIdSurfaceV;
    this.backplayPlayerArea = backplayPlayerArea;
    this.fragmentContainter = fragmentContainter;
    this.playControlBar = playControlBar;
    this.playerPlayBtn = playerPlayBtn;
    this.tvCloudVideo = tvCloudVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind expects; parent, if given,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backplay_id_pb;
      ProgressBar backplayIdPb = ViewBindings.findChildViewById(rootView, id);
      if (backplayIdPb == null) {
        break missingId;
      }

      id = R.id.backplay_id_surface_v;
      SurfaceView backplayIdSurfaceV = ViewBindings.findChildViewById(rootView, id);
      if (backplayIdSurfaceV == null) {
        break missingId;
      }

      id = R.id.backplay_player_area;
      RelativeLayout backplayPlayerArea = ViewBindings.findChildViewById(rootView, id);
      if (backplayPlayerArea == null) {
        break missingId;
      }

      id = R.id.fragment_containter;
      FrameLayout fragmentContainter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainter == null) {
        break missingId;
      }

      id = R.id.play_control_bar;
      // Looked up as a plain View because only the nested binding needs it; the null check comes
      // first so the nested bind below never gets null.
      View playControlBar = ViewBindings.findChildViewById(rootView, id);
      if (playControlBar == null) {
        break missingId;
      }
      // The nested bind happens here, between lookups, so it runs before player_play_btn and
      // tv_cloud_video are checked.
      VideoPlayControlBinding binding_playControlBar = VideoPlayControlBinding.bind(playControlBar);

      id = R.id.player_play_btn;
      RelativeLayout playerPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (playerPlayBtn == null) {
        break missingId;
      }

      id = R.id.tv_cloud_video;
      TextView tvCloudVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudVideo == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a LinearLayout.
      return new ActivityVideoPlayerBinding((LinearLayout) rootView, backplayIdPb,
          backplayIdSurfaceV, backplayPlayerArea, fragmentContainter, binding_playControlBar,
          playerPlayBtn, tvCloudVideo);
    }
    // The message carries the full resource name of the first missing id, for example one ending
    // in id/tv_cloud_video when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
