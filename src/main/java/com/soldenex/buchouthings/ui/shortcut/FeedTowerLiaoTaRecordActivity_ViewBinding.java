/*
 * Binds three views of FeedTowerLiaoTaRecordActivity to its fields by id and releases them on
 * unbind. The one-argument constructor searches the window's decor view, so the activity layout
 * must already be set. Each lookup fails if the id is missing or the view has the wrong type.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class FeedTowerLiaoTaRecordActivity_ViewBinding implements Unbinder {
  private FeedTowerLiaoTaRecordActivity target;

  public FeedTowerLiaoTaRecordActivity_ViewBinding(FeedTowerLiaoTaRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedTowerLiaoTaRecordActivity_ViewBinding(FeedTowerLiaoTaRecordActivity target,
      View source) {
    this.target = target;

    target.tvWuliaoleixing = Utils.findRequiredViewAsType(source, R.id.tv_wuliaoleixing, "field 'tvWuliaoleixing'", TextView.class);
    target.llWuliaoleixing = Utils.findRequiredViewAsType(source, R.id.ll_wuliaoleixing, "field 'llWuliaoleixing'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeedTowerLiaoTaRecordActivity target = this.target;
    // unbind may run only once; a second call throws here because the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWuliaoleixing = null;
    target.llWuliaoleixing = null;
    target.llContent = null;
  }
}
