/*
 * Binds the activity_function_calc_pig_old layout to six typed fields: a TextView under
 * btn_submit, a LinearLayout, a SmartRefreshLayout, a RecyclerView and two more TextViews, all
 * under a LinearLayout root. inflate always finishes in bind. bind searches ids in declaration
 * order and throws a NullPointerException with the first missing id's resource name, so a returned
 * holder never has a null field.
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

public final class ActivityFunctionCalcPigOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView despite the btn prefix, so callers get TextView methods only.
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

  private ActivityFunctionCalcPigOldBinding(@NonNull LinearLayout rootView,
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
  public static ActivityFunctionCalcPigOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionCalcPigOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new root, which bind needs.
    // Attaching is done explicitly afterwards when requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_function_calc_pig_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionCalcPigOldBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: with tv_enddata missing, id is R.id.tv_enddata at the break, tv_startdata is
    // skipped, and the message names tv_enddata.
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

      // The cast to LinearLayout depends on the layout root type; a mismatch throws
      // ClassCastException even though every child was found.
      return new ActivityFunctionCalcPigOldBinding((LinearLayout) rootView, btnSubmit, llPdxx,
          refresh, rv, tvEnddata, tvStartdata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
