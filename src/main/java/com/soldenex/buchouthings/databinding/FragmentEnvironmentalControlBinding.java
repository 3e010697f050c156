/*
 * Binds the views of the fragment_environmental_control layout, whose root is a LinearLayout
 * holding one ImageView, two RecyclerViews and five TextViews. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up each child by id, in a fixed order, and
 * either returns a binding that holds all of them or throws, naming the first id it could not
 * find. Callers then read the views through the public fields and place the tree on screen through
 * getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

/**
 * Instances are created only inside bind, so a binding exists only when all eight lookups
 * succeeded, and every field is then non-null.
 */
public final class FragmentEnvironmentalControlBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object bind received, not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final and point straight into the inflated tree, so changes made through
   * them act on the views of that tree.
   */
  @NonNull
  public final ImageView imgOnline;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvDengji;

  @NonNull
  public final TextView tvRiling;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZhuangtai;

  /**
   * Private, and called only at the end of bind, after every lookup has returned a view.
   */
  private FragmentEnvironmentalControlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgOnline, @NonNull RecyclerView rv1, @NonNull RecyclerView rv2,
      @NonNull TextView tvAlarm, @NonNull TextView tvDengji, @NonNull TextView tvRiling,
      @NonNull TextView tvTitle, @NonNull TextView tvZhuangtai) {
    this.rootView = rootView;
    this.imgOnline = imgOnline;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.tvAlarm = tvAlarm;
    this.tvDengji = tvDengji;
    this.tvRiling = tvRiling;
    this.tvTitle = tvTitle;
    this.tvZhuangtai = tvZhuangtai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnvironmentalControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnvironmentalControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params here and the
    // view is added once, on the next step.
    View root = inflater.inflate(R.layout.fragment_environmental_control, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnvironmentalControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.img_online;
      ImageView imgOnline = ViewBindings.findChildViewById(rootView, id);
      if (imgOnline == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.tv_alarm;
      TextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tv_dengji;
      TextView tvDengji = ViewBindings.findChildViewById(rootView, id);
      if (tvDengji == null) {
        break missingId;
      }

      id = R.id.tv_riling;
      TextView tvRiling = ViewBindings.findChildViewById(rootView, id);
      if (tvRiling == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zhuangtai;
      TextView tvZhuangtai = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuangtai == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentEnvironmentalControlBinding((LinearLayout) rootView, imgOnline, rv1, rv2,
          tvAlarm, tvDengji, tvRiling, tvTitle, tvZhuangtai);
    }
    // getResourceName returns the full name in package:type/entry form, so the message shows which
    // layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
