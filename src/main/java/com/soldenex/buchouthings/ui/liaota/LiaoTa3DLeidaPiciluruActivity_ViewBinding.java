/*
 * Connects LiaoTa3DLeidaPiciluruActivity to its layout: it finds the add row, the submit button
 * and the list in the source tree, stores them in the activity's fields, and routes clicks on the
 * first two to the activity's onClick through debouncing listeners. The two clickable views are
 * kept here so unbind can detach their listeners; unbind also nulls the activity's fields and
 * throws if called twice.
 */
package com.soldenex.buchouthings.ui.liaota;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class LiaoTa3DLeidaPiciluruActivity_ViewBinding implements Unbinder {
  private LiaoTa3DLeidaPiciluruActivity target;

  /**
   * Held only so unbind can remove the click listeners set on these views.
   */
  private View llAddView;
  private View btnSubmitView;

  public LiaoTa3DLeidaPiciluruActivity_ViewBinding(LiaoTa3DLeidaPiciluruActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiaoTa3DLeidaPiciluruActivity_ViewBinding(final LiaoTa3DLeidaPiciluruActivity target,
      View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View so the same object serves the field cast, the click listener
    // and the saved reference.
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onClick'");
    target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    llAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiaoTa3DLeidaPiciluruActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAdd = null;
    target.btnSubmit = null;
    target.rv = null;

    llAddView.setOnClickListener(null);
    llAddView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
