/*
 * Binds the activity's views and click handling. The constructor finds each required view by id
 * and assigns it to the activity field; the five text views also get a DebouncingOnClickListener
 * that forwards to the activity's onClick. Those five views are kept in fields so unbind can
 * detach their listeners. unbind nulls the activity fields and the listeners, and calling it a
 * second time throws.
 */
package com.soldenex.buchouthings.ui.visitor;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 *@desc 访客管理 - 访客入场时长统计
 */
public class VisitorsRecordDurationActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is also how a repeated unbind is detected.
     */
    private VisitorsRecordDurationActivity target;
    /**
     * These five fields keep the clickable views so unbind can remove their listeners.
     */
    private View view2131297223;
    private View view2131297196;
    private View view2131297800;
    private View view2131297805;
    private View view2131297888;

    /**
     * Binds against the window's decor view, so the content view must already be set.
     */
    public VisitorsRecordDurationActivity_ViewBinding(VisitorsRecordDurationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VisitorsRecordDurationActivity_ViewBinding(final VisitorsRecordDurationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the source view, with a message naming
        // the field and method.
        view = Utils.findRequiredView(source, R.id.tv_startdata, "field 'tvStartdata' and method 'onClick'");
        target.tvStartdata = Utils.castView(view, R.id.tv_startdata, "field 'tvStartdata'", TextView.class);
        view2131297223 = view;
        // Repeated quick taps are debounced before onClick is called, so the same handler serves
        // all five views and tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_enddata, "field 'tvEnddata' and method 'onClick'");
        target.tvEnddata = Utils.castView(view, R.id.tv_enddata, "field 'tvEnddata'", TextView.class);
        view2131297196 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        view2131297805 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fangke, "field 'tvFangke' and method 'onClick'");
        target.tvFangke = Utils.castView(view, R.id.tv_fangke, "field 'tvFangke'", TextView.class);
        view2131297800 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yuangong, "field 'tvYuangong' and method 'onClick'");
        target.tvYuangong = Utils.castView(view, R.id.tv_yuangong, "field 'tvYuangong'", TextView.class);
        view2131297888 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rv and refresh are only found and cast; they get no listener.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        VisitorsRecordDurationActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStartdata = null;
        target.tvEnddata = null;
        target.tvAll = null;
        target.tvFangke = null;
        target.tvYuangong = null;
        target.rv = null;
        target.refresh = null;

        // Listeners are detached from the kept views before those references are dropped.
        view2131297223.setOnClickListener(null);
        view2131297223 = null;
        view2131297196.setOnClickListener(null);
        view2131297196 = null;
        view2131297805.setOnClickListener(null);
        view2131297805 = null;
        view2131297800.setOnClickListener(null);
        view2131297800 = null;
        view2131297888.setOnClickListener(null);
        view2131297888 = null;
    }
}
