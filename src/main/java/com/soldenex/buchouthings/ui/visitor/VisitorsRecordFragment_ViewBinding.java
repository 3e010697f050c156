/*
 * Connects the fragment's annotated fields to the views in its layout and routes taps on the start
 * date, end date and search views to onViewClicked. The constructor fills the target's fields.
 * unbind nulls them again, removes the listeners and can run only once.
 */
package com.soldenex.buchouthings.ui.visitor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VisitorsRecordFragment_ViewBinding implements Unbinder {
  private VisitorsRecordFragment target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View viewTvStartdata;

  private View viewTvEnddata;

  private View viewTvSearch;

  /**
   * Every lookup is required, so a layout missing any of these ids fails here with a message
   * naming the field.
   */
  public VisitorsRecordFragment_ViewBinding(final VisitorsRecordFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_startdata, "field 'tvStartdata' and method 'onViewClicked'");
    target.tvStartdata = Utils.castView(view, R.id.tv_startdata, "field 'tvStartdata'", TextView.class);
    viewTvStartdata = view;
    // The debouncing listener filters rapid repeat taps before forwarding the view to the
    // fragment, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enddata, "field 'tvEnddata' and method 'onViewClicked'");
    target.tvEnddata = Utils.castView(view, R.id.tv_enddata, "field 'tvEnddata'", TextView.class);
    viewTvEnddata = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.edittextSearch = Utils.findRequiredViewAsType(source, R.id.edittext_search, "field 'edittextSearch'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutFeederName = Utils.findRequiredViewAsType(source, R.id.layout_feeder_name, "field 'layoutFeederName'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VisitorsRecordFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartdata = null;
    target.tvEnddata = null;
    target.rv = null;
    target.refresh = null;
    target.edittextSearch = null;
    target.tvSearch = null;
    target.layoutFeederName = null;

    // Removing the listeners drops their references to the fragment, so the views no longer hold
    // it.
    viewTvStartdata.setOnClickListener(null);
    viewTvStartdata = null;
    viewTvEnddata.setOnClickListener(null);
    viewTvEnddata = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
