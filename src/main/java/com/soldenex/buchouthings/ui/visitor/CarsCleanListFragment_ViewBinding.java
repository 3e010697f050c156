/*
 * Binds the views of the fragment's inflated layout into CarsCleanListFragment's fields and routes
 * clicks on the date text to its onClick through a debouncing listener. The constructor runs on
 * the UI thread after inflation. unbind reverses the binding by nulling the fields and removing
 * the listener, and calling unbind twice throws.
 */
package com.soldenex.buchouthings.ui.visitor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarsCleanListFragment_ViewBinding implements Unbinder {
  private CarsCleanListFragment target;

  /**
   * Kept so that unbind can detach the click listener after the fragment's own field has been
   * nulled.
   */
  private View startdataView;

  @UiThread
  public CarsCleanListFragment_ViewBinding(CarsCleanListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its message names both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.tv_startdata, "field 'tvStartdata' and method 'onClick'");
    target.tvStartdata = Utils.castView(view, R.id.tv_startdata, "field 'tvStartdata'", TextView.class);
    startdataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgCalandar = Utils.findRequiredViewAsType(source, R.id.img_calandar, "field 'imgCalandar'", ImageView.class);
    target.recyApply = Utils.findRequiredViewAsType(source, R.id.recy_apply, "field 'recyApply'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarsCleanListFragment target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartdata = null;
    target.imgCalandar = null;
    target.recyApply = null;
    target.mRefresh = null;

    startdataView.setOnClickListener(null);
    startdataView = null;
  }
}
