/*
 * Binds the activity_function_inventory layout to typed fields for its LinearLayout root and 9
 * descendant views: 2 LinearLayouts, a SmartRefreshLayout, a RecyclerView and 5 TextViews. The
 * inflate overloads inflate the layout and hand the root to bind, which finds each view by id in
 * declaration order and either builds the immutable binding or throws for the first missing id.
 * The id constants it uses are shared with the other bindings here, but every search runs only
 * under the given root.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFunctionInventoryBinding implements ViewBinding {
    /**
     * The root this binding was built from, returned by getRoot; it must be a LinearLayout, since
     * bind casts it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linearItem;

    @NonNull
    public final LinearLayout llPdxx;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tvStartdata;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reached only from bind; the argument order must match the field assignments, and the five
     * TextView parameters would accept one another if misordered.
     */
    private ActivityFunctionInventoryBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linearItem, @NonNull LinearLayout llPdxx,
            @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvStartdata,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.linearItem = linearItem;
        this.llPdxx = llPdxx;
        this.refresh = refresh;
        this.rv = rv;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvStartdata = tvStartdata;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFunctionInventoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching, so the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFunctionInventoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater. addView below does the attaching, so the
        // value returned is always this layout's root, and a true flag with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_function_inventory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFunctionInventoryBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup leave with a single break; id then still names
        // the failed view. For example, a tree lacking tv2 but having the four views before it
        // ends with id set to R.id.tv2.
        missingId: {
            id = R.id.linear_item;
            LinearLayout linearItem = ViewBindings.findChildViewById(rootView, id);
            if (linearItem == null) {
                break missingId;
            }

            id = R.id.ll_pdxx;
            LinearLayout llPdxx = ViewBindings.findChildViewById(rootView, id);
            if (llPdxx == null) {
                break missingId;
            }

            id = R.id.refresh;
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_startdata;
            TextView tvStartdata = ViewBindings.findChildViewById(rootView, id);
            if (tvStartdata == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityFunctionInventoryBinding((LinearLayout) rootView, linearItem, llPdxx,
                    refresh, rv, tv1, tv2, tv3, tvStartdata, tvTitle);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the missing view rather than a number; the exception is thrown from bind before any
        // binding exists.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
