/*
 * Connects the activity's annotated fields to views looked up by id under a root view, and routes
 * both button clicks to the activity's onClick. The one-argument constructor uses the window's
 * decor view as that root. unbind undoes the wiring: it clears every field and both listeners, and
 * it may be called only once.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceupkeep;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class UpkeepPlanOnOffActivity_ViewBinding implements Unbinder {
  private UpkeepPlanOnOffActivity target;

  private View btnOnView;
  private View btnOffView;

  public UpkeepPlanOnOffActivity_ViewBinding(UpkeepPlanOnOffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpkeepPlanOnOffActivity_ViewBinding(final UpkeepPlanOnOffActivity target, View source) {
    this.target = target;

    View view;
    // These required lookups throw, naming the field, when the layout lacks the id or the view has
    // the wrong type.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_on, "field 'btnOn' and method 'onClick'");
    target.btnOn = Utils.castView(view, R.id.btn_on, "field 'btnOn'", Button.class);
    // The button view is kept so that unbind can detach its listener later.
    btnOnView = view;
    // The debouncing listener drops repeat clicks that come while an earlier click is still being
    // handled, which guards against double submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_off, "field 'btnOff' and method 'onClick'");
    target.btnOff = Utils.castView(view, R.id.btn_off, "field 'btnOff'", Button.class);
    btnOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpkeepPlanOnOffActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.llStatus = null;
    target.rv = null;
    target.cbAll = null;
    target.btnOn = null;
    target.btnOff = null;

    btnOnView.setOnClickListener(null);
    btnOnView = null;
    btnOffView.setOnClickListener(null);
    btnOffView = null;
  }
}
