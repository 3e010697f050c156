/*
 * Connects DeviceStandingBookActivity's seven view fields to views under a root view, and routes
 * taps on the scan icon and the search text to the activity's onClick. The two clickable views are
 * also kept here so unbind can remove their listeners after nulling the activity's fields.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicestandingbook;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeviceStandingBookActivity_ViewBinding implements Unbinder {
  private DeviceStandingBookActivity target;

  private View imageSearchView;

  private View tvSearchView;

  public DeviceStandingBookActivity_ViewBinding(DeviceStandingBookActivity target) {
    // With no root given, the activity window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceStandingBookActivity_ViewBinding(final DeviceStandingBookActivity target,
      View source) {
    this.target = target;

    View view;
    target.textViewFeederName = Utils.findRequiredViewAsType(source, R.id.textView_feeder_name, "field 'textViewFeederName'", TextView.class);
    target.edittextSearch = Utils.findRequiredViewAsType(source, R.id.edittext_search, "field 'edittextSearch'", ClearEditText.class);
    // findRequiredView throws if the id is missing; the string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.image_search, "field 'imageSearch' and method 'onClick'");
    target.imageSearch = Utils.castView(view, R.id.image_search, "field 'imageSearch'", ImageView.class);
    // The view is kept so unbind can clear its listener.
    imageSearchView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps starts one scan.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search text shares onClick with the scan icon; onClick tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutFeederName = Utils.findRequiredViewAsType(source, R.id.layout_feeder_name, "field 'layoutFeederName'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DeviceStandingBookActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven fields are nulled so the activity no longer refers to the views.
    target.textViewFeederName = null;
    target.edittextSearch = null;
    target.imageSearch = null;
    target.tvSearch = null;
    target.layoutFeederName = null;
    target.rv = null;
    target.refresh = null;

    // Listeners are removed so these views stop calling into the activity.
    imageSearchView.setOnClickListener(null);
    imageSearchView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
