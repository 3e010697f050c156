/*
 * Gives typed access to the views of the activity_feed_tower_liaota_record layout, whose
 * LinearLayout root contains two LinearLayouts and a TextView. Inflating through either inflate
 * overload or calling bind on an existing view both go through bind. bind looks up the three
 * children in a fixed order and fails with a NullPointerException naming the first one absent.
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

public final class ActivityFeedTowerLiaotaRecordBinding implements ViewBinding {
  /**
   * Root LinearLayout from bind, returned as is by getRoot.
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
   * Reached only from bind, after all three lookups returned non-null views.
   */
  private ActivityFeedTowerLiaotaRecordBinding(@NonNull LinearLayout rootView,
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
  public static ActivityFeedTowerLiaotaRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedTowerLiaotaRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself; attaching,
    // if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_feed_tower_liaota_record, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedTowerLiaotaRecordBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can report the exact ID that was missing.
    int id;
    // A null result jumps past the return to the throw. For example, if ll_content and
    // ll_wuliaoleixing exist but tv_wuliaoleixing does not, id is R.id.tv_wuliaoleixing at the
    // throw.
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

      // Casting assumes the layout root is a LinearLayout, otherwise ClassCastException.
      return new ActivityFeedTowerLiaotaRecordBinding((LinearLayout) rootView, llContent,
          llWuliaoleixing, tvWuliaoleixing);
    }
    // Resolves the stored ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
