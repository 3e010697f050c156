/*
 * Looks up each view the approval detail activity needs by its id under a root view, casts it to
 * the field's type and assigns it to the activity. The same fields are set back to null on unbind.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicemaintenance;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class DeviceMainanceApprovalDetailActivity_ViewBinding implements Unbinder {
  private DeviceMainanceApprovalDetailActivity target;

  public DeviceMainanceApprovalDetailActivity_ViewBinding(
      DeviceMainanceApprovalDetailActivity target) {
    // With no root given, the window's decor view is searched, so every id in the activity's
    // content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceMainanceApprovalDetailActivity_ViewBinding(
      DeviceMainanceApprovalDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes the binding fail while
    // it is being built, rather than leaving the field null.
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.btnBohui = Utils.findRequiredViewAsType(source, R.id.btn_bohui, "field 'btnBohui'", TextView.class);
    target.btnTongyi = Utils.findRequiredViewAsType(source, R.id.btn_tongyi, "field 'btnTongyi'", TextView.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.etCheck = Utils.findRequiredViewAsType(source, R.id.et_check, "field 'etCheck'", EditText.class);
    target.cardApproval = Utils.findRequiredViewAsType(source, R.id.card_approval, "field 'cardApproval'", CardView.class);
  }

  @Override
  public void unbind() {
    DeviceMainanceApprovalDetailActivity target = this.target;
    // Because target is cleared first, a second unbind call hits this check and throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpagertab = null;
    target.viewpager = null;
    target.btnBohui = null;
    target.btnTongyi = null;
    target.llBtn = null;
    target.etCheck = null;
    target.cardApproval = null;
  }
}
