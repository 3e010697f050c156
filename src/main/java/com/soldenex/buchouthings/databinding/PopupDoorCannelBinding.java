/*
 * Binds the popup_door_cannel layout, a RelativeLayout root with the TextViews tvCannel and tvOk,
 * to an object exposing them as public final fields. Both inflate overloads pass the new view tree
 * to bind. bind finds each child by id and either returns the binding or throws with the name of
 * the missing id.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class PopupDoorCannelBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvCannel;

    @NonNull
    public final TextView tvOk;

    private PopupDoorCannelBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCannel,
            @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.tvCannel = tvCannel;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupDoorCannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false and calling addView afterwards means that attachToParent
     * true needs a non-null parent.
     */
    @NonNull
    public static PopupDoorCannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_door_cannel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupDoorCannelBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // tv_cannel is checked before tv_ok, so when both are missing only tv_cannel appears in
        // the message.
        missingId: {
            id = R.id.tv_cannel;
            TextView tvCannel = ViewBindings.findChildViewById(rootView, id);
            if (tvCannel == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            // The layout's root must be a RelativeLayout for this cast to succeed; otherwise a
            // ClassCastException is thrown here.
            return new PopupDoorCannelBinding((RelativeLayout) rootView, tvCannel, tvOk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
