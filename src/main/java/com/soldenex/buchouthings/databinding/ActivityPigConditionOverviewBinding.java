/*
 * Wraps the activity_pig_condition_overview layout: a SmartRefreshLayout named refresh, two
 * RecyclerViews and five TextViews under a LinearLayout root. inflate produces the tree, and bind
 * checks the eight children in a fixed order, building the holder only when every lookup returns a
 * view. The public fields are final and set once in the private constructor, so callers can use
 * them without null checks for the holder's lifetime.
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

public final class ActivityPigConditionOverviewBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, narrowed to LinearLayout, and it is what getRoot hands
   * back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TextView tvHuxiyichang;

  @NonNull
  public final TextView tvLanwei;

  @NonNull
  public final TextView tvWenduyichang;

  @NonNull
  public final TextView tvXintiaoyichang;

  @NonNull
  public final TextView tvYichangzhuzhi;

  /**
   * The constructor only stores its arguments; bind guarantees that none is null before calling
   * it.
   */
  private ActivityPigConditionOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvTop, @NonNull TextView tvHuxiyichang, @NonNull TextView tvLanwei,
      @NonNull TextView tvWenduyichang, @NonNull TextView tvXintiaoyichang,
      @NonNull TextView tvYichangzhuzhi) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvContent = rvContent;
    this.rvTop = rvTop;
    this.tvHuxiyichang = tvHuxiyichang;
    this.tvLanwei = tvLanwei;
    this.tvWenduyichang = tvWenduyichang;
    this.tvXintiaoyichang = tvXintiaoyichang;
    this.tvYichangzhuzhi = tvYichangzhuzhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's own layout_ attributes get no
   * parent to resolve against.
   */
  @NonNull
  public static ActivityPigConditionOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while telling the inflater not to attach yields matching layout params without
   * adding the view. The explicit addView then attaches it only on request, and it needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityPigConditionOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pig_condition_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches below rootView, so the root itself never matches an id. refresh is
   * tested first: if it is missing, the exception names refresh even when every other child is
   * also absent.
   */
  @NonNull
  public static ActivityPigConditionOverviewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.tv_huxiyichang;
      TextView tvHuxiyichang = ViewBindings.findChildViewById(rootView, id);
      if (tvHuxiyichang == null) {
        break missingId;
      }

      id = R.id.tv_lanwei;
      TextView tvLanwei = ViewBindings.findChildViewById(rootView, id);
      if (tvLanwei == null) {
        break missingId;
      }

      id = R.id.tv_wenduyichang;
      TextView tvWenduyichang = ViewBindings.findChildViewById(rootView, id);
      if (tvWenduyichang == null) {
        break missingId;
      }

      id = R.id.tv_xintiaoyichang;
      TextView tvXintiaoyichang = ViewBindings.findChildViewById(rootView, id);
      if (tvXintiaoyichang == null) {
        break missingId;
      }

      id = R.id.tv_yichangzhuzhi;
      TextView tvYichangzhuzhi = ViewBindings.findChildViewById(rootView, id);
      if (tvYichangzhuzhi == null) {
        break missingId;
      }

      // Construction happens only after all eight checks pass. The LinearLayout cast here throws
      // ClassCastException if the layout's root is some other type.
      return new ActivityPigConditionOverviewBinding((LinearLayout) rootView, refresh, rvContent,
          rvTop, tvHuxiyichang, tvLanwei, tvWenduyichang, tvXintiaoyichang, tvYichangzhuzhi);
    }
    // The message is the fixed prefix followed by the resource name, for example ending in
    // id/tv_lanwei when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
