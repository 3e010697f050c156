/*
 * Binds the activity_video_cloud layout. inflate builds a tree rooted at a LinearLayout, and bind
 * looks up the video player and the two LinearLayout rows by id, in that order. All three must
 * exist. The first absent one ends the lookup and is reported by its resource name in a
 * NullPointerException, and only a complete set reaches the private constructor.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityVideoCloudBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StandardGSYVideoPlayer detailPlayer;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llShared;

  private ActivityVideoCloudBinding(@NonNull LinearLayout rootView,
      @NonNull StandardGSYVideoPlayer detailPlayer, @NonNull LinearLayout llDownload,
      @NonNull LinearLayout llShared) {
    this.rootView = rootView;
    this.detailPlayer = detailPlayer;
    this.llDownload = llDownload;
    this.llShared = llShared;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as a LinearLayout so callers can use layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityVideoCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the returned root is detached and the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the inflated root itself; parent only shapes the layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_video_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCloudBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // detail_player is checked first, so if it and ll_shared are both missing the message names
      // detail_player.
      id = R.id.detail_player;
      StandardGSYVideoPlayer detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_shared;
      LinearLayout llShared = ViewBindings.findChildViewById(rootView, id);
      if (llShared == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a LinearLayout.
      return new ActivityVideoCloudBinding((LinearLayout) rootView, detailPlayer, llDownload,
          llShared);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
