/*
 * Binds the popup_door_edit layout to one object with a public final field for each view: a
 * RelativeLayout root holding the EditText etContent and the TextViews tvCannel, tvOk and tvTitle.
 * inflate creates the tree and passes it to bind. bind checks the four ids in order and returns a
 * binding only when all exist; otherwise it throws with the first missing id's resource name.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class PopupDoorEditBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final TextView tvCannel;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; the constructor relies on bind having already found every view, so it does no
     * checks of its own.
     */
    private PopupDoorEditBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
            @NonNull TextView tvCannel, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.tvCannel = tvCannel;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupDoorEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only provides layout parameters during inflation, and attaching is done afterwards
     * with addView. So attachToParent true needs a non-null parent.
     */
    @NonNull
    public static PopupDoorEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_door_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupDoorEditBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookup order is et_content, tv_cannel, tv_ok, tv_title; if tv_ok and tv_title are both
        // missing, the message names tv_ok.
        missingId: {
            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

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

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout and throws a
            // ClassCastException otherwise.
            return new PopupDoorEditBinding((RelativeLayout) rootView, etContent, tvCannel, tvOk,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
