/*
 * Connects MineTocFragment's annotated fields and click handler to the inflated layout. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it. For
 * the eight clickable views it also installs a debouncing listener that forwards to onViewClicked.
 * It keeps its own references to those eight views so that unbind can detach their listeners after
 * clearing the fragment's fields. ButterKnife.bind(fragment, view) creates the instance, and
 * unbind may run only once on it.
 */
package com.soldenex.buchouthings.ui.toc;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class MineTocFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, where it also serves as the guard against a second call.
   */
  private MineTocFragment target;

  /**
   * These copies exist because unbind nulls the fragment's own fields first but still needs the
   * views to remove their listeners.
   */
  private View linearUpdatePwdView;

  private View linearContactUsView;

  private View btnSubmitView;

  private View linearClearAppView;

  private View llYinsizhengceView;

  private View llYonghuxieyiView;

  private View linearZuzhigongxiangView;

  private View linearShebeiguanliView;

  @UiThread
  public MineTocFragment_ViewBinding(final MineTocFragment target, View source) {
    this.target = target;

    View view;
    // This throws IllegalStateException if the id is missing or the view has another type. The
    // quoted text is used only to name the field in that message.
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvUserphone = Utils.findRequiredViewAsType(source, R.id.tv_userphone, "field 'tvUserphone'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // For clickable views, lookup and cast are done in two steps so the untyped view can also be
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.linear_update_pwd, "field 'linearUpdatePwd' and method 'onViewClicked'");
    target.linearUpdatePwd = Utils.castView(view, R.id.linear_update_pwd, "field 'linearUpdatePwd'", LinearLayout.class);
    linearUpdatePwdView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still pending in the same main-thread frame, so a quick double tap does not start
    // two screens. The flag it uses is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the switch in onViewClicked can read its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_contact_us, "field 'linearContactUs' and method 'onViewClicked'");
    target.linearContactUs = Utils.castView(view, R.id.linear_contact_us, "field 'linearContactUs'", LinearLayout.class);
    linearContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_clear_app, "field 'linearClearApp' and method 'onViewClicked'");
    target.linearClearApp = Utils.castView(view, R.id.linear_clear_app, "field 'linearClearApp'", LinearLayout.class);
    linearClearAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yinsizhengce, "field 'llYinsizhengce' and method 'onViewClicked'");
    target.llYinsizhengce = Utils.castView(view, R.id.ll_yinsizhengce, "field 'llYinsizhengce'", LinearLayout.class);
    llYinsizhengceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yonghuxieyi, "field 'llYonghuxieyi' and method 'onViewClicked'");
    target.llYonghuxieyi = Utils.castView(view, R.id.ll_yonghuxieyi, "field 'llYonghuxieyi'", LinearLayout.class);
    llYonghuxieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_zuzhigongxiang, "field 'linearZuzhigongxiang' and method 'onViewClicked'");
    target.linearZuzhigongxiang = Utils.castView(view, R.id.linear_zuzhigongxiang, "field 'linearZuzhigongxiang'", LinearLayout.class);
    linearZuzhigongxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_shebeiguanli, "field 'linearShebeiguanli' and method 'onViewClicked'");
    target.linearShebeiguanli = Utils.castView(view, R.id.linear_shebeiguanli, "field 'linearShebeiguanli'", LinearLayout.class);
    linearShebeiguanliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineTocFragment target = this.target;
    // Reached on a second unbind, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after onDestroyView.
    target.tvUsername = null;
    target.tvUserphone = null;
    target.tvVersion = null;
    target.linearUpdatePwd = null;
    target.linearContactUs = null;
    target.btnSubmit = null;
    target.linearClearApp = null;
    target.llYinsizhengce = null;
    target.llYonghuxieyi = null;
    target.linearZuzhigongxiang = null;
    target.linearShebeiguanli = null;

    // The anonymous listeners hold target, so removing them breaks the link from the views back to
    // the fragment.
    linearUpdatePwdView.setOnClickListener(null);
    linearUpdatePwdView = null;
    linearContactUsView.setOnClickListener(null);
    linearContactUsView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    linearClearAppView.setOnClickListener(null);
    linearClearAppView = null;
    llYinsizhengceView.setOnClickListener(null);
    llYinsizhengceView = null;
    llYonghuxieyiView.setOnClickListener(null);
    llYonghuxieyiView = null;
    linearZuzhigongxiangView.setOnClickListener(null);
    linearZuzhigongxiangView = null;
    linearShebeiguanliView.setOnClickListener(null);
    linearShebeiguanliView = null;
  }
}
