/*
 * Connects the fragment's @BindView fields to the views of its inflated layout and routes clicks
 * on the two export rows to its onClick. The constructor resolves every field by id and fails at
 * once when a view is missing or has the wrong type. unbind reverses all of it: it nulls the
 * fields, detaches the two click listeners and rejects a second call.
 */
package com.soldenex.buchouthings.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.github.mikephil.charting.charts.LineChart;

public class EnvironmentalControlChild3Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private EnvironmentalControlChild3Fragment target;

  /**
   * Kept so unbind can remove this row's click listener; daochu2View does the same for the second
   * row.
   */
  private View daochu1View;

  private View daochu2View;

  public EnvironmentalControlChild3Fragment_ViewBinding(
      final EnvironmentalControlChild3Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method, when the id is
    // missing from source, and castView throws when the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_daochu1, "field 'llDaochu1' and method 'onClick'");
    target.llDaochu1 = Utils.castView(view, R.id.ll_daochu1, "field 'llDaochu1'", LinearLayout.class);
    daochu1View = view;
    // The debouncing listener drops a repeated click that arrives before the first has been
    // handled, then passes the view to the fragment's onClick, which tells the two rows apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step for fields without a
    // click handler.
    target.tvYUnit = Utils.findRequiredViewAsType(source, R.id.tv_yUnit, "field 'tvYUnit'", TextView.class);
    target.mLineChar1 = Utils.findRequiredViewAsType(source, R.id.mLineChar1, "field 'mLineChar1'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.ll_daochu2, "field 'llDaochu2' and method 'onClick'");
    target.llDaochu2 = Utils.castView(view, R.id.ll_daochu2, "field 'llDaochu2'", LinearLayout.class);
    daochu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvYUnit2 = Utils.findRequiredViewAsType(source, R.id.tv_yUnit2, "field 'tvYUnit2'", TextView.class);
    target.mLineChar2 = Utils.findRequiredViewAsType(source, R.id.mLineChar2, "field 'mLineChar2'", LineChart.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.svData = Utils.findRequiredViewAsType(source, R.id.sv_data, "field 'svData'", ScrollView.class);
    target.tvMLineChar1Empty = Utils.findRequiredViewAsType(source, R.id.tv_mLineChar1_empty, "field 'tvMLineChar1Empty'", TextView.class);
    target.tvMLineChar2Empty = Utils.findRequiredViewAsType(source, R.id.tv_mLineChar2_empty, "field 'tvMLineChar2Empty'", TextView.class);
  }

  @Override
  public void unbind() {
    EnvironmentalControlChild3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field writes makes any later unbind fail the check above.
    this.target = null;

    target.llDaochu1 = null;
    target.tvYUnit = null;
    target.mLineChar1 = null;
    target.llDaochu2 = null;
    target.tvYUnit2 = null;
    target.mLineChar2 = null;
    target.ll1 = null;
    target.ll2 = null;
    target.tvEmpty = null;
    target.svData = null;
    target.tvMLineChar1Empty = null;
    target.tvMLineChar2Empty = null;

    // Removing the listeners means the rows no longer hold a reference to the fragment through the
    // onClick callbacks.
    daochu1View.setOnClickListener(null);
    daochu1View = null;
    daochu2View.setOnClickListener(null);
    daochu2View = null;
  }
}
