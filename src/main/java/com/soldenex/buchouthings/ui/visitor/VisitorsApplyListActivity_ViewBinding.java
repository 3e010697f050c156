/*
 * Looks up fourteen views in a VisitorsApplyListActivity layout by id and assigns them to the
 * activity's fields, with no click handling, then clears them again on unbind. The one-argument
 * constructor searches the window's decor view, so the content view must already be set. A missing
 * id or a view of the wrong class makes findRequiredViewAsType throw, and unbind throws if called
 * a second time.
 */
package com.soldenex.buchouthings.ui.visitor;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VisitorsApplyListActivity_ViewBinding implements Unbinder {
  private VisitorsApplyListActivity target;

  public VisitorsApplyListActivity_ViewBinding(VisitorsApplyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VisitorsApplyListActivity_ViewBinding(VisitorsApplyListActivity target, View source) {
    this.target = target;

    target.tvStartdata = Utils.findRequiredViewAsType(source, R.id.tv_startdata, "field 'tvStartdata'", TextView.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvYes = Utils.findRequiredViewAsType(source, R.id.tv_yes, "field 'tvYes'", TextView.class);
    target.tvNoNo = Utils.findRequiredViewAsType(source, R.id.tv_no_no, "field 'tvNoNo'", TextView.class);
    target.llPdxx = Utils.findRequiredViewAsType(source, R.id.ll_pdxx, "field 'llPdxx'", LinearLayout.class);
    target.recyApply = Utils.findRequiredViewAsType(source, R.id.recy_apply, "field 'recyApply'", RecyclerView.class);
    // The field is mRefresh while the layout id is refresh; field names and ids need not match,
    // only the id decides which view is found.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.tvCannel = Utils.findRequiredViewAsType(source, R.id.tv_cannel, "field 'tvCannel'", TextView.class);
    target.tvRefused = Utils.findRequiredViewAsType(source, R.id.tv_refused, "field 'tvRefused'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    target.imgCalandar = Utils.findRequiredViewAsType(source, R.id.img_calandar, "field 'imgCalandar'", ImageView.class);
  }

  @Override
  public void unbind() {
    VisitorsApplyListActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected once the activity is gone; any code reading
    // them afterwards sees null.
    target.tvStartdata = null;
    target.tvApply = null;
    target.tvAll = null;
    target.tvNo = null;
    target.tvYes = null;
    target.tvNoNo = null;
    target.llPdxx = null;
    target.recyApply = null;
    target.mRefresh = null;
    target.tvCannel = null;
    target.tvRefused = null;
    target.tvAgree = null;
    target.cbAll = null;
    target.imgCalandar = null;
  }
}
