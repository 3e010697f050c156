/*
 * Binds the video_half_talk layout to a Button and an ImageButton under a RelativeLayout root.
 * inflate builds the tree and calls bind, which looks up both children by id and throws naming the
 * first one absent. Once both are found, the private constructor stores them, so neither field is
 * null, and getRoot returns the root.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class VideoHalfTalkBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, which fails unless the layout's root is a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button startTalk;

  @NonNull
  public final ImageButton talkCloseBtn;

  private VideoHalfTalkBinding(@NonNull RelativeLayout rootView, @NonNull Button startTalk,
      @NonNull ImageButton talkCloseBtn) {
    this.rootView = rootView;
    this.startTalk = startTalk;
    this.talkCloseBtn = talkCloseBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoHalfTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoHalfTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, the code below adds the root and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.video_half_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoHalfTalkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // start_talk is checked before talk_close_btn, so if both are absent the message names
    // start_talk.
    missingId: {
      id = R.id.start_talk;
      Button startTalk = ViewBindings.findChildViewById(rootView, id);
      if (startTalk == null) {
        break missingId;
      }

      id = R.id.talk_close_btn;
      ImageButton talkCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (talkCloseBtn == null) {
        break missingId;
      }

      // Reached only when both lookups returned views.
      return new VideoHalfTalkBinding((RelativeLayout) rootView, startTalk, talkCloseBtn);
    }
    // Turns the failing id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
