/*
 * Connects a VisitorsRecordTimesActivity to its layout. It looks up each required view under the
 * source view and stores it in the activity's fields. For the five clickable text views it
 * installs a listener that forwards to target.onClick. The one-argument constructor uses the
 * window's decor view as the source. unbind reverses all of this once and clears the target, so a
 * second call fails.
 */
package com.soldenex.buchouthings.ui.visitor;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VisitorsRecordTimesActivity_ViewBinding implements Unbinder {
  private VisitorsRecordTimesActivity target;

  /**
   * The five clickable views are kept so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View startdataView;
  private View enddataView;
  private View allView;
  private View fangkeView;
  private View yuangongView;

  public VisitorsRecordTimesActivity_ViewBinding(VisitorsRecordTimesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VisitorsRecordTimesActivity_ViewBinding(final VisitorsRecordTimesActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent, and castView checks
    // the type before the field is set.
    view = Utils.findRequiredView(source, R.id.tv_startdata, "field 'tvStartdata' and method 'onClick'");
    target.tvStartdata = Utils.castView(view, R.id.tv_startdata, "field 'tvStartdata'", TextView.class);
    startdataView = view;
    // DebouncingOnClickListener drops clicks that follow an earlier one too quickly, so a double
    // tap opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enddata, "field 'tvEnddata' and method 'onClick'");
    target.tvEnddata = Utils.castView(view, R.id.tv_enddata, "field 'tvEnddata'", TextView.class);
    enddataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fangke, "field 'tvFangke' and method 'onClick'");
    target.tvFangke = Utils.castView(view, R.id.tv_fangke, "field 'tvFangke'", TextView.class);
    fangkeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yuangong, "field 'tvYuangong' and method 'onClick'");
    target.tvYuangong = Utils.castView(view, R.id.tv_yuangong, "field 'tvYuangong'", TextView.class);
    yuangongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The list and refresh views take no click handler, so they are not kept for unbind.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VisitorsRecordTimesActivity target = this.target;
    // Guards against a second unbind; target is set to null right after, so repeated calls hit
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartdata = null;
    target.tvEnddata = null;
    target.tvAll = null;
    target.tvFangke = null;
    target.tvYuangong = null;
    target.rv = null;
    target.refresh = null;

    // Listeners are removed so the views no longer hold the anonymous listeners that capture the
    // activity.
    startdataView.setOnClickListener(null);
    startdataView = null;
    enddataView.setOnClickListener(null);
    enddataView = null;
    allView.setOnClickListener(null);
    allView = null;
    fangkeView.setOnClickListener(null);
    fangkeView = null;
    yuangongView.setOnClickListener(null);
    yuangongView = null;
  }
}
