/*
 * Wraps the activity_real_play_list layout, whose root is a LinearLayout, and holds one typed,
 * final reference to each view it names by id. Control runs from the one-argument inflate to the
 * three-argument inflate. That inflate builds the view tree, attaches it to a parent if asked, and
 * hands it to bind. bind looks up every required id under the root in a fixed order and stops at
 * the first one it cannot find, throwing a NullPointerException that names it. Otherwise it passes
 * all the views to the private constructor. The play_control_bar view is not kept as a View; it is
 * wrapped by VideoPlayControlBinding.bind, and its children are reached through that object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * A binding therefore exists only when every required view was found.
 */
public final class ActivityRealPlayListBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives to that type. A root of any
   * other type fails with a ClassCastException at that cast, after all the id lookups have already
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field mirrors a view id in camelCase, for example R.id.img_backplay becomes
   * imgBackplay. bind fills a field only after a non-null lookup, so none of these is null on a
   * constructed binding.
   */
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
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llCutpic;

  @NonNull
  public final LinearLayout llDefinition;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llRulebasetype;

  /**
   * Holds the wrapper returned by VideoPlayControlBinding.bind for the play_control_bar view, not
   * the view itself.
   */
  @NonNull
  public final VideoPlayControlBinding playControlBar;

  @NonNull
  public final RelativeLayout playerPlayBtn;

  @NonNull
  public final Button realplayIdCaptureBtn;

  @NonNull
  public final Button realplayIdLevelBalancedBtn;

  /**
   * The name follows the id realplay_id_level_flunet_btn letter for letter, so renaming one
   * without the other breaks the lookup in bind.
   */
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

  /**
   * recyVideo and rv are two distinct RecyclerViews with separate ids, recy_video and rv; code
   * must use the one tied to the right id.
   */
  @NonNull
  public final RecyclerView recyVideo;

  /**
   * Typed with SmartRefreshLayout from the com.scwang.smartrefresh library, so this class needs
   * that library on the classpath to compile.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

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

  @NonNull
  public final TextView tvRulebasetype;

  /**
   * Takes the root and then one argument per field, in the same order as the fields. Many
   * neighbouring parameters share a type, such as Button or TextView, so reordering the arguments
   * in bind would still compile but would store views in the wrong fields.
   */
  private ActivityRealPlayListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBackplay,
      @NonNull ImageView imgCall, @NonNull ImageView imgCutpic, @NonNull ImageView imgDefinition,
      @NonNull ImageView imgPlay, @NonNull LinearLayout llBackplay, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCall, @NonNull LinearLayout llCutpic,
      @NonNull LinearLayout llDefinition, @NonNull LinearLayout llPlay,
      @NonNull LinearLayout llRulebasetype, @NonNull VideoPlayControlBinding playControlBar,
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
      @NonNull RelativeLayout realplayPlayerArea,
      @NonNull ScrollView realplayPlayerControlArea, @NonNull RecyclerView recyVideo,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv, @NonNull TextView tvBackplay,
      @NonNull TextView tvCall, @NonNull TextView tvCutpic, @NonNull TextView tvDefinition,
      @NonNull TextView tvPlay, @NonNull TextView tvRulebasetype) {
    // Only stores references. The @NonNull annotations do not check anything at run time, so the
    // guarantee against null comes from the checks in bind.
    this.rootView = rootView;
    this.imgBackplay = imgBackplay;
    this.imgCall = imgCall;
    this.imgCutpic = imgCutpic;
    this.imgDefinition = imgDefinition;
    this.imgPlay = imgPlay;
    this.llBackplay = llBackplay;
    this.llBottom = llBottom;
    this.llCall = llCall;
    this.llCutpic = llCutpic;
    this.llDefinition = llDefinition;
    this.llPlay = llPlay;
    this.llRulebasetype = llRulebasetype;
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
    this.recyVideo = recyVideo;
    this.refresh = refresh;
    this.rv = rv;
    this.tvBackplay = tvBackplay;
    this.tvCall = tvCall;
    this.tvCutpic = tvCutpic;
    this.tvDefinition = tvDefinition;
    this.tvPlay = tvPlay;
    this.tvRulebasetype = tvRulebasetype;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowing the View return type of
   * ViewBinding.getRoot so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the layout with no parent and without attaching it. With no container, the inflater
   * cannot build layout params for the root, so its layout_ attributes take effect only once the
   * caller adds the view somewhere.
   */
  @NonNull
  public static ActivityRealPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // false is required here because the parent is null; true would reach parent.addView on a null
    // reference.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or the addView call throws
   * a NullPointerException. parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityRealPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the inflater's attach flag, even when the caller wants attachment.
    // With true, inflate would return the parent instead of the layout root, and bind would then
    // search and cast the wrong view. The parent is still passed so the root gets layout params
    // suited to it.
    View root = inflater.inflate(R.layout.activity_real_play_list, parent, false);
    if (attachToParent) {
      // Attaches by hand so that the view handed to bind remains the layout's own root.
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing, the root is already in the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required ids and whose own type is LinearLayout,
   * not only one that inflate produced. It returns a complete binding or throws; it never returns
   * null.
   */
  @NonNull
  public static ActivityRealPlayListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed check breaks out of this labeled block to the error code below, skipping the
    // constructor call. For example, if img_backplay and img_call are found but img_cutpic is not,
    // the break leaves id equal to R.id.img_cutpic, and the message names only that view; later
    // ids are never checked.
    missingId: {
      // id is set before each lookup rather than after, so it is already correct when a break
      // follows.
      id = R.id.img_backplay;
      // ViewBindings.findChildViewById searches the descendants of rootView for the id and returns
      // null when there is no match. The result is assigned to the declared type without a check,
      // so a view of a different class would fail with a ClassCastException here instead of the
      // missing-view error.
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

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      id = R.id.ll_rulebasetype;
      LinearLayout llRulebasetype = ViewBindings.findChildViewById(rootView, id);
      if (llRulebasetype == null) {
        break missingId;
      }

      // Looked up as a plain View because this id marks a nested layout that gets its own binding,
      // not a widget used directly.
      id = R.id.play_control_bar;
      View playControlBar = ViewBindings.findChildViewById(rootView, id);
      if (playControlBar == null) {
        break missingId;
      }
      // The nested bind runs before any of the later lookups. Any exception it throws propagates
      // out of this method, and the ids after play_control_bar are then never checked.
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

      // The lookups continue in the same order as the constructor parameters. Adding a view means
      // adding its lookup and its argument in the same position in both places.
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

      // The layout holds only this one SurfaceView, and like the other views here it is required:
      // without it the whole binding fails.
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

      id = R.id.recy_video;
      RecyclerView recyVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyVideo == null) {
        break missingId;
      }

      // The lookup is not limited to the layout's own views: anything in the subtree that carries
      // this id, including views inside the refresh layout, can match.
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      // This is the last lookup; reaching the next statement means every required id was found
      // under the root.
      id = R.id.tv_rulebasetype;
      TextView tvRulebasetype = ViewBindings.findChildViewById(rootView, id);
      if (tvRulebasetype == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all lookups have passed. The play
      // control bar is passed as its binding wrapper, not as the raw view found above.
      return new ActivityRealPlayListBinding((LinearLayout) rootView, imgBackplay, imgCall,
          imgCutpic, imgDefinition, imgPlay, llBackplay, llBottom, llCall, llCutpic, llDefinition,
          llPlay, llRulebasetype, binding_playControlBar, playerPlayBtn, realplayIdCaptureBtn,
          realplayIdLevelBalancedBtn, realplayIdLevelFlunetBtn, realplayIdLevelHdBtn,
          realplayIdLevelStatus, realplayIdLevelSuperclearBtn, realplayIdPb,
          realplayIdPlayStartBtn, realplayIdPlayStatus, realplayIdPlayStopBtn, realplayIdPtzBtn,
          realplayIdRecordStartBtn, realplayIdRecordStatus, realplayIdRecordStopBtn,
          realplayIdSoundStartBtn, realplayIdSoundStatus, realplayIdSoundStopBtn,
          realplayIdSurfaceV, realplayIdTalkStartBtn, realplayIdTalkStatus, realplayIdTalkStopBtn,
          realplayPlayerArea, realplayPlayerControlArea, recyVideo, refresh, rv, tvBackplay, tvCall,
          tvCutpic, tvDefinition, tvPlay, tvRulebasetype);
    }
    // Turns the numeric id into its full resource name, so the error names the view rather than an
    // opaque integer. For example, a missing img_call is reported as
    // "com.soldenex.buchouthings:id/img_call".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException rather than a null return, so a caller never
    // receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
