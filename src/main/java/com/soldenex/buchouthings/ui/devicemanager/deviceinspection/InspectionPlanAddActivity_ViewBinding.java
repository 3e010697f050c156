/*
 * Binds InspectionPlanAddActivity's form to its layout. Nineteen fields are filled from required
 * lookups. Nine of them also get a debouncing click listener that calls the activity's onClick
 * with the clicked view: the tv_riqi1 to tv_riqi4, tv_jihualeixing, tv_qiyongzhuangtai,
 * tv_xunjianrenyuan and tv_device_add text views, and btn_submit. unbind clears all nineteen
 * fields, detaches the nine listeners, and throws if called a second time.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceinspection;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class InspectionPlanAddActivity_ViewBinding implements Unbinder {
  private InspectionPlanAddActivity target;

  /**
   * References to the nine clickable views, held only so unbind can remove their listeners. They
   * are set in the constructor and cleared in unbind.
   */
  private View tvRiqi4View;

  private View tvRiqi2View;

  private View tvRiqi3View;

  private View tvXunjianrenyuanView;

  private View tvDeviceAddView;

  private View tvJihualeixingView;

  private View tvRiqi1View;

  private View tvQiyongzhuangtaiView;

  private View btnSubmitView;

  public InspectionPlanAddActivity_ViewBinding(InspectionPlanAddActivity target) {
    // The window's decor view is the search root, so the activity must have set its content view
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public InspectionPlanAddActivity_ViewBinding(final InspectionPlanAddActivity target, View source) {
    this.target = target;

    View view;
    // An id missing from the layout, or a view of a different type than the one named, throws here
    // with a message naming the field. A layout edit that drops one of these views therefore fails
    // as soon as the screen opens.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_jihualeixing, "field 'tvJihualeixing' and method 'onClick'");
    target.tvJihualeixing = Utils.castView(view, R.id.tv_jihualeixing, "field 'tvJihualeixing'", TextView.class);
    tvJihualeixingView = view;
    // Every listener wraps target.onClick in DebouncingOnClickListener, which drops a second tap
    // that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qiyongzhuangtai, "field 'tvQiyongzhuangtai' and method 'onClick'");
    target.tvQiyongzhuangtai = Utils.castView(view, R.id.tv_qiyongzhuangtai, "field 'tvQiyongzhuangtai'", TextView.class);
    tvQiyongzhuangtaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ll_riqi rows and tv_riqi1_key are bound without listeners; of this group, only the
    // tv_riqi fields take clicks.
    target.llRiqi1 = Utils.findRequiredViewAsType(source, R.id.ll_riqi1, "field 'llRiqi1'", LinearLayout.class);
    target.tvRiqi1Key = Utils.findRequiredViewAsType(source, R.id.tv_riqi1_key, "field 'tvRiqi1Key'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_riqi1, "field 'tvRiqi1' and method 'onClick'");
    target.tvRiqi1 = Utils.castView(view, R.id.tv_riqi1, "field 'tvRiqi1'", TextView.class);
    tvRiqi1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRiqi2 = Utils.findRequiredViewAsType(source, R.id.ll_riqi2, "field 'llRiqi2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_riqi2, "field 'tvRiqi2' and method 'onClick'");
    target.tvRiqi2 = Utils.castView(view, R.id.tv_riqi2, "field 'tvRiqi2'", TextView.class);
    tvRiqi2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRiqi3 = Utils.findRequiredViewAsType(source, R.id.ll_riqi3, "field 'llRiqi3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_riqi3, "field 'tvRiqi3' and method 'onClick'");
    target.tvRiqi3 = Utils.castView(view, R.id.tv_riqi3, "field 'tvRiqi3'", TextView.class);
    tvRiqi3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRiqi4 = Utils.findRequiredViewAsType(source, R.id.ll_riqi4, "field 'llRiqi4'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_riqi4, "field 'tvRiqi4' and method 'onClick'");
    target.tvRiqi4 = Utils.castView(view, R.id.tv_riqi4, "field 'tvRiqi4'", TextView.class);
    tvRiqi4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvTiqianjitiantuisong, tvXunjianyaoqiu and tvBeizhu are cast to EditText despite their
    // prefix, so the layout must hold editable fields under these ids.
    target.tvTiqianjitiantuisong = Utils.findRequiredViewAsType(source, R.id.tv_tiqianjitiantuisong, "field 'tvTiqianjitiantuisong'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_xunjianrenyuan, "field 'tvXunjianrenyuan' and method 'onClick'");
    target.tvXunjianrenyuan = Utils.castView(view, R.id.tv_xunjianrenyuan, "field 'tvXunjianrenyuan'", TextView.class);
    tvXunjianrenyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvXunjianyaoqiu = Utils.findRequiredViewAsType(source, R.id.tv_xunjianyaoqiu, "field 'tvXunjianyaoqiu'", EditText.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", EditText.class);
    // btn_submit is cast to Button, while the other clickable views are TextViews.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_add, "field 'tvDeviceAdd' and method 'onClick'");
    target.tvDeviceAdd = Utils.castView(view, R.id.tv_device_add, "field 'tvDeviceAdd'", TextView.class);
    tvDeviceAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rv_xiajishebei is bound last and gets no listener.
    target.rvXiajishebei = Utils.findRequiredViewAsType(source, R.id.rv_xiajishebei, "field 'rvXiajishebei'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InspectionPlanAddActivity target = this.target;
    // The saved target marks the binding as live. Nulling it before clearing means a repeated
    // unbind throws instead of dereferencing released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's hold on its views; the listener references below
    // are cleared separately.
    target.etName = null;
    target.tvJihualeixing = null;
    target.tvQiyongzhuangtai = null;
    target.llRiqi1 = null;
    target.tvRiqi1Key = null;
    target.tvRiqi1 = null;
    target.llRiqi2 = null;
    target.tvRiqi2 = null;
    target.llRiqi3 = null;
    target.tvRiqi3 = null;
    target.llRiqi4 = null;
    target.tvRiqi4 = null;
    target.tvTiqianjitiantuisong = null;
    target.tvXunjianrenyuan = null;
    target.tvXunjianyaoqiu = null;
    target.tvBeizhu = null;
    target.btnSubmit = null;
    target.tvDeviceAdd = null;
    target.rvXiajishebei = null;

    // Listeners are removed in a different order from binding, which is harmless because each view
    // is handled on its own. Removing them releases the target that each listener captured.
    tvRiqi4View.setOnClickListener(null);
    tvRiqi4View = null;
    tvRiqi2View.setOnClickListener(null);
    tvRiqi2View = null;
    tvRiqi3View.setOnClickListener(null);
    tvRiqi3View = null;
    tvXunjianrenyuanView.setOnClickListener(null);
    tvXunjianrenyuanView = null;
    tvDeviceAddView.setOnClickListener(null);
    tvDeviceAddView = null;
    tvJihualeixingView.setOnClickListener(null);
    tvJihualeixingView = null;
    tvRiqi1View.setOnClickListener(null);
    tvRiqi1View = null;
    tvQiyongzhuangtaiView.setOnClickListener(null);
    tvQiyongzhuangtaiView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
