/*
 * Gives typed access to the activity_feed_tower_record layout: a LinearLayout root with children
 * ll_content, ll_wuliaoleixing and tv_wuliaoleixing. These are the same IDs and types that
 * ActivityFeedTowerLiaotaRecordBinding binds, though from a different layout. Every way of
 * building an instance passes through bind, which checks the three views in order and throws if
 * one is absent.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class ActivityFeedTowerRecordBinding implements ViewBinding {
  /**
   * Root LinearLayout taken from the view passed to bind; getRoot hands back this reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llWuliaoleixing;

  @NonNull
  public final TextView tvWuliaoleixing;

  /**
   * Private; bind supplies the arguments only after confirming none is null.
   */
  private ActivityFeedTowerRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llWuliaoleixing,
      @NonNull TextView tvWuliaoleixing) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llWuliaoleixing = llWuliaoleixing;
    this.tvWuliaoleixing = tvWuliaoleixing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedTowerRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedTowerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent, which
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_feed_tower_record, parent, false);
    // parent is dereferenced without a check here, so a null parent requires attachToParent to be
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedTowerRecordBinding bind(@NonNull View rootView) {
    // Carries the current lookup's ID out of the labeled block for the error message.
    int id;
    // Lookups run in field order and stop at the first null. If ll_wuliaoleixing were absent,
    // tv_wuliaoleixing would not be searched and id would be R.id.ll_wuliaoleixing.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_wuliaoleixing;
      LinearLayout llWuliaoleixing = ViewBindings.findChildViewById(rootView, id);
      if (llWuliaoleixing == null) {
        break missingId;
      }

      id = R.id.tv_wuliaoleixing;
      TextView tvWuliaoleixing = ViewBindings.findChildViewById(rootView, id);
      if (tvWuliaoleixing == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityFeedTowerRecordBinding((LinearLayout) rootView, llContent, llWuliaoleixing,
          tvWuliaoleixing);
    }
    // Turns the numeric ID into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
