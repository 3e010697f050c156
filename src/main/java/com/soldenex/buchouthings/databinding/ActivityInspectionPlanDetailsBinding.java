/*
 * Holds typed references to the views of the activity_inspection_plan_details layout so callers
 * reach them without looking each one up. Both inflate overloads create the layout and pass its
 * root to bind. bind can also be called on a view inflated elsewhere. It resolves twelve child
 * views by id and passes them, with the root, to the private constructor. Since the constructor is
 * private and bind checks every lookup first, a binding never holds a null field. A missing view
 * makes bind fail at once with a NullPointerException naming the first absent id.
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

public final class ActivityInspectionPlanDetailsBinding implements ViewBinding {
  /**
   * Private and read only through getRoot. bind fills it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etName;

  @NonNull
  public final LinearLayout llXunjianriqi;

  /**
   * Only the reference is held here, so the caller must set a layout manager and adapter before
   * this list can show items.
   */
  @NonNull
  public final RecyclerView rvXiajishebei;

  @NonNull
  public final TextView tvBeizhu;

  @NonNull
  public final TextView tvChuangjianren;

  @NonNull
  public final TextView tvChuangjianshijian;

  @NonNull
  public final TextView tvJihualeixing;

  @NonNull
  public final TextView tvQiyongzhuangtai;

  @NonNull
  public final TextView tvTiqianjitiantuisong;

  @NonNull
  public final TextView tvXunjianrenyuan;

  @NonNull
  public final TextView tvXunjianriqi;

  @NonNull
  public final TextView tvXunjianyaoqiu;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each argument is non-null.
   */
  private ActivityInspectionPlanDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView etName,
      @NonNull LinearLayout llXunjianriqi, @NonNull RecyclerView rvXiajishebei,
      @NonNull TextView tvBeizhu, @NonNull TextView tvChuangjianren,
      @NonNull TextView tvChuangjianshijian, @NonNull TextView tvJihualeixing,
      @NonNull TextView tvQiyongzhuangtai, @NonNull TextView tvTiqianjitiantuisong,
      @NonNull TextView tvXunjianrenyuan, @NonNull TextView tvXunjianriqi,
      @NonNull TextView tvXunjianyaoqiu) {
    this.rootView = rootView;
    this.etName = etName;
    this.llXunjianriqi = llXunjianriqi;
    this.rvXiajishebei = rvXiajishebei;
    this.tvBeizhu = tvBeizhu;
    this.tvChuangjianren = tvChuangjianren;
    this.tvChuangjianshijian = tvChuangjianshijian;
    this.tvJihualeixing = tvJihualeixing;
    this.tvQiyongzhuangtai = tvQiyongzhuangtai;
    this.tvTiqianjitiantuisong = tvTiqianjitiantuisong;
    this.tvXunjianrenyuan = tvXunjianrenyuan;
    this.tvXunjianriqi = tvXunjianriqi;
    this.tvXunjianyaoqiu = tvXunjianyaoqiu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's root are not turned into layout params,
   * and the view is left unattached.
   */
  @NonNull
  public static ActivityInspectionPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes become params for that container.
    // Attaching is always left to the next step, so inflate returns the layout's own root and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_inspection_plan_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionPlanDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a null result breaks out with id naming that
    // view. For example, if et_name is found but ll_xunjianriqi is not, the block is left with id
    // equal to R.id.ll_xunjianriqi, and the later ids are never checked.
    missingId: {
      id = R.id.et_name;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_xunjianriqi;
      LinearLayout llXunjianriqi = ViewBindings.findChildViewById(rootView, id);
      if (llXunjianriqi == null) {
        break missingId;
      }

      id = R.id.rv_xiajishebei;
      RecyclerView rvXiajishebei = ViewBindings.findChildViewById(rootView, id);
      if (rvXiajishebei == null) {
        break missingId;
      }

      id = R.id.tv_beizhu;
      TextView tvBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (tvBeizhu == null) {
        break missingId;
      }

      id = R.id.tv_chuangjianren;
      TextView tvChuangjianren = ViewBindings.findChildViewById(rootView, id);
      if (tvChuangjianren == null) {
        break missingId;
      }

      id = R.id.tv_chuangjianshijian;
      TextView tvChuangjianshijian = ViewBindings.findChildViewById(rootView, id);
      if (tvChuangjianshijian == null) {
        break missingId;
      }

      id = R.id.tv_jihualeixing;
      TextView tvJihualeixing = ViewBindings.findChildViewById(rootView, id);
      if (tvJihualeixing == null) {
        break missingId;
      }

      id = R.id.tv_qiyongzhuangtai;
      TextView tvQiyongzhuangtai = ViewBindings.findChildViewById(rootView, id);
      if (tvQiyongzhuangtai == null) {
        break missingId;
      }

      id = R.id.tv_tiqianjitiantuisong;
      TextView tvTiqianjitiantuisong = ViewBindings.findChildViewById(rootView, id);
      if (tvTiqianjitiantuisong == null) {
        break missingId;
      }

      id = R.id.tv_xunjianrenyuan;
      TextView tvXunjianrenyuan = ViewBindings.findChildViewById(rootView, id);
      if (tvXunjianrenyuan == null) {
        break missingId;
      }

      id = R.id.tv_xunjianriqi;
      TextView tvXunjianriqi = ViewBindings.findChildViewById(rootView, id);
      if (tvXunjianriqi == null) {
        break missingId;
      }

      id = R.id.tv_xunjianyaoqiu;
      TextView tvXunjianyaoqiu = ViewBindings.findChildViewById(rootView, id);
      if (tvXunjianyaoqiu == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast needs the given view to be a
      // LinearLayout, or a ClassCastException is thrown here.
      return new ActivityInspectionPlanDetailsBinding((LinearLayout) rootView, etName,
          llXunjianriqi, rvXiajishebei, tvBeizhu, tvChuangjianren, tvChuangjianshijian,
          tvJihualeixing, tvQiyongzhuangtai, tvTiqianjitiantuisong, tvXunjianrenyuan, tvXunjianriqi,
          tvXunjianyaoqiu);
    }
    // getResourceName returns the package:type/entry form, so in the case above the message ends
    // in id/ll_xunjianriqi. That points straight at the entry to look for in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
