/*
 * Binds a car-clean row: a CheckBox and six text views under a LinearLayout root, each found once
 * by id and kept in a public final field. Rows come either from inflate, which hands the new view
 * to bind, or from calling bind directly on an existing view. bind tries each id in field order.
 * It builds an instance through the private constructor only when all seven children are present,
 * and otherwise throws an exception naming the first missing id.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

/**
 * View binding for {@code res/layout/item_car_clean_layout.xml}.
 */
public final class ItemCarCleanLayoutBinding implements ViewBinding {

    /**
     * The same view passed to bind, cast to LinearLayout when the instance is built. A root of any
     * other type throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as CheckBox, so the view with id cb must be a CheckBox or a subclass, or bind throws
     * ClassCastException.
     */
    public final CheckBox cb;
    public final TextView tvCarnum;
    public final TextView tvDstatu;
    public final TextView tvJieshushijian;
    public final TextView tvKaishishijian;
    public final TextView tvShichang;
    public final TextView tvTongdaomingcheng;

    private ItemCarCleanLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb, @NonNull TextView tvCarnum, @NonNull TextView tvDstatu, @NonNull TextView tvJieshushijian, @NonNull TextView tvKaishishijian, @NonNull TextView tvShichang, @NonNull TextView tvTongdaomingcheng) {
        this.rootView = rootView;
        this.cb = cb;
        this.tvCarnum = tvCarnum;
        this.tvDstatu = tvDstatu;
        this.tvJieshushijian = tvJieshushijian;
        this.tvKaishishijian = tvKaishishijian;
        this.tvShichang = tvShichang;
        this.tvTongdaomingcheng = tvTongdaomingcheng;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCarCleanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent: the view is not attached, and its root gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCarCleanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the row rather than the parent. The parent
        // only supplies layout params. Attaching is done by hand below, which throws
        // NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_car_clean_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCarCleanLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so when a lookup returns null and control leaves
        // this block, id holds that child's resource id for the error message.
        missingId: {
            id = R.id.cb;
            // Each cast happens before its null check, so a child of the wrong type throws
            // ClassCastException instead of the missing-view exception.
            CheckBox cb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cb != null) {
                id = R.id.tv_carnum;
                TextView tvCarnum = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvCarnum != null) {
                    id = R.id.tv_dstatu;
                    TextView tvDstatu = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvDstatu != null) {
                        id = R.id.tv_jieshushijian;
                        TextView tvJieshushijian = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvJieshushijian != null) {
                            id = R.id.tv_kaishishijian;
                            TextView tvKaishishijian = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvKaishishijian != null) {
                                id = R.id.tv_shichang;
                                TextView tvShichang = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvShichang != null) {
                                    id = R.id.tv_tongdaomingcheng;
                                    TextView tvTongdaomingcheng = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvTongdaomingcheng != null) {
                                        // Only reached once all seven lookups have succeeded.
                                        return new ItemCarCleanLayoutBinding((LinearLayout) rootView, cb, tvCarnum, tvDstatu, tvJieshushijian, tvKaishishijian, tvShichang, tvTongdaomingcheng);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingResId = rootView.getResources().getResourceName(id);
        // For example, if cb, tv_carnum and tv_dstatu resolve but tv_jieshushijian does not, id is
        // R.id.tv_jieshushijian and its resource name ends the message. The remaining three ids
        // are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResId));
    }
}
