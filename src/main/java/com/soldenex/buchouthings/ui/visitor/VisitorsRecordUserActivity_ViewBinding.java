/*
 * Connects the activity to its layout. Each of the five text views is found in source, cast and
 * stored in its field, and a click listener that calls the activity's onClick is attached to it.
 * The list and refresh views are only looked up and stored. unbind reverses this: it clears the
 * fields and removes the listeners, and it can run only once.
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

public class VisitorsRecordUserActivity_ViewBinding implements Unbinder {
  private VisitorsRecordUserActivity target;

  private View startdataView;

  private View enddataView;

  private View allView;

  private View fangkeView;

  private View yuangongView;

  /**
   * Uses the window's decor view as the root, so this must run after setContentView, or the views
   * will not be found.
   */
  public VisitorsRecordUserActivity_ViewBinding(VisitorsRecordUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VisitorsRecordUserActivity_ViewBinding(final VisitorsRecordUserActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the text names the field and the method, so
    // the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_startdata, "field 'tvStartdata' and method 'onClick'");
    target.tvStartdata = Utils.castView(view, R.id.tv_startdata, "field 'tvStartdata'", TextView.class);
    // The view is kept so that unbind can remove its click listener later.
    startdataView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap opens only one picker or starts only one reload.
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
    // rv and refresh get no listener, so no view reference is kept for them.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VisitorsRecordUserActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartdata = null;
    target.tvEnddata = null;
    target.tvAll = null;
    target.tvFangke = null;
    target.tvYuangong = null;
    target.rv = null;
    target.refresh = null;

    // Removing each listener ensures the views no longer hold the anonymous classes that point
    // back to the activity.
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
