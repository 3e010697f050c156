/*
 * Connects the annotated fields of CarsApplyLineUpUserAddActivity to views in its layout, and
 * sends taps on the picker field and the add button to its onClick. unbind reverses this once,
 * clearing the fields and both listeners.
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

public class CarsApplyLineUpUserAddActivity_ViewBinding implements Unbinder {
  private CarsApplyLineUpUserAddActivity target;

  private View tvXingbieView;
  private View btnAddView;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run.
   */
  public CarsApplyLineUpUserAddActivity_ViewBinding(CarsApplyLineUpUserAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarsApplyLineUpUserAddActivity_ViewBinding(final CarsApplyLineUpUserAddActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, so a renamed id fails at bind time rather than
    // later.
    view = Utils.findRequiredView(source, R.id.tv_xingbie, "field 'tvXingbie' and method 'onClick'");
    target.tvXingbie = Utils.castView(view, R.id.tv_xingbie, "field 'tvXingbie'", TextView.class);
    // Kept so that unbind can detach the listener.
    tvXingbieView = view;
    // The debouncing listener drops a tap that arrives while another is still pending, so a double
    // tap does not open two pickers or send the form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etXingming = Utils.findRequiredViewAsType(source, R.id.et_xingming, "field 'etXingming'", EditText.class);
    target.etLianxidianhua = Utils.findRequiredViewAsType(source, R.id.et_lianxidianhua, "field 'etLianxidianhua'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", TextView.class);
    btnAddView = view;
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
    CarsApplyLineUpUserAddActivity target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXingbie = null;
    target.etXingming = null;
    target.etLianxidianhua = null;
    target.btnAdd = null;
    target.llBtn = null;

    tvXingbieView.setOnClickListener(null);
    tvXingbieView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
