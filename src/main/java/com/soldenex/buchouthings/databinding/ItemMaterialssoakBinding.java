/*
 * Wraps the views of R.layout.item_materialssoak so callers reach its nine TextView children
 * through fields instead of repeated id lookups. Either inflate overload ends in bind, which
 * resolves each child under the root in a fixed order and passes them, with the LinearLayout root,
 * to the private constructor. A failed lookup stops the sequence and throws, so a holder either
 * exists with all ten references set or is not created at all. The fields are final and the class
 * holds nothing else, so one holder belongs to one view tree.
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

public final class ItemMaterialssoakBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvJieshushijian;

  @NonNull
  public final TextView tvJinpaochi;

  @NonNull
  public final TextView tvJinpaoshezhishijian;

  @NonNull
  public final TextView tvJinpaoshezhiwendu;

  @NonNull
  public final TextView tvJinpaoshijian;

  @NonNull
  public final TextView tvKaishishijian;

  @NonNull
  public final TextView tvShuiwen;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after each argument has passed its null check, which is why every
   * parameter can be marked NonNull.
   */
  private ItemMaterialssoakBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvJieshushijian, @NonNull TextView tvJinpaochi,
      @NonNull TextView tvJinpaoshezhishijian, @NonNull TextView tvJinpaoshezhiwendu,
      @NonNull TextView tvJinpaoshijian, @NonNull TextView tvKaishishijian,
      @NonNull TextView tvShuiwen, @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvJieshushijian = tvJieshushijian;
    this.tvJinpaochi = tvJinpaochi;
    this.tvJinpaoshezhishijian = tvJinpaoshezhishijian;
    this.tvJinpaoshezhiwendu = tvJinpaoshezhiwendu;
    this.tvJinpaoshijian = tvJinpaoshijian;
    this.tvKaishishijian = tvKaishishijian;
    this.tvShuiwen = tvShuiwen;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  /**
   * Gives back the root passed to bind, with the return type narrowed from View to LinearLayout,
   * which the interface allows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialssoakBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root carries no parent-made
    // layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialssoakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true the inflater would return the parent, and bind
    // would then search from the wrong view and cast it to LinearLayout.
    View root = inflater.inflate(R.layout.item_materialssoak, parent, false);
    // A true flag with a null parent fails on addView, so callers pass a parent whenever they ask
    // for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere. The only requirements are the nine ids somewhere under
   * it and a LinearLayout at the top.
   */
  @NonNull
  public static ItemMaterialssoakBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Order decides what gets reported: with tv_jinpaochi and tv_state both missing, the
    // tv_jinpaochi lookup fails second, its id is named, and tv_state is never looked up.
    missingId: {
      id = R.id.tv_jieshushijian;
      TextView tvJieshushijian = ViewBindings.findChildViewById(rootView, id);
      if (tvJieshushijian == null) {
        break missingId;
      }

      id = R.id.tv_jinpaochi;
      TextView tvJinpaochi = ViewBindings.findChildViewById(rootView, id);
      if (tvJinpaochi == null) {
        break missingId;
      }

      id = R.id.tv_jinpaoshezhishijian;
      TextView tvJinpaoshezhishijian = ViewBindings.findChildViewById(rootView, id);
      if (tvJinpaoshezhishijian == null) {
        break missingId;
      }

      id = R.id.tv_jinpaoshezhiwendu;
      TextView tvJinpaoshezhiwendu = ViewBindings.findChildViewById(rootView, id);
      if (tvJinpaoshezhiwendu == null) {
        break missingId;
      }

      id = R.id.tv_jinpaoshijian;
      TextView tvJinpaoshijian = ViewBindings.findChildViewById(rootView, id);
      if (tvJinpaoshijian == null) {
        break missingId;
      }

      id = R.id.tv_kaishishijian;
      TextView tvKaishishijian = ViewBindings.findChildViewById(rootView, id);
      if (tvKaishishijian == null) {
        break missingId;
      }

      id = R.id.tv_shuiwen;
      TextView tvShuiwen = ViewBindings.findChildViewById(rootView, id);
      if (tvShuiwen == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine lookups have succeeded at this point. The cast throws ClassCastException if the
      // root is some other view type.
      return new ItemMaterialssoakBinding((LinearLayout) rootView, tvJieshushijian, tvJinpaochi,
          tvJinpaoshezhishijian, tvJinpaoshezhiwendu, tvJinpaoshijian, tvKaishishijian, tvShuiwen,
          tvState, tvTitle);
    }
    // id still holds the value set just before the failing lookup, and getResourceName maps it to
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
