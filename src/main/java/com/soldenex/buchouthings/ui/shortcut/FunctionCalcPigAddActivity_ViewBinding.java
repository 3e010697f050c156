/*
 * Connects FunctionCalcPigAddActivity to its layout. The constructor looks up each bound view by
 * id under the source view and casts it into the activity's field. For the three picker rows and
 * the submit button, it installs a click listener that forwards to onViewClicked. It keeps
 * references to those four clickable views so that unbind can later null the activity's fields,
 * detach the listeners and drop its own references.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class FunctionCalcPigAddActivity_ViewBinding implements Unbinder {
  private FunctionCalcPigAddActivity target;

  private View llXuanzheshebeiView;
  private View llKaishishijianView;
  private View llJieshushijianView;
  private View btnSubmitView;

  @UiThread
  public FunctionCalcPigAddActivity_ViewBinding(FunctionCalcPigAddActivity target) {
    // The single-argument form uses the window's decor view as the root, so every id is searched
    // across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FunctionCalcPigAddActivity_ViewBinding(final FunctionCalcPigAddActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvJilumingcheng = Utils.findRequiredViewAsType(source, R.id.tv_jilumingcheng, "field 'tvJilumingcheng'", EditText.class);
    target.tvXuanzheshebei = Utils.findRequiredViewAsType(source, R.id.tv_xuanzheshebei, "field 'tvXuanzheshebei'", TextView.class);
    // findRequiredView throws when the id is absent, putting the description string in the
    // message, so a layout missing one of these views fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.ll_xuanzheshebei, "field 'llXuanzheshebei' and method 'onViewClicked'");
    target.llXuanzheshebei = Utils.castView(view, R.id.ll_xuanzheshebei, "field 'llXuanzheshebei'", LinearLayout.class);
    llXuanzheshebeiView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, which keeps a fast repeated tap from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvKaishishijian = Utils.findRequiredViewAsType(source, R.id.tv_kaishishijian, "field 'tvKaishishijian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_kaishishijian, "field 'llKaishishijian' and method 'onViewClicked'");
    target.llKaishishijian = Utils.castView(view, R.id.ll_kaishishijian, "field 'llKaishishijian'", LinearLayout.class);
    llKaishishijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvJieshushijian = Utils.findRequiredViewAsType(source, R.id.tv_jieshushijian, "field 'tvJieshushijian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jieshushijian, "field 'llJieshushijian' and method 'onViewClicked'");
    target.llJieshushijian = Utils.castView(view, R.id.ll_jieshushijian, "field 'llJieshushijian'", LinearLayout.class);
    llJieshushijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionCalcPigAddActivity target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJilumingcheng = null;
    target.tvXuanzheshebei = null;
    target.llXuanzheshebei = null;
    target.tvKaishishijian = null;
    target.llKaishishijian = null;
    target.tvJieshushijian = null;
    target.llJieshushijian = null;
    target.edtRemark = null;
    target.btnSubmit = null;

    // Listeners are removed through the kept view references, so the views no longer hold
    // callbacks into the activity.
    llXuanzheshebeiView.setOnClickListener(null);
    llXuanzheshebeiView = null;
    llKaishishijianView.setOnClickListener(null);
    llKaishishijianView = null;
    llJieshushijianView.setOnClickListener(null);
    llJieshushijianView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
