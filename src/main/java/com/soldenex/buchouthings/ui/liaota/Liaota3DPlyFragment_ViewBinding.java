/*
 * Binds the point cloud tab's four reading labels and its frame layout, which receives the GL view
 * later, and nulls those fields on unbind.
 */
package com.soldenex.buchouthings.ui.liaota;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class Liaota3DPlyFragment_ViewBinding implements Unbinder {
  private Liaota3DPlyFragment target;

  public Liaota3DPlyFragment_ViewBinding(Liaota3DPlyFragment target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    // The fragment adds its GLView to this frame only after the download finishes, so the layout
    // must provide the frame_layout id ahead of time.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    Liaota3DPlyFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.frameLayout = null;
  }
}
