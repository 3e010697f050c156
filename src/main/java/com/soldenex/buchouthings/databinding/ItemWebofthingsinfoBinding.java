/*
 * Binds a nested LinearLayout and two text views of the item_webofthingsinfo layout, with a
 * LinearLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up the three ids in order and either returns an instance holding all of them or throws
 * naming the first missing one.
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

public final class ItemWebofthingsinfoBinding implements ViewBinding {
  /**
   * The root, exposed through getRoot; llWebofthings is a different LinearLayout found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWebofthings;

  @NonNull
  public final TextView tvWebofthingKey;

  @NonNull
  public final TextView tvWebofthingValue;

  private ItemWebofthingsinfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWebofthings, @NonNull TextView tvWebofthingKey,
      @NonNull TextView tvWebofthingValue) {
    this.rootView = rootView;
    this.llWebofthings = llWebofthings;
    this.tvWebofthingKey = tvWebofthingKey;
    this.tvWebofthingValue = tvWebofthingValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebofthingsinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and no attaching; the caller adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebofthingsinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned root is the layout root; if attaching is
    // requested, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_webofthingsinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebofthingsinfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in this order, so if all three ids are absent the message names
      // ll_webofthings.
      id = R.id.ll_webofthings;
      LinearLayout llWebofthings = ViewBindings.findChildViewById(rootView, id);
      if (llWebofthings == null) {
        break missingId;
      }

      id = R.id.tv_webofthing_key;
      TextView tvWebofthingKey = ViewBindings.findChildViewById(rootView, id);
      if (tvWebofthingKey == null) {
        break missingId;
      }

      id = R.id.tv_webofthing_value;
      TextView tvWebofthingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWebofthingValue == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; other root types fail with a
      // ClassCastException.
      return new ItemWebofthingsinfoBinding((LinearLayout) rootView, llWebofthings,
          tvWebofthingKey, tvWebofthingValue);
    }
    // id still holds the failed lookup's value, so a missing tv_webofthing_value gives a message
    // ending in id/tv_webofthing_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
