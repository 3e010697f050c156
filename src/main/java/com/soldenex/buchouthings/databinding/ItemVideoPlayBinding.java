/*
 * Wraps the item_video_play layout, exposing its surface view, progress bar, two relative layouts
 * and a nested control bar binding as typed fields. Inflation always ends in bind, which checks
 * each id in a fixed order and either builds an instance or throws naming the first id not found.
 * The control bar view is not kept raw. bind hands it to VideoPlayControlBinding.bind and stores
 * the returned binding, so callers reach the bar's children through playControlBar. The root is
 * cast to LinearLayout and returned by getRoot.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class ItemVideoPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the play_control_bar view, not that view itself.
   */
  @NonNull
  public final VideoPlayControlBinding playControlBar;

  @NonNull
  public final RelativeLayout playerPlayBtn;

  @NonNull
  public final ProgressBar realplayIdPb;

  @NonNull
  public final SurfaceView realplayIdSurfaceV;

  @NonNull
  public final RelativeLayout realplayPlayerArea;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ItemVideoPlayBinding(@NonNull LinearLayout rootView,
      @NonNull VideoPlayControlBinding playControlBar, @NonNull RelativeLayout playerPlayBtn,
      @NonNull ProgressBar realplayIdPb, @NonNull SurfaceView realplayIdSurfaceV,
      @NonNull RelativeLayout realplayPlayerArea) {
    this.rootView = rootView;
    this.playControlBar = playControlBar;
    this.playerPlayBtn = playerPlayBtn;
    this.realplayIdPb = realplayIdPb;
    this.realplayIdSurfaceV = realplayIdSurfaceV;
    this.realplayPlayerArea = realplayPlayerArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own top view; attaching here would
    // make the inflater return parent instead.
    View root = inflater.inflate(R.layout.item_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break skips the return and lands on the throw, with id naming the failed lookup. If
    // play_control_bar exists but player_play_btn does not, the message names player_play_btn.
    missingId: {
      id = R.id.play_control_bar;
      View playControlBar = ViewBindings.findChildViewById(rootView, id);
      if (playControlBar == null) {
        break missingId;
      }
      // Runs before the four remaining lookups, so the nested binding is built even when a later
      // id then turns out to be missing.
      VideoPlayControlBinding binding_playControlBar = VideoPlayControlBinding.bind(playControlBar);

      id = R.id.player_play_btn;
      RelativeLayout playerPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (playerPlayBtn == null) {
        break missingId;
      }

      id = R.id.realplay_id_pb;
      ProgressBar realplayIdPb = ViewBindings.findChildViewById(rootView, id);
      if (realplayIdPb == null) {
        break missingId;
      }

      id = R.id.realplay_id_surface_v;
      SurfaceView realplayIdSurfaceV = ViewBindings.findChildViewById(rootView, id);
      if (realplayIdSurfaceV == null) {
        break missingId;
      }

      id = R.id.realplay_player_area;
      RelativeLayout realplayPlayerArea = ViewBindings.findChildViewById(rootView, id);
      if (realplayPlayerArea == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's root is not a LinearLayout.
      return new ItemVideoPlayBinding((LinearLayout) rootView, binding_playControlBar, playerPlayBtn,
          realplayIdPb, realplayIdSurfaceV, realplayPlayerArea);
    }
    // Converts the last tried id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
