/*
 * Fills DemoYuntuActivity's imageView and seekBar from a view tree, by default the window's decor
 * view, and fails if either id is missing; unbind nulls both fields and throws if it is called a
 * second time.
 */
package com.soldenex.buchouthings.ui.liaota;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class DemoYuntuActivity_ViewBinding implements Unbinder {
  private DemoYuntuActivity target;

  public DemoYuntuActivity_ViewBinding(DemoYuntuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DemoYuntuActivity_ViewBinding(DemoYuntuActivity target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    // Reading and clearing target first is what lets a repeated unbind be detected and rejected.
    DemoYuntuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.seekBar = null;
  }
}
