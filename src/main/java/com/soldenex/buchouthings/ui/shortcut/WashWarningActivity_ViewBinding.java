/*
 * Connects WashWarningActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each required view by ID, assigns it to the activity, and sends clicks on
 * both date TextViews to the activity's onClick through a debouncing listener. unbind undoes this
 * by clearing the fields and click listeners, and can run only once.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WashWarningActivity_ViewBinding implements Unbinder {
  private WashWarningActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View view7f0b0720;

  private View view7f0b0641;

  @UiThread
  public WashWarningActivity_ViewBinding(WashWarningActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WashWarningActivity_ViewBinding(final WashWarningActivity target, View source) {
    this.target = target;

    View view;
    // The message names the field and method that need this view, and is used when it is missing
    // or of the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_startdata, "field 'tvStartdata' and method 'onClick'");
    target.tvStartdata = Utils.castView(view, R.id.tv_startdata, "field 'tvStartdata'", TextView.class);
    view7f0b0720 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enddata, "field 'tvEnddata' and method 'onClick'");
    target.tvEnddata = Utils.castView(view, R.id.tv_enddata, "field 'tvEnddata'", TextView.class);
    view7f0b0641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WashWarningActivity target = this.target;
    // A second call finds target null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartdata = null;
    target.tvEnddata = null;
    target.rv = null;
    target.refresh = null;

    // Removing the listeners drops their references to the activity.
    view7f0b0720.setOnClickListener(null);
    view7f0b0720 = null;
    view7f0b0641.setOnClickListener(null);
    view7f0b0641 = null;
  }
}
