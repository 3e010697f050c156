/*
 * Binds the activity_weighing_record layout, which has a LinearLayout root, to typed fields: a
 * LinearLayout container, a SmartRefreshLayout, a RecyclerView and five TextViews (tv1, tv2, tv3,
 * tvEnddata and tvStartdata). The static inflate overloads create the view tree and delegate to
 * bind. bind resolves each id in the order the fields are declared and builds the object in one
 * call once every lookup has succeeded. Any missing view stops the process with a
 * NullPointerException whose message carries the resource name of that view's id.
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

public final class ActivityWeighingRecordBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvEnddata;

  @NonNull
  public final TextView tvStartdata;

  private ActivityWeighingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearItem, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rv, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvEnddata, @NonNull TextView tvStartdata) {
    this.rootView = rootView;
    this.linearItem = linearItem;
    this.refresh = refresh;
    this.rv = rv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvEnddata = tvEnddata;
    this.tvStartdata = tvStartdata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeighingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves only for layout parameters during inflation and as the target of addView; if
   * attachToParent is true and parent is null, the call throws at addView.
   */
  @NonNull
  public static ActivityWeighingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_weighing_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeighingRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Example: if tv2 is missing, linear_item, refresh, rv and tv1 resolve, the break leaves id
    // set to R.id.tv2, and tv3, tv_enddata and tv_startdata are never checked.
    missingId: {
      id = R.id.linear_item;
      LinearLayout linearItem = ViewBindings.findChildViewById(rootView, id);
      if (linearItem == null) {
        break missingId;
      }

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

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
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

      // The root must be a LinearLayout for this cast to succeed, matching the return type of
      // getRoot.
      return new ActivityWeighingRecordBinding((LinearLayout) rootView, linearItem, refresh, rv,
          tv1, tv2, tv3, tvEnddata, tvStartdata);
    }
    // Looking the id up through the root's Resources gives its full package, type and entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
