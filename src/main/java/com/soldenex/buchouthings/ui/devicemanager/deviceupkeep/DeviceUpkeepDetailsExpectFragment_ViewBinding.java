/*
 * Binds 41 views of an upkeep-details layout into the fields of DeviceUpkeepDetailsExpectFragment
 * and routes clicks on seven of them to that fragment's one onClick method. The constructor looks
 * up and type-checks every view against the source view in a single pass, using Butter Knife's
 * helpers, and fails fast on the first missing or mistyped id. Clickable views are stored twice,
 * in the fragment and in this object's private fields, so unbind can clear the fragment's
 * references and still reach the views to remove their listeners. The expected sequence is to
 * construct it once per inflated view and then call unbind exactly once.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceupkeep;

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
 * Every field the constructor assigns on the fragment is set back to null in unbind; adding a
 * bound view means editing both places.
 */
public class DeviceUpkeepDetailsExpectFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while the binding is active; unbind sets it to null, and that null then
   * stands for "already cleared".
   */
  private DeviceUpkeepDetailsExpectFragment target;

  /**
   * These are the same seven views the fragment gets as tvBohui, tvTongyi and so on, kept here so
   * their listeners can still be removed after the fragment's fields are nulled.
   */
  private View tvBohuiView;
  private View tvTongyiView;
  private View tvKaishibaoyangView;
  private View tvZancunbaoyangjiluView;
  private View tvTijiaobaoyangjiluView;
  private View tvXiugaibaoyangjiluView;
  private View tvQuxiaoshenheView;

  /**
   * Source must contain every id used below; findRequiredViewAsType and castView throw
   * IllegalStateException with the quoted field name when a view is missing or not of the
   * requested class. Because assignment runs in order, such a failure leaves all later fields
   * unset.
   */
  public DeviceUpkeepDetailsExpectFragment_ViewBinding(DeviceUpkeepDetailsExpectFragment target,
      View source) {
    this.target = target;

    View view;
    // This first block binds read-only display fields with no listeners, so only the fragment
    // keeps references to them.
    target.tvJihualeixing = Utils.findRequiredViewAsType(source, R.id.tv_jihualeixing, "field 'tvJihualeixing'", TextView.class);
    target.tvJihuashijian = Utils.findRequiredViewAsType(source, R.id.tv_jihuashijian, "field 'tvJihuashijian'", TextView.class);
    target.tvFaqiren = Utils.findRequiredViewAsType(source, R.id.tv_faqiren, "field 'tvFaqiren'", TextView.class);
    target.tvFaqishijian = Utils.findRequiredViewAsType(source, R.id.tv_faqishijian, "field 'tvFaqishijian'", TextView.class);
    target.tvBaoyangbiaozhun = Utils.findRequiredViewAsType(source, R.id.tv_baoyangbiaozhun, "field 'tvBaoyangbiaozhun'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.imgPostpone = Utils.findRequiredViewAsType(source, R.id.img_postpone, "field 'imgPostpone'", ImageView.class);
    target.tvPostpone = Utils.findRequiredViewAsType(source, R.id.tv_postpone, "field 'tvPostpone'", TextView.class);
    // Views ending in Edit and those ending in Info form two parallel groups, each with its own
    // LinearLayout container, llUpkeepEdit and llUpkeepInfo, and each bound independently.
    target.tvBaoyangrenEdit = Utils.findRequiredViewAsType(source, R.id.tv_baoyangren_edit, "field 'tvBaoyangrenEdit'", TextView.class);
    target.tvBaoyangwanchengshijianEdit = Utils.findRequiredViewAsType(source, R.id.tv_baoyangwanchengshijian_edit, "field 'tvBaoyangwanchengshijianEdit'", TextView.class);
    target.etBaoyangshuomingEdit = Utils.findRequiredViewAsType(source, R.id.et_baoyangshuoming_edit, "field 'etBaoyangshuomingEdit'", EditText.class);
    target.rvPhotoEdit = Utils.findRequiredViewAsType(source, R.id.rv_photo_edit, "field 'rvPhotoEdit'", RecyclerView.class);
    target.etBeizhuEdit = Utils.findRequiredViewAsType(source, R.id.et_beizhu_edit, "field 'etBeizhuEdit'", EditText.class);
    target.llUpkeepEdit = Utils.findRequiredViewAsType(source, R.id.ll_upkeep_edit, "field 'llUpkeepEdit'", LinearLayout.class);
    target.tvBaoyangrenInfo = Utils.findRequiredViewAsType(source, R.id.tv_baoyangren_info, "field 'tvBaoyangrenInfo'", TextView.class);
    target.tvBaoyangwanchengshijianInfo = Utils.findRequiredViewAsType(source, R.id.tv_baoyangwanchengshijian_info, "field 'tvBaoyangwanchengshijianInfo'", TextView.class);
    target.tvBaoyangshuomingInfo = Utils.findRequiredViewAsType(source, R.id.tv_baoyangshuoming_info, "field 'tvBaoyangshuomingInfo'", TextView.class);
    target.rvPhotoInfo = Utils.findRequiredViewAsType(source, R.id.rv_photo_info, "field 'rvPhotoInfo'", RecyclerView.class);
    target.tvBeizhuInfo = Utils.findRequiredViewAsType(source, R.id.tv_beizhu_info, "field 'tvBeizhuInfo'", TextView.class);
    target.llUpkeepInfo = Utils.findRequiredViewAsType(source, R.id.ll_upkeep_info, "field 'llUpkeepInfo'", LinearLayout.class);
    target.etCheck = Utils.findRequiredViewAsType(source, R.id.et_check, "field 'etCheck'", EditText.class);
    // The untyped lookup is kept because the same View instance is stored in tvBohuiView for
    // unbind; castView then checks that it is a TextView before the fragment sees it.
    view = Utils.findRequiredView(source, R.id.tv_bohui, "field 'tvBohui' and method 'onClick'");
    target.tvBohui = Utils.castView(view, R.id.tv_bohui, "field 'tvBohui'", TextView.class);
    tvBohuiView = view;
    // The listener captures the constructor's target parameter rather than this.target, so it
    // keeps calling the fragment until unbind removes it. Debouncing drops another click that
    // arrives before the listener re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners are identical apart from the view they are attached to, so the
        // clicked view passed here is the only thing that distinguishes which one fired.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tongyi, "field 'tvTongyi' and method 'onClick'");
    target.tvTongyi = Utils.castView(view, R.id.tv_tongyi, "field 'tvTongyi'", TextView.class);
    tvTongyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These review-related fields are bound between the click wiring only because the lookups run
    // in a fixed sequence; moving a lookup changes nothing except which fields are already set if
    // an earlier lookup throws.
    target.tvShenheshijianInfo = Utils.findRequiredViewAsType(source, R.id.tv_shenheshijian_info, "field 'tvShenheshijianInfo'", TextView.class);
    target.tvShenhejieguoInfo = Utils.findRequiredViewAsType(source, R.id.tv_shenhejieguo_info, "field 'tvShenhejieguoInfo'", TextView.class);
    target.tvShenheyijianInfo = Utils.findRequiredViewAsType(source, R.id.tv_shenheyijian_info, "field 'tvShenheyijianInfo'", TextView.class);
    target.llCheckInfo = Utils.findRequiredViewAsType(source, R.id.ll_check_info, "field 'llCheckInfo'", LinearLayout.class);
    target.tvShenherenInfo = Utils.findRequiredViewAsType(source, R.id.tv_shenheren_info, "field 'tvShenherenInfo'", TextView.class);
    target.llCheckEdit = Utils.findRequiredViewAsType(source, R.id.ll_check_edit, "field 'llCheckEdit'", LinearLayout.class);
    // The remaining four click bindings repeat the same pattern: untyped lookup, typed cast, a
    // stored copy for unbind, then a debounced listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.tv_kaishibaoyang, "field 'tvKaishibaoyang' and method 'onClick'");
    target.tvKaishibaoyang = Utils.castView(view, R.id.tv_kaishibaoyang, "field 'tvKaishibaoyang'", TextView.class);
    tvKaishibaoyangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zancunbaoyangjilu, "field 'tvZancunbaoyangjilu' and method 'onClick'");
    target.tvZancunbaoyangjilu = Utils.castView(view, R.id.tv_zancunbaoyangjilu, "field 'tvZancunbaoyangjilu'", TextView.class);
    tvZancunbaoyangjiluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tijiaobaoyangjilu, "field 'tvTijiaobaoyangjilu' and method 'onClick'");
    target.tvTijiaobaoyangjilu = Utils.castView(view, R.id.tv_tijiaobaoyangjilu, "field 'tvTijiaobaoyangjilu'", TextView.class);
    tvTijiaobaoyangjiluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiugaibaoyangjilu, "field 'tvXiugaibaoyangjilu' and method 'onClick'");
    target.tvXiugaibaoyangjilu = Utils.castView(view, R.id.tv_xiugaibaoyangjilu, "field 'tvXiugaibaoyangjilu'", TextView.class);
    tvXiugaibaoyangjiluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quxiaoshenhe, "field 'tvQuxiaoshenhe' and method 'onClick'");
    target.tvQuxiaoshenhe = Utils.castView(view, R.id.tv_quxiaoshenhe, "field 'tvQuxiaoshenhe'", TextView.class);
    tvQuxiaoshenheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last five lookups are plain display and container fields, so unbind only needs to null
    // them on the fragment.
    target.tvQiyongzhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_qiyongzhuangtai, "field 'tvQiyongzhuangtai'", TextView.class);
    target.tvZhuandanren = Utils.findRequiredViewAsType(source, R.id.tv_zhuandanren, "field 'tvZhuandanren'", TextView.class);
    target.llZhuandanren = Utils.findRequiredViewAsType(source, R.id.ll_zhuandanren, "field 'llZhuandanren'", LinearLayout.class);
    target.tvZhuandanshijian = Utils.findRequiredViewAsType(source, R.id.tv_zhuandanshijian, "field 'tvZhuandanshijian'", TextView.class);
    target.llZhuandanshijian = Utils.findRequiredViewAsType(source, R.id.ll_zhuandanshijian, "field 'llZhuandanshijian'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeviceUpkeepDetailsExpectFragment target = this.target;
    // Clearing this.target first makes a second unbind throw here instead of touching listeners
    // that have already been removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 41 fragment fields are nulled so the fragment stops referencing this view hierarchy;
    // fragment code that reads any of them afterwards sees null.
    target.tvJihualeixing = null;
    target.tvJihuashijian = null;
    target.tvFaqiren = null;
    target.tvFaqishijian = null;
    target.tvBaoyangbiaozhun = null;
    target.tvBeizhu = null;
    target.imgStatus = null;
    target.tvStatus = null;
    target.imgPostpone = null;
    target.tvPostpone = null;
    target.tvBaoyangrenEdit = null;
    target.tvBaoyangwanchengshijianEdit = null;
    target.etBaoyangshuomingEdit = null;
    target.rvPhotoEdit = null;
    target.etBeizhuEdit = null;
    target.llUpkeepEdit = null;
    target.tvBaoyangrenInfo = null;
    target.tvBaoyangwanchengshijianInfo = null;
    target.tvBaoyangshuomingInfo = null;
    target.rvPhotoInfo = null;
    target.tvBeizhuInfo = null;
    target.llUpkeepInfo = null;
    target.etCheck = null;
    target.tvBohui = null;
    target.tvTongyi = null;
    target.tvShenheshijianInfo = null;
    target.tvShenhejieguoInfo = null;
    target.tvShenheyijianInfo = null;
    target.llCheckInfo = null;
    target.tvShenherenInfo = null;
    target.llCheckEdit = null;
    target.tvKaishibaoyang = null;
    target.tvZancunbaoyangjilu = null;
    target.tvTijiaobaoyangjilu = null;
    target.tvXiugaibaoyangjilu = null;
    target.tvQuxiaoshenhe = null;
    target.tvQiyongzhuangtai = null;
    target.tvZhuandanren = null;
    target.llZhuandanren = null;
    target.tvZhuandanshijian = null;
    target.llZhuandanshijian = null;

    // Removing each listener matters because it still holds the fragment through the captured
    // constructor parameter. The private copy is nulled afterwards so this object also drops the
    // view.
    tvBohuiView.setOnClickListener(null);
    tvBohuiView = null;
    tvTongyiView.setOnClickListener(null);
    tvTongyiView = null;
    tvKaishibaoyangView.setOnClickListener(null);
    tvKaishibaoyangView = null;
    tvZancunbaoyangjiluView.setOnClickListener(null);
    tvZancunbaoyangjiluView = null;
    tvTijiaobaoyangjiluView.setOnClickListener(null);
    tvTijiaobaoyangjiluView = null;
    tvXiugaibaoyangjiluView.setOnClickListener(null);
    tvXiugaibaoyangjiluView = null;
    // tvQuxiaoshenhe is bound last among the click views here, so it is detached last, mirroring
    // the constructor's order; the order itself carries no dependency.
    tvQuxiaoshenheView.setOnClickListener(null);
    tvQuxiaoshenheView = null;
  }
}
