/*
 * Inflates the fragment_cars_apply_line_up_order layout and wraps its LinearLayout root together
 * with one button, one RecyclerView and four TextViews in final fields. Both inflate overloads
 * pass the new tree to bind, which alone calls the private constructor, so an instance exists only
 * when every view was found. bind checks the ids one at a time and throws on the first absent
 * view, naming its resource.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class FragmentCarsApplyLineUpOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRequeue;

  @NonNull
  public final RecyclerView rvQueue;

  @NonNull
  public final TextView tvCheliangdaxiaoXingbie;

  @NonNull
  public final TextView tvChepaiXingming;

  @NonNull
  public final TextView tvEnddata;

  @NonNull
  public final TextView tvStartdata;

  private FragmentCarsApplyLineUpOrderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRequeue, @NonNull RecyclerView rvQueue,
      @NonNull TextView tvCheliangdaxiaoXingbie, @NonNull TextView tvChepaiXingming,
      @NonNull TextView tvEnddata, @NonNull TextView tvStartdata) {
    this.rootView = rootView;
    this.btnRequeue = btnRequeue;
    this.rvQueue = rvQueue;
    this.tvCheliangdaxiaoXingbie = tvCheliangdaxiaoXingbie;
    this.tvChepaiXingming = tvChepaiXingming;
    this.tvEnddata = tvEnddata;
    this.tvStartdata = tvStartdata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarsApplyLineUpOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root unattached and without container layout params;
    // the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarsApplyLineUpOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the layout root that bind needs, while the
    // parent still supplies layout params; addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_cars_apply_line_up_order, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarsApplyLineUpOrderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run btn_requeue, rv_queue, then the four text views; if the layout lacks both
    // tv_enddata and tv_startdata, tv_enddata is the one reported.
    missingId: {
      id = R.id.btn_requeue;
      Button btnRequeue = ViewBindings.findChildViewById(rootView, id);
      if (btnRequeue == null) {
        break missingId;
      }

      id = R.id.rv_queue;
      RecyclerView rvQueue = ViewBindings.findChildViewById(rootView, id);
      if (rvQueue == null) {
        break missingId;
      }

      id = R.id.tv_cheliangdaxiao_xingbie;
      TextView tvCheliangdaxiaoXingbie = ViewBindings.findChildViewById(rootView, id);
      if (tvCheliangdaxiaoXingbie == null) {
        break missingId;
      }

      id = R.id.tv_chepai_xingming;
      TextView tvChepaiXingming = ViewBindings.findChildViewById(rootView, id);
      if (tvChepaiXingming == null) {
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

      // The four TextViews share a type, so argument order must match the constructor's parameter
      // order; the cast fails if the root is not a LinearLayout.
      return new FragmentCarsApplyLineUpOrderBinding((LinearLayout) rootView, btnRequeue, rvQueue,
          tvCheliangdaxiaoXingbie, tvChepaiXingming, tvEnddata, tvStartdata);
    }
    // getResourceName turns the numeric id left by the failed lookup into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
