/*
 * Holds direct references to every required view of the fragment_device_standingbook_details
 * layout, whose top element is a LinearLayout, so callers can read and set them without repeated
 * lookups. A caller either inflates the layout through one of the two inflate methods or hands an
 * already inflated tree to bind. Both paths end in bind, which resolves twenty-five child views by
 * id and then calls the private constructor. Because that constructor is reachable only from bind,
 * an instance exists only once every listed view was found; a missing view raises an exception
 * naming its id instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

/**
 * All fields are final and set exactly once in the constructor, so each instance stays tied to the
 * single view tree it was bound from.
 */
public final class FragmentDeviceStandingbookDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id img_erweima; like every public view field here it is non-null, since bind
   * refuses to build an instance when the lookup fails.
   */
  @NonNull
  public final ImageView imgErweima;

  @NonNull
  public final ImageView imgModify;

  /**
   * This class sets no adapter or layout manager on it; it only holds the reference found under
   * rv_xiajishebei.
   */
  @NonNull
  public final RecyclerView rvXiajishebei;

  /**
   * The TextView fields from here on each map to the layout id spelled the same way in snake case,
   * for example tvAnzhuangriqi to tv_anzhuangriqi, and are declared in the same order in which
   * bind looks them up.
   */
  @NonNull
  public final TextView tvAnzhuangriqi;

  @NonNull
  public final TextView tvAnzhuangweizhi;

  @NonNull
  public final TextView tvBeizhu;

  @NonNull
  public final TextView tvCaigoujiage;

  @NonNull
  public final TextView tvCaigouriqi;

  @NonNull
  public final TextView tvGongyingshang;

  @NonNull
  public final TextView tvGuanlifuzeren;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvJiliangdanwei;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShangjishebei;

  @NonNull
  public final TextView tvShebeibianma;

  @NonNull
  public final TextView tvShebeileixingmingcheng;

  @NonNull
  public final TextView tvShebeizhuangtai;

  @NonNull
  public final TextView tvShengchanshang;

  @NonNull
  public final TextView tvShiyongfuzeren;

  @NonNull
  public final TextView tvSuoshuzuzhi;

  @NonNull
  public final TextView tvYongtu;

  @NonNull
  public final TextView tvZibaoriqi;

  @NonNull
  public final TextView tvZichanbianma;

  @NonNull
  public final TextView tvZichanguishu;

  @NonNull
  public final TextView tvZichanshuxing;

  /**
   * Private, so bind is the only caller; it stores each argument unchanged and does no checks of
   * its own, relying on bind to have rejected any null lookup first.
   */
  private FragmentDeviceStandingbookDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgErweima, @NonNull ImageView imgModify,
      @NonNull RecyclerView rvXiajishebei, @NonNull TextView tvAnzhuangriqi,
      @NonNull TextView tvAnzhuangweizhi, @NonNull TextView tvBeizhu,
      @NonNull TextView tvCaigoujiage, @NonNull TextView tvCaigouriqi,
      @NonNull TextView tvGongyingshang, @NonNull TextView tvGuanlifuzeren,
      @NonNull TextView tvGuige, @NonNull TextView tvJiliangdanwei, @NonNull TextView tvName,
      @NonNull TextView tvShangjishebei, @NonNull TextView tvShebeibianma,
      @NonNull TextView tvShebeileixingmingcheng, @NonNull TextView tvShebeizhuangtai,
      @NonNull TextView tvShengchanshang, @NonNull TextView tvShiyongfuzeren,
      @NonNull TextView tvSuoshuzuzhi, @NonNull TextView tvYongtu, @NonNull TextView tvZibaoriqi,
      @NonNull TextView tvZichanbianma, @NonNull TextView tvZichanguishu,
      @NonNull TextView tvZichanshuxing) {
    this.rootView = rootView;
    this.imgErweima = imgErweima;
    this.imgModify = imgModify;
    this.rvXiajishebei = rvXiajishebei;
    this.tvAnzhuangriqi = tvAnzhuangriqi;
    this.tvAnzhuangweizhi = tvAnzhuangweizhi;
    this.tvBeizhu = tvBeizhu;
    this.tvCaigoujiage = tvCaigoujiage;
    this.tvCaigouriqi = tvCaigouriqi;
    this.tvGongyingshang = tvGongyingshang;
    this.tvGuanlifuzeren = tvGuanlifuzeren;
    this.tvGuige = tvGuige;
    this.tvJiliangdanwei = tvJiliangdanwei;
    this.tvName = tvName;
    this.tvShangjishebei = tvShangjishebei;
    this.tvShebeibianma = tvShebeibianma;
    this.tvShebeileixingmingcheng = tvShebeileixingmingcheng;
    this.tvShebeizhuangtai = tvShebeizhuangtai;
    this.tvShengchanshang = tvShengchanshang;
    this.tvShiyongfuzeren = tvShiyongfuzeren;
    this.tvSuoshuzuzhi = tvSuoshuzuzhi;
    this.tvYongtu = tvYongtu;
    this.tvZibaoriqi = tvZibaoriqi;
    this.tvZichanbianma = tvZichanbianma;
    this.tvZichanguishu = tvZichanguishu;
    this.tvZichanshuxing = tvZichanshuxing;
  }

  /**
   * Returns the LinearLayout given to bind, the top of the bound tree; every other field refers to
   * a descendant of it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the inflater has no container to build layout
   * parameters from and the root view's layout_ attributes are dropped.
   */
  @NonNull
  public static FragmentDeviceStandingbookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceStandingbookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true: the parent still supplies
    // layout parameters, but the call returns the new root rather than the parent, which is the
    // view bind needs to cast to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_device_standingbook_details, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here; the
    // root is added as the parent's last child before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Must be given the top LinearLayout of this layout: a view of another type fails the cast at
   * the end, and each lookup searches only beneath rootView.
   */
  @NonNull
  public static FragmentDeviceStandingbookDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Labelled block used as a forward jump: each failed lookup breaks out with id still holding
    // the id it tried, so the code after the block knows which view was missing without a flag or
    // a second search.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both img_erweima and
      // tv_name were absent only img_erweima would be reported.
      id = R.id.img_erweima;
      ImageView imgErweima = ViewBindings.findChildViewById(rootView, id);
      if (imgErweima == null) {
        break missingId;
      }

      id = R.id.img_modify;
      ImageView imgModify = ViewBindings.findChildViewById(rootView, id);
      if (imgModify == null) {
        break missingId;
      }

      id = R.id.rv_xiajishebei;
      RecyclerView rvXiajishebei = ViewBindings.findChildViewById(rootView, id);
      if (rvXiajishebei == null) {
        break missingId;
      }

      id = R.id.tv_anzhuangriqi;
      TextView tvAnzhuangriqi = ViewBindings.findChildViewById(rootView, id);
      if (tvAnzhuangriqi == null) {
        break missingId;
      }

      id = R.id.tv_anzhuangweizhi;
      TextView tvAnzhuangweizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvAnzhuangweizhi == null) {
        break missingId;
      }

      id = R.id.tv_beizhu;
      TextView tvBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (tvBeizhu == null) {
        break missingId;
      }

      id = R.id.tv_caigoujiage;
      TextView tvCaigoujiage = ViewBindings.findChildViewById(rootView, id);
      if (tvCaigoujiage == null) {
        break missingId;
      }

      id = R.id.tv_caigouriqi;
      TextView tvCaigouriqi = ViewBindings.findChildViewById(rootView, id);
      if (tvCaigouriqi == null) {
        break missingId;
      }

      id = R.id.tv_gongyingshang;
      TextView tvGongyingshang = ViewBindings.findChildViewById(rootView, id);
      if (tvGongyingshang == null) {
        break missingId;
      }

      id = R.id.tv_guanlifuzeren;
      TextView tvGuanlifuzeren = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanlifuzeren == null) {
        break missingId;
      }

      id = R.id.tv_guige;
      TextView tvGuige = ViewBindings.findChildViewById(rootView, id);
      if (tvGuige == null) {
        break missingId;
      }

      id = R.id.tv_jiliangdanwei;
      TextView tvJiliangdanwei = ViewBindings.findChildViewById(rootView, id);
      if (tvJiliangdanwei == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shangjishebei;
      TextView tvShangjishebei = ViewBindings.findChildViewById(rootView, id);
      if (tvShangjishebei == null) {
        break missingId;
      }

      id = R.id.tv_shebeibianma;
      TextView tvShebeibianma = ViewBindings.findChildViewById(rootView, id);
      if (tvShebeibianma == null) {
        break missingId;
      }

      id = R.id.tv_shebeileixingmingcheng;
      TextView tvShebeileixingmingcheng = ViewBindings.findChildViewById(rootView, id);
      if (tvShebeileixingmingcheng == null) {
        break missingId;
      }

      id = R.id.tv_shebeizhuangtai;
      TextView tvShebeizhuangtai = ViewBindings.findChildViewById(rootView, id);
      if (tvShebeizhuangtai == null) {
        break missingId;
      }

      id = R.id.tv_shengchanshang;
      TextView tvShengchanshang = ViewBindings.findChildViewById(rootView, id);
      if (tvShengchanshang == null) {
        break missingId;
      }

      id = R.id.tv_shiyongfuzeren;
      TextView tvShiyongfuzeren = ViewBindings.findChildViewById(rootView, id);
      if (tvShiyongfuzeren == null) {
        break missingId;
      }

      id = R.id.tv_suoshuzuzhi;
      TextView tvSuoshuzuzhi = ViewBindings.findChildViewById(rootView, id);
      if (tvSuoshuzuzhi == null) {
        break missingId;
      }

      id = R.id.tv_yongtu;
      TextView tvYongtu = ViewBindings.findChildViewById(rootView, id);
      if (tvYongtu == null) {
        break missingId;
      }

      id = R.id.tv_zibaoriqi;
      TextView tvZibaoriqi = ViewBindings.findChildViewById(rootView, id);
      if (tvZibaoriqi == null) {
        break missingId;
      }

      id = R.id.tv_zichanbianma;
      TextView tvZichanbianma = ViewBindings.findChildViewById(rootView, id);
      if (tvZichanbianma == null) {
        break missingId;
      }

      id = R.id.tv_zichanguishu;
      TextView tvZichanguishu = ViewBindings.findChildViewById(rootView, id);
      if (tvZichanguishu == null) {
        break missingId;
      }

      id = R.id.tv_zichanshuxing;
      TextView tvZichanshuxing = ViewBindings.findChildViewById(rootView, id);
      if (tvZichanshuxing == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the cast is the one step that can
      // still fail, with a ClassCastException if rootView is not a LinearLayout.
      return new FragmentDeviceStandingbookDetailsBinding((LinearLayout) rootView, imgErweima,
          imgModify, rvXiajishebei, tvAnzhuangriqi, tvAnzhuangweizhi, tvBeizhu, tvCaigoujiage,
          tvCaigouriqi, tvGongyingshang, tvGuanlifuzeren, tvGuige, tvJiliangdanwei, tvName,
          tvShangjishebei, tvShebeibianma, tvShebeileixingmingcheng, tvShebeizhuangtai,
          tvShengchanshang, tvShiyongfuzeren, tvSuoshuzuzhi, tvYongtu, tvZibaoriqi, tvZichanbianma,
          tvZichanguishu, tvZichanshuxing);
    }
    // Turns the numeric id into its full resource name, so a missing img_erweima yields a message
    // ending in :id/img_erweima rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces here, carrying the view name, instead of as a null field found later by
    // whoever uses the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
