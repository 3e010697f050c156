/*
 * Binds a car-channel row: one image view and three text views under a LinearLayout root, each
 * found once by id and held in a public final field. inflate creates the view and passes it to
 * bind. bind tries each id in field order, builds an instance through the private constructor when
 * all four are present, and otherwise throws an exception naming the first missing id.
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
 * View binding for {@code res/layout/item_car_channel.xml}.
 */
public final class ItemCarChannelBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the argument to bind, cast to LinearLayout, so a differently
     * typed root throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    public final ImageView imgChannelState;
    public final TextView tvChannelName;
    public final TextView tvChannelState;
    public final TextView tvChannelTime;

    private ItemCarChannelBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgChannelState, @NonNull TextView tvChannelName, @NonNull TextView tvChannelState, @NonNull TextView tvChannelTime) {
        this.rootView = rootView;
        this.imgChannelState = imgChannelState;
        this.tvChannelName = tvChannelName;
        this.tvChannelState = tvChannelState;
        this.tvChannelTime = tvChannelTime;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCarChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCarChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the row itself, which bind needs. The
        // parent is used only for layout params. The manual addView below requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_car_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCarChannelBinding bind(@NonNull View rootView) {
        int id;
        // The label lets any failed lookup skip straight to the error code while id still names
        // the child that was not found. Later ids are not checked once one fails.
        missingId: {
            id = R.id.img_channel_state;
            ImageView imgChannelState = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgChannelState != null) {
                id = R.id.tv_channel_name;
                TextView tvChannelName = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvChannelName != null) {
                    id = R.id.tv_channel_state;
                    TextView tvChannelState = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvChannelState != null) {
                        id = R.id.tv_channel_time;
                        TextView tvChannelTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvChannelTime != null) {
                            // All four lookups succeeded. Each cast above would already have
                            // thrown ClassCastException for a view of the wrong type.
                            return new ItemCarChannelBinding((LinearLayout) rootView, imgChannelState, tvChannelName, tvChannelState, tvChannelTime);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingResId = rootView.getResources().getResourceName(id);
        // For example, if img_channel_state resolves but tv_channel_name does not, id is
        // R.id.tv_channel_name and the message ends with that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResId));
    }
}
