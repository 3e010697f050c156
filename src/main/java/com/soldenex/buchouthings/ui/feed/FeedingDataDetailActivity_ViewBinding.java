/*
 * Connects the activity's annotated view fields to views in its layout and releases them again.
 * The one-argument constructor looks views up under the window's decor view, and the two-argument
 * one under any given root. Each field is filled by id and checked against its expected type.
 * unbind nulls every field and clears the stored target, so a second call throws.
 */
package com.soldenex.buchouthings.ui.feed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FeedingDataDetailActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: non-null from construction until unbind.
   */
  private FeedingDataDetailActivity target;

  @UiThread
  public FeedingDataDetailActivity_ViewBinding(FeedingDataDetailActivity target) {
    // Uses the whole window as the lookup root, so all ids must be in the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedingDataDetailActivity_ViewBinding(FeedingDataDetailActivity target, View source) {
    this.target = target;

    // Fails at bind time if an id is missing or the view is not of the given class; the quoted
    // field name goes into that error message.
    target.tvStartdata = Utils.findRequiredViewAsType(source, R.id.tv_startdata, "field 'tvStartdata'", TextView.class);
    target.tvEnddata = Utils.findRequiredViewAsType(source, R.id.tv_enddata, "field 'tvEnddata'", TextView.class);
    target.etDongshemingcheng = Utils.findRequiredViewAsType(source, R.id.et_dongshemingcheng, "field 'etDongshemingcheng'", EditText.class);
    target.imgSearchDongshe = Utils.findRequiredViewAsType(source, R.id.img_search_dongshe, "field 'imgSearchDongshe'", ImageView.class);
    target.llSuoshuzuzhi = Utils.findRequiredViewAsType(source, R.id.ll_suoshuzuzhi, "field 'llSuoshuzuzhi'", LinearLayout.class);
    target.tvZongliang = Utils.findRequiredViewAsType(source, R.id.tv_zongliang, "field 'tvZongliang'", TextView.class);
    target.recyLiao = Utils.findRequiredViewAsType(source, R.id.recy_liao, "field 'recyLiao'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedingDataDetailActivity target = this.target;
    // Guards against a repeated unbind, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops each view reference so the activity no longer holds its views after unbinding.
    target.tvStartdata = null;
    target.tvEnddata = null;
    target.etDongshemingcheng = null;
    target.imgSearchDongshe = null;
    target.llSuoshuzuzhi = null;
    target.tvZongliang = null;
    target.recyLiao = null;
    target.mRefresh = null;
  }
}
