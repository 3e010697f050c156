/*
 * Looks up CarsRecordActivity's views by ID and assigns them to its fields. Taps on the two date
 * views and the search view go to onViewClicked through debouncing listeners. The one-argument
 * constructor uses the window's decor view as the search root. unbind nulls the fields and
 * detaches the listeners, and a second call throws.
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

public class CarsRecordActivity_ViewBinding implements Unbinder {
  private CarsRecordActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * fields have been nulled.
   */
  private View startdataView;

  private View enddataView;

  private View searchView;

  public CarsRecordActivity_ViewBinding(CarsRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarsRecordActivity_ViewBinding(final CarsRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with the given description, if the ID is absent from the layout;
    // castView then checks the type.
    view = Utils.findRequiredView(source, R.id.tv_startdata, "field 'tvStartdata' and method 'onViewClicked'");
    target.tvStartdata = Utils.castView(view, R.id.tv_startdata, "field 'tvStartdata'", TextView.class);
    startdataView = view;
    // ButterKnife's debouncing listener drops a click that follows another too closely, so one
    // quick double tap cannot open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enddata, "field 'tvEnddata' and method 'onViewClicked'");
    target.tvEnddata = Utils.castView(view, R.id.tv_enddata, "field 'tvEnddata'", TextView.class);
    enddataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding are found and type-checked in one call.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.edittextSearch = Utils.findRequiredViewAsType(source, R.id.edittext_search, "field 'edittextSearch'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutFeederName = Utils.findRequiredViewAsType(source, R.id.layout_feeder_name, "field 'layoutFeederName'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CarsRecordActivity target = this.target;
    // Guards against a second unbind, which would otherwise set listeners on views already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so any later unbind call hits the guard above.
    this.target = null;

    target.tvStartdata = null;
    target.tvEnddata = null;
    target.rv = null;
    target.refresh = null;
    target.edittextSearch = null;
    target.tvSearch = null;
    target.layoutFeederName = null;

    startdataView.setOnClickListener(null);
    startdataView = null;
    enddataView.setOnClickListener(null);
    enddataView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
