/*
 * Binds one camera-inventory row: the root LinearLayout plus two image views, a nested
 * LinearLayout and four text views, each found once by id and kept in a public final field.
 * Callers either inflate a fresh row, which passes through bind, or call bind on a view that is
 * already inflated. bind is the only path to the private constructor, so every instance holds
 * non-null references to all seven children. The first child that cannot be found ends binding
 * with an exception naming its id.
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
 * View binding for {@code res/layout/item_camera_inventory.xml}.
 */
public final class ItemCameraInventoryBinding implements ViewBinding {

    /**
     * The same view that was passed to bind, cast to LinearLayout. A layout whose root is another
     * type fails with ClassCastException when bind reaches its constructor call.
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

    private ItemCameraInventoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete, @NonNull ImageView imgPhoto, @NonNull LinearLayout linearItem, @NonNull TextView tvDate, @NonNull TextView tvDeptName, @NonNull TextView tvDstatu, @NonNull TextView tvNumber) {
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
    public static ItemCameraInventoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent there is no container to build the root's layout params from, so code
        // that attaches this view later must supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCameraInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the row view itself, which bind needs.
        // Passing the parent still lets layout params be built. Adding the view by hand only when
        // asked keeps a single path into bind; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_camera_inventory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCameraInventoryBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so breaking out of this block leaves it naming the
        // child that was not found. Lookups stop at the first missing one. For example, if
        // img_delete and img_photo resolve but linear_item does not, id is R.id.linear_item and
        // the later four ids are never checked.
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
                                        // Reached only when all seven lookups succeed. Each cast
                                        // above throws ClassCastException if an id resolves to a
                                        // view of a different type.
                                        return new ItemCameraInventoryBinding((LinearLayout) rootView, imgDelete, imgPhoto, linearItem, tvDate, tvDeptName, tvDstatu, tvNumber);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its package-qualified name, so the message
        // names the missing view rather than a bare number.
        String missingResId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResId));
    }
}
