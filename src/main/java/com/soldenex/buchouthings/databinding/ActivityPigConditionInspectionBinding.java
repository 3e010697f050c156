/*
 * Gives typed references into the activity_pig_condition_inspection layout: btnSubmit,
 * llStartdata, rvContent and tvStartdata under a LinearLayout root. inflate builds the view tree
 * and bind resolves all four children by id. An instance exists only when every child was found,
 * so each public field is non-null once a holder is returned. getRoot exposes the root for
 * display.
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

public final class ActivityPigConditionInspectionBinding implements ViewBinding {
  /**
   * This is the view handed to bind, kept as a LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout llStartdata;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvStartdata;

  /**
   * The constructor is private, so bind is the only path to an instance, and it receives views
   * that were already checked for null.
   */
  private ActivityPigConditionInspectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull LinearLayout llStartdata,
      @NonNull RecyclerView rvContent, @NonNull TextView tvStartdata) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llStartdata = llStartdata;
    this.rvContent = rvContent;
    this.tvStartdata = tvStartdata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the root then gets no parent-derived layout params and
   * stays detached.
   */
  @NonNull
  public static ActivityPigConditionInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told never to attach, and addView does that step instead, so a null parent
   * with attachToParent true fails at addView.
   */
  @NonNull
  public static ActivityPigConditionInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pig_condition_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order btn_submit, ll_startdata, rv_content, tv_startdata, and the
   * first one missing ends the block. For example, if both ll_startdata and rv_content are absent,
   * only ll_startdata is named in the exception.
   */
  @NonNull
  public static ActivityPigConditionInspectionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_startdata;
      LinearLayout llStartdata = ViewBindings.findChildViewById(rootView, id);
      if (llStartdata == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_startdata;
      TextView tvStartdata = ViewBindings.findChildViewById(rootView, id);
      if (tvStartdata == null) {
        break missingId;
      }

      return new ActivityPigConditionInspectionBinding((LinearLayout) rootView, btnSubmit,
          llStartdata, rvContent, tvStartdata);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
