/*
 * Binds the item_environmental_controliot_item_right layout: a LinearLayout root with three
 * ImageViews, nine TextViews and one View, each exposed as a public final field. The inflate
 * overloads produce the tree and delegate to bind, which resolves the thirteen children one after
 * another. The binding is constructed only when all are present; the first child not found stops
 * the lookups and is reported by name in a NullPointerException.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

/**
 * Item View Binding
 */
public final class ItemEnvironmentalControliotItemRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field order matches the lookup order in bind and the constructor parameter order.
   */
  @NonNull
  public final ImageView imgItem11;

  @NonNull
  public final ImageView imgItem12;

  @NonNull
  public final ImageView imgItem13;

  @NonNull
  public final TextView tvItem10;

  @NonNull
  public final TextView tvItem14;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvItem5;

  @NonNull
  public final TextView tvItem6;

  @NonNull
  public final TextView tvItem7;

  @NonNull
  public final TextView tvItem9;

  /**
   * Typed as View; bind accepts any View subclass carrying the v_item2 id.
   */
  @NonNull
  public final View vItem2;

  /**
   * Private, so instances are created only by bind, after every argument has been checked for
   * null.
   */
  private ItemEnvironmentalControliotItemRightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItem11, @NonNull ImageView imgItem12, @NonNull ImageView imgItem13,
      @NonNull TextView tvItem10, @NonNull TextView tvItem14, @NonNull TextView tvItem2,
      @NonNull TextView tvItem3, @NonNull TextView tvItem4, @NonNull TextView tvItem5,
      @NonNull TextView tvItem6, @NonNull TextView tvItem7, @NonNull TextView tvItem9,
      @NonNull View vItem2) {
    this.rootView = rootView;
    this.imgItem11 = imgItem11;
    this.imgItem12 = imgItem12;
    this.imgItem13 = imgItem13;
    this.tvItem10 = tvItem10;
    this.tvItem14 = tvItem14;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvItem6 = tvItem6;
    this.tvItem7 = tvItem7;
    this.tvItem9 = tvItem9;
    this.vItem2 = vItem2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnvironmentalControliotItemRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnvironmentalControliotItemRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is the item itself. A true attachToParent
    // with a null parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.item_environmental_controliot_item_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnvironmentalControliotItemRightBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the lexicographic order of the id names, which differs from numeric order.
    // For example, if both tv_item2 and tv_item10 are absent, tv_item10 is checked first, the
    // block breaks there, and only tv_item10 is reported.
    missingId: {
      id = R.id.img_item11;
      // findChildViewById searches the views beneath rootView. The assignment to ImageView throws
      // ClassCastException if the view with this id is of another type.
      ImageView imgItem11 = ViewBindings.findChildViewById(rootView, id);
      if (imgItem11 == null) {
        break missingId;
      }

      id = R.id.img_item12;
      ImageView imgItem12 = ViewBindings.findChildViewById(rootView, id);
      if (imgItem12 == null) {
        break missingId;
      }

      id = R.id.img_item13;
      ImageView imgItem13 = ViewBindings.findChildViewById(rootView, id);
      if (imgItem13 == null) {
        break missingId;
      }

      id = R.id.tv_item10;
      TextView tvItem10 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem10 == null) {
        break missingId;
      }

      id = R.id.tv_item14;
      TextView tvItem14 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem14 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item4;
      TextView tvItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem4 == null) {
        break missingId;
      }

      id = R.id.tv_item5;
      TextView tvItem5 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem5 == null) {
        break missingId;
      }

      id = R.id.tv_item6;
      TextView tvItem6 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem6 == null) {
        break missingId;
      }

      id = R.id.tv_item7;
      TextView tvItem7 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem7 == null) {
        break missingId;
      }

      id = R.id.tv_item9;
      TextView tvItem9 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem9 == null) {
        break missingId;
      }

      id = R.id.v_item2;
      View vItem2 = ViewBindings.findChildViewById(rootView, id);
      if (vItem2 == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; the root is cast to LinearLayout, throwing
      // ClassCastException if the bound view has a different type.
      return new ItemEnvironmentalControliotItemRightBinding((LinearLayout) rootView, imgItem11,
          imgItem12, imgItem13, tvItem10, tvItem14, tvItem2, tvItem3, tvItem4, tvItem5, tvItem6,
          tvItem7, tvItem9, vItem2);
    }
    // getResourceName gives a name of the form package:id/img_item12, so the message identifies
    // which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
