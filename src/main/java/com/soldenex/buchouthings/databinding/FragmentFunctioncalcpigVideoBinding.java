/*
 * Binds the fragment_functioncalcpig_video layout: a StandardGSYVideoPlayer from the
 * GSYVideoPlayer library, a refresh layout, a recycler view and four text views under a
 * LinearLayout root. inflate builds the tree and calls bind, which checks the seven ids in order.
 * It constructs the binding only when every one is found, and otherwise throws with the name of
 * the first absent id. The layout uses the same refresh, rv and four text view ids as the picture
 * layout, plus detail_player.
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
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class FragmentFunctioncalcpigVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StandardGSYVideoPlayer detailPlayer;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvChuzhushuliang;

  @NonNull
  public final TextView tvJieshushijian;

  @NonNull
  public final TextView tvKaishishijian;

  @NonNull
  public final TextView tvSuoshuzuzhi;

  private FragmentFunctioncalcpigVideoBinding(@NonNull LinearLayout rootView,
      @NonNull StandardGSYVideoPlayer detailPlayer, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rv, @NonNull TextView tvChuzhushuliang,
      @NonNull TextView tvJieshushijian, @NonNull TextView tvKaishishijian,
      @NonNull TextView tvSuoshuzuzhi) {
    this.rootView = rootView;
    this.detailPlayer = detailPlayer;
    this.refresh = refresh;
    this.rv = rv;
    this.tvChuzhushuliang = tvChuzhushuliang;
    this.tvJieshushijian = tvJieshushijian;
    this.tvKaishishijian = tvKaishishijian;
    this.tvSuoshuzuzhi = tvSuoshuzuzhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFunctioncalcpigVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and does no attaching, so the caller adds getRoot to a
    // container itself, and that container's layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFunctioncalcpigVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With this flow, attachToParent true needs a non-null parent, because addView below is called
    // on it without a check.
    View root = inflater.inflate(R.layout.fragment_functioncalcpig_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFunctioncalcpigVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // detail_player is checked first, so a layout lacking both the player and rv reports
    // detail_player. Views after the first miss are not searched.
    missingId: {
      id = R.id.detail_player;
      StandardGSYVideoPlayer detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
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

      id = R.id.tv_chuzhushuliang;
      TextView tvChuzhushuliang = ViewBindings.findChildViewById(rootView, id);
      if (tvChuzhushuliang == null) {
        break missingId;
      }

      id = R.id.tv_jieshushijian;
      TextView tvJieshushijian = ViewBindings.findChildViewById(rootView, id);
      if (tvJieshushijian == null) {
        break missingId;
      }

      id = R.id.tv_kaishishijian;
      TextView tvKaishishijian = ViewBindings.findChildViewById(rootView, id);
      if (tvKaishishijian == null) {
        break missingId;
      }

      id = R.id.tv_suoshuzuzhi;
      TextView tvSuoshuzuzhi = ViewBindings.findChildViewById(rootView, id);
      if (tvSuoshuzuzhi == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null. The cast of the root throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentFunctioncalcpigVideoBinding((LinearLayout) rootView, detailPlayer, refresh,
          rv, tvChuzhushuliang, tvJieshushijian, tvKaishishijian, tvSuoshuzuzhi);
    }
    // id still holds the value set just before the failed lookup, and getResourceName renders it
    // as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
