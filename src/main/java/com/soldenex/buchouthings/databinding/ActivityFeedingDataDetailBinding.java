/*
 * Gives typed access to the activity_feeding_data_detail layout: a LinearLayout root holding an
 * EditText, an ImageView, a LinearLayout, a RecyclerView, a SmartRefreshLayout and three
 * TextViews. The same IDs and types appear in ActivityFeedingDataDetail2Binding, bound from a
 * different layout. The inflate overloads and direct callers meet in bind, which resolves the
 * eight views in a fixed order. bind returns a binding only when all of them are present and
 * otherwise throws a NullPointerException naming the missing ID.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFeedingDataDetailBinding implements ViewBinding {
  /**
   * The root LinearLayout given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDongshemingcheng;

  @NonNull
  public final ImageView imgSearchDongshe;

  @NonNull
  public final LinearLayout llSuoshuzuzhi;

  @NonNull
  public final RecyclerView recyLiao;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvEnddata;

  @NonNull
  public final TextView tvStartdata;

  @NonNull
  public final TextView tvZongliang;

  /**
   * Private, so the only path to an instance is bind, after all eight lookups succeeded.
   */
  private ActivityFeedingDataDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDongshemingcheng, @NonNull ImageView imgSearchDongshe,
      @NonNull LinearLayout llSuoshuzuzhi, @NonNull RecyclerView recyLiao,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView tvEnddata,
      @NonNull TextView tvStartdata, @NonNull TextView tvZongliang) {
    this.rootView = rootView;
    this.etDongshemingcheng = etDongshemingcheng;
    this.imgSearchDongshe = imgSearchDongshe;
    this.llSuoshuzuzhi = llSuoshuzuzhi;
    this.recyLiao = recyLiao;
    this.refresh = refresh;
    this.tvEnddata = tvEnddata;
    this.tvStartdata = tvStartdata;
    this.tvZongliang = tvZongliang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedingDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedingDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the method can return the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_feeding_data_detail, parent, false);
    // A null parent is allowed only when attachToParent is false, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedingDataDetailBinding bind(@NonNull View rootView) {
    // Stays at the ID being searched when a break occurs, and the error message is built from it.
    int id;
    // A null from any lookup ends the search early. Example: if recy_liao is absent, refresh and
    // the three TextViews are not searched and id is R.id.recy_liao at the throw.
    missingId: {
      id = R.id.et_dongshemingcheng;
      // findChildViewById searches rootView's children and never returns rootView itself.
      EditText etDongshemingcheng = ViewBindings.findChildViewById(rootView, id);
      if (etDongshemingcheng == null) {
        break missingId;
      }

      id = R.id.img_search_dongshe;
      ImageView imgSearchDongshe = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchDongshe == null) {
        break missingId;
      }

      id = R.id.ll_suoshuzuzhi;
      LinearLayout llSuoshuzuzhi = ViewBindings.findChildViewById(rootView, id);
      if (llSuoshuzuzhi == null) {
        break missingId;
      }

      id = R.id.recy_liao;
      RecyclerView recyLiao = ViewBindings.findChildViewById(rootView, id);
      if (recyLiao == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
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

      id = R.id.tv_zongliang;
      TextView tvZongliang = ViewBindings.findChildViewById(rootView, id);
      if (tvZongliang == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, throwing ClassCastException for any other view type.
      return new ActivityFeedingDataDetailBinding((LinearLayout) rootView, etDongshemingcheng,
          imgSearchDongshe, llSuoshuzuzhi, recyLiao, refresh, tvEnddata, tvStartdata, tvZongliang);
    }
    // The ID's resource name, in package:type/entry form, completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
