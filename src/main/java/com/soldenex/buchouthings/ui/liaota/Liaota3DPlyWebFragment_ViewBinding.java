/*
 * Binds and releases the four reading labels and the ll container of Liaota3DPlyWebFragment. Each
 * view is found by ID and cast to its field type, throwing an exception if it is absent or of
 * another type. unbind clears all five fields and throws if it is called a second time.
 */
package com.soldenex.buchouthings.ui.liaota;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class Liaota3DPlyWebFragment_ViewBinding implements Unbinder {
  private Liaota3DPlyWebFragment target;

  public Liaota3DPlyWebFragment_ViewBinding(Liaota3DPlyWebFragment target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Liaota3DPlyWebFragment target = this.target;
    // Because target is nulled right after this check, a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.ll = null;
  }
}
