/*
 * Binds the activity_device_upkeep_redeploy layout: a SmartRefreshLayout, a RecyclerView and four
 * text views (tv_enddata, tv_startdata, tv_submit, tv_zhuanpairen) beneath a LinearLayout root. A
 * caller gets an instance through either inflate overload, or through bind on an already inflated
 * view. Every path reaches the private constructor only after all six lookups succeed. A missing
 * view ends bind with a NullPointerException whose message names that view's resource.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDeviceUpkeepRedeployBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEnddata;

  @NonNull
  public final TextView tvStartdata;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvZhuanpairen;

  /**
   * Reached only from bind, so every public field is non-null by the time a caller sees the
   * binding.
   */
  private ActivityDeviceUpkeepRedeployBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv, @NonNull TextView tvEnddata,
      @NonNull TextView tvStartdata, @NonNull TextView tvSubmit, @NonNull TextView tvZhuanpairen) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rv = rv;
    this.tvEnddata = tvEnddata;
    this.tvStartdata = tvStartdata;
    this.tvSubmit = tvSubmit;
    this.tvZhuanpairen = tvZhuanpairen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceUpkeepRedeployBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceUpkeepRedeployBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root. When attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_device_upkeep_redeploy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceUpkeepRedeployBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // refresh is looked up first and tv_zhuanpairen last. With both absent, the message names
      // refresh.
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

      id = R.id.tv_enddata;
      TextView tvEnddata = ViewBindings.findChildViewById(rootView, id);
      if (tvEnddata == null) {
        break missingId;
      }

      id = R.id.tv_startdata;
      TextView tvStartdata = ViewBindings.findChildViewById(rootView, id);
      if (tvStartdata == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_zhuanpairen;
      TextView tvZhuanpairen = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuanpairen == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityDeviceUpkeepRedeployBinding((LinearLayout) rootView, refresh, rv,
          tvEnddata, tvStartdata, tvSubmit, tvZhuanpairen);
    }
    // The name looks like "com.soldenex.buchouthings:id/tv_zhuanpairen", which is enough to find
    // the view in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
