/*
 * Binds the views of the repair-add activity into its fields and sends clicks on two of them to
 * the activity's onClick handler, then undoes all of it on unbind. The constructor looks up each
 * required view by id under the source view and casts it to the field's type, so a missing or
 * wrong-typed view fails at bind time. unbind may run only once; it clears every view field on the
 * activity and removes both click listeners.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicerepairs;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class DeviceRepairsAddAcitivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; set to null by unbind, which also marks this
   * binding as used up.
   */
  private DeviceRepairsAddAcitivity target;

  /**
   * Kept here as well as in target.etBaoxiuzhuti so unbind can still remove the listener after the
   * activity's field has been nulled.
   */
  private View etBaoxiuzhutiView;

  private View btnAddView;

  @UiThread
  public DeviceRepairsAddAcitivity_ViewBinding(DeviceRepairsAddAcitivity target) {
    // Uses the window's decor view as the search root, so each id may sit anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceRepairsAddAcitivity_ViewBinding(final DeviceRepairsAddAcitivity target,
      View source) {
    this.target = target;

    View view;
    target.imgModify = Utils.findRequiredViewAsType(source, R.id.img_modify, "field 'imgModify'", ImageView.class);
    target.tvShebeimingcheng = Utils.findRequiredViewAsType(source, R.id.tv_shebeimingcheng, "field 'tvShebeimingcheng'", TextView.class);
    target.tvShebeisuoshuzuzhi = Utils.findRequiredViewAsType(source, R.id.tv_shebeisuoshuzuzhi, "field 'tvShebeisuoshuzuzhi'", TextView.class);
    target.tvShebeileixing = Utils.findRequiredViewAsType(source, R.id.tv_shebeileixing, "field 'tvShebeileixing'", TextView.class);
    target.etAnzhuangweizhi = Utils.findRequiredViewAsType(source, R.id.et_anzhuangweizhi, "field 'etAnzhuangweizhi'", EditText.class);
    // Looked up as a plain View first because the same instance is both given a click listener and
    // cast into the field; the description string names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.et_baoxiuzhuti, "field 'etBaoxiuzhuti' and method 'onClick'");
    target.etBaoxiuzhuti = Utils.castView(view, R.id.et_baoxiuzhuti, "field 'etBaoxiuzhuti'", TextView.class);
    etBaoxiuzhutiView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding; both clickable views
    // share target.onClick, which has to tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etGuzhangshuoming = Utils.findRequiredViewAsType(source, R.id.et_guzhangshuoming, "field 'etGuzhangshuoming'", EditText.class);
    target.recyPhoto = Utils.findRequiredViewAsType(source, R.id.recy_photo, "field 'recyPhoto'", RecyclerView.class);
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    target.cardWeixiuxinxiEdit = Utils.findRequiredViewAsType(source, R.id.card_weixiuxinxi_edit, "field 'cardWeixiuxinxiEdit'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", TextView.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceRepairsAddAcitivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgModify = null;
    target.tvShebeimingcheng = null;
    target.tvShebeisuoshuzuzhi = null;
    target.tvShebeileixing = null;
    target.etAnzhuangweizhi = null;
    target.etBaoxiuzhuti = null;
    target.etGuzhangshuoming = null;
    target.recyPhoto = null;
    target.etBeizhu = null;
    target.cardWeixiuxinxiEdit = null;
    target.btnAdd = null;
    target.llBtn = null;

    // Detaching the listeners stops the views from holding a path back to the activity through the
    // anonymous listeners.
    etBaoxiuzhutiView.setOnClickListener(null);
    etBaoxiuzhutiView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
