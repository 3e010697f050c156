/*
 * Binds the activity_video_player_jiaozi layout. bind finds the single JzvdStd view by id under a
 * LinearLayout root and wraps it with that root, or throws a NullPointerException naming the id
 * when it is absent. Both inflate methods create the tree and hand it straight to bind.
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

import cn.jzvd.JzvdStd;

import com.soldenex.buchouthings.R;

public final class ActivityVideoPlayerJiaoziBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JzvdStd videoplayer;

  private ActivityVideoPlayerJiaoziBinding(@NonNull LinearLayout rootView,
      @NonNull JzvdStd videoplayer) {
    this.rootView = rootView;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerJiaoziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerJiaoziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the inflated root rather than parent; attaching, when asked
    // for, is done by hand on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_player_jiaozi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerJiaoziBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.videoplayer;
      JzvdStd videoplayer = ViewBindings.findChildViewById(rootView, id);
      if (videoplayer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new ActivityVideoPlayerJiaoziBinding((LinearLayout) rootView, videoplayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
