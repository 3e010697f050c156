/*
 * Wires the views of a VisitorsApplyInfoActivity layout into the activity's fields, routes clicks
 * on four of them to the activity's single onClick method, and undoes both on unbind. The
 * constructor looks up each required view by id in the source view, casts it to the field's type
 * and assigns it. The four clickable views are also kept in this object's own fields so unbind can
 * detach their listeners. Construction must happen after the layout is set, and unbind may run
 * only once: a second call throws because target has been cleared.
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

public class VisitorsApplyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private VisitorsApplyInfoActivity target;

  /**
   * Kept apart from target.tvCannel so the listener can still be removed after the activity's
   * fields are nulled.
   */
  private View tvCannelView;

  private View llNeibuyuangongCheckView;

  private View llShenpijieguoCheckView;

  private View tvApproveView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups fail.
   */
  public VisitorsApplyInfoActivity_ViewBinding(VisitorsApplyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VisitorsApplyInfoActivity_ViewBinding(VisitorsApplyInfoActivity target, View source) {
    this.target = target;

    // Reused for each of the four clickable views: looked up once, cast into the field, remembered
    // for unbind, then given a listener.
    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.imgVisitorPhoto = Utils.findRequiredViewAsType(source, R.id.img_visitor_photo, "field 'imgVisitorPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvUseDate = Utils.findRequiredViewAsType(source, R.id.tv_use_date, "field 'tvUseDate'", TextView.class);
    target.tvApplyDate = Utils.findRequiredViewAsType(source, R.id.tv_apply_date, "field 'tvApplyDate'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvReviewStatus = Utils.findRequiredViewAsType(source, R.id.tv_review_status, "field 'tvReviewStatus'", TextView.class);
    target.tvReviewInfo = Utils.findRequiredViewAsType(source, R.id.tv_review_info, "field 'tvReviewInfo'", TextView.class);
    target.tvReviewPeople = Utils.findRequiredViewAsType(source, R.id.tv_review_people, "field 'tvReviewPeople'", TextView.class);
    target.tvReviewDate = Utils.findRequiredViewAsType(source, R.id.tv_review_date, "field 'tvReviewDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cannel, "field 'tvCannel' and method 'onClick'");
    target.tvCannel = Utils.castView(view, R.id.tv_cannel, "field 'tvCannel'", TextView.class);
    tvCannelView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a rapid double tap
    // reaches onClick once; each of the four handlers passes the clicked view so onClick can tell
    // them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvJinruquyu = Utils.findRequiredViewAsType(source, R.id.tv_jinruquyu, "field 'tvJinruquyu'", TextView.class);
    target.tvNeibuyuangong = Utils.findRequiredViewAsType(source, R.id.tv_neibuyuangong, "field 'tvNeibuyuangong'", TextView.class);
    target.llCheckInfo = Utils.findRequiredViewAsType(source, R.id.ll_check_info, "field 'llCheckInfo'", LinearLayout.class);
    target.tvNeibuyuangongCheck = Utils.findRequiredViewAsType(source, R.id.tv_neibuyuangong_check, "field 'tvNeibuyuangongCheck'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_neibuyuangong_check, "field 'llNeibuyuangongCheck' and method 'onClick'");
    target.llNeibuyuangongCheck = Utils.castView(view, R.id.ll_neibuyuangong_check, "field 'llNeibuyuangongCheck'", LinearLayout.class);
    llNeibuyuangongCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShenpijieguoCheck = Utils.findRequiredViewAsType(source, R.id.tv_shenpijieguo_check, "field 'tvShenpijieguoCheck'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shenpijieguo_check, "field 'llShenpijieguoCheck' and method 'onClick'");
    target.llShenpijieguoCheck = Utils.castView(view, R.id.ll_shenpijieguo_check, "field 'llShenpijieguoCheck'", LinearLayout.class);
    llShenpijieguoCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtRemarkCheck = Utils.findRequiredViewAsType(source, R.id.edt_remark_check, "field 'edtRemarkCheck'", EditText.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_approve, "field 'tvApprove' and method 'onClick'");
    target.tvApprove = Utils.castView(view, R.id.tv_approve, "field 'tvApprove'", TextView.class);
    tvApproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VisitorsApplyInfoActivity target = this.target;
    // Calling unbind twice fails fast here instead of working on an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that any later call hits the check above.
    this.target = null;

    target.imgVisitorPhoto = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvUseDate = null;
    target.tvApplyDate = null;
    target.tvRemark = null;
    target.tvReviewStatus = null;
    target.tvReviewInfo = null;
    target.tvReviewPeople = null;
    target.tvReviewDate = null;
    target.tvCannel = null;
    target.tvJinruquyu = null;
    target.tvNeibuyuangong = null;
    target.llCheckInfo = null;
    target.tvNeibuyuangongCheck = null;
    target.llNeibuyuangongCheck = null;
    target.tvShenpijieguoCheck = null;
    target.llShenpijieguoCheck = null;
    target.edtRemarkCheck = null;
    target.llCheck = null;
    target.tvApprove = null;

    // Listeners are removed through the saved view references because the activity's fields were
    // nulled above; this also drops the anonymous listeners' hold on target.
    tvCannelView.setOnClickListener(null);
    tvCannelView = null;
    llNeibuyuangongCheckView.setOnClickListener(null);
    llNeibuyuangongCheckView = null;
    llShenpijieguoCheckView.setOnClickListener(null);
    llShenpijieguoCheckView = null;
    tvApproveView.setOnClickListener(null);
    tvApproveView = null;
  }
}
