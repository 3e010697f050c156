/*
 * Looks up the activity's three bound views by id and assigns them to its fields, throwing if a
 * required view is missing or has the wrong type; unbind clears those fields again.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class FeedTowerRecordActivity_ViewBinding implements Unbinder {
  private FeedTowerRecordActivity target;

  public FeedTowerRecordActivity_ViewBinding(FeedTowerRecordActivity target) {
    // Uses the window's decor view as the root, so the lookups only work after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public FeedTowerRecordActivity_ViewBinding(FeedTowerRecordActivity target, View source) {
    this.target = target;

    target.tvWuliaoleixing = Utils.findRequiredViewAsType(source, R.id.tv_wuliaoleixing, "field 'tvWuliaoleixing'", TextView.class);
    target.llWuliaoleixing = Utils.findRequiredViewAsType(source, R.id.ll_wuliaoleixing, "field 'llWuliaoleixing'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeedTowerRecordActivity target = this.target;
    // Unbinding a second time throws, because the target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so this binding no longer keeps the
    // activity reachable.
    this.target = null;

    target.tvWuliaoleixing = null;
    target.llWuliaoleixing = null;
    target.llContent = null;
  }
}
