/*
 * ButterKnife binding for KnowledgeBaseActivity. The constructor looks up each @BindView id in the
 * source view and assigns it to the activity's field, and unbind sets those fields back to null.
 * findRequiredViewAsType throws if an id is missing or has the wrong view type.
 */
package com.soldenex.buchouthings.ui.devicemanager.knowledgebase;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.ClearEditText;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class KnowledgeBaseActivity_ViewBinding implements Unbinder {
  private KnowledgeBaseActivity target;

  @UiThread
  public KnowledgeBaseActivity_ViewBinding(KnowledgeBaseActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KnowledgeBaseActivity_ViewBinding(KnowledgeBaseActivity target, View source) {
    this.target = target;

    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.textViewFeederName = Utils.findRequiredViewAsType(source, R.id.textView_feeder_name, "field 'textViewFeederName'", TextView.class);
    target.edittextFeederName = Utils.findRequiredViewAsType(source, R.id.edittext_feeder_name, "field 'edittextFeederName'", ClearEditText.class);
    target.imageSearch = Utils.findRequiredViewAsType(source, R.id.image_search, "field 'imageSearch'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.layoutFeederName = Utils.findRequiredViewAsType(source, R.id.layout_feeder_name, "field 'layoutFeederName'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KnowledgeBaseActivity target = this.target;
    // Unbinding is allowed only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so this binding no longer holds the
    // activity.
    this.target = null;

    target.viewpagertab = null;
    target.viewpager = null;
    target.textViewFeederName = null;
    target.edittextFeederName = null;
    target.imageSearch = null;
    target.tvSearch = null;
    target.layoutFeederName = null;
  }
}
