/*
 * Binds one image, one nested LinearLayout and five text views of the item_visitors_record layout
 * to typed final fields. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves seven ids under that root one after another and constructs the binding only once every
 * lookup has returned a view. The id variable is declared before the labeled block, so after a
 * break it still holds the id that failed, and the code after the block uses it to build the
 * message.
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

import com.soldenex.buchouthings.R;

public final class ItemVisitorsRecordBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot as a LinearLayout; it is the view a caller adds to a
   * container or hands to a list row.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * A LinearLayout inside the root, separate from rootView itself; bind finds it by id like the
   * text views.
   */
  @NonNull
  public final LinearLayout llJinchuleixing;

  @NonNull
  public final TextView tvJinchuleixing;

  @NonNull
  public final TextView tvShebeimingcheng;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsertype;

  @NonNull
  public final TextView tvZhuapaishijian;

  private ItemVisitorsRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout llJinchuleixing, @NonNull TextView tvJinchuleixing,
      @NonNull TextView tvShebeimingcheng, @NonNull TextView tvTitle, @NonNull TextView tvUsertype,
      @NonNull TextView tvZhuapaishijian) {
    this.rootView = rootView;
    this.img = img;
    this.llJinchuleixing = llJinchuleixing;
    this.tvJinchuleixing = tvJinchuleixing;
    this.tvShebeimingcheng = tvShebeimingcheng;
    this.tvTitle = tvTitle;
    this.tvUsertype = tvUsertype;
    this.tvZhuapaishijian = tvZhuapaishijian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the view is created detached and
    // the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; passing false keeps the return value the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_visitors_record, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorsRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // findChildViewById is generic, so the cast to ImageView happens at this assignment; a view
      // with this id but another type throws a ClassCastException rather than breaking out.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_jinchuleixing;
      LinearLayout llJinchuleixing = ViewBindings.findChildViewById(rootView, id);
      if (llJinchuleixing == null) {
        break missingId;
      }

      id = R.id.tv_jinchuleixing;
      TextView tvJinchuleixing = ViewBindings.findChildViewById(rootView, id);
      if (tvJinchuleixing == null) {
        break missingId;
      }

      id = R.id.tv_shebeimingcheng;
      TextView tvShebeimingcheng = ViewBindings.findChildViewById(rootView, id);
      if (tvShebeimingcheng == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_usertype;
      TextView tvUsertype = ViewBindings.findChildViewById(rootView, id);
      if (tvUsertype == null) {
        break missingId;
      }

      id = R.id.tv_zhuapaishijian;
      TextView tvZhuapaishijian = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuapaishijian == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null, which is what makes the @NonNull
      // fields hold. The cast requires the inflated root to be a LinearLayout.
      return new ItemVisitorsRecordBinding((LinearLayout) rootView, img, llJinchuleixing,
          tvJinchuleixing, tvShebeimingcheng, tvTitle, tvUsertype, tvZhuapaishijian);
    }
    // Turns the numeric id saved before the break into its resource name; for example, a missing
    // tv_usertype gives a message ending in id/tv_usertype.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
