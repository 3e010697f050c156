/*
 * Inflates or wraps the activity_sale_inventory_detail layout and exposes its LinearLayout root
 * plus thirteen required child views as final typed fields. Control enters through inflate, which
 * builds the view tree and hands it to bind, or directly through bind for a tree inflated
 * elsewhere. bind looks each id up under the root in a fixed order and either returns a fully
 * populated binding or throws naming the first id it could not find. No state is shared between
 * instances; each binding only holds references into its own view tree.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

/**
 * A binding can only be built by bind after all thirteen lookups have returned non-null views, so
 * none of its fields is ever null.
 */
public final class ActivitySaleInventoryDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so a layout whose root is
   * another view type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnShowBigPhoto;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etRecordName;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgInventory;

  @NonNull
  public final ImageView imgReduce;

  @NonNull
  public final LinearLayout llLanshemingcheng;

  @NonNull
  public final LinearLayout llPandianshuliang;

  @NonNull
  public final LinearLayout llQuerenshuliang;

  @NonNull
  public final LinearLayout llSuoshuzuzhi;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvPandianshuliang;

  @NonNull
  public final TextView tvQuerenshuliang;

  /**
   * Private so that instances come only from bind, which checks every view before calling it.
   */
  private ActivitySaleInventoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnShowBigPhoto, @NonNull TextView btnSubmit,
      @NonNull EditText etRecordName, @NonNull ImageView imgAdd, @NonNull ImageView imgInventory,
      @NonNull ImageView imgReduce, @NonNull LinearLayout llLanshemingcheng,
      @NonNull LinearLayout llPandianshuliang, @NonNull LinearLayout llQuerenshuliang,
      @NonNull LinearLayout llSuoshuzuzhi, @NonNull TextView tvDeviceName,
      @NonNull TextView tvPandianshuliang, @NonNull TextView tvQuerenshuliang) {
    this.rootView = rootView;
    this.btnShowBigPhoto = btnShowBigPhoto;
    this.btnSubmit = btnSubmit;
    this.etRecordName = etRecordName;
    this.imgAdd = imgAdd;
    this.imgInventory = imgInventory;
    this.imgReduce = imgReduce;
    this.llLanshemingcheng = llLanshemingcheng;
    this.llPandianshuliang = llPandianshuliang;
    this.llQuerenshuliang = llQuerenshuliang;
    this.llSuoshuzuzhi = llSuoshuzuzhi;
    this.tvDeviceName = tvDeviceName;
    this.tvPandianshuliang = tvPandianshuliang;
    this.tvQuerenshuliang = tvQuerenshuliang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivitySaleInventoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleInventoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params; attaching by hand below keeps the returned view the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_sale_inventory_detail, parent, false);
    // A true flag needs a non-null parent, otherwise parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one from inflate; only the first missing id is reported, even
   * when several are absent.
   */
  @NonNull
  public static ActivitySaleInventoryDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below; a run in which every view is
    // found returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // Example: if btn_show_big_photo is found but btn_submit is not, id holds R.id.btn_submit at
      // the break and the exception message names btn_submit.
      id = R.id.btn_show_big_photo;
      TextView btnShowBigPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnShowBigPhoto == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_record_name;
      EditText etRecordName = ViewBindings.findChildViewById(rootView, id);
      if (etRecordName == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_inventory;
      ImageView imgInventory = ViewBindings.findChildViewById(rootView, id);
      if (imgInventory == null) {
        break missingId;
      }

      id = R.id.img_reduce;
      ImageView imgReduce = ViewBindings.findChildViewById(rootView, id);
      if (imgReduce == null) {
        break missingId;
      }

      id = R.id.ll_lanshemingcheng;
      LinearLayout llLanshemingcheng = ViewBindings.findChildViewById(rootView, id);
      if (llLanshemingcheng == null) {
        break missingId;
      }

      id = R.id.ll_pandianshuliang;
      LinearLayout llPandianshuliang = ViewBindings.findChildViewById(rootView, id);
      if (llPandianshuliang == null) {
        break missingId;
      }

      id = R.id.ll_querenshuliang;
      LinearLayout llQuerenshuliang = ViewBindings.findChildViewById(rootView, id);
      if (llQuerenshuliang == null) {
        break missingId;
      }

      id = R.id.ll_suoshuzuzhi;
      LinearLayout llSuoshuzuzhi = ViewBindings.findChildViewById(rootView, id);
      if (llSuoshuzuzhi == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_pandianshuliang;
      TextView tvPandianshuliang = ViewBindings.findChildViewById(rootView, id);
      if (tvPandianshuliang == null) {
        break missingId;
      }

      id = R.id.tv_querenshuliang;
      TextView tvQuerenshuliang = ViewBindings.findChildViewById(rootView, id);
      if (tvQuerenshuliang == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a missing child is reported before a
      // wrong root type.
      return new ActivitySaleInventoryDetailBinding((LinearLayout) rootView, btnShowBigPhoto,
          btnSubmit, etRecordName, imgAdd, imgInventory, imgReduce, llLanshemingcheng,
          llPandianshuliang, llQuerenshuliang, llSuoshuzuzhi, tvDeviceName, tvPandianshuliang,
          tvQuerenshuliang);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
