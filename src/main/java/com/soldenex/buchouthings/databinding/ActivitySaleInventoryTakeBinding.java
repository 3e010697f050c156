/*
 * Binds the activity_sale_inventory_take layout to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind, which looks up each required child by id in one fixed
 * order and stops at the first it cannot find. If all are found, bind passes them to the private
 * constructor, so every instance holds non-null references for its whole life; if not, it throws a
 * NullPointerException naming the missing id. The play_control_bar child is not stored as a view
 * but wrapped in its own VideoPlayControlBinding, and getRoot returns the top LinearLayout.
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
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every field is final, so a binding never switches to other views after it is built.
 */
public final class ActivitySaleInventoryTakeBinding implements ViewBinding {
  /**
   * Holds the very view bind was given, cast to LinearLayout; it stays private and is reached only
   * through getRoot, while the child views are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so btn_submit may be any TextView subclass in this layout, a Button
   * included; ActivityUpdatePasswordBinding demands a Button for the same id name in its own
   * layout.
   */
  @NonNull
  public final TextView btnSubmit;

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
   * Holds a binding object rather than a view: bind finds the play_control_bar view, passes it to
   * VideoPlayControlBinding.bind and stores what that returns.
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
   * Only stores the references and checks nothing itself, so the non-null promise on every field
   * depends on bind having tested each view before calling it.
   */
  private ActivitySaleInventoryTakeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull ImageView imgBackplay, @NonNull ImageView imgCall,
      @NonNull ImageView imgCutpic, @NonNull ImageView imgDefinition, @NonNull ImageView imgPlay,
      @NonNull LinearLayout llBackplay, @NonNull LinearLayout llCall, @NonNull LinearLayout llCutpic,
      @NonNull LinearLayout llDefinition, @NonNull LinearLayout llPlay,
      @NonNull VideoPlayControlBinding playControlBar, @NonNull RelativeLayout playerPlayBtn,
      @NonNull Button realplayIdCaptureBtn, @NonNull Button realplayIdLevelBalancedBtn,
      @NonNull Button realplayIdLevelFlunetBtn, @NonNull Button realplayIdLevelHdBtn,
      @NonNull TextView realplayIdLevelStatus, @NonNull Button realplayIdLevelSuperclearBtn,
      @NonNull ProgressBar realplayIdPb, @NonNull Button realplayIdPlayStartBtn,
      @NonNull TextView realplayIdPlayStatus, @NonNull Button realplayIdPlayStopBtn,
      @NonNull Button realplayIdPtzBtn, @NonNull Button realplayIdRecordStartBtn,
      @NonNull TextView realplayIdRecordStatus, @NonNull Button realplayIdRecordStopBtn,
      @NonNull Button realplayIdSoundStartBtn, @NonNull TextView realplayIdSoundStatus,
      @NonNull Button realplayIdSoundStopBtn, @NonNull SurfaceView realplayIdSurfaceV,
      @NonNull Button realplayIdTalkStartBtn, @NonNull TextView realplayIdTalkStatus,
      @NonNull Button realplayIdTalkStopBtn, @NonNull RelativeLayout realplayPlayerArea,
      @NonNull ScrollView realplayPlayerControlArea, @NonNull TextView tvBackplay,
      @NonNull TextView tvCall, @NonNull TextView tvCutpic, @NonNull TextView tvDefinition,
      @NonNull TextView tvPlay) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call, the one inflate created or the caller passed to
    // bind, not a copy.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a
   * window or container itself; with no parent, the root's layout_ attributes have nothing to
   * build layout parameters against.
   */
  @NonNull
  public static ActivitySaleInventoryTakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the three-argument method is the single path for
    // every inflation.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced to add the view; a null parent with false is allowed.
   */
  @NonNull
  public static ActivitySaleInventoryTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even if attachToParent is true: parent is still passed so
    // LayoutInflater can build layout parameters that fit it, and with false the call returns the
    // inflated root itself, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.activity_sale_inventory_take, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if bind then throws for a missing view, the root
      // has already been added to parent.
      parent.addView(root);
    }
    // Binding runs on every inflation, so a layout lacking any required id fails here even though
    // inflation itself succeeded.
    return bind(root);
  }

  @NonNull
  public static ActivitySaleInventoryTakeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    // The labelled block lets each failed check jump straight to the error path with break,
    // skipping every later lookup; the block never ends normally, since its last statement is the
    // return.
    missingId: {
      // Ids are checked in alphabetical order of their names, so when several are missing only the
      // first in this order is reported; for example with btn_submit and tv_play both absent, the
      // message names btn_submit.
      id = R.id.btn_submit;
      // The generic result is assigned to a typed local, so a view found under this id but of an
      // unrelated class fails with ClassCastException at this assignment rather than with the
      // missing-view message.
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img_backplay;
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
      // Looked up as a plain View, since only its presence is checked here before it is handed on.
      View playControlBar = ViewBindings.findChildViewById(rootView, id);
      if (playControlBar == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind never receives null; any exception it
      // throws passes straight out of this method without going through the missing-id message
      // below.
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
      // Lookups search the whole tree under rootView by id, so it makes no difference to this
      // method whether other views sit inside this container or beside it.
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

      id = R.id.tv_play;
      // tv_play is the last lookup; if only it is missing, all forty earlier lookups have already
      // run before the error is raised.
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      // Reached only when all 41 lookups succeeded. The arguments must follow the constructor's
      // parameter order; many neighbours share a type, such as the runs of Buttons and TextViews,
      // so a swap would still compile but bind the wrong view.
      return new ActivitySaleInventoryTakeBinding((LinearLayout) rootView, btnSubmit, imgBackplay,
          imgCall, imgCutpic, imgDefinition, imgPlay, llBackplay, llCall, llCutpic, llDefinition,
          llPlay, binding_playControlBar, playerPlayBtn, realplayIdCaptureBtn,
          realplayIdLevelBalancedBtn, realplayIdLevelFlunetBtn, realplayIdLevelHdBtn,
          realplayIdLevelStatus, realplayIdLevelSuperclearBtn, realplayIdPb, realplayIdPlayStartBtn,
          realplayIdPlayStatus, realplayIdPlayStopBtn, realplayIdPtzBtn, realplayIdRecordStartBtn,
          realplayIdRecordStatus, realplayIdRecordStopBtn, realplayIdSoundStartBtn,
          realplayIdSoundStatus, realplayIdSoundStopBtn, realplayIdSurfaceV,
          realplayIdTalkStartBtn, realplayIdTalkStatus, realplayIdTalkStopBtn, realplayPlayerArea,
          realplayPlayerControlArea, tvBackplay, tvCall, tvCutpic, tvDefinition, tvPlay);
    }
    // Only reached through a break, so id holds the id whose lookup returned null; getResourceName
    // turns it into its full package:type/entry name, ending in id/img_call when img_call is the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object is created on this path, so the caller is left with no partial set of
    // views; concat appends the resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
