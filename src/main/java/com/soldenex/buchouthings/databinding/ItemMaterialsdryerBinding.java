/*
 * Holds typed references to the views of R.layout.item_materialsdryer: a LinearLayout root and
 * eight TextView children. Both inflate overloads end in bind, which looks up each child by id in
 * a fixed order and then either builds the holder or throws. Callers read the public fields
 * directly, and the class keeps no other state. Every reference is final once construction
 * succeeds, so one holder always points at one inflated view tree.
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

public final class ItemMaterialsdryerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHongganjian;

  @NonNull
  public final TextView tvHongganshijian;

  @NonNull
  public final TextView tvJieshushihongganwendu;

  @NonNull
  public final TextView tvJieshushijian;

  @NonNull
  public final TextView tvKaishishijian;

  @NonNull
  public final TextView tvShezhishijian;

  @NonNull
  public final TextView tvShezhiwendu;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ItemMaterialsdryerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHongganjian, @NonNull TextView tvHongganshijian,
      @NonNull TextView tvJieshushihongganwendu, @NonNull TextView tvJieshushijian,
      @NonNull TextView tvKaishishijian, @NonNull TextView tvShezhishijian,
      @NonNull TextView tvShezhiwendu, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvHongganjian = tvHongganjian;
    this.tvHongganshijian = tvHongganshijian;
    this.tvJieshushihongganwendu = tvJieshushihongganwendu;
    this.tvJieshushijian = tvJieshushijian;
    this.tvKaishishijian = tvKaishishijian;
    this.tvShezhishijian = tvShezhishijian;
    this.tvShezhiwendu = tvShezhiwendu;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, the top of the inflated tree that
   * callers add to a list or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialsdryerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialsdryerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can create fitting layout params for the root.
    // attachToRoot stays false and attaching is done below, so bind receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_materialsdryer, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all eight ids. The root itself must be a LinearLayout for
   * the final cast to succeed.
   */
  @NonNull
  public static ItemMaterialsdryerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order: if both tv_kaishishijian and tv_title are absent, the
    // tv_kaishishijian check fails first, its id is reported and tv_title is never searched.
    missingId: {
      id = R.id.tv_hongganjian;
      TextView tvHongganjian = ViewBindings.findChildViewById(rootView, id);
      if (tvHongganjian == null) {
        break missingId;
      }

      id = R.id.tv_hongganshijian;
      TextView tvHongganshijian = ViewBindings.findChildViewById(rootView, id);
      if (tvHongganshijian == null) {
        break missingId;
      }

      id = R.id.tv_jieshushihongganwendu;
      TextView tvJieshushihongganwendu = ViewBindings.findChildViewById(rootView, id);
      if (tvJieshushihongganwendu == null) {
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

      id = R.id.tv_shezhishijian;
      TextView tvShezhishijian = ViewBindings.findChildViewById(rootView, id);
      if (tvShezhishijian == null) {
        break missingId;
      }

      id = R.id.tv_shezhiwendu;
      TextView tvShezhiwendu = ViewBindings.findChildViewById(rootView, id);
      if (tvShezhiwendu == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view, so every field of the new holder is
      // non-null.
      return new ItemMaterialsdryerBinding((LinearLayout) rootView, tvHongganjian, tvHongganshijian,
          tvJieshushihongganwendu, tvJieshushijian, tvKaishishijian, tvShezhishijian,
          tvShezhiwendu, tvTitle);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message, so a missing tv_title yields a name ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
