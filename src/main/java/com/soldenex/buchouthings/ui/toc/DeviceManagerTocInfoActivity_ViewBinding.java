/*
 * Binds DeviceManagerTocInfoActivity's seven TextView fields and routes tv_ok clicks to
 * target.onClick. The tv_ok view is also kept in tvOkView, so unbind can detach its listener after
 * the field is nulled. unbind clears every bound field and target, and a second call throws
 * IllegalStateException.
 */
package com.soldenex.buchouthings.ui.toc;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class DeviceManagerTocInfoActivity_ViewBinding implements Unbinder {
  private DeviceManagerTocInfoActivity target;

  /**
   * Kept separately because target.tvOk is nulled in unbind, yet the listener still has to be
   * removed from the view.
   */
  private View tvOkView;

  public DeviceManagerTocInfoActivity_ViewBinding(DeviceManagerTocInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceManagerTocInfoActivity_ViewBinding(final DeviceManagerTocInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvShebeileixing = Utils.findRequiredViewAsType(source, R.id.tv_shebeileixing, "field 'tvShebeileixing'", TextView.class);
    target.tvShebeiid = Utils.findRequiredViewAsType(source, R.id.tv_shebeiid, "field 'tvShebeiid'", TextView.class);
    target.tvShebeisuoshuzuzhi = Utils.findRequiredViewAsType(source, R.id.tv_shebeisuoshuzuzhi, "field 'tvShebeisuoshuzuzhi'", TextView.class);
    target.tvShebeimingcheng = Utils.findRequiredViewAsType(source, R.id.tv_shebeimingcheng, "field 'tvShebeimingcheng'", TextView.class);
    target.tvAnzhuangweizhi = Utils.findRequiredViewAsType(source, R.id.tv_anzhuangweizhi, "field 'tvAnzhuangweizhi'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    // One lookup serves both the tvOk field and the click listener; the description names both if
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    // ButterKnife's debouncing listener ignores further clicks within the same frame, so a quick
    // double tap does not open two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view itself, which onClick switches on by id.
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceManagerTocInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShebeileixing = null;
    target.tvShebeiid = null;
    target.tvShebeisuoshuzuzhi = null;
    target.tvShebeimingcheng = null;
    target.tvAnzhuangweizhi = null;
    target.tvBeizhu = null;
    target.tvOk = null;

    // Removing the listener drops the view's reference to the anonymous class that holds target.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
