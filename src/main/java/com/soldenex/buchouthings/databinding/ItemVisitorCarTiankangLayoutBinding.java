/*
 * Wraps the item_visitor_car_tiankang_layout layout, exposing a check box and nine text fields,
 * three of them in key and value pairs for the date, the info and shijianmingcheng. Unlike the
 * other visitor layouts it has no icon image. Both inflate overloads hand the inflated root to
 * bind. bind looks up all ten ids in a fixed order and throws with the name of the first one
 * missing. The root is cast to LinearLayout, and getRoot returns that same view.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class ItemVisitorCarTiankangLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, held with its LinearLayout type for getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  /**
   * tvDateKey and tvDateValue come from separate ids, tv_date_key and tv_date_value, and each must
   * be present for bind to succeed.
   */
  @NonNull
  public final TextView tvDateKey;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvDstatu;

  @NonNull
  public final TextView tvInfoKey;

  @NonNull
  public final TextView tvInfoValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShijianleixing;

  @NonNull
  public final TextView tvShijianmingchengKey;

  @NonNull
  public final TextView tvShijianmingchengValue;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ItemVisitorCarTiankangLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull TextView tvDateKey, @NonNull TextView tvDateValue, @NonNull TextView tvDstatu,
      @NonNull TextView tvInfoKey, @NonNull TextView tvInfoValue, @NonNull TextView tvName,
      @NonNull TextView tvShijianleixing, @NonNull TextView tvShijianmingchengKey,
      @NonNull TextView tvShijianmingchengValue) {
    this.rootView = rootView;
    this.cb = cb;
    this.tvDateKey = tvDateKey;
    this.tvDateValue = tvDateValue;
    this.tvDstatu = tvDstatu;
    this.tvInfoKey = tvInfoKey;
    this.tvInfoValue = tvInfoValue;
    this.tvName = tvName;
    this.tvShijianleixing = tvShijianleixing;
    this.tvShijianmingchengKey = tvShijianmingchengKey;
    this.tvShijianmingchengValue = tvShijianmingchengValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorCarTiankangLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorCarTiankangLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout's root; with true the inflater would return
    // parent, and bind would search and cast that instead.
    View root = inflater.inflate(R.layout.item_visitor_car_tiankang_layout, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since addView is called on it without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorCarTiankangLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break leaves this block for the throw below, carrying the id of the lookup that just
    // failed. For example, if the layout lacks tv_info_value, bind has already found five views,
    // cb through tv_info_key, and stops there without trying tv_name or the later ids.
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.tv_date_key;
      TextView tvDateKey = ViewBindings.findChildViewById(rootView, id);
      if (tvDateKey == null) {
        break missingId;
      }

      id = R.id.tv_date_value;
      TextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tv_dstatu;
      TextView tvDstatu = ViewBindings.findChildViewById(rootView, id);
      if (tvDstatu == null) {
        break missingId;
      }

      id = R.id.tv_info_key;
      TextView tvInfoKey = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoKey == null) {
        break missingId;
      }

      id = R.id.tv_info_value;
      TextView tvInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shijianleixing;
      TextView tvShijianleixing = ViewBindings.findChildViewById(rootView, id);
      if (tvShijianleixing == null) {
        break missingId;
      }

      id = R.id.tv_shijianmingcheng_key;
      TextView tvShijianmingchengKey = ViewBindings.findChildViewById(rootView, id);
      if (tvShijianmingchengKey == null) {
        break missingId;
      }

      id = R.id.tv_shijianmingcheng_value;
      TextView tvShijianmingchengValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShijianmingchengValue == null) {
        break missingId;
      }

      // The cast fails unless the layout's root is a LinearLayout, even when all ten children were
      // found.
      return new ItemVisitorCarTiankangLayoutBinding((LinearLayout) rootView, cb, tvDateKey,
          tvDateValue, tvDstatu, tvInfoKey, tvInfoValue, tvName, tvShijianleixing,
          tvShijianmingchengKey, tvShijianmingchengValue);
    }
    // Turns the failed id into its resource name, such as one ending in id/tv_info_value, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
