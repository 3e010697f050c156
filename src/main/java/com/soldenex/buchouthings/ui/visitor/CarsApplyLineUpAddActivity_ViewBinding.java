/*
 * Binds each annotated view of CarsApplyLineUpAddActivity by id. For the size, usage-type and add
 * views it also installs a click listener that forwards to target.onClick. Those three clickable
 * views are kept in fields so unbind can remove their listeners after clearing the activity's
 * references.
 */
package com.soldenex.buchouthings.ui.visitor;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class CarsApplyLineUpAddActivity_ViewBinding implements Unbinder {
  private CarsApplyLineUpAddActivity target;

  /**
   * These three fields hold the views that received click listeners, so unbind can detach them.
   */
  private View view7f0b0602;

  private View view7f0b0605;

  private View view7f0b00b7;

  public CarsApplyLineUpAddActivity_ViewBinding(CarsApplyLineUpAddActivity target) {
    // Binds against the activity's decor view, the root of its whole window.
    this(target, target.getWindow().getDecorView());
  }

  public CarsApplyLineUpAddActivity_ViewBinding(final CarsApplyLineUpAddActivity target,
      View source) {
    this.target = target;

    View view;
    target.etChepaihao = Utils.findRequiredViewAsType(source, R.id.et_chepaihao, "field 'etChepaihao'", EditText.class);
    // findRequiredView fails if the id is absent, and castView then checks the type. The message
    // names both the field and the click method so either failure is reported clearly.
    view = Utils.findRequiredView(source, R.id.tv_cheliangdaxiao, "field 'tvCheliangdaxiao' and method 'onClick'");
    target.tvCheliangdaxiao = Utils.castView(view, R.id.tv_cheliangdaxiao, "field 'tvCheliangdaxiao'", TextView.class);
    view7f0b0602 = view;
    // DebouncingOnClickListener drops rapid repeated clicks before passing the view on to the
    // shared onClick, which tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSijixingming = Utils.findRequiredViewAsType(source, R.id.et_sijixingming, "field 'etSijixingming'", EditText.class);
    target.etLianxidianhua = Utils.findRequiredViewAsType(source, R.id.et_lianxidianhua, "field 'etLianxidianhua'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cheliangyongtuleixing, "field 'tvCheliangyongtuleixing' and method 'onClick'");
    target.tvCheliangyongtuleixing = Utils.castView(view, R.id.tv_cheliangyongtuleixing, "field 'tvCheliangyongtuleixing'", TextView.class);
    view7f0b0605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", TextView.class);
    view7f0b00b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CarsApplyLineUpAddActivity target = this.target;
    // Unbinding twice throws here instead of reaching the already-null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etChepaihao = null;
    target.tvCheliangdaxiao = null;
    target.etSijixingming = null;
    target.etLianxidianhua = null;
    target.tvCheliangyongtuleixing = null;
    target.btnAdd = null;
    target.llBtn = null;

    // Removing the listeners drops their hold on the activity, which each one references through
    // the captured target.
    view7f0b0602.setOnClickListener(null);
    view7f0b0602 = null;
    view7f0b0605.setOnClickListener(null);
    view7f0b0605 = null;
    view7f0b00b7.setOnClickListener(null);
    view7f0b00b7 = null;
  }
}
