/*
 * Binds the camera-weight row, whose photo child is a PigWeightImageView rather than a plain
 * ImageView, together with a nested LinearLayout and four text views. inflate builds the view and
 * passes it to bind. bind looks up each child by id in field order and builds an instance through
 * the private constructor only when all six are present. Otherwise it throws an exception naming
 * the first missing id.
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
import com.soldenex.buchouthings.weight.PigWeightImageView;

/**
 * View binding for {@code res/layout/item_camera_weight.xml}.
 */
public final class ItemCameraWeightBinding implements ViewBinding {

    /**
     * Exposed through getRoot; bind casts its argument to LinearLayout before constructing, so the
     * layout root must be of that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as PigWeightImageView, so the view with id img_photo must be that class or a subclass,
     * or bind throws ClassCastException.
     */
    public final PigWeightImageView imgPhoto;
    public final LinearLayout linearItem;
    public final TextView tvAvgWeight;
    public final TextView tvDeptName;
    public final TextView tvDstatu;
    public final TextView tvNumber;

    private ItemCameraWeightBinding(@NonNull LinearLayout rootView, @NonNull PigWeightImageView imgPhoto, @NonNull LinearLayout linearItem, @NonNull TextView tvAvgWeight, @NonNull TextView tvDeptName, @NonNull TextView tvDstatu, @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.imgPhoto = imgPhoto;
        this.linearItem = linearItem;
        this.tvAvgWeight = tvAvgWeight;
        this.tvDeptName = tvDeptName;
        this.tvDstatu = tvDstatu;
        this.tvNumber = tvNumber;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCameraWeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCameraWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater hands back the row itself rather than the parent.
        // The parent only supplies layout params here. Attaching is done separately below, and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_camera_weight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCameraWeightBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so leaving this block through the break
        // carries the id of the child that was not found to the error code below.
        missingId: {
            id = R.id.img_photo;
            // The cast runs before the null check, so a view of the wrong type fails with
            // ClassCastException, not the missing-view exception.
            PigWeightImageView imgPhoto = (PigWeightImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgPhoto != null) {
                id = R.id.linear_item;
                LinearLayout linearItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (linearItem != null) {
                    id = R.id.tv_avg_weight;
                    TextView tvAvgWeight = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvAvgWeight != null) {
                        id = R.id.tv_dept_name;
                        TextView tvDeptName = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvDeptName != null) {
                            id = R.id.tv_dstatu;
                            TextView tvDstatu = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvDstatu != null) {
                                id = R.id.tv_number;
                                TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvNumber != null) {
                                    // Reached only after all six children resolve.
                                    return new ItemCameraWeightBinding((LinearLayout) rootView, imgPhoto, linearItem, tvAvgWeight, tvDeptName, tvDstatu, tvNumber);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingResId = rootView.getResources().getResourceName(id);
        // For example, if img_photo, linear_item and tv_avg_weight are found but tv_dept_name is
        // not, id is R.id.tv_dept_name, its resource name ends the message, and tv_dstatu and
        // tv_number are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResId));
    }
}
