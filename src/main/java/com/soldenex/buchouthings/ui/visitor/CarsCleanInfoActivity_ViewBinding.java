/*
 * ButterKnife binder for CarsCleanInfoActivity. The constructor looks up each view by id under
 * source and assigns it to the activity's matching field; findRequiredViewAsType throws if a view
 * is missing or of the wrong type. unbind nulls those fields and the target reference.
 */
package com.soldenex.buchouthings.ui.visitor;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.github.mikephil.charting.charts.LineChart;

public class CarsCleanInfoActivity_ViewBinding implements Unbinder {
  private CarsCleanInfoActivity target;

  public CarsCleanInfoActivity_ViewBinding(CarsCleanInfoActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set with
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CarsCleanInfoActivity_ViewBinding(CarsCleanInfoActivity target, View source) {
    this.target = target;

    target.tvYUnit = Utils.findRequiredViewAsType(source, R.id.tv_yUnit, "field 'tvYUnit'", TextView.class);
    target.mLineChar1 = Utils.findRequiredViewAsType(source, R.id.mLineChar1, "field 'mLineChar1'", LineChart.class);
    target.tvCarnum = Utils.findRequiredViewAsType(source, R.id.tv_carnum, "field 'tvCarnum'", TextView.class);
    target.tvDstatu = Utils.findRequiredViewAsType(source, R.id.tv_dstatu, "field 'tvDstatu'", TextView.class);
    target.tvTongdaomingcheng = Utils.findRequiredViewAsType(source, R.id.tv_tongdaomingcheng, "field 'tvTongdaomingcheng'", TextView.class);
    target.tvKaishishijian = Utils.findRequiredViewAsType(source, R.id.tv_kaishishijian, "field 'tvKaishishijian'", TextView.class);
    target.tvJieshushijian = Utils.findRequiredViewAsType(source, R.id.tv_jieshushijian, "field 'tvJieshushijian'", TextView.class);
    target.tvShichang = Utils.findRequiredViewAsType(source, R.id.tv_shichang, "field 'tvShichang'", TextView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
  }

  @Override
  public void unbind() {
    CarsCleanInfoActivity target = this.target;
    // A second unbind finds target already null and throws, so each binder is unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYUnit = null;
    target.mLineChar1 = null;
    target.tvCarnum = null;
    target.tvDstatu = null;
    target.tvTongdaomingcheng = null;
    target.tvKaishishijian = null;
    target.tvJieshushijian = null;
    target.tvShichang = null;
    target.cb = null;
  }
}
