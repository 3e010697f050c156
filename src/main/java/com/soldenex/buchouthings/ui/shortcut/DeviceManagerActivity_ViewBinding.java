/*
 * Binds the views of a DeviceManagerActivity to its fields and routes three of them to its click
 * handler. The constructor looks up each required view under the source view, checks its type,
 * stores it in the target's field, and for three views also attaches a debouncing listener that
 * forwards to target.onClick. Those three views are also kept in this object so that unbind can
 * detach their listeners. unbind clears the target reference, every bound field and the kept
 * views, so it may run only once.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class DeviceManagerActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; a null value means the bindings are already cleared.
   */
  private DeviceManagerActivity target;

  /**
   * This field and the two below keep the clickable views, so unbind can remove listeners from the
   * same instances it set them on.
   */
  private View view7f0b05fc;

  private View view7f0b0367;

  private View view7f0b0369;

  public DeviceManagerActivity_ViewBinding(DeviceManagerActivity target) {
    // Searches the whole window, so the activity's layout must already be set; otherwise the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceManagerActivity_ViewBinding(final DeviceManagerActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing, using the description in the message; castView then checks that
    // the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_chakanmingxi, "field 'tvChakanmingxi' and method 'onClick'");
    target.tvChakanmingxi = Utils.castView(view, R.id.tv_chakanmingxi, "field 'tvChakanmingxi'", TextView.class);
    view7f0b05fc = view;
    // The debouncing listener drops further clicks until the current one is handled and the main
    // thread has moved on, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call the same handler and pass the tapped view, so the handler can
        // tell them apart.
        target.onClick(v);
      }
    });
    target.tvShebeibaoyangyuqi = Utils.findRequiredViewAsType(source, R.id.tv_shebeibaoyangyuqi, "field 'tvShebeibaoyangyuqi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shebeibaoyangyuqi, "field 'llShebeibaoyangyuqi' and method 'onClick'");
    target.llShebeibaoyangyuqi = Utils.castView(view, R.id.ll_shebeibaoyangyuqi, "field 'llShebeibaoyangyuqi'", LinearLayout.class);
    view7f0b0367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvShebeixunchayuqi = Utils.findRequiredViewAsType(source, R.id.tv_shebeixunchayuqi, "field 'tvShebeixunchayuqi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shebeixunchayuqi, "field 'llShebeixunchayuqi' and method 'onClick'");
    target.llShebeixunchayuqi = Utils.castView(view, R.id.ll_shebeixunchayuqi, "field 'llShebeixunchayuqi'", LinearLayout.class);
    view7f0b0369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining lookups only fill fields and attach no listeners, so unbind has nothing to
    // detach for them.
    target.rvDaiban = Utils.findRequiredViewAsType(source, R.id.rv_daiban, "field 'rvDaiban'", RecyclerView.class);
    target.llDaiban = Utils.findRequiredViewAsType(source, R.id.ll_daiban, "field 'llDaiban'", LinearLayout.class);
    target.rvDaishenpishixiang = Utils.findRequiredViewAsType(source, R.id.rv_daishenpishixiang, "field 'rvDaishenpishixiang'", RecyclerView.class);
    target.llDaishenpi = Utils.findRequiredViewAsType(source, R.id.ll_daishenpi, "field 'llDaishenpi'", LinearLayout.class);
    target.rvGengduo = Utils.findRequiredViewAsType(source, R.id.rv_gengduo, "field 'rvGengduo'", RecyclerView.class);
    target.llGengduo = Utils.findRequiredViewAsType(source, R.id.ll_gengduo, "field 'llGengduo'", LinearLayout.class);
    target.rvTongjibaobiao = Utils.findRequiredViewAsType(source, R.id.rv_tongjibaobiao, "field 'rvTongjibaobiao'", RecyclerView.class);
    target.llTongjibaobiao = Utils.findRequiredViewAsType(source, R.id.ll_tongjibaobiao, "field 'llTongjibaobiao'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeviceManagerActivity target = this.target;
    // A second call fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChakanmingxi = null;
    target.tvShebeibaoyangyuqi = null;
    target.llShebeibaoyangyuqi = null;
    target.tvShebeixunchayuqi = null;
    target.llShebeixunchayuqi = null;
    target.rvDaiban = null;
    target.llDaiban = null;
    target.rvDaishenpishixiang = null;
    target.llDaishenpi = null;
    target.rvGengduo = null;
    target.llGengduo = null;
    target.rvTongjibaobiao = null;
    target.llTongjibaobiao = null;

    // Each anonymous listener holds the target, so removing the listeners stops the views from
    // keeping the activity reachable.
    view7f0b05fc.setOnClickListener(null);
    view7f0b05fc = null;
    view7f0b0367.setOnClickListener(null);
    view7f0b0367 = null;
    view7f0b0369.setOnClickListener(null);
    view7f0b0369 = null;
  }
}
