/*
 * Wires the detail fragment's view fields to its layout. The constructor finds each required view
 * by id, checks its type and assigns it to the matching field of the target. The img_modify view
 * also gets a debouncing click listener that forwards to target.onClick, and it is kept in
 * view7f0b029b so the listener can be removed later. ButterKnife.bind creates this object and the
 * fragment keeps it as its Unbinder. unbind undoes everything: it drops the target, nulls every
 * field and detaches the listener, and it throws if called twice.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicestandingbook;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class DeviceStandingBookDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already cleared.
   */
  private DeviceStandingBookDetailsFragment target;

  /**
   * Kept only so that unbind can remove the click listener from img_modify.
   */
  private View view7f0b029b;

  public DeviceStandingBookDetailsFragment_ViewBinding(final DeviceStandingBookDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // Fails at bind time with a message naming the field and the method if the layout has no
    // img_modify, instead of a later null dereference.
    view = Utils.findRequiredView(source, R.id.img_modify, "field 'imgModify' and method 'onClick'");
    // Checks that the found view really is an ImageView before assigning it.
    target.imgModify = Utils.castView(view, R.id.img_modify, "field 'imgModify'", ImageView.class);
    view7f0b029b = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes on the clicked view so the target can tell its sources apart by id.
        target.onClick(clicked);
      }
    });
    // Each remaining field is found and type-checked in one call, so a missing id or a wrong view
    // class fails here rather than when getData writes to the field.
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
    // Only the field is bound; the click listener that opens the large QR code is added later by
    // the fragment, so unbind does not remove it.
    target.imgErweima = Utils.findRequiredViewAsType(source, R.id.img_erweima, "field 'imgErweima'", ImageView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.rvXiajishebei = Utils.findRequiredViewAsType(source, R.id.rv_xiajishebei, "field 'rvXiajishebei'", RecyclerView.class);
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
    DeviceStandingBookDetailsFragment target = this.target;
    // A second unbind fails loudly instead of silently clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks this binding as spent before the fields are nulled.
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view tree while the
    // fragment instance itself may live on.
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
    target.rvXiajishebei = null;
    target.tvShebeileixingmingcheng = null;
    target.tvJiliangdanwei = null;
    target.tvGuige = null;
    target.tvYongtu = null;
    target.tvZichanguishu = null;
    target.tvZichanshuxing = null;
    target.tvZichanbianma = null;

    // Detaches the listener so the view no longer holds this binding or, through it, the fragment.
    view7f0b029b.setOnClickListener(null);
    view7f0b029b = null;
  }
}
