/*
 * Gives typed access to the eight child views of the activity_feeding_data2 layout under a
 * LinearLayout root: an EditText, an ImageView, a LinearLayout, a RecyclerView, a
 * SmartRefreshLayout and three TextViews. Both inflate overloads hand the new view to bind, which
 * callers may also use on an existing view. bind looks up the children one at a time in a fixed
 * order and either returns a binding with all eight set or throws a NullPointerException naming
 * the first missing ID.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityFeedingData2Binding implements ViewBinding {
  /**
   * Top LinearLayout of the layout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDongshemingcheng;

  @NonNull
  public final ImageView imgSearchDongshe;

  @NonNull
  public final LinearLayout llSuoshuzuzhi;

  @NonNull
  public final RecyclerView recyFeeding;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvEnddata;

  @NonNull
  public final TextView tvSiweizongliang;

  @NonNull
  public final TextView tvStartdata;

  /**
   * Only bind calls this, so every argument is a view already found under the root.
   */
  private ActivityFeedingData2Binding(@NonNull LinearLayout rootView,
      @NonNull EditText etDongshemingcheng, @NonNull ImageView imgSearchDongshe,
      @NonNull LinearLayout llSuoshuzuzhi, @NonNull RecyclerView recyFeeding,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView tvEnddata,
      @NonNull TextView tvSiweizongliang, @NonNull TextView tvStartdata) {
    this.rootView = rootView;
    this.etDongshemingcheng = etDongshemingcheng;
    this.imgSearchDongshe = imgSearchDongshe;
    this.llSuoshuzuzhi = llSuoshuzuzhi;
    this.recyFeeding = recyFeeding;
    this.refresh = refresh;
    this.tvEnddata = tvEnddata;
    this.tvSiweizongliang = tvSiweizongliang;
    this.tvStartdata = tvStartdata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedingData2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedingData2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the returned view is the layout
    // root; the parent, when non-null, only shapes its layout params here.
    View root = inflater.inflate(R.layout.activity_feeding_data2, parent, false);
    // Requires a non-null parent whenever attachToParent is true, as addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedingData2Binding bind(@NonNull View rootView) {
    // Tracks which of the eight IDs is being looked up, so the error path reports that one.
    int id;
    // Order matters only for error reporting: the first null in this sequence decides which ID
    // appears in the message. Example: with tv_enddata and tv_startdata both absent, the break
    // happens at tv_enddata and id is R.id.tv_enddata.
    missingId: {
      id = R.id.et_dongshemingcheng;
      // findChildViewById looks only among rootView's children; the root cannot satisfy a lookup
      // itself.
      EditText etDongshemingcheng = ViewBindings.findChildViewById(rootView, id);
      if (etDongshemingcheng == null) {
        break missingId;
      }

      id = R.id.img_search_dongshe;
      ImageView imgSearchDongshe = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchDongshe == null) {
        break missingId;
      }

      id = R.id.ll_suoshuzuzhi;
      LinearLayout llSuoshuzuzhi = ViewBindings.findChildViewById(rootView, id);
      if (llSuoshuzuzhi == null) {
        break missingId;
      }

      id = R.id.recy_feeding;
      RecyclerView recyFeeding = ViewBindings.findChildViewById(rootView, id);
      if (recyFeeding == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_enddata;
      TextView tvEnddata = ViewBindings.findChildViewById(rootView, id);
      if (tvEnddata == null) {
        break missingId;
      }

      id = R.id.tv_siweizongliang;
      TextView tvSiweizongliang = ViewBindings.findChildViewById(rootView, id);
      if (tvSiweizongliang == null) {
        break missingId;
      }

      id = R.id.tv_startdata;
      TextView tvStartdata = ViewBindings.findChildViewById(rootView, id);
      if (tvStartdata == null) {
        break missingId;
      }

      // All eight views were found; the cast then requires the root to be a LinearLayout or throws
      // ClassCastException.
      return new ActivityFeedingData2Binding((LinearLayout) rootView, etDongshemingcheng,
          imgSearchDongshe, llSuoshuzuzhi, recyFeeding, refresh, tvEnddata, tvSiweizongliang,
          tvStartdata);
    }
    // getResourceName maps the stored ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
