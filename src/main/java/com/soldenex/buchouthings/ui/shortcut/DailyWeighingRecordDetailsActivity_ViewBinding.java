/*
 * Connects DailyWeighingRecordDetailsActivity's annotated fields and click handler to the views in
 * its layout. The constructor looks up each required view by id and assigns it to the activity's
 * field. It also gives the device row and the date label a debouncing listener that forwards to
 * target.onClick. unbind reverses this by dropping the target, nulling the fields and detaching
 * both listeners, and it may run only once.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DailyWeighingRecordDetailsActivity_ViewBinding implements Unbinder {
  private DailyWeighingRecordDetailsActivity target;

  /**
   * Kept so unbind can remove the listener from the exact view it was set on.
   */
  private View viewLlDevice;

  private View viewTvStartdata;

  @UiThread
  public DailyWeighingRecordDetailsActivity_ViewBinding(DailyWeighingRecordDetailsActivity target) {
    // Searches from the window's decor view, so it must run after setContentView has inflated the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyWeighingRecordDetailsActivity_ViewBinding(
      final DailyWeighingRecordDetailsActivity target, View source) {
    this.target = target;

    target.tvDevice = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tvDevice'", TextView.class);
    View view;
    // findRequiredView throws when the id is absent; the message names both the field and the
    // method that depend on it.
    view = Utils.findRequiredView(source, R.id.ll_device, "field 'llDevice' and method 'onClick'");
    target.llDevice = Utils.castView(view, R.id.ll_device, "field 'llDevice'", LinearLayout.class);
    viewLlDevice = view;
    // DebouncingOnClickListener ignores clicks that arrive too close together before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_startdata, "field 'tvStartdata' and method 'onClick'");
    target.tvStartdata = Utils.castView(view, R.id.tv_startdata, "field 'tvStartdata'", TextView.class);
    viewTvStartdata = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.imgCalandar = Utils.findRequiredViewAsType(source, R.id.img_calandar, "field 'imgCalandar'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvAvgWeight = Utils.findRequiredViewAsType(source, R.id.tv_avg_weight, "field 'tvAvgWeight'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyWeighingRecordDetailsActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDevice = null;
    target.llDevice = null;
    target.tvStartdata = null;
    target.imgCalandar = null;
    target.tvCount = null;
    target.tvAvgWeight = null;
    target.rv = null;
    target.refresh = null;

    // Listeners are cleared so the views no longer hold a reference to the activity.
    viewLlDevice.setOnClickListener(null);
    viewLlDevice = null;
    viewTvStartdata.setOnClickListener(null);
    viewTvStartdata = null;
  }
}
