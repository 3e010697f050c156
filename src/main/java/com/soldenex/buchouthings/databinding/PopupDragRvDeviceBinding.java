/*
 * Binds the popup_drag_rv_device layout, a LinearLayout root containing btnSubmit and a
 * RecyclerView, to an object with both as public final fields. inflate creates the view tree and
 * hands it to bind, which checks btn_submit and then recyclerview. bind returns the binding when
 * both exist and otherwise throws with the first missing id's name.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class PopupDragRvDeviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final RecyclerView recyclerview;

    private PopupDragRvDeviceBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
            @NonNull RecyclerView recyclerview) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupDragRvDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching happens through addView after inflation with attachToRoot false, so attachToParent
     * true needs a non-null parent.
     */
    @NonNull
    public static PopupDragRvDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_drag_rv_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupDragRvDeviceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Because lookup is ordered, a layout missing both children reports btn_submit.
        missingId: {
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root. The RecyclerView is passed on exactly as
            // found, because nothing in bind configures it.
            return new PopupDragRvDeviceBinding((LinearLayout) rootView, btnSubmit, recyclerview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
