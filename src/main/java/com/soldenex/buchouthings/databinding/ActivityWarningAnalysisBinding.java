/*
 * Binds the views of the activity_warning_analysis layout, a LinearLayout root holding a submit
 * button, an EditText, a search ImageView, six LinearLayout containers, three CombinedChart views
 * and six TextViews, to typed final fields. Callers start from either inflate overload, which
 * inflates the layout and hands its root to bind, or call bind directly on a tree that is already
 * inflated. bind looks each view up by id in a fixed order and either builds the binding in one
 * constructor call or throws. Because the constructor is private and bind only calls it after
 * every null check passes, no instance holds a null view, and none changes after it is built.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;
import com.github.mikephil.charting.charts.CombinedChart;

public final class ActivityWarningAnalysisBinding implements ViewBinding {

  /**
   * Kept private and reached only through getRoot, which ViewBinding requires; it is the same view
   * object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtBumenmingcheng;

  @NonNull
  public final ImageView imgSearchDeptname;

  @NonNull
  public final LinearLayout llBtn1;

  @NonNull
  public final LinearLayout llBtn2;

  @NonNull
  public final LinearLayout llBtn3;

  @NonNull
  public final LinearLayout llBumenmingcheng;

  @NonNull
  public final LinearLayout llChart;

  @NonNull
  public final LinearLayout llZuzhibumen;

  /**
   * The three charts are CombinedChart views; bind looks them up after all six LinearLayout
   * containers and before the TextViews.
   */
  @NonNull
  public final CombinedChart managerChart1;

  @NonNull
  public final CombinedChart managerChart2;

  @NonNull
  public final CombinedChart managerChart3;

  @NonNull
  public final TextView tvEnddata;

  @NonNull
  public final TextView tvStartdata;

  @NonNull
  public final TextView tvWechuli;

  @NonNull
  public final TextView tvYichuli;

  @NonNull
  public final TextView tvYujingzongshu;

  @NonNull
  public final TextView tvZuzhibumen;

  /**
   * Only bind calls this constructor, and it passes only views it has already checked for null;
   * each argument goes into the field of the same name.
   */
  private ActivityWarningAnalysisBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText edtBumenmingcheng, @NonNull ImageView imgSearchDeptname,
      @NonNull LinearLayout llBtn1, @NonNull LinearLayout llBtn2, @NonNull LinearLayout llBtn3,
      @NonNull LinearLayout llBumenmingcheng, @NonNull LinearLayout llChart,
      @NonNull LinearLayout llZuzhibumen, @NonNull CombinedChart managerChart1,
      @NonNull CombinedChart managerChart2, @NonNull CombinedChart managerChart3,
      @NonNull TextView tvEnddata, @NonNull TextView tvStartdata, @NonNull TextView tvWechuli,
      @NonNull TextView tvYichuli, @NonNull TextView tvYujingzongshu,
      @NonNull TextView tvZuzhibumen) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtBumenmingcheng = edtBumenmingcheng;
    this.imgSearchDeptname = imgSearchDeptname;
    this.llBtn1 = llBtn1;
    this.llBtn2 = llBtn2;
    this.llBtn3 = llBtn3;
    this.llBumenmingcheng = llBumenmingcheng;
    this.llChart = llChart;
    this.llZuzhibumen = llZuzhibumen;
    this.managerChart1 = managerChart1;
    this.managerChart2 = managerChart2;
    this.managerChart3 = managerChart3;
    this.tvEnddata = tvEnddata;
    this.tvStartdata = tvStartdata;
    this.tvWechuli = tvWechuli;
    this.tvYichuli = tvYichuli;
    this.tvYujingzongshu = tvYujingzongshu;
    this.tvZuzhibumen = tvZuzhibumen;
  }

  /**
   * Returns the LinearLayout root stored at construction, which narrows the View return type that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the root gets no layout parameters
   * from a parent and the caller must place it, for example as an activity's content view.
   */
  @NonNull
  public static ActivityWarningAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static ActivityWarningAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // that parent without adding the view yet; with true the inflater would return the parent
    // instead of the layout root, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_warning_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the tree has no ll_chart view, the lookups for btn_submit, edt_bumenmingcheng,
   * img_search_deptname, ll_btn1, ll_btn2, ll_btn3 and ll_bumenmingcheng succeed, id is left at
   * R.id.ll_chart, and the exception message names that id.
   */
  @NonNull
  public static ActivityWarningAnalysisBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The labeled block lets each failed lookup jump to the error path with one break; control can
    // leave the block normally only through the return at its end.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_bumenmingcheng;
      EditText edtBumenmingcheng = ViewBindings.findChildViewById(rootView, id);
      if (edtBumenmingcheng == null) {
        break missingId;
      }

      id = R.id.img_search_deptname;
      ImageView imgSearchDeptname = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchDeptname == null) {
        break missingId;
      }

      id = R.id.ll_btn1;
      LinearLayout llBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (llBtn1 == null) {
        break missingId;
      }

      id = R.id.ll_btn2;
      LinearLayout llBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (llBtn2 == null) {
        break missingId;
      }

      id = R.id.ll_btn3;
      LinearLayout llBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (llBtn3 == null) {
        break missingId;
      }

      id = R.id.ll_bumenmingcheng;
      LinearLayout llBumenmingcheng = ViewBindings.findChildViewById(rootView, id);
      if (llBumenmingcheng == null) {
        break missingId;
      }

      id = R.id.ll_chart;
      LinearLayout llChart = ViewBindings.findChildViewById(rootView, id);
      if (llChart == null) {
        break missingId;
      }

      id = R.id.ll_zuzhibumen;
      LinearLayout llZuzhibumen = ViewBindings.findChildViewById(rootView, id);
      if (llZuzhibumen == null) {
        break missingId;
      }

      id = R.id.manager_chart1;
      CombinedChart managerChart1 = ViewBindings.findChildViewById(rootView, id);
      if (managerChart1 == null) {
        break missingId;
      }

      id = R.id.manager_chart2;
      CombinedChart managerChart2 = ViewBindings.findChildViewById(rootView, id);
      if (managerChart2 == null) {
        break missingId;
      }

      id = R.id.manager_chart3;
      CombinedChart managerChart3 = ViewBindings.findChildViewById(rootView, id);
      if (managerChart3 == null) {
        break missingId;
      }

      id = R.id.tv_enddata;
      TextView tvEnddata = ViewBindings.findChildViewById(rootView, id);
      if (tvEnddata == null) {
        break missingId;
      }

      id = R.id.tv_startdata;
      TextView tvStartdata = ViewBindings.findChildViewById(rootView, id);
      if (tvStartdata == null) {
        break missingId;
      }

      id = R.id.tv_wechuli;
      TextView tvWechuli = ViewBindings.findChildViewById(rootView, id);
      if (tvWechuli == null) {
        break missingId;
      }

      id = R.id.tv_yichuli;
      TextView tvYichuli = ViewBindings.findChildViewById(rootView, id);
      if (tvYichuli == null) {
        break missingId;
      }

      id = R.id.tv_yujingzongshu;
      TextView tvYujingzongshu = ViewBindings.findChildViewById(rootView, id);
      if (tvYujingzongshu == null) {
        break missingId;
      }

      id = R.id.tv_zuzhibumen;
      TextView tvZuzhibumen = ViewBindings.findChildViewById(rootView, id);
      if (tvZuzhibumen == null) {
        break missingId;
      }

      // The cast assumes the bound tree's root is a LinearLayout, matching getRoot's return type;
      // a tree with another root type throws ClassCastException here even when every id is found.
      return new ActivityWarningAnalysisBinding((LinearLayout) rootView, btnSubmit,
          edtBumenmingcheng, imgSearchDeptname, llBtn1, llBtn2, llBtn3, llBumenmingcheng, llChart,
          llZuzhibumen, managerChart1, managerChart2, managerChart3, tvEnddata, tvStartdata,
          tvWechuli, tvYichuli, tvYujingzongshu, tvZuzhibumen);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the lookups stop at the first break and later
    // ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
