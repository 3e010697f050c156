/*
 * Gives typed access to the activity_function_calc_pig_info_old layout: a StandardGSYVideoPlayer,
 * a LinearLayout and seven TextViews beneath a LinearLayout root. inflate creates the views, and
 * bind resolves each of the nine ids in the order the fields are declared. The private constructor
 * stores them only when every one resolves, so each field of a returned holder is non-null. A
 * holder is built fresh on every call and keeps only these references; setting up the player or
 * filling the text views is left to callers.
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
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityFunctionCalcPigInfoOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the video player library's view class, so the layout must declare that class or a
   * subclass at detail_player. Another type fails with ClassCastException on assignment in bind.
   */
  @NonNull
  public final StandardGSYVideoPlayer detailPlayer;

  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final TextView tvJieshushijian;

  @NonNull
  public final TextView tvJunzhong;

  @NonNull
  public final TextView tvKaishishijian;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShuliang;

  @NonNull
  public final TextView tvSuoshuzuzhi;

  @NonNull
  public final TextView tvTitle;

  private ActivityFunctionCalcPigInfoOldBinding(@NonNull LinearLayout rootView,
      @NonNull StandardGSYVideoPlayer detailPlayer, @NonNull LinearLayout linearItem,
      @NonNull TextView tvJieshushijian, @NonNull TextView tvJunzhong,
      @NonNull TextView tvKaishishijian, @NonNull TextView tvRemark, @NonNull TextView tvShuliang,
      @NonNull TextView tvSuoshuzuzhi, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.detailPlayer = detailPlayer;
    this.linearItem = linearItem;
    this.tvJieshushijian = tvJieshushijian;
    this.tvJunzhong = tvJunzhong;
    this.tvKaishishijian = tvKaishishijian;
    this.tvRemark = tvRemark;
    this.tvShuliang = tvShuliang;
    this.tvSuoshuzuzhi = tvSuoshuzuzhi;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunctionCalcPigInfoOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionCalcPigInfoOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater so it returns the layout root rather than the parent. The
    // manual addView below then handles attachToParent and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_function_calc_pig_info_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionCalcPigInfoOldBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: the player and linear_item resolve but tv_jieshushijian does not. id then holds
    // R.id.tv_jieshushijian when the block is left, the six later ids are never searched, and the
    // exception names tv_jieshushijian.
    missingId: {
      id = R.id.detail_player;
      StandardGSYVideoPlayer detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.linear_item;
      LinearLayout linearItem = ViewBindings.findChildViewById(rootView, id);
      if (linearItem == null) {
        break missingId;
      }

      id = R.id.tv_jieshushijian;
      TextView tvJieshushijian = ViewBindings.findChildViewById(rootView, id);
      if (tvJieshushijian == null) {
        break missingId;
      }

      id = R.id.tv_junzhong;
      TextView tvJunzhong = ViewBindings.findChildViewById(rootView, id);
      if (tvJunzhong == null) {
        break missingId;
      }

      id = R.id.tv_kaishishijian;
      TextView tvKaishishijian = ViewBindings.findChildViewById(rootView, id);
      if (tvKaishishijian == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_shuliang;
      TextView tvShuliang = ViewBindings.findChildViewById(rootView, id);
      if (tvShuliang == null) {
        break missingId;
      }

      id = R.id.tv_suoshuzuzhi;
      TextView tvSuoshuzuzhi = ViewBindings.findChildViewById(rootView, id);
      if (tvSuoshuzuzhi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityFunctionCalcPigInfoOldBinding((LinearLayout) rootView, detailPlayer,
          linearItem, tvJieshushijian, tvJunzhong, tvKaishishijian, tvRemark, tvShuliang,
          tvSuoshuzuzhi, tvTitle);
    }
    // The id is turned into its resource name only on failure, so the success path never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
