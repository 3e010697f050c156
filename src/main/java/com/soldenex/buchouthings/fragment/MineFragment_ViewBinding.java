/*
 * Connects MineFragment's fields to views in the inflated layout and sends clicks from six of them
 * to its onViewClicked. The constructor looks up each id in the source view, casts the view to the
 * field's declared type and stores it. Each clickable view also gets a debouncing listener and is
 * kept in its own field so that unbind can detach it later. unbind nulls the fragment's fields and
 * the listeners, and it works only once.
 */
package com.soldenex.buchouthings.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private MineFragment target;

  /**
   * Kept apart from the fragment's fields because unbind nulls those first and still needs these
   * views to remove their listeners.
   */
  private View linearUpdatePwdClickView, linearContactUsClickView, btnSubmitClickView, linearClearAppClickView, llYinsizhengceClickView, llYonghuxieyiClickView;

  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another type, fails here with an error that quotes the
    // description string, so the layout and the field declarations must agree.
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvUserphone = Utils.findRequiredViewAsType(source, R.id.tv_userphone, "field 'tvUserphone'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    View view;
    // The description names both the field and the method, so an error for a missing view points
    // to each place the view is used.
    view = Utils.findRequiredView(source, R.id.linear_update_pwd, "field 'linearUpdatePwd' and method 'onViewClicked'");
    target.linearUpdatePwd = Utils.castView(view, R.id.linear_update_pwd, "field 'linearUpdatePwd'", LinearLayout.class);
    linearUpdatePwdClickView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap opens one screen, not two; the clicked view is passed on so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The same find, cast, store and listen steps repeat for each remaining clickable id.
    view = Utils.findRequiredView(source, R.id.linear_contact_us, "field 'linearContactUs' and method 'onViewClicked'");
    target.linearContactUs = Utils.castView(view, R.id.linear_contact_us, "field 'linearContactUs'", LinearLayout.class);
    linearContactUsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_clear_app, "field 'linearClearApp' and method 'onViewClicked'");
    target.linearClearApp = Utils.castView(view, R.id.linear_clear_app, "field 'linearClearApp'", LinearLayout.class);
    linearClearAppClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yinsizhengce, "field 'llYinsizhengce' and method 'onViewClicked'");
    target.llYinsizhengce = Utils.castView(view, R.id.ll_yinsizhengce, "field 'llYinsizhengce'", LinearLayout.class);
    llYinsizhengceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yonghuxieyi, "field 'llYonghuxieyi' and method 'onViewClicked'");
    target.llYonghuxieyi = Utils.castView(view, R.id.ll_yonghuxieyi, "field 'llYonghuxieyi'", LinearLayout.class);
    llYonghuxieyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second call throws instead of quietly doing nothing; target is cleared before the rest of
    // the work so the released state is recorded first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUsername = null;
    target.tvUserphone = null;
    target.tvVersion = null;
    target.linearUpdatePwd = null;
    target.linearContactUs = null;
    target.btnSubmit = null;
    target.linearClearApp = null;
    target.llYinsizhengce = null;
    target.llYonghuxieyi = null;

    // Removing each listener stops the view from holding the anonymous listener, which refers back
    // to the fragment.
    linearUpdatePwdClickView.setOnClickListener(null);
    linearUpdatePwdClickView = null;
    linearContactUsClickView.setOnClickListener(null);
    linearContactUsClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
    linearClearAppClickView.setOnClickListener(null);
    linearClearAppClickView = null;
    llYinsizhengceClickView.setOnClickListener(null);
    llYinsizhengceClickView = null;
    llYonghuxieyiClickView.setOnClickListener(null);
    llYonghuxieyiClickView = null;
  }
}
