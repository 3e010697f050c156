/*
 * Wraps a LinearLayout row inflated from item_device_upkeep and keeps typed references to thirteen
 * descendants found by id: three LinearLayouts and ten TextViews. Both inflate overloads pass the
 * inflated tree to bind. bind is the only caller of the private constructor and checks the ids in
 * field order, the LinearLayouts first and then the TextViews, stopping at the first miss. An
 * instance therefore exists only when every view is present, so callers can use any field without
 * a null check.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class ItemDeviceUpkeepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields, this and the next two are LinearLayout containers, not TextViews, so
   * a view with this id of another type fails the lookup's typed assignment.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llZhuandanren;

  @NonNull
  public final LinearLayout llZhuandanshijian;

  @NonNull
  public final TextView tvFaqiren;

  @NonNull
  public final TextView tvFaqishijian;

  @NonNull
  public final TextView tvJihualeixing;

  @NonNull
  public final TextView tvJihuashijian;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvZhuan;

  @NonNull
  public final TextView tvZhuandanren;

  @NonNull
  public final TextView tvZhuandanshijian;

  /**
   * Private, so every instance passes through bind's thirteen checks first.
   */
  private ItemDeviceUpkeepBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llZhuandanren, @NonNull LinearLayout llZhuandanshijian,
      @NonNull TextView tvFaqiren, @NonNull TextView tvFaqishijian, @NonNull TextView tvJihualeixing,
      @NonNull TextView tvJihuashijian, @NonNull TextView tvName, @NonNull TextView tvState,
      @NonNull TextView tvZhuan, @NonNull TextView tvZhuandanren,
      @NonNull TextView tvZhuandanshijian) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.llZhuandanren = llZhuandanren;
    this.llZhuandanshijian = llZhuandanshijian;
    this.tvFaqiren = tvFaqiren;
    this.tvFaqishijian = tvFaqishijian;
    this.tvJihualeixing = tvJihualeixing;
    this.tvJihuashijian = tvJihuashijian;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvZhuan = tvZhuan;
    this.tvZhuandanren = tvZhuandanren;
    this.tvZhuandanshijian = tvZhuandanshijian;
  }

  /**
   * Returns the LinearLayout passed to bind, the outer row that holds all thirteen views.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceUpkeepBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached row with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceUpkeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent only provides layout params; addView below
    // performs the attach when requested.
    View root = inflater.inflate(R.layout.item_device_upkeep, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceUpkeepBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id naming the missing view for the message
      // below.
      id = R.id.ll_bg;
      // The lookup's return value is cast to the declared type, so a view with this id that is not
      // a LinearLayout throws ClassCastException here rather than breaking.
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_zhuandanren;
      LinearLayout llZhuandanren = ViewBindings.findChildViewById(rootView, id);
      if (llZhuandanren == null) {
        break missingId;
      }

      id = R.id.ll_zhuandanshijian;
      LinearLayout llZhuandanshijian = ViewBindings.findChildViewById(rootView, id);
      if (llZhuandanshijian == null) {
        break missingId;
      }

      // The TextView lookups start only after all three LinearLayout lookups have succeeded.
      id = R.id.tv_faqiren;
      TextView tvFaqiren = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqiren == null) {
        break missingId;
      }

      id = R.id.tv_faqishijian;
      TextView tvFaqishijian = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqishijian == null) {
        break missingId;
      }

      id = R.id.tv_jihualeixing;
      TextView tvJihualeixing = ViewBindings.findChildViewById(rootView, id);
      if (tvJihualeixing == null) {
        break missingId;
      }

      id = R.id.tv_jihuashijian;
      TextView tvJihuashijian = ViewBindings.findChildViewById(rootView, id);
      if (tvJihuashijian == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Any of the later ten lookups can still break the chain; an earlier miss skips every step
      // after it.
      id = R.id.tv_zhuan;
      TextView tvZhuan = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuan == null) {
        break missingId;
      }

      id = R.id.tv_zhuandanren;
      TextView tvZhuandanren = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuandanren == null) {
        break missingId;
      }

      id = R.id.tv_zhuandanshijian;
      TextView tvZhuandanshijian = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuandanshijian == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemDeviceUpkeepBinding((LinearLayout) rootView, llBg, llZhuandanren,
          llZhuandanshijian, tvFaqiren, tvFaqishijian, tvJihualeixing, tvJihuashijian, tvName,
          tvState, tvZhuan, tvZhuandanren, tvZhuandanshijian);
    }
    // Example: if ll_zhuandanshijian is missing, the first two lookups pass, id holds
    // R.id.ll_zhuandanshijian, none of the TextViews are looked up, and the message ends with that
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
