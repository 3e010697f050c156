/*
 * Binds the views of the fragment_environmental_control_child1 layout, whose root is a
 * LinearLayout holding twenty-four views with ids. These are two AnnularChartViews, four
 * LinearLayouts, four ProgressBars, one ScrollView and thirteen TextViews. The inflate overloads
 * create the tree and pass its root to bind. bind looks up each child in a fixed order and either
 * builds the binding from all of them or throws, naming the first id it did not find. The
 * resulting object only holds references; all reading and writing of the views happens through its
 * fields.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.AnnularChartView;

/**
 * Constructed only from bind, so an instance always carries all twenty-four child views, none of
 * them null.
 */
public final class FragmentEnvironmentalControlChild1Binding implements ViewBinding {
  /**
   * The same view that bind received and cast; getRoot hands it out unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both chart fields use the project's AnnularChartView type, so the layout must declare these
   * ids with that class for the lookups to type-check at run time.
   */
  @NonNull
  public final AnnularChartView chartView1;

  @NonNull
  public final AnnularChartView chartView2;

  /**
   * The four LinearLayouts, four ProgressBars and four numbered TextViews each come from their own
   * id; no field is derived from another.
   */
  @NonNull
  public final LinearLayout llWendu1;

  @NonNull
  public final LinearLayout llWendu2;

  @NonNull
  public final LinearLayout llWendu3;

  @NonNull
  public final LinearLayout llWendu4;

  @NonNull
  public final ProgressBar pbWendu1;

  @NonNull
  public final ProgressBar pbWendu2;

  @NonNull
  public final ProgressBar pbWendu3;

  @NonNull
  public final ProgressBar pbWendu4;

  /**
   * Found anywhere below the root, like every other field, so it may sit at any depth in the
   * layout.
   */
  @NonNull
  public final ScrollView svData;

  @NonNull
  public final TextView tvCo2;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMlkd;

  @NonNull
  public final TextView tvMubiaowendu;

  @NonNull
  public final TextView tvNh3;

  @NonNull
  public final TextView tvPingjunwendu;

  @NonNull
  public final TextView tvShidu;

  @NonNull
  public final TextView tvShiwaiwendu;

  @NonNull
  public final TextView tvWendu1;

  @NonNull
  public final TextView tvWendu2;

  @NonNull
  public final TextView tvWendu3;

  @NonNull
  public final TextView tvWendu4;

  @NonNull
  public final TextView tvXckd;

  /**
   * Arguments must stay in the same order as the fields. Thirteen of them are TextViews, so
   * swapping two of those would still compile but bind each view to the wrong field.
   */
  private FragmentEnvironmentalControlChild1Binding(@NonNull LinearLayout rootView,
      @NonNull AnnularChartView chartView1, @NonNull AnnularChartView chartView2,
      @NonNull LinearLayout llWendu1, @NonNull LinearLayout llWendu2,
      @NonNull LinearLayout llWendu3, @NonNull LinearLayout llWendu4,
      @NonNull ProgressBar pbWendu1, @NonNull ProgressBar pbWendu2, @NonNull ProgressBar pbWendu3,
      @NonNull ProgressBar pbWendu4, @NonNull ScrollView svData, @NonNull TextView tvCo2,
      @NonNull TextView tvEmpty, @NonNull TextView tvMlkd, @NonNull TextView tvMubiaowendu,
      @NonNull TextView tvNh3, @NonNull TextView tvPingjunwendu, @NonNull TextView tvShidu,
      @NonNull TextView tvShiwaiwendu, @NonNull TextView tvWendu1, @NonNull TextView tvWendu2,
      @NonNull TextView tvWendu3, @NonNull TextView tvWendu4, @NonNull TextView tvXckd) {
    this.rootView = rootView;
    this.chartView1 = chartView1;
    this.chartView2 = chartView2;
    this.llWendu1 = llWendu1;
    this.llWendu2 = llWendu2;
    this.llWendu3 = llWendu3;
    this.llWendu4 = llWendu4;
    this.pbWendu1 = pbWendu1;
    this.pbWendu2 = pbWendu2;
    this.pbWendu3 = pbWendu3;
    this.pbWendu4 = pbWendu4;
    this.svData = svData;
    this.tvCo2 = tvCo2;
    this.tvEmpty = tvEmpty;
    this.tvMlkd = tvMlkd;
    this.tvMubiaowendu = tvMubiaowendu;
    this.tvNh3 = tvNh3;
    this.tvPingjunwendu = tvPingjunwendu;
    this.tvShidu = tvShidu;
    this.tvShiwaiwendu = tvShiwaiwendu;
    this.tvWendu1 = tvWendu1;
    this.tvWendu2 = tvWendu2;
    this.tvWendu3 = tvWendu3;
    this.tvWendu4 = tvWendu4;
    this.tvXckd = tvXckd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form inflates without a parent, so the root is neither attached nor given
   * layout params from a container.
   */
  @NonNull
  public static FragmentEnvironmentalControlChild1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnvironmentalControlChild1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so the parent only shapes the layout params and
    // the single add happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_environmental_control_child1, parent, false);
    // A true attachToParent with a null parent fails on addView, so callers that attach must
    // supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnvironmentalControlChild1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.chartView1;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view that has the id but a different class fails here with ClassCastException, not as a
      // missing view.
      AnnularChartView chartView1 = ViewBindings.findChildViewById(rootView, id);
      if (chartView1 == null) {
        break missingId;
      }

      id = R.id.chartView2;
      AnnularChartView chartView2 = ViewBindings.findChildViewById(rootView, id);
      if (chartView2 == null) {
        break missingId;
      }

      id = R.id.ll_wendu1;
      LinearLayout llWendu1 = ViewBindings.findChildViewById(rootView, id);
      if (llWendu1 == null) {
        break missingId;
      }

      id = R.id.ll_wendu2;
      LinearLayout llWendu2 = ViewBindings.findChildViewById(rootView, id);
      if (llWendu2 == null) {
        break missingId;
      }

      id = R.id.ll_wendu3;
      LinearLayout llWendu3 = ViewBindings.findChildViewById(rootView, id);
      if (llWendu3 == null) {
        break missingId;
      }

      id = R.id.ll_wendu4;
      LinearLayout llWendu4 = ViewBindings.findChildViewById(rootView, id);
      if (llWendu4 == null) {
        break missingId;
      }

      id = R.id.pb_wendu1;
      ProgressBar pbWendu1 = ViewBindings.findChildViewById(rootView, id);
      if (pbWendu1 == null) {
        break missingId;
      }

      id = R.id.pb_wendu2;
      ProgressBar pbWendu2 = ViewBindings.findChildViewById(rootView, id);
      if (pbWendu2 == null) {
        break missingId;
      }

      id = R.id.pb_wendu3;
      ProgressBar pbWendu3 = ViewBindings.findChildViewById(rootView, id);
      if (pbWendu3 == null) {
        break missingId;
      }

      id = R.id.pb_wendu4;
      ProgressBar pbWendu4 = ViewBindings.findChildViewById(rootView, id);
      if (pbWendu4 == null) {
        break missingId;
      }

      // A ScrollView holds a single direct child, but the lookups reach views at any depth, so
      // views placed inside it are still found from the root.
      id = R.id.sv_data;
      ScrollView svData = ViewBindings.findChildViewById(rootView, id);
      if (svData == null) {
        break missingId;
      }

      id = R.id.tv_co2;
      TextView tvCo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCo2 == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_mlkd;
      TextView tvMlkd = ViewBindings.findChildViewById(rootView, id);
      if (tvMlkd == null) {
        break missingId;
      }

      id = R.id.tv_mubiaowendu;
      TextView tvMubiaowendu = ViewBindings.findChildViewById(rootView, id);
      if (tvMubiaowendu == null) {
        break missingId;
      }

      id = R.id.tv_nh3;
      TextView tvNh3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNh3 == null) {
        break missingId;
      }

      id = R.id.tv_pingjunwendu;
      TextView tvPingjunwendu = ViewBindings.findChildViewById(rootView, id);
      if (tvPingjunwendu == null) {
        break missingId;
      }

      id = R.id.tv_shidu;
      TextView tvShidu = ViewBindings.findChildViewById(rootView, id);
      if (tvShidu == null) {
        break missingId;
      }

      id = R.id.tv_shiwaiwendu;
      TextView tvShiwaiwendu = ViewBindings.findChildViewById(rootView, id);
      if (tvShiwaiwendu == null) {
        break missingId;
      }

      id = R.id.tv_wendu1;
      TextView tvWendu1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWendu1 == null) {
        break missingId;
      }

      id = R.id.tv_wendu2;
      TextView tvWendu2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWendu2 == null) {
        break missingId;
      }

      id = R.id.tv_wendu3;
      TextView tvWendu3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWendu3 == null) {
        break missingId;
      }

      id = R.id.tv_wendu4;
      TextView tvWendu4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWendu4 == null) {
        break missingId;
      }

      id = R.id.tv_xckd;
      TextView tvXckd = ViewBindings.findChildViewById(rootView, id);
      if (tvXckd == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned a view. The cast requires the layout
      // root to be a LinearLayout.
      return new FragmentEnvironmentalControlChild1Binding((LinearLayout) rootView, chartView1,
          chartView2, llWendu1, llWendu2, llWendu3, llWendu4, pbWendu1, pbWendu2, pbWendu3, pbWendu4,
          svData, tvCo2, tvEmpty, tvMlkd, tvMubiaowendu, tvNh3, tvPingjunwendu, tvShidu,
          tvShiwaiwendu, tvWendu1, tvWendu2, tvWendu3, tvWendu4, tvXckd);
    }
    // id still holds the value set just before the failed lookup, so the message names that view,
    // as a full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
