/*
 * Binds the fragment_environmental_control_iot layout to typed fields. The inflate methods build
 * the view tree from that layout and pass its root to bind. bind finds the two recycler views, the
 * horizontal scroll view and the refresh layout by id, then hands them with the root to the
 * private constructor. Because bind is the only path to the constructor, an instance exists only
 * when all four views were found. Callers place the tree through getRoot and reach each child
 * through its public field.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentEnvironmentalControlIotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView footInfoWaterLeftRecycler;

  @NonNull
  public final RecyclerView footInfoWaterRightRecycler;

  @NonNull
  public final HorizontalScrollView hscrollview;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentEnvironmentalControlIotBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView footInfoWaterLeftRecycler,
      @NonNull RecyclerView footInfoWaterRightRecycler,
      @NonNull HorizontalScrollView hscrollview, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.footInfoWaterLeftRecycler = footInfoWaterLeftRecycler;
    this.footInfoWaterRightRecycler = footInfoWaterRightRecycler;
    this.hscrollview = hscrollview;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnvironmentalControlIotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnvironmentalControlIotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while false keeps it
    // from attaching. Attaching is done below so that bind always gets the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_environmental_control_iot, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnvironmentalControlIotBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.foot_info_water_left_recycler;
      RecyclerView footInfoWaterLeftRecycler = ViewBindings.findChildViewById(rootView, id);
      if (footInfoWaterLeftRecycler == null) {
        break missingId;
      }

      id = R.id.foot_info_water_right_recycler;
      RecyclerView footInfoWaterRightRecycler = ViewBindings.findChildViewById(rootView, id);
      if (footInfoWaterRightRecycler == null) {
        break missingId;
      }

      id = R.id.hscrollview;
      HorizontalScrollView hscrollview = ViewBindings.findChildViewById(rootView, id);
      if (hscrollview == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a root of any other type throws
      // ClassCastException.
      return new FragmentEnvironmentalControlIotBinding((LinearLayout) rootView,
          footInfoWaterLeftRecycler, footInfoWaterRightRecycler, hscrollview, refresh);
    }
    // getResourceName gives the id's full package:type/name string, so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
