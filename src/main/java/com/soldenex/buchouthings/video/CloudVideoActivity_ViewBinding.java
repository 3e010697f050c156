/*
 * Connects a CloudVideoActivity to its layout. The constructor finds the player view and the share
 * and download rows, stores them in the activity's fields, and sends clicks on both rows to the
 * single onViewClicked method; unbind undoes all of this.
 */
package com.soldenex.buchouthings.video;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class CloudVideoActivity_ViewBinding implements Unbinder {
  private CloudVideoActivity target;

  /**
   * Kept so that unbind can still remove the click listener after the activity field has been
   * cleared.
   */
  private View llSharedView;

  private View llDownloadView;

  public CloudVideoActivity_ViewBinding(CloudVideoActivity target) {
    // With no root given, views are searched in the window's decor view, and each findRequired*
    // call throws if its id is absent.
    this(target, target.getWindow().getDecorView());
  }

  public CloudVideoActivity_ViewBinding(final CloudVideoActivity target, View source) {
    this.target = target;

    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", StandardGSYVideoPlayer.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_shared, "field 'llShared' and method 'onViewClicked'");
    target.llShared = Utils.castView(view, R.id.ll_shared, "field 'llShared'", LinearLayout.class);
    llSharedView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_download, "field 'llDownload' and method 'onViewClicked'");
    target.llDownload = Utils.castView(view, R.id.ll_download, "field 'llDownload'", LinearLayout.class);
    llDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CloudVideoActivity target = this.target;
    // A second call to unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailPlayer = null;
    target.llShared = null;
    target.llDownload = null;

    llSharedView.setOnClickListener(null);
    llSharedView = null;
    llDownloadView.setOnClickListener(null);
    llDownloadView = null;
  }
}
