/*
 * Binds DeviceaManagerTocListActivity's rv field to the view with id rv, found under the decor
 * view when only the activity is given. unbind nulls rv and target. A second unbind call throws
 * IllegalStateException.
 */
package com.soldenex.buchouthings.ui.toc;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class DeviceaManagerTocListActivity_ViewBinding implements Unbinder {
  private DeviceaManagerTocListActivity target;

  public DeviceaManagerTocListActivity_ViewBinding(DeviceaManagerTocListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceaManagerTocListActivity_ViewBinding(DeviceaManagerTocListActivity target,
      View source) {
    this.target = target;

    // Throws at bind time if the layout lacks a RecyclerView with id rv.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeviceaManagerTocListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
