/*
 * Binds the views of the activity_camera_inventory_list_phone_inline layout to typed final fields,
 * so callers don't repeat id lookups. Callers get an instance from inflate, which builds the view
 * tree and passes its root to bind, or they call bind on a tree they already have. bind looks up
 * ten required ids under the root and throws before any instance exists if one is absent, so every
 * public field is set once and is never null afterwards.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCameraInventoryListPhoneInlineBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the root it receives to LinearLayout,
   * so the layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final LinearLayout llPdxx;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMaxNumber;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvStartdata;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityCameraInventoryListPhoneInlineBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull LinearLayout linearItem, @NonNull LinearLayout llPdxx,
      @NonNull RecyclerView recy, @NonNull SmartRefreshLayout refresh, @NonNull TextView tvCount,
      @NonNull TextView tvMaxNumber, @NonNull TextView tvOption, @NonNull TextView tvStartdata,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.linearItem = linearItem;
    this.llPdxx = llPdxx;
    this.recy = recy;
    this.refresh = refresh;
    this.tvCount = tvCount;
    this.tvMaxNumber = tvMaxNumber;
    this.tvOption = tvOption;
    this.tvStartdata = tvStartdata;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraInventoryListPhoneInlineBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraInventoryListPhoneInlineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, because with true LayoutInflater returns the parent
    // instead of this layout's root, and bind needs the root; passing the parent still resolves
    // the root's layout params against it. A true attachToParent needs a non-null parent, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_camera_inventory_list_phone_inline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraInventoryListPhoneInlineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // this labelled block, id still names the missing view for the message below; lookups stop at
    // the first miss.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.linear_item;
      LinearLayout linearItem = ViewBindings.findChildViewById(rootView, id);
      if (linearItem == null) {
        break missingId;
      }

      id = R.id.ll_pdxx;
      LinearLayout llPdxx = ViewBindings.findChildViewById(rootView, id);
      if (llPdxx == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_max_number;
      TextView tvMaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxNumber == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_startdata;
      TextView tvStartdata = ViewBindings.findChildViewById(rootView, id);
      if (tvStartdata == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast fails unless rootView is a
      // LinearLayout.
      return new ActivityCameraInventoryListPhoneInlineBinding((LinearLayout) rootView, btnSubmit,
          linearItem, llPdxx, recy, refresh, tvCount, tvMaxNumber, tvOption, tvStartdata, tvTitle);
    }
    // If tv_count is absent, for example, id still holds R.id.tv_count and the message shows its
    // full resource name, ending in :id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
