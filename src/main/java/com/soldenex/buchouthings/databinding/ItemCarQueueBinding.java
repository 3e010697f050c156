/*
 * Binds a car-queue row whose root LinearLayout is also exposed as llItem, together with a
 * RelativeLayout and four text views found by id. inflate builds the view and passes it to bind.
 * bind casts the root, looks up the five children in field order, and builds an instance through
 * the private constructor only when all five are present. Otherwise it throws an exception naming
 * the first missing id.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

/**
 * View binding for {@code res/layout/item_car_queue.xml}.
 */
public final class ItemCarQueueBinding implements ViewBinding {

    /**
     * The same object as llItem; bind assigns both from its argument.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not searched for by id: bind uses the root view itself, so llItem and getRoot return the
     * same view.
     */
    public final LinearLayout llItem;
    public final RelativeLayout rlPhone;
    public final TextView tvCheliangdaxiao;
    public final TextView tvChepaihao;
    public final TextView tvLaiyuanleixing;
    public final TextView tvShunxu;

    private ItemCarQueueBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem, @NonNull RelativeLayout rlPhone, @NonNull TextView tvCheliangdaxiao, @NonNull TextView tvChepaihao, @NonNull TextView tvLaiyuanleixing, @NonNull TextView tvShunxu) {
        this.rootView = rootView;
        this.llItem = llItem;
        this.rlPhone = rlPhone;
        this.tvCheliangdaxiao = tvCheliangdaxiao;
        this.tvChepaihao = tvChepaihao;
        this.tvLaiyuanleixing = tvLaiyuanleixing;
        this.tvShunxu = tvShunxu;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCarQueueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCarQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the row itself. The parent contributes
        // only layout params. The separate addView below requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_car_queue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCarQueueBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout fails here
            // with ClassCastException and never reaches the missing-view error.
            LinearLayout llItem = (LinearLayout) rootView;
            // From here on, id is set before each lookup, so a null result leaves it naming the
            // missing child when the break exits the block.
            id = R.id.rl_phone;
            RelativeLayout rlPhone = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlPhone != null) {
                id = R.id.tv_cheliangdaxiao;
                TextView tvCheliangdaxiao = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvCheliangdaxiao != null) {
                    id = R.id.tv_chepaihao;
                    TextView tvChepaihao = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvChepaihao != null) {
                        id = R.id.tv_laiyuanleixing;
                        TextView tvLaiyuanleixing = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvLaiyuanleixing != null) {
                            id = R.id.tv_shunxu;
                            TextView tvShunxu = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvShunxu != null) {
                                // All five lookups succeeded. rootView is cast again for the root
                                // field, giving the same object that is held in llItem.
                                return new ItemCarQueueBinding((LinearLayout) rootView, llItem, rlPhone, tvCheliangdaxiao, tvChepaihao, tvLaiyuanleixing, tvShunxu);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingResId = rootView.getResources().getResourceName(id);
        // For example, if rl_phone is found but tv_cheliangdaxiao is not, id is
        // R.id.tv_cheliangdaxiao and the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResId));
    }
}
