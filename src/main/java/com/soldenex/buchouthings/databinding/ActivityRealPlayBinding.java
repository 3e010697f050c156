/*
 * Holds typed references to the views that bind looks up in the activity_real_play layout, so
 * callers reach them as fields instead of calling findViewById. A caller either inflates through
 * one of the two inflate overloads, which both end in bind, or calls bind directly on an already
 * inflated root. bind resolves each id in a fixed order, stops at the first one it cannot find and
 * throws with that id's resource name, and otherwise hands every view to the private constructor.
 * Because the constructor is private and bind checks every lookup first, each public field is
 * non-null once an instance exists. The play_control_bar view is wrapped in its own
 * VideoPlayControlBinding instead of being kept as a plain view.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

/**
 * Implements ViewBinding so that code working with any binding can ask for the root view. Every
 * field is final and set once in the constructor, so an instance never changes after bind returns
 * it.
 */
public final class ActivityRealPlayBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, kept private and exposed only through getRoot, which
   * returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBackplay;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgCutpic;

  @NonNull
  public final ImageView imgDefinition;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final LinearLayout llBackplay;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llCutpic;

  @NonNull
  public final LinearLayout llDefinition;

  @NonNull
  public final LinearLayout llPlay;

  /**
   * Not a plain view: bind finds the included layout's top view by id and wraps it with
   * VideoPlayControlBinding.bind, so that layout's inner views are reached through this object.
   */
  @NonNull
  public final VideoPlayControlBinding playControlBar;

  @NonNull
  public final RelativeLayout playerPlayBtn;

  @NonNull
  public final Button realplayIdCaptureBtn;

  @NonNull
  public final Button realplayIdLevelBalancedBtn;

  @NonNull
  public final Button realplayIdLevelFlunetBtn;

  @NonNull
  public final Button realplayIdLevelHdBtn;

  @NonNull
  public final TextView realplayIdLevelStatus;

  @NonNull
  public final Button realplayIdLevelSuperclearBtn;

  @NonNull
  public final ProgressBar realplayIdPb;

  @NonNull
  public final Button realplayIdPlayStartBtn;

  @NonNull
  public final TextView realplayIdPlayStatus;

  @NonNull
  public final Button realplayIdPlayStopBtn;

  @NonNull
  public final Button realplayIdPtzBtn;

  @NonNull
  public final Button realplayIdRecordStartBtn;

  @NonNull
  public final TextView realplayIdRecordStatus;

  @NonNull
  public final Button realplayIdRecordStopBtn;

  @NonNull
  public final Button realplayIdSoundStartBtn;

  @NonNull
  public final TextView realplayIdSoundStatus;

  @NonNull
  public final Button realplayIdSoundStopBtn;

  /**
   * Typed as SurfaceView, so callers can call its SurfaceView methods, such as getHolder, without
   * a cast.
   */
  @NonNull
  public final SurfaceView realplayIdSurfaceV;

  @NonNull
  public final Button realplayIdTalkStartBtn;

  @NonNull
  public final TextView realplayIdTalkStatus;

  @NonNull
  public final Button realplayIdTalkStopBtn;

  @NonNull
  public final RelativeLayout realplayPlayerArea;

  @NonNull
  public final ScrollView realplayPlayerControlArea;

  @NonNull
  public final TextView tvBackplay;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCutpic;

  @NonNull
  public final TextView tvDefinition;

  @NonNull
  public final TextView tvPlay;

  /**
   * Only reachable from bind, which passes each argument after its own null check. The parameter
   * order must match the argument list at the end of bind one for one; many adjacent parameters
   * share a type, so a swap would still compile and silently point fields at the wrong views.
   */
  private ActivityRealPlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBackplay,
      @NonNull ImageView imgCall, @NonNull ImageView imgCutpic, @NonNull ImageView imgDefinition,
      @NonNull ImageView imgPlay, @NonNull LinearLayout llBackplay, @NonNull LinearLayout llCall,
      @NonNull LinearLayout llCutpic, @NonNull LinearLayout llDefinition,
      @NonNull LinearLayout llPlay, @NonNull VideoPlayControlBinding playControlBar,
      @NonNull RelativeLayout playerPlayBtn, @NonNull Button realplayIdCaptureBtn,
      @NonNull Button realplayIdLevelBalancedBtn, @NonNull Button realplayIdLevelFlunetBtn,
      @NonNull Button realplayIdLevelHdBtn, @NonNull TextView realplayIdLevelStatus,
      @NonNull Button realplayIdLevelSuperclearBtn, @NonNull ProgressBar realplayIdPb,
      @NonNull Button realplayIdPlayStartBtn, @NonNull TextView realplayIdPlayStatus,
      @NonNull Button realplayIdPlayStopBtn, @NonNull Button realplayIdPtzBtn,
      @NonNull Button realplayIdRecordStartBtn, @NonNull TextView realplayIdRecordStatus,
      @NonNull Button realplayIdRecordStopBtn, @NonNull Button realplayIdSoundStartBtn,
      @NonNull TextView realplayIdSoundStatus, @NonNull Button realplayIdSoundStopBtn,
      @NonNull SurfaceView realplayIdSurfaceV, @NonNull Button realplayIdTalkStartBtn,
      @NonNull TextView realplayIdTalkStatus, @NonNull Button realplayIdTalkStopBtn,
      @NonNull RelativeLayout realplayPlayerArea, @NonNull ScrollView realplayPlayerControlArea,
      @NonNull TextView tvBackplay, @NonNull TextView tvCall, @NonNull TextView tvCutpic,
      @NonNull TextView tvDefinition, @NonNull TextView tvPlay) {
    // Plain assignments with no checks of their own; the non-null guarantee on the fields comes
    // entirely from bind.
    this.rootView = rootView;
    this.imgBackplay = imgBackplay;
    this.imgCall = imgCall;
    this.imgCutpic = imgCutpic;
    this.imgDefinition = imgDefinition;
    this.imgPlay = imgPlay;
    this.llBackplay = llBackplay;
    this.llCall = llCall;
    this.llCutpic = llCutpic;
    this.llDefinition = llDefinition;
    this.llPlay = llPlay;
    this.playControlBar = playControlBar;
    this.playerPlayBtn = playerPlayBtn;
    this.realplayIdCaptureBtn = realplayIdCaptureBtn;
    this.realplayIdLevelBalancedBtn = realplayIdLevelBalancedBtn;
    this.realplayIdLevelFlunetBtn = realplayIdLevelFlunetBtn;
    this.realplayIdLevelHdBtn = realplayIdLevelHdBtn;
    this.realplayIdLevelStatus = realplayIdLevelStatus;
    this.realplayIdLevelSuperclearBtn = realplayIdLevelSuperclearBtn;
    this.realplayIdPb = realplayIdPb;
    this.realplayIdPlayStartBtn = realplayIdPlayStartBtn;
    this.realplayIdPlayStatus = realplayIdPlayStatus;
    this.realplayIdPlayStopBtn = realplayIdPlayStopBtn;
    this.realplayIdPtzBtn = realplayIdPtzBtn;
    this.realplayIdRecordStartBtn = realplayIdRecordStartBtn;
    this.realplayIdRecordStatus = realplayIdRecordStatus;
    this.realplayIdRecordStopBtn = realplayIdRecordStopBtn;
    this.realplayIdSoundStartBtn = realplayIdSoundStartBtn;
    this.realplayIdSoundStatus = realplayIdSoundStatus;
    this.realplayIdSoundStopBtn = realplayIdSoundStopBtn;
    this.realplayIdSurfaceV = realplayIdSurfaceV;
    this.realplayIdTalkStartBtn = realplayIdTalkStartBtn;
    this.realplayIdTalkStatus = realplayIdTalkStatus;
    this.realplayIdTalkStopBtn = realplayIdTalkStopBtn;
    this.realplayPlayerArea = realplayPlayerArea;
    this.realplayPlayerControlArea = realplayPlayerControlArea;
    this.tvBackplay = tvBackplay;
    this.tvCall = tvCall;
    this.tvCutpic = tvCutpic;
    this.tvDefinition = tvDefinition;
    this.tvPlay = tvPlay;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to LinearLayout, matching the cast in bind, so
   * callers can use LinearLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a parent and is not attached
   * anywhere, so the caller places it itself, for example by passing getRoot to setContentView.
   */
  @NonNull
  public static ActivityRealPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater.inflate and attaches by hand afterwards, so the value
   * handed to bind is the layout's own top view rather than the parent. A non-null parent still
   * supplies the layout params for that root during inflation.
   */
  @NonNull
  public static ActivityRealPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_real_play, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call throws
    // NullPointerException before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required id is missing the root is already inside the
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only one from inflate, provided every required id
   * exists below it and the view itself is a LinearLayout.
   */
  @NonNull
  public static ActivityRealPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path below. Leaving the block without a break cannot happen, because its last
    // statement returns.
    missingId: {
      // Lookups run in this fixed order and the first miss wins: if img_backplay is present but
      // both img_call and tv_play are absent, the exception names only img_call, and the ids after
      // img_call are never searched.
      id = R.id.img_backplay;
      // findChildViewById searches the descendants of rootView, so an id placed on rootView itself
      // would not be matched here.
      ImageView imgBackplay = ViewBindings.findChildViewById(rootView, id);
      if (imgBackplay == null) {
        break missingId;
      }

      id = R.id.img_call;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.img_cutpic;
      ImageView imgCutpic = ViewBindings.findChildViewById(rootView, id);
      if (imgCutpic == null) {
        break missingId;
      }

      id = R.id.img_definition;
      ImageView imgDefinition = ViewBindings.findChildViewById(rootView, id);
      if (imgDefinition == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.ll_backplay;
      LinearLayout llBackplay = ViewBindings.findChildViewById(rootView, id);
      if (llBackplay == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_cutpic;
      LinearLayout llCutpic = ViewBindings.findChildViewById(rootView, id);
      if (llCutpic == null) {
        break missingId;
      }

      id = R.id.ll_definition;
      LinearLayout llDefinition = ViewBindings.findChildViewById(rootView, id);
      if (llDefinition == null) {
        break missingId;
      }

      id = R.id.ll_play;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.play_control_bar;
      // Looked up as a plain View because only its id is needed here; typed access to its contents
      // comes from the binding created on the next line.
      View playControlBar = ViewBindings.findChildViewById(rootView, id);
      if (playControlBar == null) {
        break missingId;
      }
      // Called before the remaining lookups, so any exception thrown from this nested bind ends
      // this method before the later ids are checked.
      VideoPlayControlBinding binding_playControlBar = VideoPlayControlBinding.bind(playControlBar);

      id = R.id.player_play_btn;
      RelativeLayout playerPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (playerPlayBtn == null) {
        break missingId;
      }

      id = R.id.realplay_id_capture_btn;
      Button realplayIdCaptureBtn = ViewBindings.findChildViewById(rootView, id);
      if (realplayIdCaptureBtn == null) {
        break missingId;
      }

      id = R.id.realplay_id_level_balanced_btn;
      Button realplayIdLevelBalancedBtn = ViewBindings.findChildViewById(rootView, id);
      if (realplayIdLevelBalancedBtn == null) {
        break missingId;
      }

      id = R.id.realplay_id_level_flunet_btn;
      Button realplayIdLevelFlunetBtn = ViewBindings.findChildViewById(rootView, id);
      if (realplayIdLevelFlunetBtn == null) {
        break missingId;
      }

      id = R.id.realplay_id_level_hd_btn;
      Button realplayIdLevelHdBtn = ViewBindings.findChildViewById(rootView, id);
      if (realplayIdLevelHdBtn == null) {
        break missingId;
      }

      id = R.id.realplay_id_level_status;
      TextView realplayIdLevelStatus = ViewBindings.findChildViewById(rootView, id);
      if (realplayIdLevelStatus == null) {
        break missingId;
      }

      id = R.id.realplay_id_level_superclear_btn;
      Button realplayIdLevelSuperclearBtn = ViewBindings.findChildViewById(rootView, id);
      if (realplayIdLevelSuperclearBtn == null) {
        break missingId;
      }

      id = R.id.realplay_id_pb;
      ProgressBar realplayIdPb = ViewBindings.findChildViewById(rootView, id);
      if (realplayIdPb == null) {
        break missingId;
      }

      id = R.id.realplay_id_play_start_btn;
      Button realplayIdPlayStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (realplayIdPlayStartBtn == null) {
        break missingId;
      }

      id = R.id.realplay_id_play_status;
      TextView realplayIdPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (realplayIdPlayStatus == null) {
        break missingId;
      }

      id = R.id.realplay_id_play_stop_btn;
      Button realplayIdPlayStopBtn = ViewBindings.findChildViewById(rootView, id);
      if (realplayIdPlayStopBtn == null) {
        break missingId;
      }

      id = R.id.realplay_id_ptz_btn;
      Button realplayIdPtzBtn = ViewBindings.findChildViewById(rootView, id);
      if (realplayIdPtzBtn == null) {
        break missingId;
      }

      id = R.id.realplay_id_record_start_btn;
      Button realplayIdRecordStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (realplayIdRecordStartBtn == null) {
        break missingId;
      }

      id = R.id.realplay_id_record_status;
      TextView realplayIdRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (realplayIdRecordStatus == null) {
        break missingId;
      }

      id = R.id.realplay_id_record_stop_btn;
      Button realplayIdRecordStopBtn = ViewBindings.findChildViewById(rootView, id);
      if (realplayIdRecordStopBtn == null) {
        break missingId;
      }

      id = R.id.realplay_id_sound_start_btn;
      Button realplayIdSoundStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (realplayIdSoundStartBtn == null) {
        break missingId;
      }

      id = R.id.realplay_id_sound_status;
      TextView realplayIdSoundStatus = ViewBindings.findChildViewById(rootView, id);
      if (realplayIdSoundStatus == null) {
        break missingId;
      }

      id = R.id.realplay_id_sound_stop_btn;
      Button realplayIdSoundStopBtn = ViewBindings.findChildViewById(rootView, id);
      if (realplayIdSoundStopBtn == null) {
        break missingId;
      }

      id = R.id.realplay_id_surface_v;
      SurfaceView realplayIdSurfaceV = ViewBindings.findChildViewById(rootView, id);
      if (realplayIdSurfaceV == null) {
        break missingId;
      }

      id = R.id.realplay_id_talk_start_btn;
      Button realplayIdTalkStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (realplayIdTalkStartBtn == null) {
        break missingId;
      }

      id = R.id.realplay_id_talk_status;
      TextView realplayIdTalkStatus = ViewBindings.findChildViewById(rootView, id);
      if (realplayIdTalkStatus == null) {
        break missingId;
      }

      id = R.id.realplay_id_talk_stop_btn;
      Button realplayIdTalkStopBtn = ViewBindings.findChildViewById(rootView, id);
      if (realplayIdTalkStopBtn == null) {
        break missingId;
      }

      id = R.id.realplay_player_area;
      RelativeLayout realplayPlayerArea = ViewBindings.findChildViewById(rootView, id);
      if (realplayPlayerArea == null) {
        break missingId;
      }

      id = R.id.realplay_player_control_area;
      ScrollView realplayPlayerControlArea = ViewBindings.findChildViewById(rootView, id);
      if (realplayPlayerControlArea == null) {
        break missingId;
      }

      id = R.id.tv_backplay;
      TextView tvBackplay = ViewBindings.findChildViewById(rootView, id);
      if (tvBackplay == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_cutpic;
      TextView tvCutpic = ViewBindings.findChildViewById(rootView, id);
      if (tvCutpic == null) {
        break missingId;
      }

      id = R.id.tv_definition;
      TextView tvDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvDefinition == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every earlier check passed.
      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      // The cast assumes the top view is a LinearLayout. Because it runs only after all lookups
      // succeed, a root of another type shows up as ClassCastException rather than as the
      // missing-view error. The argument order here must track the constructor's parameter list.
      return new ActivityRealPlayBinding((LinearLayout) rootView, imgBackplay, imgCall, imgCutpic,
          imgDefinition, imgPlay, llBackplay, llCall, llCutpic, llDefinition, llPlay,
          binding_playControlBar, playerPlayBtn, realplayIdCaptureBtn, realplayIdLevelBalancedBtn,
          realplayIdLevelFlunetBtn, realplayIdLevelHdBtn, realplayIdLevelStatus,
          realplayIdLevelSuperclearBtn, realplayIdPb, realplayIdPlayStartBtn, realplayIdPlayStatus,
          realplayIdPlayStopBtn, realplayIdPtzBtn, realplayIdRecordStartBtn, realplayIdRecordStatus,
          realplayIdRecordStopBtn, realplayIdSoundStartBtn, realplayIdSoundStatus,
          realplayIdSoundStopBtn, realplayIdSurfaceV, realplayIdTalkStartBtn, realplayIdTalkStatus,
          realplayIdTalkStopBtn, realplayPlayerArea, realplayPlayerControlArea, tvBackplay, tvCall,
          tvCutpic, tvDefinition, tvPlay);
    }
    // Only reached through a break, with id still holding the lookup that failed. getResourceName
    // turns that integer into a name of the form package:type/entry, so the message identifies the
    // view rather than printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and of both inflate overloads never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
