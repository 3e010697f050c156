/*
 * Gives typed access to the activity_pig_condition_inspection_info layout: two RecyclerViews
 * (rvContent, rvTop) and eight TextViews under a LinearLayout root. Either inflate overload builds
 * the tree and passes it to bind. bind resolves the ten children by id in field order and
 * constructs the holder only if all of them are present, so no public field is null on a returned
 * instance. A missing child surfaces at bind time as a NullPointerException naming its resource,
 * not later as a null field.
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

public final class ActivityPigConditionInspectionInfoBinding implements ViewBinding {
  /**
   * This is the view passed to bind, stored as a LinearLayout and returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TextView tvHuxiyichang;

  @NonNull
  public final TextView tvJuanshe;

  @NonNull
  public final TextView tvLanwei;

  @NonNull
  public final TextView tvTotime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWenduyichang;

  @NonNull
  public final TextView tvXintiaoyichang;

  @NonNull
  public final TextView tvYichangzhuzhi;

  /**
   * The constructor is private, so bind is the only way to obtain an instance; its arguments have
   * all passed bind's null checks.
   */
  private ActivityPigConditionInspectionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvTop,
      @NonNull TextView tvHuxiyichang, @NonNull TextView tvJuanshe, @NonNull TextView tvLanwei,
      @NonNull TextView tvTotime, @NonNull TextView tvType, @NonNull TextView tvWenduyichang,
      @NonNull TextView tvXintiaoyichang, @NonNull TextView tvYichangzhuzhi) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.rvTop = rvTop;
    this.tvHuxiyichang = tvHuxiyichang;
    this.tvJuanshe = tvJuanshe;
    this.tvLanwei = tvLanwei;
    this.tvTotime = tvTotime;
    this.tvType = tvType;
    this.tvWenduyichang = tvWenduyichang;
    this.tvXintiaoyichang = tvXintiaoyichang;
    this.tvYichangzhuzhi = tvYichangzhuzhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout params and the root is left
   * detached.
   */
  @NonNull
  public static ActivityPigConditionInspectionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used by the inflater only to build the root's layout params. Attaching happens
   * through addView afterwards, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityPigConditionInspectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pig_condition_inspection_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so when a break leaves the block, id still names the
   * view just missed. Example: if rv_content and rv_top are found but tv_huxiyichang is absent,
   * the third check breaks, the message ends with id/tv_huxiyichang, and the seven later ids are
   * never searched.
   */
  @NonNull
  public static ActivityPigConditionInspectionInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.rv_content;
      // findChildViewById returns a generic type, so a view with this id that is not a
      // RecyclerView fails here with ClassCastException rather than returning null.
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.tv_huxiyichang;
      TextView tvHuxiyichang = ViewBindings.findChildViewById(rootView, id);
      if (tvHuxiyichang == null) {
        break missingId;
      }

      id = R.id.tv_juanshe;
      TextView tvJuanshe = ViewBindings.findChildViewById(rootView, id);
      if (tvJuanshe == null) {
        break missingId;
      }

      id = R.id.tv_lanwei;
      TextView tvLanwei = ViewBindings.findChildViewById(rootView, id);
      if (tvLanwei == null) {
        break missingId;
      }

      id = R.id.tv_totime;
      TextView tvTotime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_wenduyichang;
      TextView tvWenduyichang = ViewBindings.findChildViewById(rootView, id);
      if (tvWenduyichang == null) {
        break missingId;
      }

      id = R.id.tv_xintiaoyichang;
      TextView tvXintiaoyichang = ViewBindings.findChildViewById(rootView, id);
      if (tvXintiaoyichang == null) {
        break missingId;
      }

      id = R.id.tv_yichangzhuzhi;
      TextView tvYichangzhuzhi = ViewBindings.findChildViewById(rootView, id);
      if (tvYichangzhuzhi == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeeded; a root that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new ActivityPigConditionInspectionInfoBinding((LinearLayout) rootView, rvContent,
          rvTop, tvHuxiyichang, tvJuanshe, tvLanwei, tvTotime, tvType, tvWenduyichang,
          tvXintiaoyichang, tvYichangzhuzhi);
    }
    // The int id is resolved to its package:type/entry name so the error reads as a layout id
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
