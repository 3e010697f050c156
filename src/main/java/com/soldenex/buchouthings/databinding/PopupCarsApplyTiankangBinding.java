/*
 * Binds the popup_cars_apply_tiankang layout to one object with a public final field per child: a
 * RelativeLayout root holding an ImageView, four LinearLayouts and four TextViews. inflate builds
 * the view tree and passes it to bind. bind looks up all nine children by id in a fixed order and
 * throws as soon as one is absent, so a returned binding has every field set. getRoot gives back
 * the same root view that bind received.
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

public final class PopupCarsApplyTiankangBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final LinearLayout llErweima;

    @NonNull
    public final LinearLayout llHtml;

    @NonNull
    public final LinearLayout llPlace;

    @NonNull
    public final LinearLayout llType;

    @NonNull
    public final TextView tvPlace;

    @NonNull
    public final TextView tvPlaceKey;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    /**
     * Private so the only way in is bind, which checks each view before calling it; the argument
     * order follows the lookup order in bind.
     */
    private PopupCarsApplyTiankangBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgClose, @NonNull LinearLayout llErweima,
            @NonNull LinearLayout llHtml, @NonNull LinearLayout llPlace,
            @NonNull LinearLayout llType, @NonNull TextView tvPlace, @NonNull TextView tvPlaceKey,
            @NonNull TextView tvTitle, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.llErweima = llErweima;
        this.llHtml = llHtml;
        this.llPlace = llPlace;
        this.llType = llType;
        this.tvPlace = tvPlace;
        this.tvPlaceKey = tvPlaceKey;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupCarsApplyTiankangBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, if given, only shapes layout parameters during inflation. The view is attached
     * afterwards through addView when attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static PopupCarsApplyTiankangBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_cars_apply_tiankang, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupCarsApplyTiankangBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // With nine checks, the reported id is the first missing one in this order. For example,
        // if both ll_place and tv_type are absent, the exception names ll_place and tv_type is
        // never looked up.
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

            id = R.id.ll_place;
            LinearLayout llPlace = ViewBindings.findChildViewById(rootView, id);
            if (llPlace == null) {
                break missingId;
            }

            id = R.id.ll_type;
            LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
            if (llType == null) {
                break missingId;
            }

            id = R.id.tv_place;
            TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
            if (tvPlace == null) {
                break missingId;
            }

            id = R.id.tv_place_key;
            TextView tvPlaceKey = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceKey == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned non-null; the cast fails with a
            // ClassCastException if the layout's root is not a RelativeLayout.
            return new PopupCarsApplyTiankangBinding((RelativeLayout) rootView, imgClose,
                    llErweima, llHtml, llPlace, llType, tvPlace, tvPlaceKey, tvTitle, tvType);
        }
        // id still holds the value set just before the failed lookup, and getResourceName turns it
        // into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
