/*
 * Turns the popup_camera_setting layout into an object holding its LinearLayout root and the
 * TextViews tvAuto and tvHand. Both inflate overloads create the view tree and pass it to bind.
 * bind finds each child by id and either builds the binding or throws, naming the first id it
 * could not find.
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

public final class PopupCameraSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAuto;

    @NonNull
    public final TextView tvHand;

    private PopupCameraSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAuto,
            @NonNull TextView tvHand) {
        this.rootView = rootView;
        this.tvAuto = tvAuto;
        this.tvHand = tvHand;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupCameraSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout parameters during inflation, and attaching happens afterwards
     * through addView. So attachToParent true needs a non-null parent.
     */
    @NonNull
    public static PopupCameraSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_camera_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupCameraSettingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // tv_auto is checked before tv_hand, so when both are missing the message names tv_auto.
        missingId: {
            id = R.id.tv_auto;
            TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
            if (tvAuto == null) {
                break missingId;
            }

            id = R.id.tv_hand;
            TextView tvHand = ViewBindings.findChildViewById(rootView, id);
            if (tvHand == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a LinearLayout; any other root type fails
            // here with a ClassCastException.
            return new PopupCameraSettingBinding((LinearLayout) rootView, tvAuto, tvHand);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
