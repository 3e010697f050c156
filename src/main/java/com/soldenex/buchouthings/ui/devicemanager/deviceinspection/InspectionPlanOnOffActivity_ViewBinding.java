/*
 * Connects the activity's annotated fields and click handler to its layout views, and can undo
 * that. The one-argument constructor binds against the window's decor view. The two-argument one
 * looks up each view by id and fails if a required view is missing or has the wrong type. Both
 * buttons pass their taps to the same onClick, and their views are kept so unbind can detach those
 * listeners.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceinspection;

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

public class InspectionPlanOnOffActivity_ViewBinding implements Unbinder {
  private InspectionPlanOnOffActivity target;

  private View btnOnView;
  private View btnOffView;

  public InspectionPlanOnOffActivity_ViewBinding(InspectionPlanOnOffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InspectionPlanOnOffActivity_ViewBinding(final InspectionPlanOnOffActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_on, "field 'btnOn' and method 'onClick'");
    target.btnOn = Utils.castView(view, R.id.btn_on, "field 'btnOn'", Button.class);
    btnOnView = view;
    // Taps go through a debouncing listener before reaching onClick, which filters out rapid
    // repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_off, "field 'btnOff' and method 'onClick'");
    target.btnOff = Utils.castView(view, R.id.btn_off, "field 'btnOff'", Button.class);
    btnOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Single use: a second call throws because target is already null. Otherwise it nulls the bound
   * fields and removes both button listeners, so the views no longer reference the activity.
   */
  @Override
  public void unbind() {
    InspectionPlanOnOffActivity target = this.target;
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
