/*
 * Binds the activity_function_inventory2 layout, whose root is a LinearLayout, to typed fields so
 * callers reach its views without repeated lookups. Both inflate methods create the view tree and
 * then pass it to bind, and bind can also take a tree inflated elsewhere. bind looks up 18 child
 * views in a fixed order and builds the object only when all are found; otherwise it throws naming
 * the first id it could not find. Every field is final and set once, so a binding stays tied to
 * one view tree for its whole life.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFunctionInventory2Binding implements ViewBinding {
    /**
     * The layout root, kept private and exposed only through getRoot; it is the same view that was
     * passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is assigned once by the constructor, from a lookup that bind has
     * already null-checked, so none is null on a built object.
     */
    @NonNull
    public final CardView cv1;

    @NonNull
    public final CardView cv2;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final LinearLayout linearItem;

    @NonNull
    public final LinearLayout llPdxx;

    /**
     * A third-party SmartRefreshLayout looked up by id like the platform views; if the layout
     * declares another class under this id, the typed assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tvStartdata;

    @NonNull
    public final TextView tvTime1;

    @NonNull
    public final TextView tvTime2;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvToushu1;

    @NonNull
    public final TextView tvToushu2;

    /**
     * Private so that only bind can build the object, after every lookup has succeeded; several
     * parameters share a type (eleven TextViews), so swapping two arguments would compile yet wire
     * the wrong views.
     */
    private ActivityFunctionInventory2Binding(@NonNull LinearLayout rootView, @NonNull CardView cv1,
            @NonNull CardView cv2, @NonNull ImageView img1, @NonNull ImageView img2,
            @NonNull LinearLayout linearItem, @NonNull LinearLayout llPdxx,
            @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv,
            @NonNull ScrollView scrollView, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tv3, @NonNull TextView tvStartdata, @NonNull TextView tvTime1,
            @NonNull TextView tvTime2, @NonNull TextView tvTitle, @NonNull TextView tvToushu1,
            @NonNull TextView tvToushu2) {
        this.rootView = rootView;
        this.cv1 = cv1;
        this.cv2 = cv2;
        this.img1 = img1;
        this.img2 = img2;
        this.linearItem = linearItem;
        this.llPdxx = llPdxx;
        this.refresh = refresh;
        this.rv = rv;
        this.scrollView = scrollView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvStartdata = tvStartdata;
        this.tvTime1 = tvTime1;
        this.tvTime2 = tvTime2;
        this.tvTitle = tvTitle;
        this.tvToushu1 = tvToushu1;
        this.tvToushu2 = tvToushu2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFunctionInventory2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to build the root's LayoutParams from, so the
        // returned root is detached and its layout_ attributes are not applied until something
        // adds it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFunctionInventory2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create LayoutParams for the root. The
        // attach flag is always false here and attaching is done by addView below, because
        // inflating with true would return the parent rather than this layout's root.
        View root = inflater.inflate(R.layout.activity_function_inventory2, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null whenever attachToParent is true, or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFunctionInventory2Binding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id holding the one that
        // failed and control jumps past the block to the throw. Example: if cv1 and cv2 are found
        // but img1 is not, id is R.id.img1 at the throw. Returning from inside the block is the
        // only way to succeed.
        missingId: {
            id = R.id.cv1;
            // ViewBindings.findChildViewById searches the root's descendants rather than the root
            // itself.
            CardView cv1 = ViewBindings.findChildViewById(rootView, id);
            if (cv1 == null) {
                break missingId;
            }

            id = R.id.cv2;
            CardView cv2 = ViewBindings.findChildViewById(rootView, id);
            if (cv2 == null) {
                break missingId;
            }

            id = R.id.img1;
            ImageView img1 = ViewBindings.findChildViewById(rootView, id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView img2 = ViewBindings.findChildViewById(rootView, id);
            if (img2 == null) {
                break missingId;
            }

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

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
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

            id = R.id.tv_time1;
            TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime1 == null) {
                break missingId;
            }

            id = R.id.tv_time2;
            TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime2 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_toushu1;
            TextView tvToushu1 = ViewBindings.findChildViewById(rootView, id);
            if (tvToushu1 == null) {
                break missingId;
            }

            id = R.id.tv_toushu2;
            TextView tvToushu2 = ViewBindings.findChildViewById(rootView, id);
            if (tvToushu2 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout, even
            // when every child was found.
            return new ActivityFunctionInventory2Binding((LinearLayout) rootView, cv1, cv2, img1,
                    img2, linearItem, llPdxx, refresh, rv, scrollView, tv1, tv2, tv3, tvStartdata,
                    tvTime1, tvTime2, tvTitle, tvToushu1, tvToushu2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
