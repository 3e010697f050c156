/*
 * Binds OrganizeSettingActivity's RecyclerView and submit button and sends the button's debounced
 * clicks to onClick. unbind clears both fields and the listener and may be called only once.
 */
package com.soldenex.buchouthings.ui.toc;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class OrganizeSettingActivity_ViewBinding implements Unbinder {
  private OrganizeSettingActivity target;

  private View btnSubmitView;

  @UiThread
  public OrganizeSettingActivity_ViewBinding(OrganizeSettingActivity target) {
    // An activity binds against its window's decor view, so any view in its content can be found
    // by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizeSettingActivity_ViewBinding(final OrganizeSettingActivity target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrganizeSettingActivity target = this.target;
    // A second call throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.btnSubmit = null;

    // Removing the anonymous listener stops the button from referring back to the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
