/*
 * Connects FeedingData2Activity's annotated fields to views found by id in a source view, and
 * routes taps on the start and end date labels to its onClick through a debouncing listener.
 * unbind reverses this: it nulls every bound field, removes both click listeners, and can run only
 * once.
 */
package com.soldenex.buchouthings.ui.feed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FeedingData2Activity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private FeedingData2Activity target;

  /**
   * Kept so that unbind can detach the click listener from this view.
   */
  private View viewStartdata;

  private View viewEnddata;

  /**
   * Uses the window's decor view as the search root, so every id must exist in the content set by
   * setContentView before binding.
   */
  public FeedingData2Activity_ViewBinding(FeedingData2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedingData2Activity_ViewBinding(final FeedingData2Activity target, View source) {
    this.target = target;

    View view;
    target.etDongshemingcheng = Utils.findRequiredViewAsType(source, R.id.et_dongshemingcheng, "field 'etDongshemingcheng'", EditText.class);
    target.imgSearchDongshe = Utils.findRequiredViewAsType(source, R.id.img_search_dongshe, "field 'imgSearchDongshe'", ImageView.class);
    target.llSuoshuzuzhi = Utils.findRequiredViewAsType(source, R.id.ll_suoshuzuzhi, "field 'llSuoshuzuzhi'", LinearLayout.class);
    target.recyFeeding = Utils.findRequiredViewAsType(source, R.id.recy_feeding, "field 'recyFeeding'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    // Found as a plain View first, so the same instance gets both the field cast and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_startdata, "field 'tvStartdata' and method 'onClick'");
    target.tvStartdata = Utils.castView(view, R.id.tv_startdata, "field 'tvStartdata'", TextView.class);
    viewStartdata = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enddata, "field 'tvEnddata' and method 'onClick'");
    target.tvEnddata = Utils.castView(view, R.id.tv_enddata, "field 'tvEnddata'", TextView.class);
    viewEnddata = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvSiweizongliang = Utils.findRequiredViewAsType(source, R.id.tv_siweizongliang, "field 'tvSiweizongliang'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedingData2Activity target = this.target;
    // A second unbind throws instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDongshemingcheng = null;
    target.imgSearchDongshe = null;
    target.llSuoshuzuzhi = null;
    target.recyFeeding = null;
    target.mRefresh = null;
    target.tvStartdata = null;
    target.tvEnddata = null;
    target.tvSiweizongliang = null;

    // Listeners are removed so the views no longer call back into the released activity.
    viewStartdata.setOnClickListener(null);
    viewStartdata = null;
    viewEnddata.setOnClickListener(null);
    viewEnddata = null;
  }
}
