/*
 * Connects DeviceInspectionRedeployActivity's view fields to its layout and routes clicks on
 * tv_startdata, tv_enddata, tv_submit and tv_zhuanpairen to the activity's onClick. The
 * constructor fills the fields and attaches the listeners. unbind reverses both and may run only
 * once, after which the activity no longer holds its views.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceinspection;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeviceInspectionRedeployActivity_ViewBinding implements Unbinder {
  private DeviceInspectionRedeployActivity target;

  /**
   * Each clickable view is kept only so unbind can remove its listener; the activity's own fields
   * are cleared separately.
   */
  private View tvStartdataView;

  private View tvEnddataView;

  private View tvZhuanpairenView;

  private View tvSubmitView;

  public DeviceInspectionRedeployActivity_ViewBinding(DeviceInspectionRedeployActivity target) {
    // The decor view is the lookup root, so this form works only after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceInspectionRedeployActivity_ViewBinding(final DeviceInspectionRedeployActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with an exception naming the field and method. castView fails in the
    // same way if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_startdata, "field 'tvStartdata' and method 'onClick'");
    target.tvStartdata = Utils.castView(view, R.id.tv_startdata, "field 'tvStartdata'", TextView.class);
    tvStartdataView = view;
    // The debouncing wrapper lets a quick double tap reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enddata, "field 'tvEnddata' and method 'onClick'");
    target.tvEnddata = Utils.castView(view, R.id.tv_enddata, "field 'tvEnddata'", TextView.class);
    tvEnddataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rv and refresh get no listener, so no reference to them is kept here.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhuanpairen, "field 'tvZhuanpairen' and method 'onClick'");
    target.tvZhuanpairen = Utils.castView(view, R.id.tv_zhuanpairen, "field 'tvZhuanpairen'", TextView.class);
    tvZhuanpairenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceInspectionRedeployActivity target = this.target;
    // target doubles as the bound flag. It is nulled first, so a second call throws instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartdata = null;
    target.tvEnddata = null;
    target.rv = null;
    target.refresh = null;
    target.tvSubmit = null;
    target.tvZhuanpairen = null;

    tvStartdataView.setOnClickListener(null);
    tvStartdataView = null;
    tvEnddataView.setOnClickListener(null);
    tvEnddataView = null;
    tvZhuanpairenView.setOnClickListener(null);
    tvZhuanpairenView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
