/*
 * Binds the fragment_device_upkeep_device layout, whose LinearLayout root must contain an
 * EditText, an inner LinearLayout, a SmartRefreshLayout, a RecyclerView and eight TextViews,
 * twelve required views in all. Both inflate overloads funnel into bind, which looks up the twelve
 * ids in the order the fields are declared, stops at the first one it cannot find and throws with
 * that id's resource name. Only when all are present does it call the private constructor, so
 * every public field of an instance refers to a view in the same tree.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentDeviceUpkeepDeviceBinding implements ViewBinding {
  /**
   * The root is a separate LinearLayout from llCheckEdit; getRoot returns this one, while
   * llCheckEdit is a descendant found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * EditText found under id et_check; this class only stores it and neither reads nor writes its
   * text.
   */
  @NonNull
  public final EditText etCheck;

  @NonNull
  public final LinearLayout llCheckEdit;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  /**
   * The eight TextView fields from here on each match the snake-case id of the same spelling, such
   * as tvBohui to tv_bohui.
   */
  @NonNull
  public final TextView tvBohui;

  @NonNull
  public final TextView tvKaishibaoyang;

  @NonNull
  public final TextView tvQuxiaoshenhe;

  @NonNull
  public final TextView tvShebeizongshu;

  @NonNull
  public final TextView tvTijiaobaoyangjilu;

  @NonNull
  public final TextView tvTongyi;

  @NonNull
  public final TextView tvXiugaibaoyangjilu;

  @NonNull
  public final TextView tvZancunbaoyangjilu;

  /**
   * Private and check-free; bind passes the twelve views by position, so the argument order here
   * must match the call in bind exactly, or TextViews of the same type would land in the wrong
   * field without any error.
   */
  private FragmentDeviceUpkeepDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCheck, @NonNull LinearLayout llCheckEdit,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv, @NonNull TextView tvBohui,
      @NonNull TextView tvKaishibaoyang, @NonNull TextView tvQuxiaoshenhe,
      @NonNull TextView tvShebeizongshu, @NonNull TextView tvTijiaobaoyangjilu,
      @NonNull TextView tvTongyi, @NonNull TextView tvXiugaibaoyangjilu,
      @NonNull TextView tvZancunbaoyangjilu) {
    this.rootView = rootView;
    this.etCheck = etCheck;
    this.llCheckEdit = llCheckEdit;
    this.refresh = refresh;
    this.rv = rv;
    this.tvBohui = tvBohui;
    this.tvKaishibaoyang = tvKaishibaoyang;
    this.tvQuxiaoshenhe = tvQuxiaoshenhe;
    this.tvShebeizongshu = tvShebeizongshu;
    this.tvTijiaobaoyangjilu = tvTijiaobaoyangjilu;
    this.tvTongyi = tvTongyi;
    this.tvXiugaibaoyangjilu = tvXiugaibaoyangjilu;
    this.tvZancunbaoyangjilu = tvZancunbaoyangjilu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceUpkeepDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceUpkeepDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root; when
    // attachToParent is true the addView below attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_device_upkeep_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceUpkeepDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before searching, so a break leaves id pointing at the view that
    // failed; with et_check present but ll_check_edit absent, the exception names ll_check_edit
    // and no later id is searched.
    missingId: {
      id = R.id.et_check;
      EditText etCheck = ViewBindings.findChildViewById(rootView, id);
      if (etCheck == null) {
        break missingId;
      }

      id = R.id.ll_check_edit;
      LinearLayout llCheckEdit = ViewBindings.findChildViewById(rootView, id);
      if (llCheckEdit == null) {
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

      id = R.id.tv_bohui;
      TextView tvBohui = ViewBindings.findChildViewById(rootView, id);
      if (tvBohui == null) {
        break missingId;
      }

      id = R.id.tv_kaishibaoyang;
      TextView tvKaishibaoyang = ViewBindings.findChildViewById(rootView, id);
      if (tvKaishibaoyang == null) {
        break missingId;
      }

      id = R.id.tv_quxiaoshenhe;
      TextView tvQuxiaoshenhe = ViewBindings.findChildViewById(rootView, id);
      if (tvQuxiaoshenhe == null) {
        break missingId;
      }

      id = R.id.tv_shebeizongshu;
      TextView tvShebeizongshu = ViewBindings.findChildViewById(rootView, id);
      if (tvShebeizongshu == null) {
        break missingId;
      }

      id = R.id.tv_tijiaobaoyangjilu;
      TextView tvTijiaobaoyangjilu = ViewBindings.findChildViewById(rootView, id);
      if (tvTijiaobaoyangjilu == null) {
        break missingId;
      }

      id = R.id.tv_tongyi;
      TextView tvTongyi = ViewBindings.findChildViewById(rootView, id);
      if (tvTongyi == null) {
        break missingId;
      }

      id = R.id.tv_xiugaibaoyangjilu;
      TextView tvXiugaibaoyangjilu = ViewBindings.findChildViewById(rootView, id);
      if (tvXiugaibaoyangjilu == null) {
        break missingId;
      }

      id = R.id.tv_zancunbaoyangjilu;
      TextView tvZancunbaoyangjilu = ViewBindings.findChildViewById(rootView, id);
      if (tvZancunbaoyangjilu == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; the LinearLayout cast still throws
      // ClassCastException if bind was given a root of another type.
      return new FragmentDeviceUpkeepDeviceBinding((LinearLayout) rootView, etCheck, llCheckEdit,
          refresh, rv, tvBohui, tvKaishibaoyang, tvQuxiaoshenhe, tvShebeizongshu,
          tvTijiaobaoyangjilu, tvTongyi, tvXiugaibaoyangjilu, tvZancunbaoyangjilu);
    }
    // Resolves the failed id to its resource name for the message; the method throws instead of
    // returning null, keeping the @NonNull promise on bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
