/*
 * Looks up the warning-detail views in a root view and stores them in the activity's fields. The
 * ll_dispose and tv_dispose_submit views both get a debouncing click listener that calls the
 * activity's onViewClicked. unbind reverses this: it clears every field and detaches both
 * listeners, and it can run once only.
 */
package com.soldenex.buchouthings.ui.iotdata;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class WarnDetailsPigConditionAIActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  private WarnDetailsPigConditionAIActivity target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View llDisposeView;

  private View tvDisposeSubmitView;

  public WarnDetailsPigConditionAIActivity_ViewBinding(WarnDetailsPigConditionAIActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public WarnDetailsPigConditionAIActivity_ViewBinding(final WarnDetailsPigConditionAIActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception whose message names the field when the id is
    // missing or the view has another type.
    target.rvWarn = Utils.findRequiredViewAsType(source, R.id.rv_warn, "field 'rvWarn'", RecyclerView.class);
    target.tvDisposeDate = Utils.findRequiredViewAsType(source, R.id.tv_dispose_date, "field 'tvDisposeDate'", TextView.class);
    target.tvDisposePeople = Utils.findRequiredViewAsType(source, R.id.tv_dispose_people, "field 'tvDisposePeople'", TextView.class);
    target.tvDisposePhone = Utils.findRequiredViewAsType(source, R.id.tv_dispose_phone, "field 'tvDisposePhone'", TextView.class);
    target.imgCallPhoneTwo = Utils.findRequiredViewAsType(source, R.id.img_call_phone_two, "field 'imgCallPhoneTwo'", ImageView.class);
    target.tvDisposeType = Utils.findRequiredViewAsType(source, R.id.tv_dispose_type, "field 'tvDisposeType'", TextView.class);
    target.tvDisposeRemark = Utils.findRequiredViewAsType(source, R.id.tv_dispose_remark, "field 'tvDisposeRemark'", TextView.class);
    target.linearDispose = Utils.findRequiredViewAsType(source, R.id.linear_dispose, "field 'linearDispose'", LinearLayout.class);
    target.tvBackvideo = Utils.findRequiredViewAsType(source, R.id.tv_backvideo, "field 'tvBackvideo'", Button.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    target.linearPhoto = Utils.findRequiredViewAsType(source, R.id.linear_photo, "field 'linearPhoto'", LinearLayout.class);
    target.tvDispose = Utils.findRequiredViewAsType(source, R.id.tv_dispose, "field 'tvDispose'", TextView.class);
    // Found once and then cast, so the same view serves both as the field and as the click target.
    view = Utils.findRequiredView(source, R.id.ll_dispose, "field 'llDispose' and method 'onViewClicked'");
    target.llDispose = Utils.castView(view, R.id.ll_dispose, "field 'llDispose'", LinearLayout.class);
    llDisposeView = view;
    // The debouncing listener drops rapid repeat taps, so one tap leads to one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both bound views call the same onViewClicked, which receives the tapped view so it can
        // tell them apart.
        target.onViewClicked(p0);
      }
    });
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_dispose_submit, "field 'tvDisposeSubmit' and method 'onViewClicked'");
    target.tvDisposeSubmit = Utils.castView(view, R.id.tv_dispose_submit, "field 'tvDisposeSubmit'", TextView.class);
    tvDisposeSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    target.imgPhoto2 = Utils.findRequiredViewAsType(source, R.id.img_photo2, "field 'imgPhoto2'", ImageView.class);
  }

  @Override
  public void unbind() {
    WarnDetailsPigConditionAIActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view.
    target.rvWarn = null;
    target.tvDisposeDate = null;
    target.tvDisposePeople = null;
    target.tvDisposePhone = null;
    target.imgCallPhoneTwo = null;
    target.tvDisposeType = null;
    target.tvDisposeRemark = null;
    target.linearDispose = null;
    target.tvBackvideo = null;
    target.imgPhoto = null;
    target.linearPhoto = null;
    target.tvDispose = null;
    target.llDispose = null;
    target.edtRemark = null;
    target.tvDisposeSubmit = null;
    target.llSubmit = null;
    target.imgPhoto2 = null;

    // Removes the listeners, which hold a reference to the activity, before the saved views are
    // forgotten.
    llDisposeView.setOnClickListener(null);
    llDisposeView = null;
    tvDisposeSubmitView.setOnClickListener(null);
    tvDisposeSubmitView = null;
  }
}
