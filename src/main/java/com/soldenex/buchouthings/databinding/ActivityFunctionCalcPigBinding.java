/*
 * Connects the activity_function_calc_pig layout to typed fields for a LinearLayout, a
 * SmartRefreshLayout, a RecyclerView and three TextViews under a LinearLayout root. inflate
 * inflates the layout and always ends in bind. bind looks up the six ids in order and either
 * returns a complete holder or throws a NullPointerException naming the first id it could not
 * find. The class keeps no state beyond the final fields it is built with.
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

public final class ActivityFunctionCalcPigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, not Button, so only TextView methods are available to callers even
   * though the id is btn_submit.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout llPdxx;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEnddata;

  @NonNull
  public final TextView tvStartdata;

  private ActivityFunctionCalcPigBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull LinearLayout llPdxx, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rv, @NonNull TextView tvEnddata, @NonNull TextView tvStartdata) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llPdxx = llPdxx;
    this.refresh = refresh;
    this.rv = rv;
    this.tvEnddata = tvEnddata;
    this.tvStartdata = tvStartdata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunctionCalcPigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionCalcPigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step: if the inflater attached, it would hand back the parent
    // instead of the new root, and bind would search the wrong tree. A true attachToParent with a
    // null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_function_calc_pig, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionCalcPigBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if refresh is missing, id is left at R.id.refresh when the block is exited, and rv,
    // tv_enddata and tv_startdata are not searched.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_pdxx;
      LinearLayout llPdxx = ViewBindings.findChildViewById(rootView, id);
      if (llPdxx == null) {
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

      // Reached only when all six lookups returned non-null views; the cast then needs a
      // LinearLayout root or throws ClassCastException.
      return new ActivityFunctionCalcPigBinding((LinearLayout) rootView, btnSubmit, llPdxx, refresh,
          rv, tvEnddata, tvStartdata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
