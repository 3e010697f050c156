/*
 * Looks up the RecyclerView for FunctionInventoryInfoActivity under a root view and clears it on
 * unbind. The one-argument constructor roots the lookup at the window's decor view, and a second
 * unbind throws.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class FunctionInventoryInfoActivity_ViewBinding implements Unbinder {
  private FunctionInventoryInfoActivity target;

  public FunctionInventoryInfoActivity_ViewBinding(FunctionInventoryInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FunctionInventoryInfoActivity_ViewBinding(FunctionInventoryInfoActivity target,
      View source) {
    this.target = target;

    // Throws if the layout lacks an rv view of RecyclerView type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FunctionInventoryInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
