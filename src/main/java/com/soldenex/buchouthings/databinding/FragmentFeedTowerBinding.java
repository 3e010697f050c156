/*
 * Binds the fragment_feed_tower layout to typed fields for seven child views. Among them are a
 * ClearEditText from the app's baseview package, a recycler view and a SmartRefreshLayout. Both
 * inflate methods end in bind, which looks up each view by id under the root and passes them to
 * the private constructor. Only a complete set produces an instance. Callers attach the tree via
 * getRoot and work with the views through the public final fields, which never change after
 * construction.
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
import com.soldenex.buchouthings.baseview.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentFeedTowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText edittextFeederName;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final LinearLayout layoutFeederName;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textViewFeederName;

  @NonNull
  public final TextView tvSearch;

  private FragmentFeedTowerBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText edittextFeederName, @NonNull ImageView imageSearch,
      @NonNull LinearLayout layoutFeederName, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rv, @NonNull TextView textViewFeederName, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.edittextFeederName = edittextFeederName;
    this.imageSearch = imageSearch;
    this.layoutFeederName = layoutFeederName;
    this.refresh = refresh;
    this.rv = rv;
    this.textViewFeederName = textViewFeederName;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedTowerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's layout_ attributes, so the container that
    // later adds getRoot supplies the layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedTowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feed_tower, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedTowerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the written order and the first null ends the block, so later ids are never
    // searched. For example, if both image_search and rv are absent, the message names
    // image_search.
    missingId: {
      id = R.id.edittext_feeder_name;
      ClearEditText edittextFeederName = ViewBindings.findChildViewById(rootView, id);
      if (edittextFeederName == null) {
        break missingId;
      }

      id = R.id.image_search;
      ImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.layout_feeder_name;
      LinearLayout layoutFeederName = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeederName == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.textView_feeder_name;
      TextView textViewFeederName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeederName == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type fails here
      // with ClassCastException, even after all seven lookups succeeded.
      return new FragmentFeedTowerBinding((LinearLayout) rootView, edittextFeederName, imageSearch,
          layoutFeederName, refresh, rv, textViewFeederName, tvSearch);
    }
    // The message carries the full package:type/name of the id that was held when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
