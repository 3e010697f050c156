/*
 * Binds the pop_half_video_talk layout, a RelativeLayout root holding a single TalkView from the
 * app's baseview package. inflate delegates to bind, which returns a binding only when that view
 * is present and otherwise throws naming its ID.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.TalkView;

public final class PopHalfVideoTalkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TalkView halfTalkBtn;

  private PopHalfVideoTalkBinding(@NonNull RelativeLayout rootView,
      @NonNull TalkView halfTalkBtn) {
    this.rootView = rootView;
    this.halfTalkBtn = halfTalkBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHalfVideoTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHalfVideoTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the RelativeLayout root is returned and can be cast in
    // bind; the attach to parent happens only on request.
    View root = inflater.inflate(R.layout.pop_half_video_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHalfVideoTalkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.half_talk_btn;
      TalkView halfTalkBtn = ViewBindings.findChildViewById(rootView, id);
      if (halfTalkBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; bind throws ClassCastException for any
      // other type.
      return new PopHalfVideoTalkBinding((RelativeLayout) rootView, halfTalkBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
