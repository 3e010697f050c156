/*
 * Binds the environmental_control_drawer resource: a LinearLayout root holding a RecyclerView and
 * two TextViews. The inflate overloads inflate the layout unattached and pass it to bind, which
 * resolves the three children by id. The binding is constructed only if all are present; otherwise
 * bind throws with the first missing resource name.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class EnvironmentalControlDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCannel;

  @NonNull
  public final TextView tvConfirm;

  private EnvironmentalControlDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull TextView tvCannel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvCannel = tvCannel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnvironmentalControlDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnvironmentalControlDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the call returns the layout's root instead of parent, so bind can cast it.
    // Attaching happens through addView, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.environmental_control_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnvironmentalControlDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Order matters only for the error. With rv present and both text views missing, the message
      // names tv_cannel.
      id = R.id.tv_cannel;
      TextView tvCannel = ViewBindings.findChildViewById(rootView, id);
      if (tvCannel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new EnvironmentalControlDrawerBinding((LinearLayout) rootView, rv, tvCannel,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
