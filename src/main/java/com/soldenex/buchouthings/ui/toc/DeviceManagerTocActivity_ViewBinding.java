/*
 * Binds DeviceManagerTocActivity's rv field to the view with id rv. The one-argument constructor
 * searches under the window's decor view. unbind nulls the field and clears target, so a second
 * unbind throws IllegalStateException.
 */
package com.soldenex.buchouthings.ui.toc;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class DeviceManagerTocActivity_ViewBinding implements Unbinder {
  private DeviceManagerTocActivity target;

  public DeviceManagerTocActivity_ViewBinding(DeviceManagerTocActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceManagerTocActivity_ViewBinding(DeviceManagerTocActivity target, View source) {
    this.target = target;

    // Fails at bind time if no view with id rv exists or it is not a RecyclerView.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeviceManagerTocActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
