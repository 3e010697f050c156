/*
 * Connects the views of a DeviceMaintenanceApplyFragment layout to that fragment's fields and
 * unhooks them again, following the ButterKnife Unbinder pattern. The constructor looks up each
 * required view in the given source view and stores it on the target. It gives four text views a
 * click listener that forwards to target.onClick, and keeps those four views in its own fields.
 * unbind is meant to be called once: afterwards the target's view fields are null and the four
 * listeners are removed, and a second call throws.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicemaintenance.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

/**
 * 类名：DeviceMaintenanceApplyFragment_ViewBinding
 * 描述：设备维修申请视图绑定
 * */
public class DeviceMaintenanceApplyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to detect a repeated call.
   */
  private DeviceMaintenanceApplyFragment target;

  /**
   * This field and the three below hold the clickable views, so unbind can still clear their
   * listeners after the target's own references are gone.
   */
  private View view7f0b068b;

  private View view7f0b05ec;

  private View view7f0b0740;

  private View view7f0b06cf;

  public DeviceMaintenanceApplyFragment_ViewBinding(
      final DeviceMaintenanceApplyFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up as a plain View so the listener can be
    // attached to it, and castView gives the typed value for the target field.
    View view;
    // Each lookup requires the id to exist in source with the stated class; the quoted description
    // only words the error ButterKnife raises when it does not.
    target.imgModify = Utils.findRequiredViewAsType(source, R.id.img_modify, "field 'imgModify'", ImageView.class);
    target.tvBaoxiuzhuti = Utils.findRequiredViewAsType(source, R.id.tv_baoxiuzhuti, "field 'tvBaoxiuzhuti'", TextView.class);
    target.tvShebeimingcheng = Utils.findRequiredViewAsType(source, R.id.tv_shebeimingcheng, "field 'tvShebeimingcheng'", TextView.class);
    target.tvShebeileixing = Utils.findRequiredViewAsType(source, R.id.tv_shebeileixing, "field 'tvShebeileixing'", TextView.class);
    target.tvAnzhuangweizhi = Utils.findRequiredViewAsType(source, R.id.tv_anzhuangweizhi, "field 'tvAnzhuangweizhi'", TextView.class);
    target.tvGuzhangshuoming = Utils.findRequiredViewAsType(source, R.id.tv_guzhangshuoming, "field 'tvGuzhangshuoming'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.tvBaoxiuren = Utils.findRequiredViewAsType(source, R.id.tv_baoxiuren, "field 'tvBaoxiuren'", TextView.class);
    target.tvLianxidianhua = Utils.findRequiredViewAsType(source, R.id.tv_lianxidianhua, "field 'tvLianxidianhua'", TextView.class);
    target.tvBaoxiushijian = Utils.findRequiredViewAsType(source, R.id.tv_baoxiushijian, "field 'tvBaoxiushijian'", TextView.class);
    target.tvShenheren = Utils.findRequiredViewAsType(source, R.id.tv_shenheren, "field 'tvShenheren'", TextView.class);
    target.tvShenheshijian = Utils.findRequiredViewAsType(source, R.id.tv_shenheshijian, "field 'tvShenheshijian'", TextView.class);
    target.tvShenhejieguo = Utils.findRequiredViewAsType(source, R.id.tv_shenhejieguo, "field 'tvShenhejieguo'", TextView.class);
    target.tvZhipaiweixiuren = Utils.findRequiredViewAsType(source, R.id.tv_zhipaiweixiuren, "field 'tvZhipaiweixiuren'", TextView.class);
    target.tvYaoqiuwanchengriqi = Utils.findRequiredViewAsType(source, R.id.tv_yaoqiuwanchengriqi, "field 'tvYaoqiuwanchengriqi'", TextView.class);
    target.tvShenheyijian = Utils.findRequiredViewAsType(source, R.id.tv_shenheyijian, "field 'tvShenheyijian'", TextView.class);
    target.rvPhotoInfo = Utils.findRequiredViewAsType(source, R.id.rv_photo_info, "field 'rvPhotoInfo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_kaishiweixiu, "field 'tvKaishiweixiu' and method 'onClick'");
    target.tvKaishiweixiu = Utils.castView(view, R.id.tv_kaishiweixiu, "field 'tvKaishiweixiu'", TextView.class);
    view7f0b068b = view;
    // DebouncingOnClickListener drops taps that follow too closely on an earlier one, then calls
    // doClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same target.onClick, so the fragment can tell the buttons
        // apart only by the view passed in.
        target.onClick(p0);
      }
    });
    target.etCheck = Utils.findRequiredViewAsType(source, R.id.et_check, "field 'etCheck'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bohui, "field 'tvBohui' and method 'onClick'");
    target.tvBohui = Utils.castView(view, R.id.tv_bohui, "field 'tvBohui'", TextView.class);
    view7f0b05ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tongyi, "field 'tvTongyi' and method 'onClick'");
    target.tvTongyi = Utils.castView(view, R.id.tv_tongyi, "field 'tvTongyi'", TextView.class);
    view7f0b0740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCheckEdit = Utils.findRequiredViewAsType(source, R.id.ll_check_edit, "field 'llCheckEdit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_quxiaoshenhe, "field 'tvQuxiaoshenhe' and method 'onClick'");
    target.tvQuxiaoshenhe = Utils.castView(view, R.id.tv_quxiaoshenhe, "field 'tvQuxiaoshenhe'", TextView.class);
    view7f0b06cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceMaintenanceApplyFragment target = this.target;
    // The target is cleared before anything else, so a second call fails here instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop the view hierarchy; after this the fragment must
    // not read these fields.
    target.imgModify = null;
    target.tvBaoxiuzhuti = null;
    target.tvShebeimingcheng = null;
    target.tvShebeileixing = null;
    target.tvAnzhuangweizhi = null;
    target.tvGuzhangshuoming = null;
    target.tvBeizhu = null;
    target.tvBaoxiuren = null;
    target.tvLianxidianhua = null;
    target.tvBaoxiushijian = null;
    target.tvShenheren = null;
    target.tvShenheshijian = null;
    target.tvShenhejieguo = null;
    target.tvZhipaiweixiuren = null;
    target.tvYaoqiuwanchengriqi = null;
    target.tvShenheyijian = null;
    target.rvPhotoInfo = null;
    target.tvKaishiweixiu = null;
    target.etCheck = null;
    target.tvBohui = null;
    target.tvTongyi = null;
    target.llCheckEdit = null;
    target.tvQuxiaoshenhe = null;

    // Each listener captured the target through the constructor parameter, so the listeners are
    // removed here; otherwise the views would still reach the fragment after unbind.
    view7f0b068b.setOnClickListener(null);
    view7f0b068b = null;
    view7f0b05ec.setOnClickListener(null);
    view7f0b05ec = null;
    view7f0b0740.setOnClickListener(null);
    view7f0b0740 = null;
    view7f0b06cf.setOnClickListener(null);
    view7f0b06cf = null;
  }
}
