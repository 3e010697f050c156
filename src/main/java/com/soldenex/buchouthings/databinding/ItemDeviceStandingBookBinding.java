/*
 * Binds the item_device_standing_book layout, a LinearLayout root with eight required text views.
 * The inflate overloads produce a root view and delegate to bind, which performs eight id lookups
 * below the root in a fixed order before constructing the binding; once built, the fields are
 * final and keep the same views for the binding's lifetime.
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

/**
 * View Binding 的具体实现，用于管理视图和视图之间的引用。
 */
public final class ItemDeviceStandingBookBinding implements ViewBinding {
  /**
   * The item root returned by getRoot; private so callers reach it only through the ViewBinding
   * contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAnzhuangriqi;

  @NonNull
  public final TextView tvAnzhuangweizhi;

  @NonNull
  public final TextView tvGuanlifuzeren;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShebeibianma;

  @NonNull
  public final TextView tvShebeileixingmingcheng;

  @NonNull
  public final TextView tvShiyongfuzeren;

  @NonNull
  public final TextView tvState;

  private ItemDeviceStandingBookBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAnzhuangriqi, @NonNull TextView tvAnzhuangweizhi,
      @NonNull TextView tvGuanlifuzeren, @NonNull TextView tvName,
      @NonNull TextView tvShebeibianma, @NonNull TextView tvShebeileixingmingcheng,
      @NonNull TextView tvShiyongfuzeren, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.tvAnzhuangriqi = tvAnzhuangriqi;
    this.tvAnzhuangweizhi = tvAnzhuangweizhi;
    this.tvGuanlifuzeren = tvGuanlifuzeren;
    this.tvName = tvName;
    this.tvShebeibianma = tvShebeibianma;
    this.tvShebeileixingmingcheng = tvShebeileixingmingcheng;
    this.tvShiyongfuzeren = tvShiyongfuzeren;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceStandingBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no addView call happens and the
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceStandingBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_standing_book, parent, false);
    if (attachToParent) {
      // Runs after inflation, so the root is added at the end of the parent's children; parent
      // must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceStandingBookBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图，任一缺失时跳出并抛出带资源名的异常。
    int id;
    // Eight lookups run from tv_anzhuangriqi to tv_state; if tv_name is the first one absent, id
    // holds R.id.tv_name when the break runs and the last four ids are never searched.
    missingId: {
      id = R.id.tv_anzhuangriqi;
      TextView tvAnzhuangriqi = ViewBindings.findChildViewById(rootView, id);
      if (tvAnzhuangriqi == null) {
        break missingId;
      }

      id = R.id.tv_anzhuangweizhi;
      TextView tvAnzhuangweizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvAnzhuangweizhi == null) {
        break missingId;
      }

      id = R.id.tv_guanlifuzeren;
      TextView tvGuanlifuzeren = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanlifuzeren == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shebeibianma;
      TextView tvShebeibianma = ViewBindings.findChildViewById(rootView, id);
      if (tvShebeibianma == null) {
        break missingId;
      }

      id = R.id.tv_shebeileixingmingcheng;
      TextView tvShebeileixingmingcheng = ViewBindings.findChildViewById(rootView, id);
      if (tvShebeileixingmingcheng == null) {
        break missingId;
      }

      id = R.id.tv_shiyongfuzeren;
      TextView tvShiyongfuzeren = ViewBindings.findChildViewById(rootView, id);
      if (tvShiyongfuzeren == null) {
        break missingId;
      }

      id = R.id.tv_state;
      // Each lookup's generic return type is fixed by its assignment, so a view with this id that
      // is not a TextView raises ClassCastException instead of the missing-view exception.
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when none of the eight lookups returned null; a root that is not a
      // LinearLayout still fails here with ClassCastException.
      return new ItemDeviceStandingBookBinding((LinearLayout) rootView, tvAnzhuangriqi,
          tvAnzhuangweizhi, tvGuanlifuzeren, tvName, tvShebeibianma, tvShebeileixingmingcheng,
          tvShiyongfuzeren, tvState);
    }
    // The resource name reads as package:id/entry, for example
    // com.soldenex.buchouthings:id/tv_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
