/*
 * Wires a CarsApplyLineUpFragment to its inflated layout. The constructor finds two lists, four
 * buttons and three text views by id and stores them in the fragment's fields. Clicks on the four
 * buttons and on the order text view all go to the fragment's single onClick method. unbind
 * reverses this by clearing those fields and detaching the click listeners, and it can succeed
 * only once per binding instance.
 */
package com.soldenex.buchouthings.ui.visitor;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class CarsApplyLineUpFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; it is set to null by unbind, which is how a second unbind call is
     * detected.
     */
    private com.soldenex.buchouthings.ui.visitor.CarsApplyLineUpFragment target;

    /**
     * Only views that were given a click listener are kept here, so unbind can detach those
     * listeners; the other bound views need no such cleanup.
     */
    private View btnDeleteView;
    private View btnAddView;
    private View btnUpView;
    private View btnDownView;
    private View tvOrderView;

    /**
     * Each lookup throws if source lacks the id or the view has the wrong type, so the layout must
     * contain every id used here; the quoted string only names the field in that error message.
     */
    public CarsApplyLineUpFragment_ViewBinding(CarsApplyLineUpFragment target, View source) {
        this.target = target;

        target.rvChannel = Utils.findRequiredViewAsType(source, R.id.rv_channel, "field 'rvChannel'", RecyclerView.class);
        target.rvQueue = Utils.findRequiredViewAsType(source, R.id.rv_queue, "field 'rvQueue'", RecyclerView.class);
        View view;
        // A clickable view is fetched untyped first so the same View can be cast into the field
        // and also given a listener.
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
        target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
        btnDeleteView = view;
        // The debouncing listener drops clicks that arrive right after an accepted one and passes
        // the clicked view to onClick, so onClick must tell the views apart by that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
        target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
        btnAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_up, "field 'btnUp' and method 'onClick'");
        target.btnUp = Utils.castView(view, R.id.btn_up, "field 'btnUp'", Button.class);
        btnUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_down, "field 'btnDown' and method 'onClick'");
        target.btnDown = Utils.castView(view, R.id.btn_down, "field 'btnDown'", Button.class);
        btnDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onClick'");
        target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
        tvOrderView = view;
        // tvOrder is a TextView, yet it shares the same onClick handler as the four buttons.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvChepaiXingming = Utils.findRequiredViewAsType(source, R.id.tv_chepai_xingming, "field 'tvChepaiXingming'", TextView.class);
        target.tvCheliangdaxiaoXingbie = Utils.findRequiredViewAsType(source, R.id.tv_cheliangdaxiao_xingbie, "field 'tvCheliangdaxiaoXingbie'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field first makes a repeated unbind fail with
        // IllegalStateException rather than running the clearing steps again.
        com.soldenex.buchouthings.ui.visitor.CarsApplyLineUpFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvChannel = null;
        target.rvQueue = null;
        target.btnDelete = null;
        target.btnAdd = null;
        target.btnUp = null;
        target.btnDown = null;
        target.tvOrder = null;
        target.tvChepaiXingming = null;
        target.tvCheliangdaxiaoXingbie = null;

        // Removing the listeners drops the anonymous listeners' references to the fragment, so
        // these views stop calling back into it after unbinding.
        btnDeleteView.setOnClickListener(null);
        btnDeleteView = null;
        btnAddView.setOnClickListener(null);
        btnAddView = null;
        btnUpView.setOnClickListener(null);
        btnUpView = null;
        btnDownView.setOnClickListener(null);
        btnDownView = null;
        tvOrderView.setOnClickListener(null);
        tvOrderView = null;
    }
}
