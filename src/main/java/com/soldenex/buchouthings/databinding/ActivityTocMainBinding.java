/*
 * Binds the activity_toc_main layout: inflate builds it and bind resolves six required children by
 * id in alphabetical order of their names, returning a binding that holds all of them or throwing
 * a NullPointerException that names the first missing id. The id_content FrameLayout is held like
 * the other views; this binding only finds it and does nothing with its contents.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class ActivityTocMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout idContent;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final LinearLayout llOrganize;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final TextView tvOrganize;

  private ActivityTocMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout idContent,
      @NonNull ImageView imgAdd, @NonNull ImageView imgFilter, @NonNull LinearLayout llOrganize,
      @NonNull TextView tabTitle, @NonNull TextView tvOrganize) {
    this.rootView = rootView;
    this.idContent = idContent;
    this.imgAdd = imgAdd;
    this.imgFilter = imgFilter;
    this.llOrganize = llOrganize;
    this.tabTitle = tabTitle;
    this.tvOrganize = tvOrganize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTocMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTocMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_toc_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, which the cast before the constructor call requires; unlike
   * ActivitySaleInventoryTakeBinding, no child here is wrapped in a nested binding.
   */
  @NonNull
  public static ActivityTocMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.id_content;
      FrameLayout idContent = ViewBindings.findChildViewById(rootView, id);
      if (idContent == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_filter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.ll_organize;
      LinearLayout llOrganize = ViewBindings.findChildViewById(rootView, id);
      if (llOrganize == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.tv_organize;
      TextView tvOrganize = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganize == null) {
        break missingId;
      }

      // All six lookups succeeded. The order must match the constructor parameters; imgAdd and
      // imgFilter, like tabTitle and tvOrganize, share a type, so swapping either pair would still
      // compile.
      return new ActivityTocMainBinding((LinearLayout) rootView, idContent, imgAdd, imgFilter,
          llOrganize, tabTitle, tvOrganize);
    }
    // id keeps the value set just before the failing check, so if only tab_title is absent, the
    // first four lookups pass and the message names tab_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
