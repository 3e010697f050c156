/*
 * Inflates the fragment_cars_apply_line_up layout and holds final references to its four buttons,
 * two RecyclerViews and three TextViews, with the LinearLayout root kept private behind getRoot.
 * Both inflate overloads end in bind, and bind is the only caller of the private constructor, so a
 * returned instance never has a null field. bind looks the views up in a fixed order, stops at the
 * first absent one and throws with that view's resource name. bind also works on a tree inflated
 * elsewhere, as long as its root is a LinearLayout.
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

public final class FragmentCarsApplyLineUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnDown;

  @NonNull
  public final Button btnUp;

  @NonNull
  public final RecyclerView rvChannel;

  @NonNull
  public final RecyclerView rvQueue;

  @NonNull
  public final TextView tvCheliangdaxiaoXingbie;

  @NonNull
  public final TextView tvChepaiXingming;

  @NonNull
  public final TextView tvOrder;

  private FragmentCarsApplyLineUpBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnDelete, @NonNull Button btnDown, @NonNull Button btnUp,
      @NonNull RecyclerView rvChannel, @NonNull RecyclerView rvQueue,
      @NonNull TextView tvCheliangdaxiaoXingbie, @NonNull TextView tvChepaiXingming,
      @NonNull TextView tvOrder) {
    // Arguments are matched by position and several share a type, so the call in bind must list
    // them in this order or a field would silently hold the wrong button or text view.
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDelete = btnDelete;
    this.btnDown = btnDown;
    this.btnUp = btnUp;
    this.rvChannel = rvChannel;
    this.rvQueue = rvQueue;
    this.tvCheliangdaxiaoXingbie = tvCheliangdaxiaoXingbie;
    this.tvChepaiXingming = tvChepaiXingming;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarsApplyLineUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes produce no layout params and the view stays
    // unattached, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarsApplyLineUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which would then return the parent instead
    // of the layout root; here the parent only supplies layout params, and the attaching below
    // keeps bind working on the layout's own root.
    View root = inflater.inflate(R.layout.fragment_cars_apply_line_up, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarsApplyLineUpBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_down;
      Button btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btn_up;
      Button btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.rv_channel;
      RecyclerView rvChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvChannel == null) {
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

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the layout's root element
      // to be a LinearLayout.
      return new FragmentCarsApplyLineUpBinding((LinearLayout) rootView, btnAdd, btnDelete, btnDown,
          btnUp, rvChannel, rvQueue, tvCheliangdaxiaoXingbie, tvChepaiXingming, tvOrder);
    }
    // id still holds the lookup that failed, so if several views are missing only the first in
    // lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
