/*
 * Binds the ten view fields of EnvironmentalControlChild2Fragment from its inflated layout and
 * clears them on unbind. ButterKnife.bind in the fragment's onCreateView runs this constructor,
 * and onDestroyView calls unbind. Each id must be present with the stated view type, or binding
 * stops with an exception. unbind works once: it clears target first, then nulls every field, and
 * a repeated call throws.
 */
package com.soldenex.buchouthings.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class EnvironmentalControlChild2Fragment_ViewBinding implements Unbinder {
  private EnvironmentalControlChild2Fragment target;

  @UiThread
  public EnvironmentalControlChild2Fragment_ViewBinding(EnvironmentalControlChild2Fragment target,
      View source) {
    this.target = target;

    // The order differs from the fragment's field declarations, which does not matter because each
    // lookup is independent.
    target.tvZuixiaojibie = Utils.findRequiredViewAsType(source, R.id.tv_zuixiaojibie, "field 'tvZuixiaojibie'", TextView.class);
    target.tvDangqianjibie = Utils.findRequiredViewAsType(source, R.id.tv_dangqianjibie, "field 'tvDangqianjibie'", TextView.class);
    target.tvZuidajibie = Utils.findRequiredViewAsType(source, R.id.tv_zuidajibie, "field 'tvZuidajibie'", TextView.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv_1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv_2, "field 'rv2'", RecyclerView.class);
    target.imgShilian = Utils.findRequiredViewAsType(source, R.id.img_shilian, "field 'imgShilian'", ImageView.class);
    target.imgJiare = Utils.findRequiredViewAsType(source, R.id.img_jiare, "field 'imgJiare'", ImageView.class);
    target.imgZhaoming = Utils.findRequiredViewAsType(source, R.id.img_zhaoming, "field 'imgZhaoming'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.svData = Utils.findRequiredViewAsType(source, R.id.sv_data, "field 'svData'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnvironmentalControlChild2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Must mirror the constructor exactly; a field bound above but not nulled here would keep a
    // view of the destroyed layout reachable through the fragment.
    target.tvZuixiaojibie = null;
    target.tvDangqianjibie = null;
    target.tvZuidajibie = null;
    target.rv1 = null;
    target.rv2 = null;
    target.imgShilian = null;
    target.imgJiare = null;
    target.imgZhaoming = null;
    target.tvEmpty = null;
    target.svData = null;
  }
}
