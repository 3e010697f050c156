/*
 * Binds the item_feeding_data_info2 layout, a LinearLayout root with four TextViews:
 * tv_dancisiweiliang, tv_info, tv_siweicishu and tv_siweizongliang. Creation flows from inflate
 * into bind, which checks the four ids in that order. It builds an instance only if all are found;
 * otherwise it throws NullPointerException naming the first id it did not find.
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

/**
 * Item View Binding
 */
public final class ItemFeedingDataInfo2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDancisiweiliang;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSiweicishu;

  @NonNull
  public final TextView tvSiweizongliang;

  private ItemFeedingDataInfo2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDancisiweiliang, @NonNull TextView tvInfo, @NonNull TextView tvSiweicishu,
      @NonNull TextView tvSiweizongliang) {
    this.rootView = rootView;
    this.tvDancisiweiliang = tvDancisiweiliang;
    this.tvInfo = tvInfo;
    this.tvSiweicishu = tvSiweicishu;
    this.tvSiweizongliang = tvSiweizongliang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedingDataInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // LayoutParams built from its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedingDataInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feeding_data_info2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedingDataInfo2Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. If tv_dancisiweiliang and tv_info are found but
    // tv_siweicishu is not, the break leaves id at tv_siweicishu and tv_siweizongliang is never
    // searched.
    missingId: {
      id = R.id.tv_dancisiweiliang;
      TextView tvDancisiweiliang = ViewBindings.findChildViewById(rootView, id);
      if (tvDancisiweiliang == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_siweicishu;
      TextView tvSiweicishu = ViewBindings.findChildViewById(rootView, id);
      if (tvSiweicishu == null) {
        break missingId;
      }

      id = R.id.tv_siweizongliang;
      TextView tvSiweizongliang = ViewBindings.findChildViewById(rootView, id);
      if (tvSiweizongliang == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout throws ClassCastException if bind was called on a
      // root of another type.
      return new ItemFeedingDataInfo2Binding((LinearLayout) rootView, tvDancisiweiliang, tvInfo,
          tvSiweicishu, tvSiweizongliang);
    }
    // The resource name, of the form package:id/tv_info, makes the message readable instead of
    // showing the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
