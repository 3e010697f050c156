/*
 * Binds views from an inflated layout into the fields of DeviceUpkeepDetailsDeviceFragment and
 * wires seven text views to that fragment's single onClick method, using Butter Knife's lookup and
 * cast helpers. The constructor does all lookups at once against the given source view, and unbind
 * reverses them. The view references live in two places: the fragment's own fields, and this
 * object's private View fields, which are kept only so listeners can be detached later. Construct
 * once per inflated view, then call unbind exactly once.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceupkeep;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeviceUpkeepDetailsDeviceFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first thing in unbind; a null value here is what marks the
   * binding as already cleared.
   */
  private DeviceUpkeepDetailsDeviceFragment target;

  /**
   * These seven copies of the clickable views stay here, apart from the fragment's fields, so
   * unbind can still detach their listeners after it has nulled the fragment's references.
   */
  private View tvBohuiView;
  private View tvTongyiView;
  private View tvQuxiaoshenheView;
  private View tvKaishibaoyangView;
  private View tvZancunbaoyangjiluView;
  private View tvTijiaobaoyangjiluView;
  private View tvXiugaibaoyangjiluView;

  /**
   * Every id looked up below must exist in source with the stated type, or the Butter Knife helper
   * throws IllegalStateException naming the field from its description string, leaving any later
   * fields unassigned.
   */
  public DeviceUpkeepDetailsDeviceFragment_ViewBinding(DeviceUpkeepDetailsDeviceFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvShebeizongshu = Utils.findRequiredViewAsType(source, R.id.tv_shebeizongshu, "field 'tvShebeizongshu'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    // The untyped lookup plus castView is used instead of findRequiredViewAsType because the plain
    // View is also kept for the listener; the description names both field and method so a failure
    // says which binding broke.
    view = Utils.findRequiredView(source, R.id.tv_bohui, "field 'tvBohui' and method 'onClick'");
    target.tvBohui = Utils.castView(view, R.id.tv_bohui, "field 'tvBohui'", TextView.class);
    tvBohuiView = view;
    // The listener captures the constructor parameter target, not this.target, so clearing
    // this.target does not stop it from calling the fragment; only unbind's
    // setOnClickListener(null) does. Debouncing ignores a further click that arrives before the
    // listener re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    target.llCheckEdit = Utils.findRequiredViewAsType(source, R.id.ll_check_edit, "field 'llCheckEdit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_quxiaoshenhe, "field 'tvQuxiaoshenhe' and method 'onClick'");
    target.tvQuxiaoshenhe = Utils.castView(view, R.id.tv_quxiaoshenhe, "field 'tvQuxiaoshenhe'", TextView.class);
    tvQuxiaoshenheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    target.etCheck = Utils.findRequiredViewAsType(source, R.id.et_check, "field 'etCheck'", EditText.class);
  }

  @Override
  public void unbind() {
    DeviceUpkeepDetailsDeviceFragment target = this.target;
    // Nulling this.target before the rest of the work means a second unbind call fails here
    // immediately instead of clearing listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all twelve fields means the fragment no longer holds views from this hierarchy;
    // fragment code that reads them after unbind gets null.
    target.tvShebeizongshu = null;
    target.rv = null;
    target.mRefresh = null;
    target.tvBohui = null;
    target.tvTongyi = null;
    target.llCheckEdit = null;
    target.tvQuxiaoshenhe = null;
    target.tvKaishibaoyang = null;
    target.tvZancunbaoyangjilu = null;
    target.tvTijiaobaoyangjilu = null;
    target.tvXiugaibaoyangjilu = null;
    target.etCheck = null;

    // Each view is detached before its reference is dropped, because its listener still holds the
    // fragment, as described at the listener above.
    tvBohuiView.setOnClickListener(null);
    tvBohuiView = null;
    tvTongyiView.setOnClickListener(null);
    tvTongyiView = null;
    tvQuxiaoshenheView.setOnClickListener(null);
    tvQuxiaoshenheView = null;
    tvKaishibaoyangView.setOnClickListener(null);
    tvKaishibaoyangView = null;
    tvZancunbaoyangjiluView.setOnClickListener(null);
    tvZancunbaoyangjiluView = null;
    tvTijiaobaoyangjiluView.setOnClickListener(null);
    tvTijiaobaoyangjiluView = null;
    tvXiugaibaoyangjiluView.setOnClickListener(null);
    tvXiugaibaoyangjiluView = null;
  }
}
