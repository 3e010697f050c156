/*
 * Holds typed references to the views of the activity_knowledge_info layout, so callers reach them
 * without repeated lookups. Both inflate overloads lead into bind. bind looks up twenty-four
 * required ids and, only when all are present, passes them with the root to the private
 * constructor. Every field is final and set once, so an instance keeps the views found at bind
 * time. The root must be a LinearLayout, and getRoot hands it back.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;

public final class ActivityKnowledgeInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type matches the cast in bind, so a layout
   * whose top element is not a LinearLayout fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field maps one id in the layout to its view, for example banner to R.id.banner;
   * bind returns an instance only after none of them came back null.
   */
  @NonNull
  public final Banner banner;

  /**
   * Typed as StandardGSYVideoPlayer, so the view under R.id.detail_player must be that class or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final StandardGSYVideoPlayer detailPlayer;

  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final ImageView imgRadio;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llFile;

  @NonNull
  public final LinearLayout llRadio;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final TextView musicCur;

  @NonNull
  public final TextView musicLength;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final ImageView play;

  @NonNull
  public final RelativeLayout rlFile;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvFileChakanwenjian;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRadioName;

  @NonNull
  public final TextView tvTextinfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, after all twenty-four views were found; it stores
   * the arguments and does no checks of its own.
   */
  private ActivityKnowledgeInfoBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull StandardGSYVideoPlayer detailPlayer, @NonNull ImageView imgFile,
      @NonNull ImageView imgRadio, @NonNull LinearLayout llBanner, @NonNull LinearLayout llFile,
      @NonNull LinearLayout llRadio, @NonNull LinearLayout llVideo, @NonNull TextView musicCur,
      @NonNull TextView musicLength, @NonNull ImageView pause, @NonNull ImageView play,
      @NonNull RelativeLayout rlFile, @NonNull RecyclerView rvFile, @NonNull SeekBar seekBar,
      @NonNull TextView tvFileChakanwenjian, @NonNull TextView tvFileName, @NonNull TextView tvInfo,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvRadioName,
      @NonNull TextView tvTextinfo, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.detailPlayer = detailPlayer;
    this.imgFile = imgFile;
    this.imgRadio = imgRadio;
    this.llBanner = llBanner;
    this.llFile = llFile;
    this.llRadio = llRadio;
    this.llVideo = llVideo;
    this.musicCur = musicCur;
    this.musicLength = musicLength;
    this.pause = pause;
    this.play = play;
    this.rlFile = rlFile;
    this.rvFile = rvFile;
    this.seekBar = seekBar;
    this.tvFileChakanwenjian = tvFileChakanwenjian;
    this.tvFileName = tvFileName;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRadioName = tvRadioName;
    this.tvTextinfo = tvTextinfo;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root view that bind received, typed as LinearLayout to narrow the ViewBinding
   * return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container;
   * use the three-argument form when one is known.
   */
  @NonNull
  public static ActivityKnowledgeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowledgeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only to resolve the root's layout params and always uses attach false, so the
    // inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_knowledge_info, parent, false);
    // Attaching is done here by hand; a true flag with a null parent ends in a
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws while the root already sits in parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the twenty-four ids and whose own class is LinearLayout;
   * ViewBindings.findChildViewById returns null for an absent id.
   */
  @NonNull
  public static ActivityKnowledgeInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one ends in the exception below.
    int id;
    // The label lets each failed check jump straight to the error path; id always holds the id
    // last tried, which is the one that failed.
    missingId: {
      // Lookups follow field order; with banner present but detail_player absent, id ends as
      // R.id.detail_player and the message names it.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.detail_player;
      StandardGSYVideoPlayer detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.img_file;
      ImageView imgFile = ViewBindings.findChildViewById(rootView, id);
      if (imgFile == null) {
        break missingId;
      }

      id = R.id.img_radio;
      ImageView imgRadio = ViewBindings.findChildViewById(rootView, id);
      if (imgRadio == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.ll_file;
      LinearLayout llFile = ViewBindings.findChildViewById(rootView, id);
      if (llFile == null) {
        break missingId;
      }

      id = R.id.ll_radio;
      LinearLayout llRadio = ViewBindings.findChildViewById(rootView, id);
      if (llRadio == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.music_cur;
      TextView musicCur = ViewBindings.findChildViewById(rootView, id);
      if (musicCur == null) {
        break missingId;
      }

      id = R.id.music_length;
      TextView musicLength = ViewBindings.findChildViewById(rootView, id);
      if (musicLength == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.rl_file;
      RelativeLayout rlFile = ViewBindings.findChildViewById(rootView, id);
      if (rlFile == null) {
        break missingId;
      }

      id = R.id.rv_file;
      RecyclerView rvFile = ViewBindings.findChildViewById(rootView, id);
      if (rvFile == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_file_chakanwenjian;
      TextView tvFileChakanwenjian = ViewBindings.findChildViewById(rootView, id);
      if (tvFileChakanwenjian == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_radio_name;
      TextView tvRadioName = ViewBindings.findChildViewById(rootView, id);
      if (tvRadioName == null) {
        break missingId;
      }

      id = R.id.tv_textinfo;
      TextView tvTextinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextinfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null; the cast assumes the root
      // itself is a LinearLayout.
      return new ActivityKnowledgeInfoBinding((LinearLayout) rootView, banner, detailPlayer,
          imgFile, imgRadio, llBanner, llFile, llRadio, llVideo, musicCur, musicLength, pause, play,
          rlFile, rvFile, seekBar, tvFileChakanwenjian, tvFileName, tvInfo, tvName, tvNum,
          tvRadioName, tvTextinfo, tvTime, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though nothing was dereferenced; the message tells which
    // view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
