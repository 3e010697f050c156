/*
 * Gives typed access to the activity_knowledge layout: a ClearEditText, an ImageView, a
 * LinearLayout, two TextViews, a ViewPager and a SmartTabLayout, under a LinearLayout root. The
 * inflate methods inflate the layout and pass its root to bind. bind finds the seven children by
 * id, in order, before building the binding through the private constructor. If any child is
 * absent, bind throws a NullPointerException naming the first missing id, so no binding is built
 * with a null field.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.ClearEditText;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class ActivityKnowledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's own ClearEditText, so lookups under edittext_feeder_name must find that
   * exact class.
   */
  @NonNull
  public final ClearEditText edittextFeederName;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final LinearLayout layoutFeederName;

  @NonNull
  public final TextView textViewFeederName;

  @NonNull
  public final TextView tvSearch;

  /**
   * The pager and the tab strip below are only held by the binding. Giving the pager an adapter
   * and linking the tabs to it is left to the caller.
   */
  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final SmartTabLayout viewpagertab;

  private ActivityKnowledgeBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText edittextFeederName, @NonNull ImageView imageSearch,
      @NonNull LinearLayout layoutFeederName, @NonNull TextView textViewFeederName,
      @NonNull TextView tvSearch, @NonNull ViewPager viewpager,
      @NonNull SmartTabLayout viewpagertab) {
    this.rootView = rootView;
    this.edittextFeederName = edittextFeederName;
    this.imageSearch = imageSearch;
    this.layoutFeederName = layoutFeederName;
    this.textViewFeederName = textViewFeederName;
    this.tvSearch = tvSearch;
    this.viewpager = viewpager;
    this.viewpagertab = viewpagertab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root's layout_ attributes. Attaching is kept
    // separate, so the inflated root itself is returned.
    View root = inflater.inflate(R.layout.activity_knowledge, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowledgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so a null result leaves the block with id naming the
    // absent view. For example, if only viewpagertab is missing, all six earlier lookups succeed
    // and id ends as R.id.viewpagertab.
    missingId: {
      id = R.id.edittext_feeder_name;
      ClearEditText edittextFeederName = ViewBindings.findChildViewById(rootView, id);
      if (edittextFeederName == null) {
        break missingId;
      }

      id = R.id.image_search;
      ImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.layout_feeder_name;
      LinearLayout layoutFeederName = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeederName == null) {
        break missingId;
      }

      id = R.id.textView_feeder_name;
      TextView textViewFeederName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeederName == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.viewpagertab;
      SmartTabLayout viewpagertab = ViewBindings.findChildViewById(rootView, id);
      if (viewpagertab == null) {
        break missingId;
      }

      // Runs only when all seven views were found. rootView must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ActivityKnowledgeBinding((LinearLayout) rootView, edittextFeederName, imageSearch,
          layoutFeederName, textViewFeederName, tvSearch, viewpager, viewpagertab);
    }
    // Converts the id to its package:type/entry name so the exception text names the missing view,
    // for example ending in id/viewpagertab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
