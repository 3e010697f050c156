/*
 * Wraps the item_video_inventory layout so callers reach its photo image, item container and six
 * text fields through typed final fields instead of repeated id lookups. Both inflate overloads
 * end in bind, which looks up every child by id in a fixed order. It either returns a filled
 * instance or throws naming the first id it could not find. The root must be a LinearLayout, since
 * bind casts it and getRoot returns it with that type. An instance only holds these references and
 * keeps nothing else in step after construction.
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

public final class ItemVideoInventoryBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, kept as the LinearLayout it was cast to; getRoot hands
   * it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDefaultNumber;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvInventoryNumber;

  @NonNull
  public final TextView tvRecordName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ItemVideoInventoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPhoto,
      @NonNull LinearLayout linearItem, @NonNull TextView tvDate,
      @NonNull TextView tvDefaultNumber, @NonNull TextView tvDeviceName,
      @NonNull TextView tvInventoryNumber, @NonNull TextView tvRecordName,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.linearItem = linearItem;
    this.tvDate = tvDate;
    this.tvDefaultNumber = tvDefaultNumber;
    this.tvDeviceName = tvDeviceName;
    this.tvInventoryNumber = tvInventoryNumber;
    this.tvRecordName = tvRecordName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below. With true the inflater would return the parent, and
    // bind would then search and cast the wrong view. Passing parent still lets its layout params
    // apply to the new root.
    View root = inflater.inflate(R.layout.item_video_inventory, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoInventoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throw below, with id still holding the lookup that
    // failed. For example, if img_photo and linear_item are found but tv_date is absent, the
    // message names tv_date and the four later ids are never tried.
    missingId: {
      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.linear_item;
      LinearLayout linearItem = ViewBindings.findChildViewById(rootView, id);
      if (linearItem == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_default_number;
      TextView tvDefaultNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultNumber == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_inventory_number;
      TextView tvInventoryNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryNumber == null) {
        break missingId;
      }

      id = R.id.tv_record_name;
      TextView tvRecordName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; another root type fails here even
      // when all eight children were found.
      return new ItemVideoInventoryBinding((LinearLayout) rootView, imgPhoto, linearItem, tvDate,
          tvDefaultNumber, tvDeviceName, tvInventoryNumber, tvRecordName, tvUserName);
    }
    // getResourceName turns the numeric id into its package:type/entry text, so a missing date
    // field reports a name ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
