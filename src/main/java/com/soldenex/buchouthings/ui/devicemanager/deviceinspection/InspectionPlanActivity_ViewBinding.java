/*
 * Wires InspectionPlanActivity to its layout. The constructor looks each view up by id under a
 * root view and stores it in the activity's fields. The search text and the submit button also get
 * a click listener that calls the activity's onClick. unbind reverses all of this exactly once: it
 * nulls the activity's fields and removes both listeners.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceinspection;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds InspectionPlanActivity's fields to its layout and sends clicks on tv_search and btn_submit to
 * its onClick.
 */
public class InspectionPlanActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind call uses this to detect that the bindings are
     * already gone.
     */
    private InspectionPlanActivity target;

    /**
     * The views with listeners are kept here so unbind can detach their listeners after the
     * activity's fields are cleared.
     */
    private View searchView;
    private View submitView;

    public InspectionPlanActivity_ViewBinding(InspectionPlanActivity target) {
        // Searches the whole window, so the activity must have called setContentView before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public InspectionPlanActivity_ViewBinding(final InspectionPlanActivity target, View source) {
        this.target = target;

        View view;
        // If the id is missing or the view has another type, the lookup fails with an error naming
        // the field in this string.
        target.textViewFeederName = Utils.findRequiredViewAsType(source, R.id.textView_feeder_name, "field 'textViewFeederName'", TextView.class);
        target.edittextSearch = Utils.findRequiredViewAsType(source, R.id.edittext_search, "field 'edittextSearch'", ClearEditText.class);
        target.imageSearch = Utils.findRequiredViewAsType(source, R.id.image_search, "field 'imageSearch'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        searchView = view;
        // The debouncing listener ignores a rapid repeat tap, so onClick does not run twice for a
        // double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.layoutFeederName = Utils.findRequiredViewAsType(source, R.id.layout_feeder_name, "field 'layoutFeederName'", LinearLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        InspectionPlanActivity target = this.target;
        // Calling unbind twice throws here instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewFeederName = null;
        target.edittextSearch = null;
        target.imageSearch = null;
        target.tvSearch = null;
        target.layoutFeederName = null;
        target.rv = null;
        target.refresh = null;
        target.btnSubmit = null;

        // Removing the listeners releases their hold on the activity.
        searchView.setOnClickListener(null);
        searchView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
