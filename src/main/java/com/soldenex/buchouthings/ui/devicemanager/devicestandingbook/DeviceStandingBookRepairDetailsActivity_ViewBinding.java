/*
 * Connects DeviceStandingBookRepairDetailsActivity's annotated view fields to the views of its
 * inflated layout. The constructor looks up each view by its resource id in a source view, checks
 * its type and assigns it to the matching activity field. unbind sets those same fields back to
 * null and can run only once, since the cleared target marks the binding as released.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicestandingbook;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class DeviceStandingBookRepairDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is live; unbind sets it to null and uses that to reject a second
   * call.
   */
  private DeviceStandingBookRepairDetailsActivity target;

  public DeviceStandingBookRepairDetailsActivity_ViewBinding(
      DeviceStandingBookRepairDetailsActivity target) {
    // With no source view given, lookups run against the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceStandingBookRepairDetailsActivity_ViewBinding(
      DeviceStandingBookRepairDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view is not of the
    // requested class; the quoted field name goes into that error message.
    target.tvGuzhangyuanying = Utils.findRequiredViewAsType(source, R.id.tv_guzhangyuanying, "field 'tvGuzhangyuanying'", TextView.class);
    target.rbtnYesDetail = Utils.findRequiredViewAsType(source, R.id.rbtn_yes_detail, "field 'rbtnYesDetail'", RadioButton.class);
    target.rbtnNoDetail = Utils.findRequiredViewAsType(source, R.id.rbtn_no_detail, "field 'rbtnNoDetail'", RadioButton.class);
    target.rgShifourenweiguzhangDetail = Utils.findRequiredViewAsType(source, R.id.rg_shifourenweiguzhang_detail, "field 'rgShifourenweiguzhangDetail'", RadioGroup.class);
    target.tvGuzhangyingxiang = Utils.findRequiredViewAsType(source, R.id.tv_guzhangyingxiang, "field 'tvGuzhangyingxiang'", TextView.class);
    target.tvGuzhangshichang = Utils.findRequiredViewAsType(source, R.id.tv_guzhangshichang, "field 'tvGuzhangshichang'", TextView.class);
    target.tvWeixiufeiyong = Utils.findRequiredViewAsType(source, R.id.tv_weixiufeiyong, "field 'tvWeixiufeiyong'", TextView.class);
    target.recyPhotoDetail = Utils.findRequiredViewAsType(source, R.id.recy_photo_detail, "field 'recyPhotoDetail'", RecyclerView.class);
    target.tvWeixiuren = Utils.findRequiredViewAsType(source, R.id.tv_weixiuren, "field 'tvWeixiuren'", TextView.class);
    target.tvWeixiuwanchengriqi = Utils.findRequiredViewAsType(source, R.id.tv_weixiuwanchengriqi, "field 'tvWeixiuwanchengriqi'", TextView.class);
    target.recyHaocaimingxiDetail = Utils.findRequiredViewAsType(source, R.id.recy_haocaimingxi_detail, "field 'recyHaocaimingxiDetail'", RecyclerView.class);
    target.tvQuerenren = Utils.findRequiredViewAsType(source, R.id.tv_querenren, "field 'tvQuerenren'", TextView.class);
    target.tvQuerenshijian = Utils.findRequiredViewAsType(source, R.id.tv_querenshijian, "field 'tvQuerenshijian'", TextView.class);
    target.tvQuerenjieguo = Utils.findRequiredViewAsType(source, R.id.tv_querenjieguo, "field 'tvQuerenjieguo'", TextView.class);
    target.tvQuerenyijian = Utils.findRequiredViewAsType(source, R.id.tv_querenyijian, "field 'tvQuerenyijian'", TextView.class);
    target.cardPeixunquerenxinxi = Utils.findRequiredViewAsType(source, R.id.card_peixunquerenxinxi, "field 'cardPeixunquerenxinxi'", CardView.class);
    target.tvShenheren = Utils.findRequiredViewAsType(source, R.id.tv_shenheren, "field 'tvShenheren'", TextView.class);
    target.tvShenheshijian = Utils.findRequiredViewAsType(source, R.id.tv_shenheshijian, "field 'tvShenheshijian'", TextView.class);
    target.tvShenhejieguo = Utils.findRequiredViewAsType(source, R.id.tv_shenhejieguo, "field 'tvShenhejieguo'", TextView.class);
    target.tvShenheyijian = Utils.findRequiredViewAsType(source, R.id.tv_shenheyijian, "field 'tvShenheyijian'", TextView.class);
    target.cardWeixiushenhexinxi = Utils.findRequiredViewAsType(source, R.id.card_weixiushenhexinxi, "field 'cardWeixiushenhexinxi'", CardView.class);
  }

  @Override
  public void unbind() {
    DeviceStandingBookRepairDetailsActivity target = this.target;
    // A second unbind finds the target already cleared and fails instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so the binding is marked released even
    // if a later step fails.
    this.target = null;

    target.tvGuzhangyuanying = null;
    target.rbtnYesDetail = null;
    target.rbtnNoDetail = null;
    target.rgShifourenweiguzhangDetail = null;
    target.tvGuzhangyingxiang = null;
    target.tvGuzhangshichang = null;
    target.tvWeixiufeiyong = null;
    target.recyPhotoDetail = null;
    target.tvWeixiuren = null;
    target.tvWeixiuwanchengriqi = null;
    target.recyHaocaimingxiDetail = null;
    target.tvQuerenren = null;
    target.tvQuerenshijian = null;
    target.tvQuerenjieguo = null;
    target.tvQuerenyijian = null;
    target.cardPeixunquerenxinxi = null;
    target.tvShenheren = null;
    target.tvShenheshijian = null;
    target.tvShenhejieguo = null;
    target.tvShenheyijian = null;
    target.cardWeixiushenhexinxi = null;
  }
}
