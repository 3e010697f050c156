/*
 * Binds the views of a device maintenance record screen onto a DeviceMaintenanceRecordFragment
 * using ButterKnife. The constructor looks up each view by resource id in the source view, casts
 * it, and stores it in a field of the fragment. It also attaches a debounced click listener to
 * seven of those views, and each listener forwards to the fragment's single onClick method. unbind
 * reverses this once: it nulls every bound field, detaches the seven listeners, and drops the
 * fragment reference, so the binding cannot be reused.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicemaintenance.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

/**
 * Implements Unbinder, so the fragment can hold this object and call unbind when its view goes
 * away. The fragment's view fields are only valid between construction and that call.
 */
public class DeviceMaintenanceRecordFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind also uses it as the flag that tells a first
   * call from a repeated one.
   */
  private DeviceMaintenanceRecordFragment target;

  /**
   * This and the six fields below keep the clickable views after their fragment fields are nulled,
   * so unbind can still reach them to remove their listeners.
   */
  private View addHaocaiClickView;

  private View bohuiClickView;

  private View tongyiClickView;

  private View quxiaoshenheClickView;

  private View zancunClickView;

  private View tijiaoClickView;

  private View xiugaiClickView;

  /**
   * The target parameter is final because the anonymous click listeners below capture it. Each
   * lookup throws if source has no view with that id, or if the view is not of the requested
   * class. The quoted description text only shapes that error message, for example naming "field
   * 'imgStatus'". A failure midway leaves the fields bound before it set and the rest unset.
   */
  public DeviceMaintenanceRecordFragment_ViewBinding(final DeviceMaintenanceRecordFragment target,
      View source) {
    this.target = target;

    // Scratch variable, reused for each of the seven clickable views. The untyped View is kept for
    // the listener and the click field, while the cast copy goes to the fragment.
    View view;
    // The order of these lookups does not change the result, since each id is resolved
    // independently against source. Only the first missing view decides which error is reported.
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.imgPostpone = Utils.findRequiredViewAsType(source, R.id.img_postpone, "field 'imgPostpone'", ImageView.class);
    target.tvPostpone = Utils.findRequiredViewAsType(source, R.id.tv_postpone, "field 'tvPostpone'", TextView.class);
    target.imgModify = Utils.findRequiredViewAsType(source, R.id.img_modify, "field 'imgModify'", ImageView.class);
    target.etGuzhangyuanying = Utils.findRequiredViewAsType(source, R.id.et_guzhangyuanying, "field 'etGuzhangyuanying'", EditText.class);
    target.rbtnYes = Utils.findRequiredViewAsType(source, R.id.rbtn_yes, "field 'rbtnYes'", RadioButton.class);
    target.rbtnNo = Utils.findRequiredViewAsType(source, R.id.rbtn_no, "field 'rbtnNo'", RadioButton.class);
    target.etGuzhangyingxiang = Utils.findRequiredViewAsType(source, R.id.et_guzhangyingxiang, "field 'etGuzhangyingxiang'", EditText.class);
    target.etGuzhangshichang = Utils.findRequiredViewAsType(source, R.id.et_guzhangshichang, "field 'etGuzhangshichang'", EditText.class);
    target.etWeixiufeiyong = Utils.findRequiredViewAsType(source, R.id.et_weixiufeiyong, "field 'etWeixiufeiyong'", EditText.class);
    target.recyHaocaimingxi = Utils.findRequiredViewAsType(source, R.id.recy_haocaimingxi, "field 'recyHaocaimingxi'", RecyclerView.class);
    target.tvQuerenren = Utils.findRequiredViewAsType(source, R.id.tv_querenren, "field 'tvQuerenren'", TextView.class);
    target.tvQuerenshijian = Utils.findRequiredViewAsType(source, R.id.tv_querenshijian, "field 'tvQuerenshijian'", TextView.class);
    target.tvQuerenjieguo = Utils.findRequiredViewAsType(source, R.id.tv_querenjieguo, "field 'tvQuerenjieguo'", TextView.class);
    target.tvQuerenyijian = Utils.findRequiredViewAsType(source, R.id.tv_querenyijian, "field 'tvQuerenyijian'", TextView.class);
    target.recyPhoto = Utils.findRequiredViewAsType(source, R.id.recy_photo, "field 'recyPhoto'", RecyclerView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    // Found without a type first, because the same View serves two roles: it is cast for the
    // tvAddHaocai field and also kept untyped in addHaocaiClickView for listener cleanup.
    view = Utils.findRequiredView(source, R.id.tv_add_haocai, "field 'tvAddHaocai' and method 'onClick'");
    // castView checks the already found view against TextView and fails with this field's
    // description if the layout defines tv_add_haocai as another class.
    target.tvAddHaocai = Utils.castView(view, R.id.tv_add_haocai, "field 'tvAddHaocai'", TextView.class);
    addHaocaiClickView = view;
    // DebouncingOnClickListener calls doClick only when clicks are enabled. It disables them until
    // a posted task re-enables them, so a rapid second tap is dropped instead of reaching onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners forward the clicked View unchanged, so the fragment's onClick must
        // tell the buttons apart from that argument, typically by its id.
        target.onClick(v);
      }
    });
    target.cardWeixiuxinxiEdit = Utils.findRequiredViewAsType(source, R.id.card_weixiuxinxi_edit, "field 'cardWeixiuxinxiEdit'", CardView.class);
    target.tvGuzhangyuanying = Utils.findRequiredViewAsType(source, R.id.tv_guzhangyuanying, "field 'tvGuzhangyuanying'", TextView.class);
    target.rbtnYesDetail = Utils.findRequiredViewAsType(source, R.id.rbtn_yes_detail, "field 'rbtnYesDetail'", RadioButton.class);
    target.rbtnNoDetail = Utils.findRequiredViewAsType(source, R.id.rbtn_no_detail, "field 'rbtnNoDetail'", RadioButton.class);
    target.rgShifourenweiguzhangDetail = Utils.findRequiredViewAsType(source, R.id.rg_shifourenweiguzhang_detail, "field 'rgShifourenweiguzhangDetail'", RadioGroup.class);
    target.tvGuzhangyingxiang = Utils.findRequiredViewAsType(source, R.id.tv_guzhangyingxiang, "field 'tvGuzhangyingxiang'", TextView.class);
    target.tvGuzhangshichang = Utils.findRequiredViewAsType(source, R.id.tv_guzhangshichang, "field 'tvGuzhangshichang'", TextView.class);
    target.tvWeixiufeiyong = Utils.findRequiredViewAsType(source, R.id.tv_weixiufeiyong, "field 'tvWeixiufeiyong'", TextView.class);
    target.recyPhotoDetail = Utils.findRequiredViewAsType(source, R.id.recy_photo_detail, "field 'recyPhotoDetail'", RecyclerView.class);
    target.cardWeixiuxinxiDetail = Utils.findRequiredViewAsType(source, R.id.card_weixiuxinxi_detail, "field 'cardWeixiuxinxiDetail'", CardView.class);
    target.cardHaocaimingxiEdit = Utils.findRequiredViewAsType(source, R.id.card_haocaimingxi_edit, "field 'cardHaocaimingxiEdit'", CardView.class);
    target.recyHaocaimingxiDetail = Utils.findRequiredViewAsType(source, R.id.recy_haocaimingxi_detail, "field 'recyHaocaimingxiDetail'", RecyclerView.class);
    target.cardHaocaimingxiDetail = Utils.findRequiredViewAsType(source, R.id.card_haocaimingxi_detail, "field 'cardHaocaimingxiDetail'", CardView.class);
    target.cardPeixunquerenxinxi = Utils.findRequiredViewAsType(source, R.id.card_peixunquerenxinxi, "field 'cardPeixunquerenxinxi'", CardView.class);
    target.tvShenheren = Utils.findRequiredViewAsType(source, R.id.tv_shenheren, "field 'tvShenheren'", TextView.class);
    target.tvShenheshijian = Utils.findRequiredViewAsType(source, R.id.tv_shenheshijian, "field 'tvShenheshijian'", TextView.class);
    target.tvShenhejieguo = Utils.findRequiredViewAsType(source, R.id.tv_shenhejieguo, "field 'tvShenhejieguo'", TextView.class);
    target.tvShenheyijian = Utils.findRequiredViewAsType(source, R.id.tv_shenheyijian, "field 'tvShenheyijian'", TextView.class);
    target.cardWeixiushenhexinxi = Utils.findRequiredViewAsType(source, R.id.card_weixiushenhexinxi, "field 'cardWeixiushenhexinxi'", CardView.class);
    target.nscroll = Utils.findRequiredViewAsType(source, R.id.nscroll, "field 'nscroll'", NestedScrollView.class);
    target.etCheck = Utils.findRequiredViewAsType(source, R.id.et_check, "field 'etCheck'", EditText.class);
    // Same pattern as tv_add_haocai: look up untyped, cast for the field, keep the raw view for
    // unbind, then attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_bohui, "field 'tvBohui' and method 'onClick'");
    target.tvBohui = Utils.castView(view, R.id.tv_bohui, "field 'tvBohui'", TextView.class);
    bohuiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound and wired exactly like tv_bohui. A click here also lands in the fragment's shared
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_tongyi, "field 'tvTongyi' and method 'onClick'");
    target.tvTongyi = Utils.castView(view, R.id.tv_tongyi, "field 'tvTongyi'", TextView.class);
    tongyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llCheckEdit = Utils.findRequiredViewAsType(source, R.id.ll_check_edit, "field 'llCheckEdit'", LinearLayout.class);
    // Another view that is both stored on the fragment and kept in its own field here, so its
    // listener can be cleared later.
    view = Utils.findRequiredView(source, R.id.tv_quxiaoshenhe, "field 'tvQuxiaoshenhe' and method 'onClick'");
    target.tvQuxiaoshenhe = Utils.castView(view, R.id.tv_quxiaoshenhe, "field 'tvQuxiaoshenhe'", TextView.class);
    quxiaoshenheClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same lookup, cast, retain and listen sequence. Omitting the assignment to zancunClickView
    // would make unbind throw a NullPointerException when it clears this listener.
    view = Utils.findRequiredView(source, R.id.tv_zancun, "field 'tvZancun' and method 'onClick'");
    target.tvZancun = Utils.castView(view, R.id.tv_zancun, "field 'tvZancun'", TextView.class);
    zancunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound like the other clickable views. Its click goes to the same onClick entry point.
    view = Utils.findRequiredView(source, R.id.tv_tijiao, "field 'tvTijiao' and method 'onClick'");
    target.tvTijiao = Utils.castView(view, R.id.tv_tijiao, "field 'tvTijiao'", TextView.class);
    tijiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last of the seven clickable views. Its retained reference is the last one cleared in unbind.
    view = Utils.findRequiredView(source, R.id.tv_xiugai, "field 'tvXiugai' and method 'onClick'");
    target.tvXiugai = Utils.castView(view, R.id.tv_xiugai, "field 'tvXiugai'", TextView.class);
    xiugaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain display fields with no listener, looked up after the clickable views. They still fail
    // the whole binding if absent.
    target.tvWeixiuren = Utils.findRequiredViewAsType(source, R.id.tv_weixiuren, "field 'tvWeixiuren'", TextView.class);
    target.tvWeixiuwanchengriqi = Utils.findRequiredViewAsType(source, R.id.tv_weixiuwanchengriqi, "field 'tvWeixiuwanchengriqi'", TextView.class);
  }

  /**
   * Must be called at most once per binding. After it returns, the fragment's view fields are
   * null, and any code that touches them must check first or run only while the views are bound.
   */
  @Override
  public void unbind() {
    DeviceMaintenanceRecordFragment target = this.target;
    // A second call finds target already null and throws, rather than silently touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if a later step throws, a retry still hits the check
    // above instead of repeating the work.
    this.target = null;

    // Nulling each field stops the fragment from keeping the view hierarchy reachable after its
    // view is destroyed.
    target.imgStatus = null;
    target.tvStatus = null;
    target.imgPostpone = null;
    target.tvPostpone = null;
    target.imgModify = null;
    target.etGuzhangyuanying = null;
    target.rbtnYes = null;
    target.rbtnNo = null;
    target.etGuzhangyingxiang = null;
    target.etGuzhangshichang = null;
    target.etWeixiufeiyong = null;
    target.recyHaocaimingxi = null;
    target.tvQuerenren = null;
    target.tvQuerenshijian = null;
    target.tvQuerenjieguo = null;
    target.tvQuerenyijian = null;
    target.recyPhoto = null;
    target.tvNodata = null;
    target.tvAddHaocai = null;
    target.cardWeixiuxinxiEdit = null;
    target.tvGuzhangyuanying = null;
    target.rbtnYesDetail = null;
    target.rbtnNoDetail = null;
    target.rgShifourenweiguzhangDetail = null;
    target.tvGuzhangyingxiang = null;
    target.tvGuzhangshichang = null;
    target.tvWeixiufeiyong = null;
    target.recyPhotoDetail = null;
    target.cardWeixiuxinxiDetail = null;
    target.cardHaocaimingxiEdit = null;
    target.recyHaocaimingxiDetail = null;
    target.cardHaocaimingxiDetail = null;
    target.cardPeixunquerenxinxi = null;
    target.tvShenheren = null;
    target.tvShenheshijian = null;
    target.tvShenhejieguo = null;
    target.tvShenheyijian = null;
    target.cardWeixiushenhexinxi = null;
    target.nscroll = null;
    target.etCheck = null;
    target.tvBohui = null;
    target.tvTongyi = null;
    target.llCheckEdit = null;
    target.tvQuxiaoshenhe = null;
    target.tvZancun = null;
    target.tvTijiao = null;
    target.tvXiugai = null;
    target.tvWeixiuren = null;
    target.tvWeixiuwanchengriqi = null;

    // Each listener captured target, so removing them breaks the path from surviving views back to
    // the fragment. This only works because the click views were kept in this object's own fields,
    // since the fragment's copies were just nulled above.
    addHaocaiClickView.setOnClickListener(null);
    addHaocaiClickView = null;
    bohuiClickView.setOnClickListener(null);
    bohuiClickView = null;
    tongyiClickView.setOnClickListener(null);
    tongyiClickView = null;
    quxiaoshenheClickView.setOnClickListener(null);
    quxiaoshenheClickView = null;
    zancunClickView.setOnClickListener(null);
    zancunClickView = null;
    tijiaoClickView.setOnClickListener(null);
    tijiaoClickView = null;
    xiugaiClickView.setOnClickListener(null);
    xiugaiClickView = null;
  }
}
