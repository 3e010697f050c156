/*
 * Holds typed references to the views of the popup_liaota_edit layout so callers can reach them
 * without repeated lookups. Either inflate method builds the view tree from that layout and passes
 * its root to bind. bind finds each required child by id and stops at the first one that is
 * absent; otherwise it hands all of them to the private constructor. Since only bind calls the
 * constructor, every public field is non-null once an instance exists, and getRoot exposes the top
 * LinearLayout for showing the whole popup.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class PopupLiaotaEditBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to LinearLayout, so a layout whose
   * root has another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etRongliang;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llPdxx;

  @NonNull
  public final LinearLayout llSuoshuzuzhi;

  @NonNull
  public final TextView tvLiaotaBanjing;

  @NonNull
  public final TextView tvLiaotaDibuzhuitigaodu;

  @NonNull
  public final TextView tvLiaotaShangbuyuanzhutigaodu;

  @NonNull
  public final TextView tvLiaotaTotalHeight;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to build an instance, and each view is null-checked before it
   * gets here.
   */
  private PopupLiaotaEditBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etRongliang, @NonNull ImageView imgClose, @NonNull LinearLayout llPdxx,
      @NonNull LinearLayout llSuoshuzuzhi, @NonNull TextView tvLiaotaBanjing,
      @NonNull TextView tvLiaotaDibuzhuitigaodu, @NonNull TextView tvLiaotaShangbuyuanzhutigaodu,
      @NonNull TextView tvLiaotaTotalHeight, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etRongliang = etRongliang;
    this.imgClose = imgClose;
    this.llPdxx = llPdxx;
    this.llSuoshuzuzhi = llSuoshuzuzhi;
    this.tvLiaotaBanjing = tvLiaotaBanjing;
    this.tvLiaotaDibuzhuitigaodu = tvLiaotaDibuzhuitigaodu;
    this.tvLiaotaShangbuyuanzhutigaodu = tvLiaotaShangbuyuanzhutigaodu;
    this.tvLiaotaTotalHeight = tvLiaotaTotalHeight;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiaotaEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiaotaEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters; attaching is done
    // separately below, so bind runs on the same tree whether or not it is attached.
    View root = inflater.inflate(R.layout.popup_liaota_edit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLiaotaEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order and id is set before each one. If both et_rongliang and
    // tv_name are absent, the error names et_rongliang, the earlier of the two.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_rongliang;
      EditText etRongliang = ViewBindings.findChildViewById(rootView, id);
      if (etRongliang == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_pdxx;
      LinearLayout llPdxx = ViewBindings.findChildViewById(rootView, id);
      if (llPdxx == null) {
        break missingId;
      }

      id = R.id.ll_suoshuzuzhi;
      LinearLayout llSuoshuzuzhi = ViewBindings.findChildViewById(rootView, id);
      if (llSuoshuzuzhi == null) {
        break missingId;
      }

      id = R.id.tv_liaota_banjing;
      TextView tvLiaotaBanjing = ViewBindings.findChildViewById(rootView, id);
      if (tvLiaotaBanjing == null) {
        break missingId;
      }

      id = R.id.tv_liaota_dibuzhuitigaodu;
      TextView tvLiaotaDibuzhuitigaodu = ViewBindings.findChildViewById(rootView, id);
      if (tvLiaotaDibuzhuitigaodu == null) {
        break missingId;
      }

      id = R.id.tv_liaota_shangbuyuanzhutigaodu;
      TextView tvLiaotaShangbuyuanzhutigaodu = ViewBindings.findChildViewById(rootView, id);
      if (tvLiaotaShangbuyuanzhutigaodu == null) {
        break missingId;
      }

      id = R.id.tv_liaota_total_height;
      TextView tvLiaotaTotalHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvLiaotaTotalHeight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new PopupLiaotaEditBinding((LinearLayout) rootView, btnSubmit, etRongliang, imgClose,
          llPdxx, llSuoshuzuzhi, tvLiaotaBanjing, tvLiaotaDibuzhuitigaodu,
          tvLiaotaShangbuyuanzhutigaodu, tvLiaotaTotalHeight, tvName);
    }
    // getResourceName turns the numeric id into text such as package:id/tv_name, so the exception
    // names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
