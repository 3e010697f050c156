/*
 * Looks up the photo tab's image view and four text labels by id and assigns them to the
 * fragment's fields. unbind nulls those fields and may be called only once.
 */
package com.soldenex.buchouthings.ui.liaota;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class Liaota3DPicFragment_ViewBinding implements Unbinder {
  private Liaota3DPicFragment target;

  public Liaota3DPicFragment_ViewBinding(Liaota3DPicFragment target, View source) {
    this.target = target;

    // Each lookup throws if fragment_liaota_pic lacks the id or holds a view of another type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
  }

  @Override
  public void unbind() {
    Liaota3DPicFragment target = this.target;
    // target is the only record of whether the fragment is bound, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
  }
}
