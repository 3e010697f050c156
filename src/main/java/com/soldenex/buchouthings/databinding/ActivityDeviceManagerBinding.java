/*
 * Binds the activity_device_manager layout, which has thirteen required children: six
 * LinearLayout, four RecyclerView and three TextView views. Inflating goes through inflate, which
 * calls bind on the new root. bind searches for each id in declaration order, stores each id
 * before its search, and passes all the views to the constructor. The first id that cannot be
 * found stops the search, and its resource name becomes the text of the NullPointerException. Code
 * holding an instance can therefore read any field without a null check.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class ActivityDeviceManagerBinding implements ViewBinding {
  /**
   * Root of the layout; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDaiban;

  @NonNull
  public final LinearLayout llDaishenpi;

  @NonNull
  public final LinearLayout llGengduo;

  @NonNull
  public final LinearLayout llShebeibaoyangyuqi;

  @NonNull
  public final LinearLayout llShebeixunchayuqi;

  @NonNull
  public final LinearLayout llTongjibaobiao;

  @NonNull
  public final RecyclerView rvDaiban;

  @NonNull
  public final RecyclerView rvDaishenpishixiang;

  @NonNull
  public final RecyclerView rvGengduo;

  @NonNull
  public final RecyclerView rvTongjibaobiao;

  @NonNull
  public final TextView tvChakanmingxi;

  @NonNull
  public final TextView tvShebeibaoyangyuqi;

  @NonNull
  public final TextView tvShebeixunchayuqi;

  /**
   * Takes the root plus all thirteen children. It is private so that a binding exists only after
   * bind has found every one of them.
   */
  private ActivityDeviceManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDaiban, @NonNull LinearLayout llDaishenpi,
      @NonNull LinearLayout llGengduo, @NonNull LinearLayout llShebeibaoyangyuqi,
      @NonNull LinearLayout llShebeixunchayuqi, @NonNull LinearLayout llTongjibaobiao,
      @NonNull RecyclerView rvDaiban, @NonNull RecyclerView rvDaishenpishixiang,
      @NonNull RecyclerView rvGengduo, @NonNull RecyclerView rvTongjibaobiao,
      @NonNull TextView tvChakanmingxi, @NonNull TextView tvShebeibaoyangyuqi,
      @NonNull TextView tvShebeixunchayuqi) {
    this.rootView = rootView;
    this.llDaiban = llDaiban;
    this.llDaishenpi = llDaishenpi;
    this.llGengduo = llGengduo;
    this.llShebeibaoyangyuqi = llShebeibaoyangyuqi;
    this.llShebeixunchayuqi = llShebeixunchayuqi;
    this.llTongjibaobiao = llTongjibaobiao;
    this.rvDaiban = rvDaiban;
    this.rvDaishenpishixiang = rvDaishenpishixiang;
    this.rvGengduo = rvGengduo;
    this.rvTongjibaobiao = rvTongjibaobiao;
    this.tvChakanmingxi = tvChakanmingxi;
    this.tvShebeibaoyangyuqi = tvShebeibaoyangyuqi;
    this.tvShebeixunchayuqi = tvShebeixunchayuqi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching, as for an activity content view set from getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root even when a parent is given.
    // The parent then only supplies layout params, and attaching is done below if requested.
    View root = inflater.inflate(R.layout.activity_device_manager, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this labelled block, leaving id set to the id that failed. The
    // views already found are then discarded.
    missingId: {
      id = R.id.ll_daiban;
      // findChildViewById has a generic return type. If a view with this id exists but is not a
      // LinearLayout, the assignment throws ClassCastException rather than breaking out.
      LinearLayout llDaiban = ViewBindings.findChildViewById(rootView, id);
      if (llDaiban == null) {
        break missingId;
      }

      id = R.id.ll_daishenpi;
      LinearLayout llDaishenpi = ViewBindings.findChildViewById(rootView, id);
      if (llDaishenpi == null) {
        break missingId;
      }

      id = R.id.ll_gengduo;
      LinearLayout llGengduo = ViewBindings.findChildViewById(rootView, id);
      if (llGengduo == null) {
        break missingId;
      }

      id = R.id.ll_shebeibaoyangyuqi;
      LinearLayout llShebeibaoyangyuqi = ViewBindings.findChildViewById(rootView, id);
      if (llShebeibaoyangyuqi == null) {
        break missingId;
      }

      id = R.id.ll_shebeixunchayuqi;
      LinearLayout llShebeixunchayuqi = ViewBindings.findChildViewById(rootView, id);
      if (llShebeixunchayuqi == null) {
        break missingId;
      }

      id = R.id.ll_tongjibaobiao;
      LinearLayout llTongjibaobiao = ViewBindings.findChildViewById(rootView, id);
      if (llTongjibaobiao == null) {
        break missingId;
      }

      id = R.id.rv_daiban;
      // The RecyclerView lookups begin only after all six LinearLayout ids have been found.
      RecyclerView rvDaiban = ViewBindings.findChildViewById(rootView, id);
      if (rvDaiban == null) {
        break missingId;
      }

      id = R.id.rv_daishenpishixiang;
      RecyclerView rvDaishenpishixiang = ViewBindings.findChildViewById(rootView, id);
      if (rvDaishenpishixiang == null) {
        break missingId;
      }

      id = R.id.rv_gengduo;
      RecyclerView rvGengduo = ViewBindings.findChildViewById(rootView, id);
      if (rvGengduo == null) {
        break missingId;
      }

      id = R.id.rv_tongjibaobiao;
      RecyclerView rvTongjibaobiao = ViewBindings.findChildViewById(rootView, id);
      if (rvTongjibaobiao == null) {
        break missingId;
      }

      id = R.id.tv_chakanmingxi;
      // The three TextView ids come last, so they are only checked when every container and list
      // before them is present.
      TextView tvChakanmingxi = ViewBindings.findChildViewById(rootView, id);
      if (tvChakanmingxi == null) {
        break missingId;
      }

      id = R.id.tv_shebeibaoyangyuqi;
      TextView tvShebeibaoyangyuqi = ViewBindings.findChildViewById(rootView, id);
      if (tvShebeibaoyangyuqi == null) {
        break missingId;
      }

      id = R.id.tv_shebeixunchayuqi;
      TextView tvShebeixunchayuqi = ViewBindings.findChildViewById(rootView, id);
      if (tvShebeixunchayuqi == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout does not start with a LinearLayout.
      return new ActivityDeviceManagerBinding((LinearLayout) rootView, llDaiban, llDaishenpi,
          llGengduo, llShebeibaoyangyuqi, llShebeixunchayuqi, llTongjibaobiao, rvDaiban,
          rvDaishenpishixiang, rvGengduo, rvTongjibaobiao, tvChakanmingxi, tvShebeibaoyangyuqi,
          tvShebeixunchayuqi);
    }
    // For example, if ll_daiban through rv_tongjibaobiao exist but tv_chakanmingxi does not, id
    // holds R.id.tv_chakanmingxi, and the message ends with its id/tv_chakanmingxi resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
