/*
 * Gives typed access to the twelve tab views in the main_toc_bottom layout, grouped as four slots
 * numbered 1, 2, 4 and 5, each with an ImageButton, a LinearLayout and a TextView. Both inflate
 * overloads end in bind, and bind can also be called on a tree inflated elsewhere. bind resolves
 * every view and stops at the first missing one, so an instance is built only once all twelve are
 * found, and every field is then non-null.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class MainTocBottomBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot, so the ViewBinding contract gives back the same
   * LinearLayout that bind cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imgTab1;

  @NonNull
  public final ImageButton imgTab2;

  @NonNull
  public final ImageButton imgTab4;

  @NonNull
  public final ImageButton imgTab5;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final LinearLayout llTab4;

  @NonNull
  public final LinearLayout llTab5;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTab5;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private MainTocBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageButton imgTab1,
      @NonNull ImageButton imgTab2, @NonNull ImageButton imgTab4, @NonNull ImageButton imgTab5,
      @NonNull LinearLayout llTab1, @NonNull LinearLayout llTab2, @NonNull LinearLayout llTab4,
      @NonNull LinearLayout llTab5, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTab4, @NonNull TextView tvTab5) {
    this.rootView = rootView;
    this.imgTab1 = imgTab1;
    this.imgTab2 = imgTab2;
    this.imgTab4 = imgTab4;
    this.imgTab5 = imgTab5;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab4 = llTab4;
    this.llTab5 = llTab5;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab4 = tvTab4;
    this.tvTab5 = tvTab5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTocBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTocBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and the view is attached by hand below, so that inflate returns
    // the layout's own root and not the parent; bind needs that root to search under and to cast
    // to LinearLayout.
    View root = inflater.inflate(R.layout.main_toc_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTocBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // failed. If img_tab1 and img_tab2 resolve but img_tab4 does not, id holds R.id.img_tab4 at
    // the break, and later views are never searched.
    missingId: {
      id = R.id.img_tab1;
      ImageButton imgTab1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTab1 == null) {
        break missingId;
      }

      id = R.id.img_tab2;
      ImageButton imgTab2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTab2 == null) {
        break missingId;
      }

      id = R.id.img_tab4;
      ImageButton imgTab4 = ViewBindings.findChildViewById(rootView, id);
      if (imgTab4 == null) {
        break missingId;
      }

      id = R.id.img_tab5;
      ImageButton imgTab5 = ViewBindings.findChildViewById(rootView, id);
      if (imgTab5 == null) {
        break missingId;
      }

      id = R.id.ll_tab1;
      LinearLayout llTab1 = ViewBindings.findChildViewById(rootView, id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.ll_tab2;
      LinearLayout llTab2 = ViewBindings.findChildViewById(rootView, id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.ll_tab4;
      LinearLayout llTab4 = ViewBindings.findChildViewById(rootView, id);
      if (llTab4 == null) {
        break missingId;
      }

      id = R.id.ll_tab5;
      LinearLayout llTab5 = ViewBindings.findChildViewById(rootView, id);
      if (llTab5 == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab4;
      TextView tvTab4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab4 == null) {
        break missingId;
      }

      id = R.id.tv_tab5;
      TextView tvTab5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab5 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new MainTocBottomBinding((LinearLayout) rootView, imgTab1, imgTab2, imgTab4, imgTab5,
          llTab1, llTab2, llTab4, llTab5, tvTab1, tvTab2, tvTab4, tvTab5);
    }
    // The numeric ID is turned into its resource name so that the exception names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
