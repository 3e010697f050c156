/*
 * Fills the activity's annotated view fields with views looked up by id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root. Each lookup requires a view with that id and of the stated type, and the field description
 * string is passed along for the error message when one is missing.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class FunctionCalcPigInfoOldActivity_ViewBinding implements Unbinder {
  private FunctionCalcPigInfoOldActivity target;

  public FunctionCalcPigInfoOldActivity_ViewBinding(FunctionCalcPigInfoOldActivity target) {
    // The decor view contains the whole content of the window, so every id set in the activity's
    // layout can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public FunctionCalcPigInfoOldActivity_ViewBinding(FunctionCalcPigInfoOldActivity target,
      View source) {
    this.target = target;

    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", StandardGSYVideoPlayer.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSuoshuzuzhi = Utils.findRequiredViewAsType(source, R.id.tv_suoshuzuzhi, "field 'tvSuoshuzuzhi'", TextView.class);
    target.tvKaishishijian = Utils.findRequiredViewAsType(source, R.id.tv_kaishishijian, "field 'tvKaishishijian'", TextView.class);
    target.tvJieshushijian = Utils.findRequiredViewAsType(source, R.id.tv_jieshushijian, "field 'tvJieshushijian'", TextView.class);
    target.tvShuliang = Utils.findRequiredViewAsType(source, R.id.tv_shuliang, "field 'tvShuliang'", TextView.class);
    target.tvJunzhong = Utils.findRequiredViewAsType(source, R.id.tv_junzhong, "field 'tvJunzhong'", TextView.class);
    target.linearItem = Utils.findRequiredViewAsType(source, R.id.linear_item, "field 'linearItem'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    FunctionCalcPigInfoOldActivity target = this.target;
    // target is cleared before the fields are nulled, so unbind can succeed only once and any
    // later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailPlayer = null;
    target.tvTitle = null;
    target.tvSuoshuzuzhi = null;
    target.tvKaishishijian = null;
    target.tvJieshushijian = null;
    target.tvShuliang = null;
    target.tvJunzhong = null;
    target.linearItem = null;
    target.tvRemark = null;
  }
}
