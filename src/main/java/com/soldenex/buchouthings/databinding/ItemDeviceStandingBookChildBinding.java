/*
 * Binds the item_device_standing_book_child layout, a LinearLayout root with six required text
 * views. inflate turns the layout into views and bind looks up tv_info, tv_leixingzilei,
 * tv_shebeibianma, tv_shebeileixing, tv_shebeimingcheng and tv_zichanshuxing in that order,
 * building the binding only when all six are present and throwing for the first one that is not.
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
public final class ItemDeviceStandingBookChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLeixingzilei;

  @NonNull
  public final TextView tvShebeibianma;

  @NonNull
  public final TextView tvShebeileixing;

  @NonNull
  public final TextView tvShebeimingcheng;

  @NonNull
  public final TextView tvZichanshuxing;

  /**
   * Private, so the only ways to get an instance are bind and inflate, and both have already
   * checked every argument.
   */
  private ItemDeviceStandingBookChildBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInfo,
      @NonNull TextView tvLeixingzilei, @NonNull TextView tvShebeibianma,
      @NonNull TextView tvShebeileixing, @NonNull TextView tvShebeimingcheng,
      @NonNull TextView tvZichanshuxing) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvLeixingzilei = tvLeixingzilei;
    this.tvShebeibianma = tvShebeibianma;
    this.tvShebeileixing = tvShebeileixing;
    this.tvShebeimingcheng = tvShebeimingcheng;
    this.tvZichanshuxing = tvZichanshuxing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceStandingBookChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceStandingBookChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root, not the parent; with true the
    // call would return the parent and bind would search for children in the wrong view.
    View root = inflater.inflate(R.layout.item_device_standing_book_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceStandingBookChildBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图，任一缺失时跳出并抛出带资源名的异常。
    int id;
    // id is reassigned before each lookup, so at the break it names the failing view; with tv_info
    // found and tv_leixingzilei missing, the message ends in the tv_leixingzilei resource name.
    missingId: {
      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_leixingzilei;
      TextView tvLeixingzilei = ViewBindings.findChildViewById(rootView, id);
      if (tvLeixingzilei == null) {
        break missingId;
      }

      id = R.id.tv_shebeibianma;
      TextView tvShebeibianma = ViewBindings.findChildViewById(rootView, id);
      if (tvShebeibianma == null) {
        break missingId;
      }

      id = R.id.tv_shebeileixing;
      TextView tvShebeileixing = ViewBindings.findChildViewById(rootView, id);
      if (tvShebeileixing == null) {
        break missingId;
      }

      id = R.id.tv_shebeimingcheng;
      TextView tvShebeimingcheng = ViewBindings.findChildViewById(rootView, id);
      if (tvShebeimingcheng == null) {
        break missingId;
      }

      id = R.id.tv_zichanshuxing;
      TextView tvZichanshuxing = ViewBindings.findChildViewById(rootView, id);
      if (tvZichanshuxing == null) {
        break missingId;
      }

      // Each found view goes to the parameter of the field named for it; the cast of rootView
      // assumes the layout root is a LinearLayout.
      return new ItemDeviceStandingBookChildBinding((LinearLayout) rootView, tvInfo, tvLeixingzilei,
          tvShebeibianma, tvShebeileixing, tvShebeimingcheng, tvZichanshuxing);
    }
    // The resource name reads as package:id/entry, such as com.soldenex.buchouthings:id/tv_info.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no throws clause and a layout missing a
    // view fails at inflate or bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
