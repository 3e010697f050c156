/*
 * Wires the fragment's views to its fields and its search button to its click handler, and later
 * undoes that wiring. The constructor finds each required view in the inflated layout, casts it
 * and stores it on the fragment. It also gives the search view a debouncing listener that calls
 * onViewClicked. unbind may run only once: it drops the target, nulls every bound field and
 * detaches the listener.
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

public class DeviceAiFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; finding it null is how a second unbind call is
   * caught.
   */
  private DeviceAiFragment target;

  /**
   * Keeps the search view so unbind can still remove its listener after the fragment's field has
   * been nulled.
   */
  private View view7f0902f2;

  @UiThread
  public DeviceAiFragment_ViewBinding(final DeviceAiFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the layout lacks the ID or the view has
    // another type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.textViewFeederName = Utils.findRequiredViewAsType(source, R.id.textView_feeder_name, "field 'textViewFeederName'", TextView.class);
    target.edittextFeederName = Utils.findRequiredViewAsType(source, R.id.edittext_feeder_name, "field 'edittextFeederName'", ClearEditText.class);
    target.imageSearch = Utils.findRequiredViewAsType(source, R.id.image_search, "field 'imageSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view7f0902f2 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap starts one search rather
    // than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.layoutFeederName = Utils.findRequiredViewAsType(source, R.id.layout_feeder_name, "field 'layoutFeederName'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceAiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.textViewFeederName = null;
    target.edittextFeederName = null;
    target.imageSearch = null;
    target.tvSearch = null;
    target.layoutFeederName = null;
    target.refresh = null;

    // The anonymous listener captures the fragment, so removing it stops the view from keeping the
    // fragment reachable.
    view7f0902f2.setOnClickListener(null);
    view7f0902f2 = null;
  }
}
