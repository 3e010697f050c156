/*
 * Binds the fragment_functioncalcpig_picture layout: a refresh layout, a recycler view and four
 * text views, found by id under a LinearLayout root. Each inflate overload ends in bind, which
 * checks the six views in turn. When all exist it builds the binding through the private
 * constructor; otherwise it throws with the name of the first one absent. The fields are public
 * and final, so callers read the views directly for the lifetime of the binding.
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

public final class FragmentFunctioncalcpigPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private FragmentFunctioncalcpigPictureBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv,
      @NonNull TextView tvChuzhushuliang, @NonNull TextView tvJieshushijian,
      @NonNull TextView tvKaishishijian, @NonNull TextView tvSuoshuzuzhi) {
    this.rootView = rootView;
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
  public static FragmentFunctioncalcpigPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFunctioncalcpigPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater returning the layout's root instead of the parent. The
    // conditional addView below does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_functioncalcpig_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFunctioncalcpigPictureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order matters only for the message. With tv_jieshushijian and tv_suoshuzuzhi both absent, id
    // holds tv_jieshushijian when the block is left, and the last view is never searched.
    missingId: {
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

      // The root is cast rather than looked up, so the layout's top element must itself be a
      // LinearLayout.
      return new FragmentFunctioncalcpigPictureBinding((LinearLayout) rootView, refresh, rv,
          tvChuzhushuliang, tvJieshushijian, tvKaishishijian, tvSuoshuzuzhi);
    }
    // getResourceName expands the int id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
