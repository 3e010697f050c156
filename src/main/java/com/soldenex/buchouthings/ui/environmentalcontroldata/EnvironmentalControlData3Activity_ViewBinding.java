/*
 * Looks up the activity's five views under a root view, stores them in its fields, and sends
 * clicks on the back image and both title rows to the activity's onClick through debouncing
 * listeners. unbind reverses this once, clearing the fields and listeners, and throws
 * IllegalStateException on any later call.
 */
package com.soldenex.buchouthings.ui.environmentalcontroldata;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class EnvironmentalControlData3Activity_ViewBinding implements Unbinder {
  private EnvironmentalControlData3Activity target;

  private View imgBackView;

  private View llRightTitleView;

  private View llJuansheView;

  public EnvironmentalControlData3Activity_ViewBinding(EnvironmentalControlData3Activity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public EnvironmentalControlData3Activity_ViewBinding(final EnvironmentalControlData3Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops repeated clicks delivered in quick succession before
    // forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right_title, "field 'llRightTitle' and method 'onClick'");
    target.llRightTitle = Utils.castView(view, R.id.ll_right_title, "field 'llRightTitle'", LinearLayout.class);
    llRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_juanshe, "field 'llJuanshe' and method 'onClick'");
    target.llJuanshe = Utils.castView(view, R.id.ll_juanshe, "field 'llJuanshe'", LinearLayout.class);
    llJuansheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvJuanshe = Utils.findRequiredViewAsType(source, R.id.tv_juanshe, "field 'tvJuanshe'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulling target before clearing the fields makes a second unbind hit the exception above.
    EnvironmentalControlData3Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvRightTitle = null;
    target.llRightTitle = null;
    target.llJuanshe = null;
    target.tvJuanshe = null;

    // The views are kept only so that their click listeners can be removed here.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    llRightTitleView.setOnClickListener(null);
    llRightTitleView = null;
    llJuansheView.setOnClickListener(null);
    llJuansheView = null;
  }
}
