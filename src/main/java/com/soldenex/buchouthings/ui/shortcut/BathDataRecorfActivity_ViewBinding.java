/*
 * Connects BathDataRecorfActivity's annotated view fields and its onClick handler to views found
 * under a root view, and undoes that in unbind. The one-argument constructor uses the window's
 * decor view as that root. Every lookup is required, so a layout lacking one of these ids fails at
 * bind time with a message naming the field. The three clickable views are kept in fields so
 * unbind can detach their listeners; unbind may run only once.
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
import com.soldenex.buchouthings.baseview.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BathDataRecorfActivity_ViewBinding implements Unbinder {
    private BathDataRecorfActivity target;

    /**
     * References to the three views given click listeners, held only so unbind can remove those
     * listeners again.
     */
    private View view7f0b0720;
    private View view7f0b0641;
    private View view7f0b06e8;

    public BathDataRecorfActivity_ViewBinding(BathDataRecorfActivity target) {
        // Binding against the decor view searches the whole window, so setContentView must already
        // have run.
        this(target, target.getWindow().getDecorView());
    }

    public BathDataRecorfActivity_ViewBinding(final BathDataRecorfActivity target, View source) {
        this.target = target;

        View view;
        // The description string only names the field and method in the error raised when the view
        // is missing.
        view = Utils.findRequiredView(source, R.id.tv_startdata, "field 'tvStartdata' and method 'onClick'");
        target.tvStartdata = Utils.castView(view, R.id.tv_startdata, "field 'tvStartdata'", TextView.class);
        view7f0b0720 = view;
        // DebouncingOnClickListener filters rapid repeated clicks before passing the click to the
        // activity's single onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_enddata, "field 'tvEnddata' and method 'onClick'");
        target.tvEnddata = Utils.castView(view, R.id.tv_enddata, "field 'tvEnddata'", TextView.class);
        view7f0b0641 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The search field has no listener attached here; its text is read by the activity when a
        // request is built.
        target.edittextSearch = Utils.findRequiredViewAsType(source, R.id.edittext_search, "field 'edittextSearch'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        view7f0b06e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.layoutFeederName = Utils.findRequiredViewAsType(source, R.id.layout_feeder_name, "field 'layoutFeederName'", LinearLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);

    }

    @Override
    public void unbind() {
        // A null target marks bindings already cleared, so a second unbind throws instead of
        // failing on the nulled fields.
        BathDataRecorfActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvStartdata = null;
        target.tvEnddata = null;
        target.edittextSearch = null;
        target.tvSearch = null;
        target.layoutFeederName = null;
        target.rv = null;
        target.refresh = null;

        // Removing the listeners drops their references to the activity, and the view fields are
        // nulled afterwards.
        view7f0b0720.setOnClickListener(null);
        view7f0b0720 = null;
        view7f0b0641.setOnClickListener(null);
        view7f0b0641 = null;
        view7f0b06e8.setOnClickListener(null);
        view7f0b06e8 = null;

    }


}
