/*
 * Holds typed references to the seven text views of the activity_device_manager_toc_info layout
 * and to its LinearLayout root. inflate builds the view tree from the layout and passes it to
 * bind, and a caller with an existing tree can call bind directly. bind finds each required child
 * by id in a fixed order and builds the object only once all of them are found. The first id that
 * is absent ends the search with a NullPointerException naming that resource. The fields never
 * change after construction.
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

public final class ActivityDeviceManagerTocInfoBinding implements ViewBinding {
  /**
   * bind casts the root it receives to LinearLayout, so this field and getRoot return that same
   * root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAnzhuangweizhi;

  @NonNull
  public final TextView tvBeizhu;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvShebeiid;

  @NonNull
  public final TextView tvShebeileixing;

  @NonNull
  public final TextView tvShebeimingcheng;

  @NonNull
  public final TextView tvShebeisuoshuzuzhi;

  private ActivityDeviceManagerTocInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAnzhuangweizhi, @NonNull TextView tvBeizhu, @NonNull TextView tvOk,
      @NonNull TextView tvShebeiid, @NonNull TextView tvShebeileixing,
      @NonNull TextView tvShebeimingcheng, @NonNull TextView tvShebeisuoshuzuzhi) {
    this.rootView = rootView;
    this.tvAnzhuangweizhi = tvAnzhuangweizhi;
    this.tvBeizhu = tvBeizhu;
    this.tvOk = tvOk;
    this.tvShebeiid = tvShebeiid;
    this.tvShebeileixing = tvShebeileixing;
    this.tvShebeimingcheng = tvShebeimingcheng;
    this.tvShebeisuoshuzuzhi = tvShebeisuoshuzuzhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceManagerTocInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceManagerTocInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach on its own, so the returned view is the layout's root rather than
    // the parent. Attaching happens below only when asked, and then parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_device_manager_toc_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceManagerTocInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // For example, if tv_anzhuangweizhi is found but tv_beizhu is not, id still equals
    // R.id.tv_beizhu at the break, so that name is reported.
    missingId: {
      id = R.id.tv_anzhuangweizhi;
      TextView tvAnzhuangweizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvAnzhuangweizhi == null) {
        break missingId;
      }

      id = R.id.tv_beizhu;
      TextView tvBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (tvBeizhu == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_shebeiid;
      TextView tvShebeiid = ViewBindings.findChildViewById(rootView, id);
      if (tvShebeiid == null) {
        break missingId;
      }

      id = R.id.tv_shebeileixing;
      TextView tvShebeileixing = ViewBindings.findChildViewById(rootView, id);
      if (tvShebeileixing == null) {
        break missingId;
      }

      id = R.id.tv_shebeimingcheng;
      TextView tvShebeimingcheng = ViewBindings.findChildViewById(rootView, id);
      if (tvShebeimingcheng == null) {
        break missingId;
      }

      id = R.id.tv_shebeisuoshuzuzhi;
      TextView tvShebeisuoshuzuzhi = ViewBindings.findChildViewById(rootView, id);
      if (tvShebeisuoshuzuzhi == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if bind
      // was given a root that is not a LinearLayout.
      return new ActivityDeviceManagerTocInfoBinding((LinearLayout) rootView, tvAnzhuangweizhi,
          tvBeizhu, tvOk, tvShebeiid, tvShebeileixing, tvShebeimingcheng, tvShebeisuoshuzuzhi);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
