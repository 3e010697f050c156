/*
 * Gives typed access to the activity_feeding_data_detail2 layout. A LinearLayout root holds an
 * EditText, an ImageView, a LinearLayout, a RecyclerView, a SmartRefreshLayout and three
 * TextViews. The IDs and types match those of ActivityFeedingDataDetailBinding, but the layout
 * resource differs. Both inflate overloads feed their view into bind, which resolves the eight
 * children in order. bind returns a fully populated binding or throws a NullPointerException for
 * the first ID it cannot find.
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

public final class ActivityFeedingDataDetail2Binding implements ViewBinding {
  /**
   * Root LinearLayout from bind; getRoot gives back this reference.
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
  public final RecyclerView recyLiao;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvEnddata;

  @NonNull
  public final TextView tvStartdata;

  @NonNull
  public final TextView tvZongliang;

  /**
   * Reached only via bind, with every argument already checked for null.
   */
  private ActivityFeedingDataDetail2Binding(@NonNull LinearLayout rootView,
      @NonNull EditText etDongshemingcheng, @NonNull ImageView imgSearchDongshe,
      @NonNull LinearLayout llSuoshuzuzhi, @NonNull RecyclerView recyLiao,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView tvEnddata,
      @NonNull TextView tvStartdata, @NonNull TextView tvZongliang) {
    this.rootView = rootView;
    this.etDongshemingcheng = etDongshemingcheng;
    this.imgSearchDongshe = imgSearchDongshe;
    this.llSuoshuzuzhi = llSuoshuzuzhi;
    this.recyLiao = recyLiao;
    this.refresh = refresh;
    this.tvEnddata = tvEnddata;
    this.tvStartdata = tvStartdata;
    this.tvZongliang = tvZongliang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedingDataDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedingDataDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the return value; attaching is a
    // separate step below.
    View root = inflater.inflate(R.layout.activity_feeding_data_detail2, parent, false);
    // If attachToParent is true and parent is null, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedingDataDetail2Binding bind(@NonNull View rootView) {
    // Records the ID under test so that a break leaves it pointing at the missing view.
    int id;
    // Lookups stop at the first null and jump to the throw. For example, if everything up to
    // tv_startdata exists but tv_zongliang is absent, seven lookups succeed and the message names
    // tv_zongliang.
    missingId: {
      id = R.id.et_dongshemingcheng;
      // findChildViewById checks the children of rootView, not rootView itself.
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

      id = R.id.recy_liao;
      RecyclerView recyLiao = ViewBindings.findChildViewById(rootView, id);
      if (recyLiao == null) {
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

      id = R.id.tv_startdata;
      TextView tvStartdata = ViewBindings.findChildViewById(rootView, id);
      if (tvStartdata == null) {
        break missingId;
      }

      id = R.id.tv_zongliang;
      TextView tvZongliang = ViewBindings.findChildViewById(rootView, id);
      if (tvZongliang == null) {
        break missingId;
      }

      // With all eight views found, the root must still be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityFeedingDataDetail2Binding((LinearLayout) rootView, etDongshemingcheng,
          imgSearchDongshe, llSuoshuzuzhi, recyLiao, refresh, tvEnddata, tvStartdata, tvZongliang);
    }
    // Converts the numeric ID into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
