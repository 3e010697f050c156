/*
 * Binds the views of the DeviceStopAcitivity layout to the activity's fields by resource id, and
 * routes clicks on three of them (tvName, tvTingyongriqi, tvTijiaotingyong) to the activity's
 * single onClick method. The constructor looks up every view once under the given root view and
 * assigns it straight into the target's fields. unbind reverses that work: it nulls every field it
 * set and detaches the three click listeners. unbind may run only once per binding, and a second
 * call throws IllegalStateException.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicestop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class DeviceStopAcitivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value here is what marks the bindings as already
   * cleared.
   */
  private DeviceStopAcitivity target;

  /**
   * The raw clickable view is kept here so unbind can still reach it to remove its listener after
   * the matching target field has been nulled.
   */
  private View tvNameView;

  private View tvTingyongriqiView;

  private View tvTijiaotingyongView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the content view must already be set, or the required lookups below fail.
   */
  public DeviceStopAcitivity_ViewBinding(DeviceStopAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceStopAcitivity_ViewBinding(final DeviceStopAcitivity target, View source) {
    this.target = target;

    View view;
    // Fails when the id is absent or the view is not of the given class; the quoted text names the
    // field in that failure message.
    target.imgModify = Utils.findRequiredViewAsType(source, R.id.img_modify, "field 'imgModify'", ImageView.class);
    // For clickable views, lookup and cast are split so the uncast view can be stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClick'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    // The debouncing listener filters repeated clicks fired close together, so a quick double tap
    // does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so one handler receives clicks from all
        // three bound views.
        target.onClick(p0);
      }
    });
    target.tvShebeibianma = Utils.findRequiredViewAsType(source, R.id.tv_shebeibianma, "field 'tvShebeibianma'", TextView.class);
    target.tvShebeileixingmingcheng = Utils.findRequiredViewAsType(source, R.id.tv_shebeileixingmingcheng, "field 'tvShebeileixingmingcheng'", TextView.class);
    target.tvGongyingshang = Utils.findRequiredViewAsType(source, R.id.tv_gongyingshang, "field 'tvGongyingshang'", TextView.class);
    target.tvShengchanshang = Utils.findRequiredViewAsType(source, R.id.tv_shengchanshang, "field 'tvShengchanshang'", TextView.class);
    target.tvShangjishebei = Utils.findRequiredViewAsType(source, R.id.tv_shangjishebei, "field 'tvShangjishebei'", TextView.class);
    target.tvSuoshuzuzhi = Utils.findRequiredViewAsType(source, R.id.tv_suoshuzuzhi, "field 'tvSuoshuzuzhi'", TextView.class);
    target.tvJiliangdanwei = Utils.findRequiredViewAsType(source, R.id.tv_jiliangdanwei, "field 'tvJiliangdanwei'", TextView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tvCaigoujiage = Utils.findRequiredViewAsType(source, R.id.tv_caigoujiage, "field 'tvCaigoujiage'", TextView.class);
    target.tvCaigouriqi = Utils.findRequiredViewAsType(source, R.id.tv_caigouriqi, "field 'tvCaigouriqi'", TextView.class);
    target.tvZibaoriqi = Utils.findRequiredViewAsType(source, R.id.tv_zibaoriqi, "field 'tvZibaoriqi'", TextView.class);
    target.tvAnzhuangweizhi = Utils.findRequiredViewAsType(source, R.id.tv_anzhuangweizhi, "field 'tvAnzhuangweizhi'", TextView.class);
    target.tvAnzhuangriqi = Utils.findRequiredViewAsType(source, R.id.tv_anzhuangriqi, "field 'tvAnzhuangriqi'", TextView.class);
    target.tvYongtu = Utils.findRequiredViewAsType(source, R.id.tv_yongtu, "field 'tvYongtu'", TextView.class);
    target.tvShiyongfuzeren = Utils.findRequiredViewAsType(source, R.id.tv_shiyongfuzeren, "field 'tvShiyongfuzeren'", TextView.class);
    target.tvGuanlifuzeren = Utils.findRequiredViewAsType(source, R.id.tv_guanlifuzeren, "field 'tvGuanlifuzeren'", TextView.class);
    target.tvZichanguishu = Utils.findRequiredViewAsType(source, R.id.tv_zichanguishu, "field 'tvZichanguishu'", TextView.class);
    target.tvShebeizhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_shebeizhuangtai, "field 'tvShebeizhuangtai'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tingyongriqi, "field 'tvTingyongriqi' and method 'onClick'");
    target.tvTingyongriqi = Utils.castView(view, R.id.tv_tingyongriqi, "field 'tvTingyongriqi'", TextView.class);
    tvTingyongriqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as an EditText even though the field name uses the tv prefix, so the layout element at
    // this id must be an EditText.
    target.tvTingyongyuanyin = Utils.findRequiredViewAsType(source, R.id.tv_tingyongyuanyin, "field 'tvTingyongyuanyin'", EditText.class);
    // The field name and the layout id differ here; a change to either must keep this lookup in
    // step.
    target.rvPhotoEdit = Utils.findRequiredViewAsType(source, R.id.recy_photo, "field 'rvPhotoEdit'", RecyclerView.class);
    target.etBeizhuEdit = Utils.findRequiredViewAsType(source, R.id.et_beizhu_edit, "field 'etBeizhuEdit'", EditText.class);
    // The submit view is wired the same way as the other two clickable views and goes to the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_tijiaotingyong, "field 'tvTijiaotingyong' and method 'onClick'");
    target.tvTijiaotingyong = Utils.castView(view, R.id.tv_tijiaotingyong, "field 'tvTijiaotingyong'", TextView.class);
    tvTijiaotingyongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvZichanshuxing = Utils.findRequiredViewAsType(source, R.id.tv_zichanshuxing, "field 'tvZichanshuxing'", TextView.class);
    target.tvZichanbianma = Utils.findRequiredViewAsType(source, R.id.tv_zichanbianma, "field 'tvZichanbianma'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local and nulled before anything else, so a repeated call hits the
    // null check and throws instead of clearing twice.
    DeviceStopAcitivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to views of a layout that is being
    // released.
    target.imgModify = null;
    target.tvName = null;
    target.tvShebeibianma = null;
    target.tvShebeileixingmingcheng = null;
    target.tvGongyingshang = null;
    target.tvShengchanshang = null;
    target.tvShangjishebei = null;
    target.tvSuoshuzuzhi = null;
    target.tvJiliangdanwei = null;
    target.tvGuige = null;
    target.tvCaigoujiage = null;
    target.tvCaigouriqi = null;
    target.tvZibaoriqi = null;
    target.tvAnzhuangweizhi = null;
    target.tvAnzhuangriqi = null;
    target.tvYongtu = null;
    target.tvShiyongfuzeren = null;
    target.tvGuanlifuzeren = null;
    target.tvZichanguishu = null;
    target.tvShebeizhuangtai = null;
    target.tvBeizhu = null;
    target.tvTingyongriqi = null;
    target.tvTingyongyuanyin = null;
    target.rvPhotoEdit = null;
    target.etBeizhuEdit = null;
    target.tvTijiaotingyong = null;
    target.tvZichanshuxing = null;
    target.tvZichanbianma = null;

    // Listeners are removed through the saved views, because the target fields for these views
    // were already nulled above.
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvTingyongriqiView.setOnClickListener(null);
    tvTingyongriqiView = null;
    tvTijiaotingyongView.setOnClickListener(null);
    tvTijiaotingyongView = null;
  }
}
