/*
 * Binds activity_liaota_piciluru, a LinearLayout root with a Button, a LinearLayout and a
 * RecyclerView. inflate delegates to bind, which checks all three ids in order and throws for the
 * first absent one. A returned binding therefore has every field set.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class ActivityLiaotaPiciluruBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private so that only bind creates instances, once its three lookups succeed.
   */
  private ActivityLiaotaPiciluruBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout llAdd, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llAdd = llAdd;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiaotaPiciluruBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiaotaPiciluruBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root; a parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_liaota_piciluru, parent, false);
    // attachToParent true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiaotaPiciluruBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one ends in the exception below.
    int id;
    // With btn_submit and ll_add found but rv absent, id ends as R.id.rv and the exception names
    // it.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new ActivityLiaotaPiciluruBinding((LinearLayout) rootView, btnSubmit, llAdd, rv);
    }
    // getResourceName gives the full name of the id, making the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
