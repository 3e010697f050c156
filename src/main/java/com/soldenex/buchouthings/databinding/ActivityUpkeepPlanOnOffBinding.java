/*
 * Binds the activity_upkeep_plan_on_off layout: a root LinearLayout with two Buttons, a CheckBox,
 * a LinearLayout, a RecyclerView and a TextView. Both inflate methods lead to bind. bind checks
 * the six IDs in the order btn_off, btn_on, cb_all, ll_status, rv, tv_status and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class ActivityUpkeepPlanOnOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOff;

  @NonNull
  public final Button btnOn;

  /**
   * The CheckBox lookup fails with ClassCastException if the view at cb_all is of some other type.
   */
  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvStatus;

  /**
   * Takes the six views that bind found, in lookup order.
   */
  private ActivityUpkeepPlanOnOffBinding(@NonNull LinearLayout rootView, @NonNull Button btnOff,
      @NonNull Button btnOn, @NonNull CheckBox cbAll, @NonNull LinearLayout llStatus,
      @NonNull RecyclerView rv, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnOff = btnOff;
    this.btnOn = btnOn;
    this.cbAll = cbAll;
    this.llStatus = llStatus;
    this.rv = rv;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpkeepPlanOnOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so root stays the layout's LinearLayout, then adds it to parent by
   * hand only when asked; parent must be non-null in that case.
   */
  @NonNull
  public static ActivityUpkeepPlanOnOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upkeep_plan_on_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpkeepPlanOnOffBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break from this block leaves id on the first missing view and skips the return.
    missingId: {
      id = R.id.btn_off;
      Button btnOff = ViewBindings.findChildViewById(rootView, id);
      if (btnOff == null) {
        break missingId;
      }

      id = R.id.btn_on;
      Button btnOn = ViewBindings.findChildViewById(rootView, id);
      if (btnOn == null) {
        break missingId;
      }

      // If btn_off and btn_on are found but cb_all is not, id is R.id.cb_all and the message names
      // cb_all.
      id = R.id.cb_all;
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ActivityUpkeepPlanOnOffBinding((LinearLayout) rootView, btnOff, btnOn, cbAll,
          llStatus, rv, tvStatus);
    }
    // Looks up the full resource name, in package:id/entry form, for the one ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
