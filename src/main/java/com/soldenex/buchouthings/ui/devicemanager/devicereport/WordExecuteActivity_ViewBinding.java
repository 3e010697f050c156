/*
 * Connects WordExecuteActivity's date text, list and refresh layout to the views under a root
 * view, and routes taps on the date text to the activity's onClick. unbind reverses this exactly
 * once.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicereport;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WordExecuteActivity_ViewBinding implements Unbinder {
  private WordExecuteActivity target;

  private View tvStartdataView;

  public WordExecuteActivity_ViewBinding(WordExecuteActivity target) {
    // With no root given, the activity window's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public WordExecuteActivity_ViewBinding(final WordExecuteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_startdata, "field 'tvStartdata' and method 'onClick'");
    target.tvStartdata = Utils.castView(view, R.id.tv_startdata, "field 'tvStartdata'", TextView.class);
    // The view is kept so unbind can remove its click listener.
    tvStartdataView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps opens one picker.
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
  public void unbind() {
    WordExecuteActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartdata = null;
    target.rv = null;
    target.refresh = null;

    tvStartdataView.setOnClickListener(null);
    tvStartdataView = null;
  }
}
