/*
 * Wires the views of VisitorsApplyApproveActivity from its layout into the activity's fields and
 * sends clicks on three of them to the activity's onClick. The constructor looks up every id at
 * once, so a layout missing any of them fails at bind time rather than at first use. The binding
 * keeps its own copies of the three clickable views so unbind can detach their listeners after it
 * has cleared the activity's fields.
 */
package com.soldenex.buchouthings.ui.visitor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class VisitorsApplyApproveActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the binding as already released.
   */
  private VisitorsApplyApproveActivity target;

  /**
   * This and the two view fields below keep the clickable views apart from the activity's fields,
   * so unbind can still reach them after those fields are nulled.
   */
  private View llNeibuyuangongView;

  private View llShenpijieguoView;

  private View tvApproveView;

  public VisitorsApplyApproveActivity_ViewBinding(VisitorsApplyApproveActivity target) {
    // Without an explicit root, ids are searched in the whole window's decor view, so this form
    // only works once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public VisitorsApplyApproveActivity_ViewBinding(final VisitorsApplyApproveActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUseDate = Utils.findRequiredViewAsType(source, R.id.tv_use_date, "field 'tvUseDate'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvJinruquyu = Utils.findRequiredViewAsType(source, R.id.tv_jinruquyu, "field 'tvJinruquyu'", TextView.class);
    target.tvNeibuyuangong = Utils.findRequiredViewAsType(source, R.id.tv_neibuyuangong, "field 'tvNeibuyuangong'", TextView.class);
    target.imgVisitorPhoto = Utils.findRequiredViewAsType(source, R.id.img_visitor_photo, "field 'imgVisitorPhoto'", ImageView.class);
    target.tvShenpijieguo = Utils.findRequiredViewAsType(source, R.id.tv_shenpijieguo, "field 'tvShenpijieguo'", TextView.class);
    target.tvApplyDate = Utils.findRequiredViewAsType(source, R.id.tv_apply_date, "field 'tvApplyDate'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // One lookup serves both as the typed field and as the click source; the description string is
    // what the exception reports if the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_neibuyuangong, "field 'llNeibuyuangong' and method 'onClick'");
    target.llNeibuyuangong = Utils.castView(view, R.id.ll_neibuyuangong, "field 'llNeibuyuangong'", LinearLayout.class);
    llNeibuyuangongView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // reaches onClick once; the clicked view is passed on so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_approve, "field 'tvApprove' and method 'onClick'");
    target.tvApprove = Utils.castView(view, R.id.tv_approve, "field 'tvApprove'", TextView.class);
    tvApproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shenpijieguo, "field 'llShenpijieguo' and method 'onClick'");
    target.llShenpijieguo = Utils.castView(view, R.id.ll_shenpijieguo, "field 'llShenpijieguo'", LinearLayout.class);
    llShenpijieguoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VisitorsApplyApproveActivity target = this.target;
    // A second call throws instead of doing nothing, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvUseDate = null;
    target.tvPhone = null;
    target.tvJinruquyu = null;
    target.tvNeibuyuangong = null;
    target.imgVisitorPhoto = null;
    target.tvShenpijieguo = null;
    target.tvApplyDate = null;
    target.tvRemark = null;
    target.llNeibuyuangong = null;
    target.edtRemark = null;
    target.tvApprove = null;
    target.llShenpijieguo = null;

    // Each anonymous listener captures the activity, so left attached, the views would keep it
    // reachable after unbind.
    llNeibuyuangongView.setOnClickListener(null);
    llNeibuyuangongView = null;
    llShenpijieguoView.setOnClickListener(null);
    llShenpijieguoView = null;
    tvApproveView.setOnClickListener(null);
    tvApproveView = null;
  }
}
