/*
 * Stores the fragment's rv RecyclerView from the given root view in the fragment's field, and
 * clears that field on unbind.
 */
package com.soldenex.buchouthings.ui.liaota;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class Liaota2DPicFragment_ViewBinding implements Unbinder {
  private Liaota2DPicFragment target;

  public Liaota2DPicFragment_ViewBinding(final Liaota2DPicFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Liaota2DPicFragment target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
