/*
 * Connects MaterialsDryerFragment to its inflated layout. The constructor looks up the four
 * required views by id, stores them in the fragment's fields and routes clicks on both date views
 * to onViewClicked. unbind reverses this by clearing the fields and detaching the click listeners,
 * so the fragment holds no views after its view is destroyed.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MaterialsDryerFragment_ViewBinding implements Unbinder {
  private MaterialsDryerFragment target;

  /**
   * Both clickable views are kept so unbind can remove their listeners.
   */
  private View view7f0b0720;

  private View view7f0b0641;

  public MaterialsDryerFragment_ViewBinding(final MaterialsDryerFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_startdata, "field 'tvStartdata' and method 'onViewClicked'");
    target.tvStartdata = Utils.castView(view, R.id.tv_startdata, "field 'tvStartdata'", TextView.class);
    view7f0b0720 = view;
    // ButterKnife's debouncing listener ignores repeated clicks that arrive in quick succession
    // before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enddata, "field 'tvEnddata' and method 'onViewClicked'");
    target.tvEnddata = Utils.castView(view, R.id.tv_enddata, "field 'tvEnddata'", TextView.class);
    view7f0b0641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MaterialsDryerFragment target = this.target;
    // A second call throws, because the first call nulls target; the fragment calls unbind once in
    // each onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartdata = null;
    target.tvEnddata = null;
    target.rv = null;
    target.refresh = null;

    view7f0b0720.setOnClickListener(null);
    view7f0b0720 = null;
    view7f0b0641.setOnClickListener(null);
    view7f0b0641 = null;
  }
}
