/*
 * Holds typed references to the views of the activity_device_confirm_detail layout, so callers
 * reach them without looking them up again. A caller gets an instance from one of the two inflate
 * methods, which inflate the layout and pass its root to bind, or calls bind directly on a view
 * tree it already has. bind looks up twenty required child views by ID in a fixed order. It throws
 * a NullPointerException naming the first one it cannot find, so a binding it returns never holds
 * a null field.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

/**
 * Every field is final and the only constructor is private, so instances can only come from bind,
 * and their references never change once it returns.
 */
public final class ActivityDeviceConfirmDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardPeixunquerenxinxi;

  @NonNull
  public final EditText etCheck;

  @NonNull
  public final LinearLayout llCheckEdit;

  @NonNull
  public final RadioButton rbtnNoDetail;

  @NonNull
  public final RadioButton rbtnYesDetail;

  @NonNull
  public final RecyclerView recyHaocaimingxiDetail;

  @NonNull
  public final RecyclerView recyPhotoDetail;

  @NonNull
  public final RadioGroup rgShifourenweiguzhangDetail;

  @NonNull
  public final TextView tvGuzhangshichang;

  @NonNull
  public final TextView tvGuzhangyingxiang;

  @NonNull
  public final TextView tvGuzhangyuanying;

  @NonNull
  public final TextView tvPeixunwancheng;

  @NonNull
  public final TextView tvQuerenjieguo;

  @NonNull
  public final TextView tvQuerenren;

  @NonNull
  public final TextView tvQuerenshijian;

  @NonNull
  public final TextView tvQuerenyijian;

  @NonNull
  public final TextView tvQuxiaoqueren;

  @NonNull
  public final TextView tvWeixiufeiyong;

  @NonNull
  public final TextView tvWeixiuren;

  @NonNull
  public final TextView tvWeixiuwanchengriqi;

  /**
   * Only stores views that bind has already checked. It does no lookup or validation itself, which
   * is why it stays private.
   */
  private ActivityDeviceConfirmDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardPeixunquerenxinxi, @NonNull EditText etCheck,
      @NonNull LinearLayout llCheckEdit, @NonNull RadioButton rbtnNoDetail,
      @NonNull RadioButton rbtnYesDetail, @NonNull RecyclerView recyHaocaimingxiDetail,
      @NonNull RecyclerView recyPhotoDetail, @NonNull RadioGroup rgShifourenweiguzhangDetail,
      @NonNull TextView tvGuzhangshichang, @NonNull TextView tvGuzhangyingxiang,
      @NonNull TextView tvGuzhangyuanying, @NonNull TextView tvPeixunwancheng,
      @NonNull TextView tvQuerenjieguo, @NonNull TextView tvQuerenren,
      @NonNull TextView tvQuerenshijian, @NonNull TextView tvQuerenyijian,
      @NonNull TextView tvQuxiaoqueren, @NonNull TextView tvWeixiufeiyong,
      @NonNull TextView tvWeixiuren, @NonNull TextView tvWeixiuwanchengriqi) {
    this.rootView = rootView;
    this.cardPeixunquerenxinxi = cardPeixunquerenxinxi;
    this.etCheck = etCheck;
    this.llCheckEdit = llCheckEdit;
    this.rbtnNoDetail = rbtnNoDetail;
    this.rbtnYesDetail = rbtnYesDetail;
    this.recyHaocaimingxiDetail = recyHaocaimingxiDetail;
    this.recyPhotoDetail = recyPhotoDetail;
    this.rgShifourenweiguzhangDetail = rgShifourenweiguzhangDetail;
    this.tvGuzhangshichang = tvGuzhangshichang;
    this.tvGuzhangyingxiang = tvGuzhangyingxiang;
    this.tvGuzhangyuanying = tvGuzhangyuanying;
    this.tvPeixunwancheng = tvPeixunwancheng;
    this.tvQuerenjieguo = tvQuerenjieguo;
    this.tvQuerenren = tvQuerenren;
    this.tvQuerenshijian = tvQuerenshijian;
    this.tvQuerenyijian = tvQuerenyijian;
    this.tvQuxiaoqueren = tvQuxiaoqueren;
    this.tvWeixiufeiyong = tvWeixiufeiyong;
    this.tvWeixiuren = tvWeixiuren;
    this.tvWeixiuwanchengriqi = tvWeixiuwanchengriqi;
  }

  /**
   * Returns the same view object that was passed to bind, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when there is no container: it delegates with a null parent and attachToParent
   * false, so the root is inflated without a parent to take layout parameters from and is left
   * unattached.
   */
  @NonNull
  public static ActivityDeviceConfirmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly and a null parent there throws a NullPointerException.
   */
  @NonNull
  public static ActivityDeviceConfirmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout root itself rather than
    // the parent. The parent still supplies layout parameters, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_device_confirm_detail, parent, false);
    if (attachToParent) {
      // The root is added to parent before bind runs, so if a required view is missing, the
      // exception is thrown after the tree is already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required IDs one at a time. A failed lookup breaks out of the labelled block with
   * id still holding the ID that failed, and the code after the block turns it into an exception.
   * For example, if tv_querenren is absent, the thirteen lookups before it succeed and the message
   * names tv_querenren, never a later ID.
   */
  @NonNull
  public static ActivityDeviceConfirmDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value can still be read after a break.
    int id;
    missingId: {
      id = R.id.card_peixunquerenxinxi;
      // findChildViewById returns null rather than throwing when no view matches, which is why
      // each lookup is followed by a null check.
      CardView cardPeixunquerenxinxi = ViewBindings.findChildViewById(rootView, id);
      if (cardPeixunquerenxinxi == null) {
        break missingId;
      }

      id = R.id.et_check;
      EditText etCheck = ViewBindings.findChildViewById(rootView, id);
      if (etCheck == null) {
        break missingId;
      }

      id = R.id.ll_check_edit;
      LinearLayout llCheckEdit = ViewBindings.findChildViewById(rootView, id);
      if (llCheckEdit == null) {
        break missingId;
      }

      id = R.id.rbtn_no_detail;
      RadioButton rbtnNoDetail = ViewBindings.findChildViewById(rootView, id);
      if (rbtnNoDetail == null) {
        break missingId;
      }

      id = R.id.rbtn_yes_detail;
      RadioButton rbtnYesDetail = ViewBindings.findChildViewById(rootView, id);
      if (rbtnYesDetail == null) {
        break missingId;
      }

      id = R.id.recy_haocaimingxi_detail;
      RecyclerView recyHaocaimingxiDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyHaocaimingxiDetail == null) {
        break missingId;
      }

      id = R.id.recy_photo_detail;
      RecyclerView recyPhotoDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyPhotoDetail == null) {
        break missingId;
      }

      id = R.id.rg_shifourenweiguzhang_detail;
      RadioGroup rgShifourenweiguzhangDetail = ViewBindings.findChildViewById(rootView, id);
      if (rgShifourenweiguzhangDetail == null) {
        break missingId;
      }

      id = R.id.tv_guzhangshichang;
      TextView tvGuzhangshichang = ViewBindings.findChildViewById(rootView, id);
      if (tvGuzhangshichang == null) {
        break missingId;
      }

      id = R.id.tv_guzhangyingxiang;
      TextView tvGuzhangyingxiang = ViewBindings.findChildViewById(rootView, id);
      if (tvGuzhangyingxiang == null) {
        break missingId;
      }

      id = R.id.tv_guzhangyuanying;
      TextView tvGuzhangyuanying = ViewBindings.findChildViewById(rootView, id);
      if (tvGuzhangyuanying == null) {
        break missingId;
      }

      id = R.id.tv_peixunwancheng;
      TextView tvPeixunwancheng = ViewBindings.findChildViewById(rootView, id);
      if (tvPeixunwancheng == null) {
        break missingId;
      }

      id = R.id.tv_querenjieguo;
      TextView tvQuerenjieguo = ViewBindings.findChildViewById(rootView, id);
      if (tvQuerenjieguo == null) {
        break missingId;
      }

      id = R.id.tv_querenren;
      TextView tvQuerenren = ViewBindings.findChildViewById(rootView, id);
      if (tvQuerenren == null) {
        break missingId;
      }

      id = R.id.tv_querenshijian;
      TextView tvQuerenshijian = ViewBindings.findChildViewById(rootView, id);
      if (tvQuerenshijian == null) {
        break missingId;
      }

      id = R.id.tv_querenyijian;
      TextView tvQuerenyijian = ViewBindings.findChildViewById(rootView, id);
      if (tvQuerenyijian == null) {
        break missingId;
      }

      id = R.id.tv_quxiaoqueren;
      TextView tvQuxiaoqueren = ViewBindings.findChildViewById(rootView, id);
      if (tvQuxiaoqueren == null) {
        break missingId;
      }

      id = R.id.tv_weixiufeiyong;
      TextView tvWeixiufeiyong = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixiufeiyong == null) {
        break missingId;
      }

      id = R.id.tv_weixiuren;
      TextView tvWeixiuren = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixiuren == null) {
        break missingId;
      }

      id = R.id.tv_weixiuwanchengriqi;
      TextView tvWeixiuwanchengriqi = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixiuwanchengriqi == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast requires the root passed in to be
      // a LinearLayout; any other view type makes bind throw ClassCastException here instead of
      // the missing-view error.
      return new ActivityDeviceConfirmDetailBinding((LinearLayout) rootView, cardPeixunquerenxinxi,
          etCheck, llCheckEdit, rbtnNoDetail, rbtnYesDetail, recyHaocaimingxiDetail,
          recyPhotoDetail, rgShifourenweiguzhangDetail, tvGuzhangshichang, tvGuzhangyingxiang,
          tvGuzhangyuanying, tvPeixunwancheng, tvQuerenjieguo, tvQuerenren, tvQuerenshijian,
          tvQuerenyijian, tvQuxiaoqueren, tvWeixiufeiyong, tvWeixiuren, tvWeixiuwanchengriqi);
    }
    // Converts the failing numeric ID into its full resource name, so the message names the view
    // rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
