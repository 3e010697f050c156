/*
 * Inflates the fragment_cars_clean_list layout and binds an ImageView, a RecyclerView, a
 * SmartRefreshLayout and a TextView beneath its LinearLayout root. Both inflate overloads delegate
 * to bind, which finds the four views in order and either builds the binding through the private
 * constructor or throws naming the first missing id, so the fields are never null.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCarsCleanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCalandar;

  @NonNull
  public final RecyclerView recyApply;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvStartdata;

  private FragmentCarsCleanListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCalandar, @NonNull RecyclerView recyApply,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView tvStartdata) {
    this.rootView = rootView;
    this.imgCalandar = imgCalandar;
    this.recyApply = recyApply;
    this.refresh = refresh;
    this.tvStartdata = tvStartdata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarsCleanListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without container layout params; attaching getRoot is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarsCleanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the layout root, with the parent used only for layout
    // params; attaching is done just below.
    View root = inflater.inflate(R.layout.fragment_cars_clean_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarsCleanListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Order is img_calandar, recy_apply, refresh, tv_startdata; a view with the right id but the
    // wrong class fails its typed assignment with a ClassCastException rather than breaking out
    // here.
    missingId: {
      id = R.id.img_calandar;
      ImageView imgCalandar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalandar == null) {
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

      id = R.id.tv_startdata;
      TextView tvStartdata = ViewBindings.findChildViewById(rootView, id);
      if (tvStartdata == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new FragmentCarsCleanListBinding((LinearLayout) rootView, imgCalandar, recyApply,
          refresh, tvStartdata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
