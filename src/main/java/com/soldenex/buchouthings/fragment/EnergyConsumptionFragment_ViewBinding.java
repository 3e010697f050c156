/*
 * Binds the EnergyConsumptionFragment layout into its @BindView fields, including the two
 * total-usage text views, and routes search-button taps to onViewClicked through a debouncing
 * listener. ButterKnife.bind in the fragment's onCreateView creates this object. The fragment's
 * onDestroyView calls unbind, which nulls every field and detaches the listener; a second unbind
 * throws.
 */
package com.soldenex.buchouthings.fragment;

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
import com.soldenex.buchouthings.baseview.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EnergyConsumptionFragment_ViewBinding implements Unbinder {
  private EnergyConsumptionFragment target;

  /**
   * Holds the search view apart from target.tvSearch so its listener can be removed after the
   * reference to the fragment is dropped.
   */
  private View tvSearchView;

  @UiThread
  public EnergyConsumptionFragment_ViewBinding(final EnergyConsumptionFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws at bind time if the layout lacks the id or the view has a
    // different type, so the failure surfaces in onCreateView rather than as a later null.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.textViewFeederName = Utils.findRequiredViewAsType(source, R.id.textView_feeder_name, "field 'textViewFeederName'", TextView.class);
    target.edittextFeederName = Utils.findRequiredViewAsType(source, R.id.edittext_feeder_name, "field 'edittextFeederName'", ClearEditText.class);
    target.imageSearch = Utils.findRequiredViewAsType(source, R.id.image_search, "field 'imageSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.layoutFeederName = Utils.findRequiredViewAsType(source, R.id.layout_feeder_name, "field 'layoutFeederName'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // These two views receive the department's power and water totals, which getList writes on
    // each accepted reply.
    target.tvYongdianliang = Utils.findRequiredViewAsType(source, R.id.tv_yongdianliang, "field 'tvYongdianliang'", TextView.class);
    target.tvYongshuiliang = Utils.findRequiredViewAsType(source, R.id.tv_yongshuiliang, "field 'tvYongshuiliang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnergyConsumptionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing the fields makes any later unbind throw instead of running
    // twice.
    this.target = null;

    target.rv = null;
    target.textViewFeederName = null;
    target.edittextFeederName = null;
    target.imageSearch = null;
    target.tvSearch = null;
    target.layoutFeederName = null;
    target.refresh = null;
    target.tvYongdianliang = null;
    target.tvYongshuiliang = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
