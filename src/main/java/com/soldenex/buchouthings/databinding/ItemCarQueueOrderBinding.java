/*
 * Binds a car-queue-order row whose root LinearLayout is also exposed as llItem, together with
 * five text views found by id. Rows come from inflate, which hands the new view to bind, or from
 * bind called directly on an existing view. bind casts the root, looks up the text views in field
 * order, and builds an instance through the private constructor only when all five exist.
 * Otherwise it throws an exception naming the first id that was not found.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

/**
 * View binding for {@code res/layout/item_car_queue_order.xml}.
 */
public final class ItemCarQueueOrderBinding implements ViewBinding {

    /**
     * The same object as llItem, since bind fills both from the one view it is given.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Taken from the root itself rather than a child lookup, so it has no id of its own to check.
     */
    public final LinearLayout llItem;
    public final TextView tvCheliangdaxiao;
    public final TextView tvChepaihao;
    public final TextView tvJiaohaoshijian;
    public final TextView tvLaiyuanleixing;
    public final TextView tvShunxu;

    private ItemCarQueueOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem, @NonNull TextView tvCheliangdaxiao, @NonNull TextView tvChepaihao, @NonNull TextView tvJiaohaoshijian, @NonNull TextView tvLaiyuanleixing, @NonNull TextView tvShunxu) {
        this.rootView = rootView;
        this.llItem = llItem;
        this.tvCheliangdaxiao = tvCheliangdaxiao;
        this.tvChepaihao = tvChepaihao;
        this.tvJiaohaoshijian = tvJiaohaoshijian;
        this.tvLaiyuanleixing = tvLaiyuanleixing;
        this.tvShunxu = tvShunxu;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCarQueueOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCarQueueOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the row rather than the parent, which is
        // what bind needs. The parent is used only for layout params. A true attachToParent with a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_car_queue_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCarQueueOrderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast happens first, so a root of any other type throws ClassCastException before
            // any id is examined.
            LinearLayout llItem = (LinearLayout) rootView;
            // id is updated before each lookup, so leaving the labelled block after a null result
            // keeps the missing child's id for the message below.
            id = R.id.tv_cheliangdaxiao;
            TextView tvCheliangdaxiao = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCheliangdaxiao != null) {
                id = R.id.tv_chepaihao;
                TextView tvChepaihao = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvChepaihao != null) {
                    id = R.id.tv_jiaohaoshijian;
                    TextView tvJiaohaoshijian = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvJiaohaoshijian != null) {
                        id = R.id.tv_laiyuanleixing;
                        TextView tvLaiyuanleixing = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvLaiyuanleixing != null) {
                            id = R.id.tv_shunxu;
                            TextView tvShunxu = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvShunxu != null) {
                                // Reached only when all five text views resolve. The root is cast
                                // again here, yielding the same object already held in llItem.
                                return new ItemCarQueueOrderBinding((LinearLayout) rootView, llItem, tvCheliangdaxiao, tvChepaihao, tvJiaohaoshijian, tvLaiyuanleixing, tvShunxu);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingResId = rootView.getResources().getResourceName(id);
        // For example, if tv_cheliangdaxiao and tv_chepaihao resolve but tv_jiaohaoshijian does
        // not, id is R.id.tv_jiaohaoshijian and the last two ids are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResId));
    }
}
