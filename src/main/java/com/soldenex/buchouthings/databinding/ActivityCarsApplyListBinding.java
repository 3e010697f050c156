/*
 * Binds the views of the activity_cars_apply_list layout to typed final fields, so callers can
 * reach them without repeated id lookups. Both inflate overloads create the view tree and pass it
 * to bind. bind looks up fifteen child views by id in a fixed order and hands them, with the root
 * cast to LinearLayout, to the private constructor. If any lookup finds nothing, bind throws
 * rather than return a partly filled binding, so every public field of a returned instance is
 * non-null. An instance holds only these view references and never changes them after
 * construction.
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

public final class ActivityCarsApplyListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final ImageView imgCalandar;

  @NonNull
  public final LinearLayout llPdxx;

  /**
   * Only the view reference is stored here; nothing in this class sets an adapter or layout
   * manager on it, so the caller has to.
   */
  @NonNull
  public final RecyclerView recyApply;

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
   * Private, so bind is the only way to create an instance, and its null checks cannot be
   * bypassed.
   */
  private ActivityCarsApplyListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAll,
      @NonNull ImageView imgCalandar, @NonNull LinearLayout llPdxx,
      @NonNull RecyclerView recyApply, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView tvAdd, @NonNull TextView tvAgree, @NonNull TextView tvAll,
      @NonNull TextView tvApply, @NonNull TextView tvCannel, @NonNull TextView tvNo,
      @NonNull TextView tvNoNo, @NonNull TextView tvRefused, @NonNull TextView tvStartdata,
      @NonNull TextView tvYes) {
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

  /**
   * Returns the same view given to bind; on the inflate path this is the freshly inflated layout
   * root, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller decides where it goes.
   */
  @NonNull
  public static ActivityCarsApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarsApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's LayoutParams are generated for that parent
    // type. Attaching is false here and done by addView below, so the inflater returns the
    // layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.activity_cars_apply_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view whose tree holds these ids, not only one from inflate.
   * rootView must itself be a LinearLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityCarsApplyListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break jumps past the return to the error path while id still holds the failing view's id.
    // For example, if tv_agree is absent, the lookups from cb_all through tv_add succeed, id is
    // left as R.id.tv_agree, and the message names that id. When several views are missing, the
    // lookup order decides which one is reported.
    missingId: {
      id = R.id.cb_all;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id; its generic result is assigned straight to the declared type.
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

      // Reached only when all fifteen lookups returned non-null.
      return new ActivityCarsApplyListBinding((LinearLayout) rootView, cbAll, imgCalandar, llPdxx,
          recyApply, refresh, tvAdd, tvAgree, tvAll, tvApply, tvCannel, tvNo, tvNoNo, tvRefused,
          tvStartdata, tvYes);
    }
    // getResourceName gives the full package:type/name form of the id, which is more useful in a
    // crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException matches the @NonNull contract that the fields would otherwise break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
