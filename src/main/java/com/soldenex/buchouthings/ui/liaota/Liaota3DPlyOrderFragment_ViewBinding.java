/*
 * Binds and releases the five view fields of Liaota3DPlyOrderFragment. The constructor looks up
 * each view in the inflated layout by ID and casts it to the field's type. If a view is missing or
 * has another type, it fails with an exception that names the field. unbind sets the same fields
 * back to null.
 */
package com.soldenex.buchouthings.ui.liaota;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class Liaota3DPlyOrderFragment_ViewBinding implements Unbinder {
  private Liaota3DPlyOrderFragment target;

  public Liaota3DPlyOrderFragment_ViewBinding(Liaota3DPlyOrderFragment target, View source) {
    this.target = target;

    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    target.relaLayout = Utils.findRequiredViewAsType(source, R.id.relaLayout, "field 'relaLayout'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.textViewEmpty = Utils.findRequiredViewAsType(source, R.id.textView_empty, "field 'textViewEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    Liaota3DPlyOrderFragment target = this.target;
    // Clearing target on the first call means a second unbind finds it null and throws, so each
    // binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.relaLayout = null;
    target.imageView = null;
    target.textView = null;
    target.textViewEmpty = null;
  }
}
