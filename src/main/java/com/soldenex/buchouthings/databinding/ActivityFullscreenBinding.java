/*
 * Wraps the activity_fullscreen layout: inflate builds the view tree and passes its root to bind.
 * bind resolves four children in a fixed order (dummy_button, fullscreen_content_controls,
 * gl_view, textView) and stores them in final public fields beside the FrameLayout root. Nothing
 * is cached between calls, so each inflate or bind yields a new holder. The first child not found
 * stops the lookup and raises a NullPointerException naming that id.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.ui.liaota.plyreader.GLView;

public final class ActivityFullscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button dummyButton;

  @NonNull
  public final LinearLayout fullscreenContentControls;

  @NonNull
  public final GLView glView;

  @NonNull
  public final TextView textView;

  private ActivityFullscreenBinding(@NonNull FrameLayout rootView, @NonNull Button dummyButton,
      @NonNull LinearLayout fullscreenContentControls, @NonNull GLView glView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.dummyButton = dummyButton;
    this.fullscreenContentControls = fullscreenContentControls;
    this.glView = glView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, so the inflater returns the layout root
    // rather than the parent. When attachToParent is true, the root is added by hand afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup writes its id before searching, so after a break id still holds the first
    // missing one; e.g. if gl_view is absent, the message names gl_view even though the two
    // earlier views were found and textView is never searched.
    missingId: {
      id = R.id.dummy_button;
      Button dummyButton = ViewBindings.findChildViewById(rootView, id);
      if (dummyButton == null) {
        break missingId;
      }

      id = R.id.fullscreen_content_controls;
      LinearLayout fullscreenContentControls = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContentControls == null) {
        break missingId;
      }

      id = R.id.gl_view;
      GLView glView = ViewBindings.findChildViewById(rootView, id);
      if (glView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout must have a FrameLayout root or this throws
      // ClassCastException after all four views were found.
      return new ActivityFullscreenBinding((FrameLayout) rootView, dummyButton,
          fullscreenContentControls, glView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
