/*
 * ButterKnife binding that fills rv and refresh from the fragment's inflated view. unbind nulls
 * both fields and throws if it is called a second time.
 */
package com.soldenex.buchouthings.ui.devicemanager.knowledgebase;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KnowledgeBaseFragment_ViewBinding implements Unbinder {
  private KnowledgeBaseFragment target;

  /**
   * The source is the view inflated in onCreateView, passed in by ButterKnife.bind(this, view).
   */
  @UiThread
  public KnowledgeBaseFragment_ViewBinding(KnowledgeBaseFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    KnowledgeBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refresh = null;
  }
}
