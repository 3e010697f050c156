/*
 * Binds the popup_door_share layout to an object holding its RelativeLayout root plus imgClose,
 * llErweima, llHtml and tvTitle as public final fields. The inflate overloads build the tree and
 * pass it to bind. bind looks up the four ids in order, stops at the first absent one and throws
 * with its resource name, so a binding is returned only when all four are found. getRoot returns
 * the root that bind was given.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class PopupDoorShareBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final LinearLayout llErweima;

    @NonNull
    public final LinearLayout llHtml;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so instances come only through bind, after each child has been found.
     */
    private PopupDoorShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
            @NonNull LinearLayout llErweima, @NonNull LinearLayout llHtml,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.llErweima = llErweima;
        this.llHtml = llHtml;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and attachToParent false, so the root is left detached for the
     * caller to add.
     */
    @NonNull
    public static PopupDoorShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false here. The view is added to parent afterwards only when
     * attachToParent is true, which then requires parent to be non-null.
     */
    @NonNull
    public static PopupDoorShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_door_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupDoorShareBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // img_close is checked first and tv_title last, so with img_close and tv_title both absent
        // the message names img_close.
        missingId: {
            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.ll_erweima;
            LinearLayout llErweima = ViewBindings.findChildViewById(rootView, id);
            if (llErweima == null) {
                break missingId;
            }

            id = R.id.ll_html;
            LinearLayout llHtml = ViewBindings.findChildViewById(rootView, id);
            if (llHtml == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Fails with a ClassCastException if the layout's root is not a RelativeLayout.
            return new PopupDoorShareBinding((RelativeLayout) rootView, imgClose, llErweima,
                    llHtml, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
