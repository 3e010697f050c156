/*
 * Binds the camera item layout by finding its image and text children once and keeping them in
 * public final fields, so callers skip repeated id lookups. Both inflate overloads lead into bind.
 * bind is the only caller of the private constructor, so every instance holds non-null references
 * to both children. A missing child stops binding with an exception that names its id.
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
 * View binding for {@code res/layout/item_camera.xml}.
 */
public final class ItemCameraBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    public final ImageView ivCamera;
    public final TextView tvCamera;

    /**
     * Private so that instances come only from bind, after both children have been found.
     */
    private ItemCameraBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCamera, @NonNull TextView tvCamera) {
        this.rootView = rootView;
        this.ivCamera = ivCamera;
        this.tvCamera = tvCamera;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but
        // attachToRoot is false so the call returns the item view rather than the parent. The view
        // is added by hand only on request, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCameraBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup fall out to the error code below while id still
        // holds the resource id that was not found. Lookups run in field order and stop at the
        // first missing child.
        missingId: {
            id = R.id.iv_camera;
            ImageView ivCamera = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCamera != null) {
                id = R.id.tv_camera;
                TextView tvCamera = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvCamera != null) {
                    return new ItemCameraBinding((LinearLayout) rootView, ivCamera, tvCamera);
                }
            }
            break missingId;
        }
        String missingResId = rootView.getResources().getResourceName(id);
        // For example, if iv_camera is found but tv_camera is not, id is R.id.tv_camera and the
        // message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResId));
    }
}
