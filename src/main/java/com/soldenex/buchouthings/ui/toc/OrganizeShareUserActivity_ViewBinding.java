/*
 * Binds rv and btnSubmit of OrganizeShareUserActivity, routes submit clicks to its onClick, and
 * undoes both on unbind. It keeps the button view in its own field so the click listener can still
 * be removed after the target's fields are nulled.
 */
package com.soldenex.buchouthings.ui.toc;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class OrganizeShareUserActivity_ViewBinding implements Unbinder {
  private OrganizeShareUserActivity target;

  private View btnSubmitView;

  public OrganizeShareUserActivity_ViewBinding(OrganizeShareUserActivity target) {
    // The window's decor view is searched when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  public OrganizeShareUserActivity_ViewBinding(final OrganizeShareUserActivity target,
      View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Throws if the layout lacks R.id.btn_submit; the same view is cast to Button and also given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the previous one has
    // been handled and re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    OrganizeShareUserActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.btnSubmit = null;

    // Removing the listener stops clicks from reaching the activity after unbind.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
