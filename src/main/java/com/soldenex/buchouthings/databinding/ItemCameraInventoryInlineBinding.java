/*
 * Binds the inline camera-inventory row: the same seven ids, the same view types and the same
 * field set as ItemCameraInventoryBinding, but taken from the item_camera_inventory_inline layout
 * resource. Fresh rows come from inflate, which hands the new view to bind. Existing views go
 * straight to bind. bind resolves each child in a fixed order and either builds an instance
 * through the private constructor or throws with the name of the first id it could not find. No
 * field is ever null on a constructed instance.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

/**
 * View binding for {@code res/layout/item_camera_inventory_inline.xml}.
 */
public final class ItemCameraInventoryInlineBinding implements ViewBinding {

    /**
     * The root passed to bind, cast to LinearLayout when the instance is built, so the inline
     * layout's root must be a LinearLayout or binding throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    public final ImageView imgDelete;
    public final ImageView imgPhoto;
    public final LinearLayout linearItem;
    public final TextView tvDate;
    public final TextView tvDeptName;
    public final TextView tvDstatu;
    public final TextView tvNumber;

    private ItemCameraInventoryInlineBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete, @NonNull ImageView imgPhoto, @NonNull LinearLayout linearItem, @NonNull TextView tvDate, @NonNull TextView tvDeptName, @NonNull TextView tvDstatu, @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.imgDelete = imgDelete;
        this.imgPhoto = imgPhoto;
        this.linearItem = linearItem;
        this.tvDate = tvDate;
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
    public static ItemCameraInventoryInlineBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the returned view has no parent, and the root gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCameraInventoryInlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the new row rather than the
        // parent. The parent is still used to build layout params. The explicit addView afterwards
        // requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_camera_inventory_inline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCameraInventoryInlineBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block leaves id equal to the last id tried, which is the one whose
        // lookup returned null. The seven lookups run in field order and stop at the first
        // failure.
        missingId: {
            id = R.id.img_delete;
            ImageView imgDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgDelete != null) {
                id = R.id.img_photo;
                ImageView imgPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imgPhoto != null) {
                    id = R.id.linear_item;
                    LinearLayout linearItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (linearItem != null) {
                        id = R.id.tv_date;
                        TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvDate != null) {
                            id = R.id.tv_dept_name;
                            TextView tvDeptName = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvDeptName != null) {
                                id = R.id.tv_dstatu;
                                TextView tvDstatu = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvDstatu != null) {
                                    id = R.id.tv_number;
                                    TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvNumber != null) {
                                        // All seven children were found. The casts above already
                                        // checked each view's type, throwing ClassCastException on
                                        // a mismatch.
                                        return new ItemCameraInventoryInlineBinding((LinearLayout) rootView, imgDelete, imgPhoto, linearItem, tvDate, tvDeptName, tvDstatu, tvNumber);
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
        // For example, if every lookup succeeds except tv_dstatu, id is R.id.tv_dstatu and the
        // message ends with that id's resource name. tv_number is never looked up in that case.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResId));
    }
}
