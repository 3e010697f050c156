/*
 * Inflates the fragment_cars_apply_list layout and exposes fifteen of its views as final fields: a
 * CheckBox, an ImageView, an inner LinearLayout, a RecyclerView, a SmartRefreshLayout and ten
 * TextViews. Both inflate overloads hand the new tree to bind, and bind alone calls the private
 * constructor, so a returned instance never carries a null field. bind resolves the ids in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. The root must be a
 * LinearLayout, and getRoot returns it typed as one.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCarsApplyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final ImageView imgCalandar;

  /**
   * A LinearLayout found by id beneath the root, separate from rootView even though both have the
   * same type.
   */
  @NonNull
  public final LinearLayout llPdxx;

  @NonNull
  public final RecyclerView recyApply;

  /**
   * Declared as SmartRefreshLayout, so if the view with this id has another class, the assignment
   * in bind fails with a ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCannel;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNoNo;

  @NonNull
  public final TextView tvRefused;

  @NonNull
  public final TextView tvStartdata;

  @NonNull
  public final TextView tvYes;

  /**
   * Sixteen parameters, ten of them TextViews, are matched by position; changing the order here or
   * in the call in bind without the other would put text views in the wrong fields with no error.
   */
  private FragmentCarsApplyListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAll,
      @NonNull ImageView imgCalandar, @NonNull LinearLayout llPdxx,
      @NonNull RecyclerView recyApply, @NonNull SmartRefreshLayout refresh, @NonNull TextView tvAdd,
      @NonNull TextView tvAgree, @NonNull TextView tvAll, @NonNull TextView tvApply,
      @NonNull TextView tvCannel, @NonNull TextView tvNo, @NonNull TextView tvNoNo,
      @NonNull TextView tvRefused, @NonNull TextView tvStartdata, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.imgCalandar = imgCalandar;
    this.llPdxx = llPdxx;
    this.recyApply = recyApply;
    this.refresh = refresh;
    this.tvAdd = tvAdd;
    this.tvAgree = tvAgree;
    this.tvAll = tvAll;
    this.tvApply = tvApply;
    this.tvCannel = tvCannel;
    this.tvNo = tvNo;
    this.tvNoNo = tvNoNo;
    this.tvRefused = tvRefused;
    this.tvStartdata = tvStartdata;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarsApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller places getRoot in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarsApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.fragment_cars_apply_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarsApplyListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run from cb_all through tv_yes; when several views are absent the exception names
    // the earliest, so a layout missing both tv_no and tv_yes reports tv_no.
    missingId: {
      id = R.id.cb_all;
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.img_calandar;
      ImageView imgCalandar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalandar == null) {
        break missingId;
      }

      id = R.id.ll_pdxx;
      LinearLayout llPdxx = ViewBindings.findChildViewById(rootView, id);
      if (llPdxx == null) {
        break missingId;
      }

      id = R.id.recy_apply;
      RecyclerView recyApply = ViewBindings.findChildViewById(rootView, id);
      if (recyApply == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_cannel;
      TextView tvCannel = ViewBindings.findChildViewById(rootView, id);
      if (tvCannel == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_no_no;
      TextView tvNoNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNo == null) {
        break missingId;
      }

      id = R.id.tv_refused;
      TextView tvRefused = ViewBindings.findChildViewById(rootView, id);
      if (tvRefused == null) {
        break missingId;
      }

      id = R.id.tv_startdata;
      TextView tvStartdata = ViewBindings.findChildViewById(rootView, id);
      if (tvStartdata == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentCarsApplyListBinding((LinearLayout) rootView, cbAll, imgCalandar, llPdxx,
          recyApply, refresh, tvAdd, tvAgree, tvAll, tvApply, tvCannel, tvNo, tvNoNo, tvRefused,
          tvStartdata, tvYes);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
