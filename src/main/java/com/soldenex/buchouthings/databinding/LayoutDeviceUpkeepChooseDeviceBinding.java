/*
 * Wraps the view tree of the layout_device_upkeep_choose_device layout, whose root is a
 * RelativeLayout, and exposes ten of its descendants as typed final fields. Callers either inflate
 * the layout through one of the two inflate methods, both of which end in bind, or call bind on a
 * tree they already hold. bind looks the ten views up by resource ID in a fixed order and builds
 * the object only when every one is found. Otherwise it throws a NullPointerException naming the
 * first ID it could not find, so a returned binding never holds a null field.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutDeviceUpkeepChooseDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ClearEditText edittextSearch;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutFeederName;

  @NonNull
  public final LinearLayout llDept;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textViewFeederName;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument against null.
   */
  private LayoutDeviceUpkeepChooseDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBack, @NonNull ClearEditText edittextSearch, @NonNull ImageView imgClose,
      @NonNull LinearLayout layoutFeederName, @NonNull LinearLayout llDept,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv,
      @NonNull TextView textViewFeederName, @NonNull TextView tvDept, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edittextSearch = edittextSearch;
    this.imgClose = imgClose;
    this.layoutFeederName = layoutFeederName;
    this.llDept = llDept;
    this.refresh = refresh;
    this.rv = rv;
    this.textViewFeederName = textViewFeederName;
    this.tvDept = tvDept;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceUpkeepChooseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout parameters are not built from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceUpkeepChooseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be built from it, and
    // attaching is left to addView below; with attachToParent true the parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_device_upkeep_choose_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceUpkeepChooseDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the ID that
    // was not found; if btn_back is present but edittext_search is absent, the second break fires,
    // the remaining eight lookups are skipped and the message names edittext_search.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edittext_search;
      ClearEditText edittextSearch = ViewBindings.findChildViewById(rootView, id);
      if (edittextSearch == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_feeder_name;
      LinearLayout layoutFeederName = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeederName == null) {
        break missingId;
      }

      id = R.id.ll_dept;
      LinearLayout llDept = ViewBindings.findChildViewById(rootView, id);
      if (llDept == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.textView_feeder_name;
      TextView textViewFeederName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeederName == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      TextView tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a RelativeLayout, even if
      // all ten children were found.
      return new LayoutDeviceUpkeepChooseDeviceBinding((RelativeLayout) rootView, btnBack,
          edittextSearch, imgClose, layoutFeederName, llDept, refresh, rv, textViewFeederName,
          tvDept, tvSearch);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
