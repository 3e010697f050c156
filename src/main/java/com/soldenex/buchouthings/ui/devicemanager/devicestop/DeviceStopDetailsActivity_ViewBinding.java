/*
 * Binds the views of a device-stop details screen into fields of DeviceStopDetailsActivity and
 * wires three of them to that activity's onClick. The constructor looks up every view by resource
 * id under a root view and assigns it straight into the activity's fields, so those fields must be
 * reachable from this class and the layout must contain each id. unbind reverses this: it nulls
 * every field, detaches the click listeners it installed and forgets the activity, after which a
 * second unbind call throws. Construct it once the layout is in place and call unbind once when
 * the views go away.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicestop;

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
 * Holds the activity and the three clickable views only so that unbind can clear them later; no
 * other state is kept.
 */
public class DeviceStopDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  private DeviceStopDetailsActivity target;

  /**
   * Each of these three view fields keeps one clickable view so unbind can detach its listener;
   * the constructor shows which view goes into which field.
   */
  private View view7f0b05ec;

  private View view7f0b0740;

  private View view7f0b06cf;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run,
   * otherwise the required lookups find nothing and throw.
   */
  public DeviceStopDetailsActivity_ViewBinding(DeviceStopDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an id is missing under source or the view has a different type,
   * the call throws and the description string names the field. A layout edit that drops or
   * retypes one of these ids therefore fails at bind time rather than later.
   */
  public DeviceStopDetailsActivity_ViewBinding(final DeviceStopDetailsActivity target, View source) {
    this.target = target;

    target.imgModify = Utils.findRequiredViewAsType(source, R.id.img_modify, "field 'imgModify'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvShebeibianma = Utils.findRequiredViewAsType(source, R.id.tv_shebeibianma, "field 'tvShebeibianma'", TextView.class);
    target.tvGongyingshang = Utils.findRequiredViewAsType(source, R.id.tv_gongyingshang, "field 'tvGongyingshang'", TextView.class);
    target.tvShengchanshang = Utils.findRequiredViewAsType(source, R.id.tv_shengchanshang, "field 'tvShengchanshang'", TextView.class);
    target.tvShangjishebei = Utils.findRequiredViewAsType(source, R.id.tv_shangjishebei, "field 'tvShangjishebei'", TextView.class);
    target.tvSuoshuzuzhi = Utils.findRequiredViewAsType(source, R.id.tv_suoshuzuzhi, "field 'tvSuoshuzuzhi'", TextView.class);
    target.tvCaigoujiage = Utils.findRequiredViewAsType(source, R.id.tv_caigoujiage, "field 'tvCaigoujiage'", TextView.class);
    target.tvCaigouriqi = Utils.findRequiredViewAsType(source, R.id.tv_caigouriqi, "field 'tvCaigouriqi'", TextView.class);
    target.tvZibaoriqi = Utils.findRequiredViewAsType(source, R.id.tv_zibaoriqi, "field 'tvZibaoriqi'", TextView.class);
    target.tvAnzhuangweizhi = Utils.findRequiredViewAsType(source, R.id.tv_anzhuangweizhi, "field 'tvAnzhuangweizhi'", TextView.class);
    target.tvAnzhuangriqi = Utils.findRequiredViewAsType(source, R.id.tv_anzhuangriqi, "field 'tvAnzhuangriqi'", TextView.class);
    target.tvShiyongfuzeren = Utils.findRequiredViewAsType(source, R.id.tv_shiyongfuzeren, "field 'tvShiyongfuzeren'", TextView.class);
    target.tvGuanlifuzeren = Utils.findRequiredViewAsType(source, R.id.tv_guanlifuzeren, "field 'tvGuanlifuzeren'", TextView.class);
    target.tvShebeizhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_shebeizhuangtai, "field 'tvShebeizhuangtai'", TextView.class);
    target.imgErweima = Utils.findRequiredViewAsType(source, R.id.img_erweima, "field 'imgErweima'", ImageView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.tvTingyongriqi = Utils.findRequiredViewAsType(source, R.id.tv_tingyongriqi, "field 'tvTingyongriqi'", TextView.class);
    target.tvTingyongyuanyin = Utils.findRequiredViewAsType(source, R.id.tv_tingyongyuanyin, "field 'tvTingyongyuanyin'", TextView.class);
    target.recyPhoto = Utils.findRequiredViewAsType(source, R.id.recy_photo, "field 'recyPhoto'", RecyclerView.class);
    target.tvShenqingren = Utils.findRequiredViewAsType(source, R.id.tv_shenqingren, "field 'tvShenqingren'", TextView.class);
    target.tvShenqingshijian = Utils.findRequiredViewAsType(source, R.id.tv_shenqingshijian, "field 'tvShenqingshijian'", TextView.class);
    target.tvShenherenInfo = Utils.findRequiredViewAsType(source, R.id.tv_shenheren_info, "field 'tvShenherenInfo'", TextView.class);
    target.tvShenheshijianInfo = Utils.findRequiredViewAsType(source, R.id.tv_shenheshijian_info, "field 'tvShenheshijianInfo'", TextView.class);
    target.tvShenhejieguoInfo = Utils.findRequiredViewAsType(source, R.id.tv_shenhejieguo_info, "field 'tvShenhejieguoInfo'", TextView.class);
    target.tvShenheyijianInfo = Utils.findRequiredViewAsType(source, R.id.tv_shenheyijian_info, "field 'tvShenheyijianInfo'", TextView.class);
    target.llCheckInfo = Utils.findRequiredViewAsType(source, R.id.ll_check_info, "field 'llCheckInfo'", LinearLayout.class);
    target.etCheck = Utils.findRequiredViewAsType(source, R.id.et_check, "field 'etCheck'", EditText.class);
    target.llCheckEdit = Utils.findRequiredViewAsType(source, R.id.ll_check_edit, "field 'llCheckEdit'", LinearLayout.class);
    // The clickable views are fetched as plain View first so the same reference can be cast into
    // the field, stored for unbind and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_bohui, "field 'tvBohui' and method 'onClick'");
    target.tvBohui = Utils.castView(view, R.id.tv_bohui, "field 'tvBohui'", TextView.class);
    view7f0b05ec = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views call the same target.onClick, which has to tell them apart by the
        // clicked view's id.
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
    view = Utils.findRequiredView(source, R.id.tv_quxiaoshenhe, "field 'tvQuxiaoshenhe' and method 'onClick'");
    target.tvQuxiaoshenhe = Utils.castView(view, R.id.tv_quxiaoshenhe, "field 'tvQuxiaoshenhe'", TextView.class);
    view7f0b06cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These lookups come after the click wiring but work the same way; each is independent, so
    // their order does not matter.
    target.tvShebeileixingmingcheng = Utils.findRequiredViewAsType(source, R.id.tv_shebeileixingmingcheng, "field 'tvShebeileixingmingcheng'", TextView.class);
    target.tvJiliangdanwei = Utils.findRequiredViewAsType(source, R.id.tv_jiliangdanwei, "field 'tvJiliangdanwei'", TextView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tvYongtu = Utils.findRequiredViewAsType(source, R.id.tv_yongtu, "field 'tvYongtu'", TextView.class);
    target.tvZichanguishu = Utils.findRequiredViewAsType(source, R.id.tv_zichanguishu, "field 'tvZichanguishu'", TextView.class);
    target.tvZichanshuxing = Utils.findRequiredViewAsType(source, R.id.tv_zichanshuxing, "field 'tvZichanshuxing'", TextView.class);
    target.tvZichanbianma = Utils.findRequiredViewAsType(source, R.id.tv_zichanbianma, "field 'tvZichanbianma'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceStopDetailsActivity target = this.target;
    // Guards against a double unbind: target is nulled before the fields are cleared, so a second
    // call always stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference so the activity no longer holds views of the torn-down layout;
    // any later use of these fields yields a NullPointerException.
    target.imgModify = null;
    target.tvName = null;
    target.tvShebeibianma = null;
    target.tvGongyingshang = null;
    target.tvShengchanshang = null;
    target.tvShangjishebei = null;
    target.tvSuoshuzuzhi = null;
    target.tvCaigoujiage = null;
    target.tvCaigouriqi = null;
    target.tvZibaoriqi = null;
    target.tvAnzhuangweizhi = null;
    target.tvAnzhuangriqi = null;
    target.tvShiyongfuzeren = null;
    target.tvGuanlifuzeren = null;
    target.tvShebeizhuangtai = null;
    target.imgErweima = null;
    target.tvBeizhu = null;
    target.tvTingyongriqi = null;
    target.tvTingyongyuanyin = null;
    target.recyPhoto = null;
    target.tvShenqingren = null;
    target.tvShenqingshijian = null;
    target.tvShenherenInfo = null;
    target.tvShenheshijianInfo = null;
    target.tvShenhejieguoInfo = null;
    target.tvShenheyijianInfo = null;
    target.llCheckInfo = null;
    target.etCheck = null;
    target.llCheckEdit = null;
    target.tvBohui = null;
    target.tvTongyi = null;
    target.tvQuxiaoshenhe = null;
    target.tvShebeileixingmingcheng = null;
    target.tvJiliangdanwei = null;
    target.tvGuige = null;
    target.tvYongtu = null;
    target.tvZichanguishu = null;
    target.tvZichanshuxing = null;
    target.tvZichanbianma = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listener, and the stored views are then dropped as well.
    view7f0b05ec.setOnClickListener(null);
    view7f0b05ec = null;
    view7f0b0740.setOnClickListener(null);
    view7f0b0740 = null;
    view7f0b06cf.setOnClickListener(null);
    view7f0b06cf = null;
  }
}
