/*
 * Binds the layout_safe_operation layout, a RelativeLayout root holding a ScrollView and three
 * TextViews, one of them the btn_confirm view. Both inflate methods end in bind, which finds the
 * four children by ID in the order btn_confirm, scrollView, tv_countdown, tv_info. A binding is
 * returned only when all four are found, so callers can use the fields without null checks. A
 * missing view leads to a NullPointerException naming the first absent ID in that order.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class LayoutSafeOperationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvInfo;

  /**
   * Private, so instances come only from bind after each view has passed its null check.
   */
  private LayoutSafeOperationBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ScrollView scrollView, @NonNull TextView tvCountdown, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.scrollView = scrollView;
    this.tvCountdown = tvCountdown;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSafeOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSafeOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout parameters only; attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_safe_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSafeOperationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // btn_confirm is typed as TextView here, so the assignment throws ClassCastException if the
      // view with that ID is not a TextView or subclass of it.
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // A lookup that finds nothing breaks out with id still set to the ID just tried, and the
      // later lookups are skipped.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutSafeOperationBinding((RelativeLayout) rootView, btnConfirm, scrollView,
          tvCountdown, tvInfo);
    }
    // Reached only by a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
