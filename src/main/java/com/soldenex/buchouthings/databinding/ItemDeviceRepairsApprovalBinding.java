/*
 * Binds the item_device_repairs_approval layout, a LinearLayout root with a nested LinearLayout
 * and eight text views. inflate builds the view tree from the layout and passes the root to bind;
 * bind resolves the nine ids one by one and calls the private constructor only when every lookup
 * succeeded. Adding a view to the layout's bound set means adding a final field, a constructor
 * parameter and its assignment, and a lookup step here whose result is passed in the matching
 * parameter position.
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
public final class ItemDeviceRepairsApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout found below the root, a different view from rootView even though both
   * have the same type.
   */
  @NonNull
  public final LinearLayout llDeviceMainantence;

  @NonNull
  public final TextView tvAnzhaungweizhi;

  @NonNull
  public final TextView tvBaoxiuren;

  @NonNull
  public final TextView tvBaoxiushijian;

  @NonNull
  public final TextView tvGuzhangshuoming;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShebeileixing;

  @NonNull
  public final TextView tvShebeimingcheng;

  @NonNull
  public final TextView tvState;

  private ItemDeviceRepairsApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDeviceMainantence, @NonNull TextView tvAnzhaungweizhi,
      @NonNull TextView tvBaoxiuren, @NonNull TextView tvBaoxiushijian,
      @NonNull TextView tvGuzhangshuoming, @NonNull TextView tvName,
      @NonNull TextView tvShebeileixing, @NonNull TextView tvShebeimingcheng,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.llDeviceMainantence = llDeviceMainantence;
    this.tvAnzhaungweizhi = tvAnzhaungweizhi;
    this.tvBaoxiuren = tvBaoxiuren;
    this.tvBaoxiushijian = tvBaoxiushijian;
    this.tvGuzhangshuoming = tvGuzhangshuoming;
    this.tvName = tvName;
    this.tvShebeileixing = tvShebeileixing;
    this.tvShebeimingcheng = tvShebeimingcheng;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance on every call, the view that was inflated or passed to bind; it is
    // typed LinearLayout because bind casts the root to that type.
    return rootView;
  }

  @NonNull
  public static ItemDeviceRepairsApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceRepairsApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take parent layout params, while attachToRoot false keeps the
    // return value as the item root, which bind requires.
    View root = inflater.inflate(R.layout.item_device_repairs_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceRepairsApprovalBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图，任一缺失时跳出并抛出带资源名的异常。
    int id;
    // findChildViewById searches only below rootView, so the root's own id never satisfies a
    // lookup; a root that is not a ViewGroup fails at the first id, ll_device_mainantence.
    missingId: {
      id = R.id.ll_device_mainantence;
      LinearLayout llDeviceMainantence = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceMainantence == null) {
        break missingId;
      }

      id = R.id.tv_anzhaungweizhi;
      TextView tvAnzhaungweizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvAnzhaungweizhi == null) {
        break missingId;
      }

      id = R.id.tv_baoxiuren;
      TextView tvBaoxiuren = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoxiuren == null) {
        break missingId;
      }

      id = R.id.tv_baoxiushijian;
      TextView tvBaoxiushijian = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoxiushijian == null) {
        break missingId;
      }

      id = R.id.tv_guzhangshuoming;
      TextView tvGuzhangshuoming = ViewBindings.findChildViewById(rootView, id);
      if (tvGuzhangshuoming == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; each is passed in the parameter
      // position of the field named for it, so each field receives the view with its own id.
      return new ItemDeviceRepairsApprovalBinding((LinearLayout) rootView, llDeviceMainantence,
          tvAnzhaungweizhi, tvBaoxiuren, tvBaoxiushijian, tvGuzhangshuoming, tvName,
          tvShebeileixing, tvShebeimingcheng, tvState);
    }
    // The resource name has the form package:id/entry, for example
    // com.soldenex.buchouthings:id/tv_state.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so a caller that wants to handle a missing view has
    // to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
