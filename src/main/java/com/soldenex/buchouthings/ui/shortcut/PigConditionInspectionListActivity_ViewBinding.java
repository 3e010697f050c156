/*
 * Links PigConditionInspectionListActivity's four view fields to views found under a root view,
 * and makes its date row and submit button call the activity's onClick. unbind undoes all of this
 * once: it clears the fields and removes both listeners. The one-argument constructor uses the
 * window's decor view as the root.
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

public class PigConditionInspectionListActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value means the bindings are already cleared.
     */
    private PigConditionInspectionListActivity target;

    /**
     * Both clickable views are kept so unbind can detach their listeners after the activity's
     * fields are cleared.
     */
    private View view2131427539;
    private View view2131428206;

    public PigConditionInspectionListActivity_ViewBinding(
            PigConditionInspectionListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PigConditionInspectionListActivity_ViewBinding(
            final PigConditionInspectionListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing or has the wrong view type, so the
        // layout must contain all four ids.
        target.tvStartdata = Utils.findRequiredViewAsType(source, R.id.tv_startdata, "field 'tvStartdata'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_startdata, "field 'llStartdata' and method 'onClick'");
        target.llStartdata = Utils.castView(view, R.id.ll_startdata, "field 'llStartdata'", LinearLayout.class);
        view2131428206 = view;
        // ButterKnife's debouncing listener passes a click on to onClick but drops a repeat click
        // that arrives before the first one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
        view2131427539 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PigConditionInspectionListActivity target = this.target;
        // Calling unbind a second time throws instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStartdata = null;
        target.llStartdata = null;
        target.rvContent = null;
        target.btnSubmit = null;

        // Detaching the listeners means these views no longer call back into the unbound activity.
        view2131428206.setOnClickListener(null);
        view2131428206 = null;
        view2131427539.setOnClickListener(null);
        view2131427539 = null;
    }
}
