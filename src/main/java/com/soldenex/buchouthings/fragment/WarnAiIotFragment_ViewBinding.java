/*
 * Connects WarnAiIotFragment's fields to views in its layout and sends taps on six of those views
 * to the fragment's single onViewClicked method. The constructor looks up each id in source and
 * fails at once if the id is missing or the view has the wrong class; the quoted field text
 * appears in the error. Each clickable view is also kept in a private field of this class so
 * unbind can remove its listener. unbind first nulls every fragment field, then the listeners, and
 * it can run only once per binding.
 */
package com.soldenex.buchouthings.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soldenex.buchouthings.baseview.ClearEditText;

public class WarnAiIotFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private WarnAiIotFragment target;

  /**
   * This and the other *View fields are kept only so unbind can detach their click listeners.
   */
  private View llWarnView;

  private View tvDisposeView;

  private View tvSearchView;

  private View llDeviceView;

  private View tvStartdataView;

  private View tvEnddataView;

  public WarnAiIotFragment_ViewBinding(final WarnAiIotFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the class check in one call; it is used for views
    // that get no click handler.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // For clickable views, the untyped view is kept to attach the listener, and castView stores a
    // typed copy in the fragment.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // ButterKnife's debouncing listener ignores a click that arrives right after another one
    // handled through any of its listeners, so a rapid double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call the same method, so onViewClicked has to tell them apart by
        // p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dispose, "field 'tvDispose' and method 'onViewClicked'");
    target.tvDispose = Utils.castView(view, R.id.tv_dispose, "field 'tvDispose'", TextView.class);
    tvDisposeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only bound, with no listener, so they need no entry in the *View fields or
    // in unbind.
    target.tvWeichuli = Utils.findRequiredViewAsType(source, R.id.tv_weichuli, "field 'tvWeichuli'", TextView.class);
    target.tvYichuli = Utils.findRequiredViewAsType(source, R.id.tv_yichuli, "field 'tvYichuli'", TextView.class);
    target.tvZaixian = Utils.findRequiredViewAsType(source, R.id.tv_zaixian, "field 'tvZaixian'", TextView.class);
    target.tvLixian = Utils.findRequiredViewAsType(source, R.id.tv_lixian, "field 'tvLixian'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_startdata, "field 'tvStartdata' and method 'onViewClicked'");
    target.tvStartdata = Utils.castView(view, R.id.tv_startdata, "field 'tvStartdata'", TextView.class);
    tvStartdataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enddata, "field 'tvEnddata' and method 'onViewClicked'");
    target.tvEnddata = Utils.castView(view, R.id.tv_enddata, "field 'tvEnddata'", TextView.class);
    tvEnddataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_warn, "field 'llWarn' and method 'onViewClicked'");
    target.llWarn = Utils.castView(view, R.id.ll_warn, "field 'llWarn'", LinearLayout.class);
    llWarnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_device, "field 'llDevice' and method 'onViewClicked'");
    target.llDevice = Utils.castView(view, R.id.ll_device, "field 'llDevice'", LinearLayout.class);
    llDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgOnline = Utils.findRequiredViewAsType(source, R.id.img_online, "field 'imgOnline'", ImageView.class);
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
    target.edittextSearch = Utils.findRequiredViewAsType(source, R.id.edittext_search, "field 'edittextSearch'", ClearEditText.class);
    target.imageSearch = Utils.findRequiredViewAsType(source, R.id.image_search, "field 'imageSearch'", ImageView.class);
  }

  @Override
  public void unbind() {
    WarnAiIotFragment target = this.target;
    // Calling unbind twice throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field in the fragment is null, and fragment code that touches one
    // after unbind gets a NullPointerException.
    target.refresh = null;
    target.tvSearch = null;
    target.tvDispose = null;
    target.tvWeichuli = null;
    target.tvYichuli = null;
    target.tvZaixian = null;
    target.tvLixian = null;
    target.rv = null;
    target.tvStartdata = null;
    target.tvEnddata = null;
    target.llWarn = null;
    target.llDevice = null;
    target.imgOnline = null;
    target.layoutSearch = null;
    target.edittextSearch = null;
    target.imageSearch = null;

    // Setting the listener to null drops the anonymous listener, which is the only path from the
    // view back to target. This runs after target has been cleared.
    llWarnView.setOnClickListener(null);
    llWarnView = null;
    tvDisposeView.setOnClickListener(null);
    tvDisposeView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    llDeviceView.setOnClickListener(null);
    llDeviceView = null;
    tvStartdataView.setOnClickListener(null);
    tvStartdataView = null;
    tvEnddataView.setOnClickListener(null);
    tvEnddataView = null;
  }
}
