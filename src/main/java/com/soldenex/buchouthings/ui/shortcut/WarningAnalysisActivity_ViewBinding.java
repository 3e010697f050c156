/*
 * Binds the views of WarningAnalysisActivity from a root view into its fields and wires eight
 * clickable ones to the activity's onViewClicked. The constructor does its lookups in order and
 * throws as soon as a required id is missing or has another type. unbind nulls every field and
 * removes the listeners. A binding can be unbound once: the first unbind clears target, and a
 * second call throws.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.github.mikephil.charting.charts.CombinedChart;

public class WarningAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses it to detect a second call.
   */
  private WarningAnalysisActivity target;

  /**
   * The eight …View fields hold the views that got a click listener, kept only so unbind can
   * remove those listeners.
   */
  private View tvStartdataView;

  private View tvEnddataView;

  private View llZuzhibumenView;

  private View imgSearchDeptnameView;

  private View btnSubmitView;

  private View llBtn1View;

  private View llBtn2View;

  private View llBtn3View;

  /**
   * Binds against the activity's window decor view, so the activity's content view must already be
   * set.
   */
  public WarningAnalysisActivity_ViewBinding(WarningAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each click-bound view is found once and then used for both the typed field and the listener.
   * The description strings only name the field and the method in the exception thrown for a
   * missing or mistyped view.
   */
  public WarningAnalysisActivity_ViewBinding(final WarningAnalysisActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_startdata, "field 'tvStartdata' and method 'onViewClicked'");
    target.tvStartdata = Utils.castView(view, R.id.tv_startdata, "field 'tvStartdata'", TextView.class);
    tvStartdataView = view;
    // The debouncing listener drops a click that comes before the main-thread pass of the previous
    // debounced click is over, so a quick double tap calls onViewClicked once. All eight views
    // call the same method, which tells them apart by the view it is given.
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
    // Views without a click handler are found and cast in one call and need no stored reference.
    target.tvZuzhibumen = Utils.findRequiredViewAsType(source, R.id.tv_zuzhibumen, "field 'tvZuzhibumen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zuzhibumen, "field 'llZuzhibumen' and method 'onViewClicked'");
    target.llZuzhibumen = Utils.castView(view, R.id.ll_zuzhibumen, "field 'llZuzhibumen'", LinearLayout.class);
    llZuzhibumenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtBumenmingcheng = Utils.findRequiredViewAsType(source, R.id.edt_bumenmingcheng, "field 'edtBumenmingcheng'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search_deptname, "field 'imgSearchDeptname' and method 'onViewClicked'");
    target.imgSearchDeptname = Utils.castView(view, R.id.img_search_deptname, "field 'imgSearchDeptname'", ImageView.class);
    imgSearchDeptnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBumenmingcheng = Utils.findRequiredViewAsType(source, R.id.ll_bumenmingcheng, "field 'llBumenmingcheng'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYujingzongshu = Utils.findRequiredViewAsType(source, R.id.tv_yujingzongshu, "field 'tvYujingzongshu'", TextView.class);
    target.tvYichuli = Utils.findRequiredViewAsType(source, R.id.tv_yichuli, "field 'tvYichuli'", TextView.class);
    target.tvWechuli = Utils.findRequiredViewAsType(source, R.id.tv_wechuli, "field 'tvWechuli'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn1, "field 'llBtn1' and method 'onViewClicked'");
    target.llBtn1 = Utils.castView(view, R.id.ll_btn1, "field 'llBtn1'", LinearLayout.class);
    llBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn2, "field 'llBtn2' and method 'onViewClicked'");
    target.llBtn2 = Utils.castView(view, R.id.ll_btn2, "field 'llBtn2'", LinearLayout.class);
    llBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn3, "field 'llBtn3' and method 'onViewClicked'");
    target.llBtn3 = Utils.castView(view, R.id.ll_btn3, "field 'llBtn3'", LinearLayout.class);
    llBtn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three CombinedChart fields are bound to the ids manager_chart1 to manager_chart3.
    target.dataChart1 = Utils.findRequiredViewAsType(source, R.id.manager_chart1, "field 'dataChart1'", CombinedChart.class);
    target.dataChart2 = Utils.findRequiredViewAsType(source, R.id.manager_chart2, "field 'dataChart2'", CombinedChart.class);
    target.dataChart3 = Utils.findRequiredViewAsType(source, R.id.manager_chart3, "field 'dataChart3'", CombinedChart.class);
    target.llChart = Utils.findRequiredViewAsType(source, R.id.ll_chart, "field 'llChart'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WarningAnalysisActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding counts as unbound from here on.
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbinding.
    target.tvStartdata = null;
    target.tvEnddata = null;
    target.tvZuzhibumen = null;
    target.llZuzhibumen = null;
    target.edtBumenmingcheng = null;
    target.imgSearchDeptname = null;
    target.llBumenmingcheng = null;
    target.btnSubmit = null;
    target.tvYujingzongshu = null;
    target.tvYichuli = null;
    target.tvWechuli = null;
    target.llBtn1 = null;
    target.llBtn2 = null;
    target.llBtn3 = null;
    target.dataChart1 = null;
    target.dataChart2 = null;
    target.dataChart3 = null;
    target.llChart = null;

    // Removing the listeners stops the kept views from holding the target through the listener
    // objects.
    tvStartdataView.setOnClickListener(null);
    tvStartdataView = null;
    tvEnddataView.setOnClickListener(null);
    tvEnddataView = null;
    llZuzhibumenView.setOnClickListener(null);
    llZuzhibumenView = null;
    imgSearchDeptnameView.setOnClickListener(null);
    imgSearchDeptnameView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    llBtn1View.setOnClickListener(null);
    llBtn1View = null;
    llBtn2View.setOnClickListener(null);
    llBtn2View = null;
    llBtn3View.setOnClickListener(null);
    llBtn3View = null;
  }
}
