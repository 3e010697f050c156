/*
 * Binds the views of the fragment_environmental_control_child2 layout, whose root is a
 * LinearLayout holding three ImageViews, two RecyclerViews, a ScrollView and four TextViews.
 * inflate creates the tree and bind finds each child by id in a fixed order. bind returns the
 * binding only if every lookup succeeded, and otherwise throws with the first missing id.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

/**
 * Has no public constructor; bind is the only way to obtain one, which keeps all ten view fields
 * non-null.
 */
public final class FragmentEnvironmentalControlChild2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgJiare;

  @NonNull
  public final ImageView imgShilian;

  @NonNull
  public final ImageView imgZhaoming;

  /**
   * The rv1 and rv2 fields are filled from ids rv_1 and rv_2, whereas the parent layout's binding
   * uses ids rv1 and rv2. The field names are the camel-case form of the ids.
   */
  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final ScrollView svData;

  @NonNull
  public final TextView tvDangqianjibie;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvZuidajibie;

  @NonNull
  public final TextView tvZuixiaojibie;

  /**
   * Ten view arguments follow the root in field order. Several share a type, so the order must
   * match the assignments below.
   */
  private FragmentEnvironmentalControlChild2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgJiare, @NonNull ImageView imgShilian, @NonNull ImageView imgZhaoming,
      @NonNull RecyclerView rv1, @NonNull RecyclerView rv2, @NonNull ScrollView svData,
      @NonNull TextView tvDangqianjibie, @NonNull TextView tvEmpty, @NonNull TextView tvZuidajibie,
      @NonNull TextView tvZuixiaojibie) {
    this.rootView = rootView;
    this.imgJiare = imgJiare;
    this.imgShilian = imgShilian;
    this.imgZhaoming = imgZhaoming;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.svData = svData;
    this.tvDangqianjibie = tvDangqianjibie;
    this.tvEmpty = tvEmpty;
    this.tvZuidajibie = tvZuidajibie;
    this.tvZuixiaojibie = tvZuixiaojibie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnvironmentalControlChild2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnvironmentalControlChild2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when a parent is given it only supplies layout
    // params, and attaching happens on the next step.
    View root = inflater.inflate(R.layout.fragment_environmental_control_child2, parent, false);
    // Needs a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnvironmentalControlChild2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.img_jiare;
      ImageView imgJiare = ViewBindings.findChildViewById(rootView, id);
      if (imgJiare == null) {
        break missingId;
      }

      id = R.id.img_shilian;
      ImageView imgShilian = ViewBindings.findChildViewById(rootView, id);
      if (imgShilian == null) {
        break missingId;
      }

      id = R.id.img_zhaoming;
      ImageView imgZhaoming = ViewBindings.findChildViewById(rootView, id);
      if (imgZhaoming == null) {
        break missingId;
      }

      // Looks up rv_1, not rv1; a layout that uses the other spelling ends up on the missing-view
      // path.
      id = R.id.rv_1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv_2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.sv_data;
      ScrollView svData = ViewBindings.findChildViewById(rootView, id);
      if (svData == null) {
        break missingId;
      }

      id = R.id.tv_dangqianjibie;
      TextView tvDangqianjibie = ViewBindings.findChildViewById(rootView, id);
      if (tvDangqianjibie == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_zuidajibie;
      TextView tvZuidajibie = ViewBindings.findChildViewById(rootView, id);
      if (tvZuidajibie == null) {
        break missingId;
      }

      id = R.id.tv_zuixiaojibie;
      TextView tvZuixiaojibie = ViewBindings.findChildViewById(rootView, id);
      if (tvZuixiaojibie == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout, since it is cast before being stored.
      return new FragmentEnvironmentalControlChild2Binding((LinearLayout) rootView, imgJiare,
          imgShilian, imgZhaoming, rv1, rv2, svData, tvDangqianjibie, tvEmpty, tvZuidajibie,
          tvZuixiaojibie);
    }
    // The resource name includes the package and type, for example ending in id/tv_empty when that
    // view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
