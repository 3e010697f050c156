/*
 * Builds a warning-analysis screen where the user picks a date range, an organisation type and an
 * optional department name, then posts them to a server and shows the returned totals and three
 * bar-plus-line charts. On start it fetches the organisation types that feed one picker, and a
 * search icon fetches matching department names into another. Chart data flows from one query
 * response into three lists, one per chart; every chart rebuild then reads from one of them. All
 * requests carry the stored token as a Bearer header, and each shows a progress dialog that its
 * callbacks dismiss. Three tab buttons choose which chart is visible.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.WarnAnalysisChartLineMarkView;
import com.soldenex.buchouthings.model.HttpResultDeptNameBean;
import com.soldenex.buchouthings.model.HttpResultTissueTypeBean;
import com.soldenex.buchouthings.model.HttpResultWarnAnalysisBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.WarnAnalyChartBean;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.ConvertUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.maning.mndialoglibrary.MProgressDialog;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * mContext, used for every dialog, toast, picker and request here, comes from BaseActivity.
 */
public class WarningAnalysisActivity extends BaseActivity {

    @BindView(R.id.tv_startdata)
    TextView tvStartdata;
    @BindView(R.id.tv_enddata)
    TextView tvEnddata;
    @BindView(R.id.tv_zuzhibumen)
    TextView tvZuzhibumen;
    @BindView(R.id.ll_zuzhibumen)
    LinearLayout llZuzhibumen;
    @BindView(R.id.edt_bumenmingcheng)
    EditText edtBumenmingcheng;
    @BindView(R.id.img_search_deptname)
    ImageView imgSearchDeptname;
    @BindView(R.id.ll_bumenmingcheng)
    LinearLayout llBumenmingcheng;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_yujingzongshu)
    TextView tvYujingzongshu;
    @BindView(R.id.tv_yichuli)
    TextView tvYichuli;
    @BindView(R.id.tv_wechuli)
    TextView tvWechuli;
    @BindView(R.id.ll_btn1)
    LinearLayout llBtn1;
    @BindView(R.id.ll_btn2)
    LinearLayout llBtn2;
    @BindView(R.id.ll_btn3)
    LinearLayout llBtn3;
    @BindView(R.id.manager_chart1)
    CombinedChart dataChart1;
    @BindView(R.id.manager_chart2)
    CombinedChart dataChart2;
    @BindView(R.id.manager_chart3)
    CombinedChart dataChart3;
    @BindView(R.id.ll_chart)
    LinearLayout llChart;
    /**
     * Supplies the token put in the Authorization header of every request; it is set in onCreate
     * before the first request is made.
     */
    private UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * Both dates are kept as yyyy-MM-dd strings, the same format the pickers write and the query
     * sends, so the string equality checks in the pickers compare like with like.
     */
    private String paramStartDate;
    private String paramEndDate;
    /**
     * Holds the dictValue, not the label, of the chosen organisation type; it stays null until the
     * user picks one, and submit refuses to query while it is null.
     */
    private String paramTissueType;
    /**
     * Shared by the three chart builders, each of which replaces it and reads its x bounds right
     * after filling it, so the bounds always match the chart being built.
     */
    private CombinedData data;
    /**
     * Rebuilt on every tap of the organisation row, so it always reflects the current type list.
     */
    private OptionsPickerView mOptionsPicker;
    /**
     * Filled by getTissueType; the organisation picker's labels are built from it in the same
     * order, so a picker index is also an index into this list.
     */
    private List<HttpResultTissueTypeBean.DataBean> mTissueTypeList = new ArrayList<>();
    /**
     * Each of these three lists feeds one chart and is cleared at the start of every query
     * response before being refilled.
     */
    private List<WarnAnalyChartBean> mDeptNameList = new ArrayList<>();
    private List<WarnAnalyChartBean> mRuleBaseTypeList = new ArrayList<>();
    private List<WarnAnalyChartBean> mRuleGradeKeyList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning_analysis);
        // Must follow setContentView, since it binds the annotated views from that layout;
        // touching any bound view before this finds it null.
        ButterKnife.bind(this);
        setTitle("预警分析表");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        // Start and end default to the same day, a one-day range that already passes both date
        // pickers' checks.
        paramStartDate = DateUtil.getStrDate("yyyy-MM-dd");
        paramEndDate = paramStartDate;
        tvStartdata.setText(paramStartDate);
        tvEnddata.setText(paramEndDate);
        dataChart1.setNoDataText("暂无预警数量数据");
        dataChart2.setNoDataText("暂无预警类型数据");
        dataChart3.setNoDataText("暂无预警等级数据");
        // Organisation types are fetched right away so the picker has entries; until the response
        // arrives, tapping the organisation row shows the empty-type toast.
        getTissueType();
    }

    /**
     *   图一
     */
    private void showChart1() {
        // Clearing the chart, resetting the scale minima, refreshing the viewport with an identity
        // matrix and fitting the screen undoes any earlier drag offset, so new data starts from
        // the first category.
        dataChart1.clear();
        dataChart1.setScaleMinima(1f, 1f);
        Matrix chartMatrix = new Matrix();
        dataChart1.getViewPortHandler().refresh(chartMatrix,dataChart1, true);
        dataChart1.fitScreen();

        Legend l = dataChart1.getLegend();
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);

        // Replaces the shared combined data; the bar set and the line set are both attached to it
        // before the chart receives it.
        data = new CombinedData();
        //设置柱状图
        BarData barData = new BarData();
        List<BarEntry> mBarEntries = new ArrayList<>();
        // The list index is the x value, so three departments give bars at x = 0, 1 and 2.
        for (int index = 0; index < mDeptNameList.size(); index++) {
            float y = mDeptNameList.get(index).getCount();
            mBarEntries.add(new BarEntry(index, y));
        }
        // 设置样式和数据
        BarDataSet barDataSet = new BarDataSet(mBarEntries, "预警数量");
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setColor(getResources().getColor(R.color.color_text_green));
        barDataSet.setValueTextSize(10f);
        // Zero counts get no label above the bar; any other value is rounded to a whole number, so
        // 4.0 shows as "4".
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                NumberFormat numberFormat = new DecimalFormat("0");
                if (value == 0) {
                    return "";
                } else {
                    return numberFormat.format(value);
                }
            }
        });
        barData.addDataSet(barDataSet);
        data.setData(barData);

        //设置折线图
        LineData lineData = new LineData();
        List<Entry> mLineEntries = new ArrayList<>();
        // The unprocessed share arrives as a string: a value NullUtil reports as null stays 0,
        // otherwise it is parsed, so "12.5" plots as 12.5 against the right axis.
        for (int index = 0; index < mDeptNameList.size(); index++) {
            float y = 0;
            if (!NullUtil.isNull(mDeptNameList.get(index).getNo_complete())){
                y = Float.parseFloat(mDeptNameList.get(index).getNo_complete());
            }
            mLineEntries.add(new Entry(index, y));
        }
        // 设置样式和数据
        LineDataSet lineDataSet = new LineDataSet(mLineEntries, "未处理占比");
        // Putting the line on the right axis lets percentages and counts keep separate scales
        // instead of sharing the count axis.
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSet.setColor(getResources().getColor(R.color.color_orange));
        lineDataSet.setDrawCircles(false);//不画实心圆
        lineDataSet.setCircleColor(Color.parseColor("#66A3AB"));
        lineDataSet.setCircleRadius(5f);
        lineDataSet.setLineWidth(2f);
        lineDataSet.setValueTextSize(12f);
        lineDataSet.setValueTextColor(Color.parseColor("#66A3AB"));
        lineDataSet.setDrawValues(false);//不画数值

        lineData.addDataSet(lineDataSet);
        // Both sets sit in one CombinedData before setData, so the x range read below covers bars
        // and line together.
        data.setData(lineData);
        dataChart1.setData(data);

        List<String> xValueList = new ArrayList<>();
        // Labels run parallel to the entries, label i under bar i; a blank name becomes an empty
        // string so later labels do not shift one position left.
        for (int index = 0; index < mDeptNameList.size(); index++) {
            if (NullUtil.isNotNull(mDeptNameList.get(index).getDept_name())){
                xValueList.add(mDeptNameList.get(index).getDept_name());
            }else {
                xValueList.add("");
            }
        }

        // The marker takes a list of line series; this chart has only the one.
        List<List<Entry>> lineEntryList = new ArrayList<>();
        lineEntryList.add(mLineEntries);

        WarnAnalysisChartLineMarkView mv = new WarnAnalysisChartLineMarkView(mContext);
        // The marker gets the labels and both entry lists so a tapped index can be shown with its
        // name, count and share, the last string being the unit added to the line value.
        mv.setData(xValueList,mBarEntries,lineEntryList,"所属组织","预警数量","未处理占比","","","%");
        mv.setChartView(dataChart1); // For bounds control
        dataChart1.setMarker(mv); // Set the marker to the chart

        //设置x轴
        XAxis xAxis = dataChart1.getXAxis();
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xValueList));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置X轴的显示位置
        // Half a unit of padding on each side keeps the outer bars whole: three bars at 0 to 2
        // give an axis from -0.5 to 2.5.
        xAxis.setAxisMinimum(data.getXMin() - 0.5f);
        xAxis.setAxisMaximum(data.getXMax() + 0.5f);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setDrawGridLines(false); //不画网格直线
        xAxis.setLabelRotationAngle(-45);//标签倾斜
        // With a step of 1 a label can only fall on a whole index, which is the only kind of
        // position that has an entry in the label list.
        xAxis.setGranularity(1f); // 设置最小间隔，防止当放大时出现重复标签。

        // Shows at most 7 x units at a time; with 10 departments the axis spans 10 units, and
        // dragging brings the rest into view.
        dataChart1.setVisibleXRange(0f,7f);

        //设置y轴
        YAxis yAxis = dataChart1.getAxisLeft(); // 获取左边的坐标轴

        // Left-axis labels are whole numbers, since that axis carries warning counts.
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + new DecimalFormat("0").format(value);
            }
        });
        yAxis.setDrawGridLines(false); //不画网格直线
        yAxis.setGranularity(1f);
        // Starting at 0 keeps every bar measured from the baseline rather than from the smallest
        // count.
        yAxis.setAxisMinimum(0);

        YAxis yAxisRight = dataChart1.getAxisRight();// 获取右边的坐标轴
        yAxisRight.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The right axis shows up to two decimals plus a percent sign, so 12.5 becomes
                // "12.5%" and 40 becomes "40%".
                return new DecimalFormat("#.##").format(value) + "%";
            }
        });
        yAxisRight.setDrawGridLines(false); //不画网格直线
        // A step of 0.01 lets the right axis place labels as fine as hundredths, matching the
        // two-decimal format.
        yAxisRight.setGranularity(0.01f);
        yAxisRight.setEnabled(true);
        yAxisRight.setAxisMinimum(0);

        //去除右下角内容标签
        dataChart1.getDescription().setEnabled(false);

        // Touch stays on so the marker can appear on tap. Scaling is turned off below, while
        // dragging stays on so categories beyond the visible range can be scrolled into view.
        dataChart1.setTouchEnabled(true); // 设置是否可以触摸

        dataChart1.setScaleEnabled(false); //设置不允许缩放

        dataChart1.setDragEnabled(true);// 设置是否可以拖拽

        dataChart1.setDrawGridBackground(false); //不显示表格颜色

        dataChart1.setPinchZoom(false); // 若设置为true，则在x轴和y轴上的缩放被链接。如果设置为false，x轴和y轴可以分别缩放

        // Called once after all data and axis settings so the chart recomputes and redraws with
        // the full configuration.
        dataChart1.notifyDataSetChanged(); // 数据更新
    }

    /**
     *   图二
     */
    private void showChart2() {
        // Same viewport reset as the first chart, here for the chart built from the rule base type
        // list.
        dataChart2.clear();
        dataChart2.setScaleMinima(1f, 1f);
        Matrix chartMatrix = new Matrix();
        dataChart2.getViewPortHandler().refresh(chartMatrix,dataChart2, true);
        dataChart2.fitScreen();

        Legend l = dataChart2.getLegend();
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);

        data = new CombinedData();
        //设置柱状图
        BarData barData = new BarData();
        List<BarEntry> mBarEntries = new ArrayList<>();
        for (int index = 0; index < mRuleBaseTypeList.size(); index++) {
            float y = mRuleBaseTypeList.get(index).getCount();
            mBarEntries.add(new BarEntry(index, y));
        }
        // 设置样式和数据
        BarDataSet barDataSet = new BarDataSet(mBarEntries, "预警数量");
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setColor(getResources().getColor(R.color.color_text_green));
        barDataSet.setValueTextSize(10f);
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                NumberFormat numberFormat = new DecimalFormat("0");
                if (value == 0) {
                    return "";
                } else {
                    return numberFormat.format(value);
                }
            }
        });
        barData.addDataSet(barDataSet);
        data.setData(barData);

        //设置折线图
        LineData lineData = new LineData();
        List<Entry> mLineEntries = new ArrayList<>();
        for (int index = 0; index < mRuleBaseTypeList.size(); index++) {
            float y = 0;
            if (!NullUtil.isNull(mRuleBaseTypeList.get(index).getNo_complete())){
                y = Float.parseFloat(mRuleBaseTypeList.get(index).getNo_complete());
            }
            mLineEntries.add(new Entry(index, y));
        }
        // 设置样式和数据
        LineDataSet lineDataSet = new LineDataSet(mLineEntries, "未处理占比");
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSet.setColor(getResources().getColor(R.color.color_orange));
        lineDataSet.setDrawCircles(false);//不画实心圆
        lineDataSet.setCircleColor(Color.parseColor("#66A3AB"));
        lineDataSet.setCircleRadius(5f);
        lineDataSet.setLineWidth(2f);
        lineDataSet.setValueTextSize(12f);
        lineDataSet.setValueTextColor(Color.parseColor("#66A3AB"));
        lineDataSet.setDrawValues(false);//不画数值

        lineData.addDataSet(lineDataSet);
        data.setData(lineData);
        dataChart2.setData(data);

        List<String> xValueList = new ArrayList<>();
        for (int index = 0; index < mRuleBaseTypeList.size(); index++) {
            // Labels are taken as returned, one per entry, so label i stays under bar i.
            xValueList.add(mRuleBaseTypeList.get(index).getDict_label());
        }

        List<List<Entry>> lineEntryList = new ArrayList<>();
        lineEntryList.add(mLineEntries);

        WarnAnalysisChartLineMarkView mv = new WarnAnalysisChartLineMarkView(mContext);
        // Same marker layout as the first chart, titled by type instead of organisation.
        mv.setData(xValueList,mBarEntries,lineEntryList,"类型","预警数量","未处理占比","","","%");
        mv.setChartView(dataChart2); // For bounds control
        dataChart2.setMarker(mv); // Set the marker to the chart

        //设置x轴
        final XAxis xAxis = dataChart2.getXAxis();
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xValueList));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置X轴的显示位置
        // Same half-unit padding as the first chart, so the outer category bars are not clipped.
        xAxis.setAxisMinimum(data.getXMin() - 0.5f);
        xAxis.setAxisMaximum(data.getXMax() + 0.5f);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setDrawGridLines(false); //不画网格直线
        xAxis.setLabelRotationAngle(-45);//标签倾斜
        xAxis.setGranularity(1f); // 设置最小间隔，防止当放大时出现重复标签。

        //设置y轴
        YAxis yAxis = dataChart2.getAxisLeft(); // 获取左边的坐标轴

        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + new DecimalFormat("0").format(value);
            }
        });
        yAxis.setDrawGridLines(false); //不画网格直线
        yAxis.setGranularity(1f);
        yAxis.setAxisMinimum(0);

        YAxis yAxisRight = dataChart2.getAxisRight();// 获取右边的坐标轴
        yAxisRight.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return new DecimalFormat("#.##").format(value) + "%";
            }
        });
        yAxisRight.setDrawGridLines(false); //不画网格直线
        yAxisRight.setGranularity(0.01f);
        yAxisRight.setEnabled(true);
        yAxisRight.setAxisMinimum(0);

        //去除右下角内容标签
        dataChart2.getDescription().setEnabled(false);

        dataChart2.setTouchEnabled(true); // 设置是否可以触摸

        dataChart2.setScaleEnabled(false); //设置不允许缩放

        // Dragging is off and no visible range is set, so every type category is fitted into the
        // chart width at once.
        dataChart2.setDragEnabled(false);// 设置是否可以拖拽

        dataChart2.setDrawGridBackground(false); //不显示表格颜色

        dataChart2.setPinchZoom(false); // 若设置为true，则在x轴和y轴上的缩放被链接。如果设置为false，x轴和y轴可以分别缩放

        dataChart2.notifyDataSetChanged(); // 数据更新
    }

    /**
     *   图三
     */
    private void showChart3() {
        // Same viewport reset as the other charts, here for the chart built from the rule grade
        // list.
        dataChart3.clear();
        dataChart3.setScaleMinima(1f, 1f);
        Matrix chartMatrix = new Matrix();
        dataChart3.getViewPortHandler().refresh(chartMatrix,dataChart3, true);
        dataChart3.fitScreen();

        Legend l = dataChart3.getLegend();
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);

        data = new CombinedData();
        //设置柱状图
        BarData barData = new BarData();
        List<BarEntry> mBarEntries = new ArrayList<>();
        for (int index = 0; index < mRuleGradeKeyList.size(); index++) {
            float y = mRuleGradeKeyList.get(index).getCount();
            mBarEntries.add(new BarEntry(index, y));
        }
        // 设置样式和数据
        BarDataSet barDataSet = new BarDataSet(mBarEntries, "预警数量");
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setColor(getResources().getColor(R.color.color_text_green));
        barDataSet.setValueTextSize(10f);
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                NumberFormat numberFormat = new DecimalFormat("0");
                if (value == 0) {
                    return "";
                } else {
                    return numberFormat.format(value);
                }
            }
        });
        barData.addDataSet(barDataSet);
        data.setData(barData);

        //设置折线图
        LineData lineData = new LineData();
        List<Entry> mLineEntries = new ArrayList<>();
        for (int index = 0; index < mRuleGradeKeyList.size(); index++) {
            float y = 0;
            if (!NullUtil.isNull(mRuleGradeKeyList.get(index).getNo_complete())){
                y = Float.parseFloat(mRuleGradeKeyList.get(index).getNo_complete());
            }
            mLineEntries.add(new Entry(index, y));
        }
        // 设置样式和数据
        LineDataSet lineDataSet = new LineDataSet(mLineEntries, "未处理占比");
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSet.setColor(getResources().getColor(R.color.color_orange));
        lineDataSet.setDrawCircles(false);//不画实心圆
        lineDataSet.setCircleColor(Color.parseColor("#66A3AB"));
        lineDataSet.setCircleRadius(5f);
        lineDataSet.setLineWidth(2f);
        lineDataSet.setValueTextSize(12f);
        lineDataSet.setValueTextColor(Color.parseColor("#66A3AB"));
        lineDataSet.setDrawValues(false);//不画数值

        lineData.addDataSet(lineDataSet);
        data.setData(lineData);
        dataChart3.setData(data);

        List<String> xValueList = new ArrayList<>();
        for (int index = 0; index < mRuleGradeKeyList.size(); index++) {
            // Grade names become the x labels in list order, matching bar positions.
            xValueList.add(mRuleGradeKeyList.get(index).getRule_grade_name());
        }

        List<List<Entry>> lineEntryList = new ArrayList<>();
        lineEntryList.add(mLineEntries);

        WarnAnalysisChartLineMarkView mv = new WarnAnalysisChartLineMarkView(mContext);
        // Marker titled by grade; the other strings match the first two charts.
        mv.setData(xValueList,mBarEntries,lineEntryList,"等级","预警数量","未处理占比","","","%");
        mv.setChartView(dataChart3); // For bounds control
        dataChart3.setMarker(mv); // Set the marker to the chart

        //设置x轴
        final XAxis xAxis = dataChart3.getXAxis();
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xValueList));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置X轴的显示位置
        xAxis.setAxisMinimum(data.getXMin() - 0.5f);
        xAxis.setAxisMaximum(data.getXMax() + 0.5f);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setDrawGridLines(false); //不画网格直线
        xAxis.setLabelRotationAngle(-45);//标签倾斜
        xAxis.setGranularity(1f); // 设置最小间隔，防止当放大时出现重复标签。

        //设置y轴
        YAxis yAxis = dataChart3.getAxisLeft(); // 获取左边的坐标轴

        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + new DecimalFormat("0").format(value);
            }
        });
        yAxis.setDrawGridLines(false); //不画网格直线
        yAxis.setGranularity(1f);
        yAxis.setAxisMinimum(0);

        YAxis yAxisRight = dataChart3.getAxisRight();// 获取右边的坐标轴
        yAxisRight.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return new DecimalFormat("#.##").format(value) + "%";
            }
        });
        yAxisRight.setDrawGridLines(false); //不画网格直线
        yAxisRight.setGranularity(0.01f);
        yAxisRight.setEnabled(true);
        yAxisRight.setAxisMinimum(0);

        //去除右下角内容标签
        dataChart3.getDescription().setEnabled(false);

        dataChart3.setTouchEnabled(true); // 设置是否可以触摸

        dataChart3.setScaleEnabled(false); //设置不允许缩放

        // As in the second chart, no dragging and no visible range, so all grades fit the width.
        dataChart3.setDragEnabled(false);// 设置是否可以拖拽

        dataChart3.setDrawGridBackground(false); //不显示表格颜色

        dataChart3.setPinchZoom(false); // 若设置为true，则在x轴和y轴上的缩放被链接。如果设置为false，x轴和y轴可以分别缩放

        dataChart3.notifyDataSetChanged(); // 数据更新
    }

    /**
     * 查询机构类型
     */
    private void getTissueType() {
        // Each request shows this dialog first; the success and error callbacks both dismiss it.
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, String> paramMap = new HashMap<>();
        // The server is asked for the dictionary entries of this type, sent as a JSON body.
        paramMap.put("dictType", "sys_tissue_type");
        JSONObject jsonObject = new JSONObject(paramMap);
        // The stored token goes in as a Bearer header; tagging with this activity lets OkGo cancel
        // the request by that tag.
        PostRequest<HttpResultTissueTypeBean> request = OkGo.<HttpResultTissueTypeBean>post("https://api.service.example/prod-api/app/warnAI/selectTissueType").headers("Authorization", "Bearer "
                + userSharedprefenceUtil.getToken()).tag(this);
        request.upJson(jsonObject);
        request.execute(new JSONCallBack<HttpResultTissueTypeBean>(HttpResultTissueTypeBean.class) {
            @Override
            public void onSuccess(Response<HttpResultTissueTypeBean> response) {
                HttpResultTissueTypeBean body = response.body();
                // Only a code CheckHttpCodeUtil accepts replaces the list; clearing before addAll
                // keeps a repeated call from duplicating types.
                if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                    mTissueTypeList.clear();
                    List<HttpResultTissueTypeBean.DataBean> data = body.getData();
                    mTissueTypeList.addAll(data);
                }
                // Runs after both an accepted and a rejected code, so the dialog closes either
                // way.
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<HttpResultTissueTypeBean> response) {
                super.onError(response);
                // On a connection error the type list keeps whatever it held before.
                ToastUtil.showError(mContext, "连接出错");
                MProgressDialog.dismissProgress();
            }
        });
    }

    /**
     * 查询对应部门名称
     */
    private void searchDeptName() {
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, String> paramMap = new HashMap<>();
        // The typed text is sent as it stands, including an empty string when nothing was typed.
        paramMap.put("deptName", edtBumenmingcheng.getText().toString());
        JSONObject jsonObject = new JSONObject(paramMap);
        PostRequest<HttpResultDeptNameBean> request = OkGo.<HttpResultDeptNameBean>post("https://api.service.example/prod-api/app/warnAI/selectDeptByName").headers("Authorization", "Bearer "
                + userSharedprefenceUtil.getToken()).tag(this);
        request.upJson(jsonObject);
        request.execute(new JSONCallBack<HttpResultDeptNameBean>(HttpResultDeptNameBean.class) {
            @Override
            public void onSuccess(Response<HttpResultDeptNameBean> response) {
                HttpResultDeptNameBean body = response.body();
                if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                    List<HttpResultDeptNameBean.DataBean> data = body.getData();
                    // Names are gathered in response order, so the picker index chosen below maps
                    // straight back into this list.
                    if (NullUtil.isNotNull(data)){
                        List<String> str = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            str.add(data.get(i).getDeptName());
                        }
                        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // The chosen name is written into the department field, which the
                                // query later sends as deptName.
                                edtBumenmingcheng.setText(str.get(options1));
                            }
                        })
                                .setSubmitText("确定")
                                .setCancelText("取消")
                                .setTitleText("选择部门名称")
                                .setSubCalSize(18)
                                .setTitleSize(14)
                                .setTitleColor(Color.BLACK)
                                .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))
                                .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))
                                .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                                .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                                .setContentTextSize(18)
                                .setCyclic(false, false, false)
                                .setSelectOptions(0, 0, 0)
                                .setOutSideCancelable(true)
                                .isDialog(true)
                                .build();
                        // This picker is built as a dialog, unlike the organisation picker, and
                        // opens with the first name selected.
                        pvOptions.setPicker(str);
                        pvOptions.show();
                    }
                }
                // Closes the dialog whether or not names came back.
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<HttpResultDeptNameBean> response) {
                super.onError(response);
                ToastUtil.showError(mContext, "连接出错");
                MProgressDialog.dismissProgress();
            }
        });
    }

    /**
     * 查询数据
     */
    private void getData() {
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, String> paramMap = new HashMap<>();
        // The query sends the two date strings, the organisation type value and the department
        // name as typed.
        paramMap.put("warningTimeStart", paramStartDate);
        paramMap.put("warningTimeEnd", paramEndDate);
        paramMap.put("tissueType", paramTissueType);
        paramMap.put("deptName", edtBumenmingcheng.getText().toString());
        JSONObject jsonObject = new JSONObject(paramMap);
        PostRequest<HttpResultWarnAnalysisBean> request = OkGo.<HttpResultWarnAnalysisBean>post("https://api.service.example/prod-api/app/warnAI/selectWarningAnalysis").headers("Authorization", "Bearer "
                + userSharedprefenceUtil.getToken()).tag(this);
        request.upJson(jsonObject);
        request.execute(new JSONCallBack<HttpResultWarnAnalysisBean>(HttpResultWarnAnalysisBean.class) {
            @Override
            public void onSuccess(Response<HttpResultWarnAnalysisBean> response) {
                HttpResultWarnAnalysisBean body = response.body();
                // Clearing before the code check means a rejected response leaves all three charts
                // empty instead of showing the previous query.
                mDeptNameList.clear();
                mRuleBaseTypeList.clear();
                mRuleGradeKeyList.clear();
                if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                    HttpResultWarnAnalysisBean.DataBean data = body.getData();
                    if (NullUtil.isNotNull(data)){
                        // Each total is reduced to its int value before conversion, so fractional
                        // parts are dropped.
                        tvYujingzongshu.setText(NullUtil.nullToStr(ConvertUtil.doubleToStr_noReserve(data.getCount().intValue())));
                        tvYichuli.setText(NullUtil.nullToStr(ConvertUtil.doubleToStr_noReserve(data.getProcessed_count().intValue())));
                        tvWechuli.setText(NullUtil.nullToStr(ConvertUtil.doubleToStr_noReserve(data.getNo_complete_count().intValue())));

                        List<WarnAnalyChartBean> dept_name = data.getDept_name();
                        List<WarnAnalyChartBean> rule_base_type = data.getRule_base_type();
                        List<WarnAnalyChartBean> rule_grade_key = data.getRule_grade_key();
                        // Each list is copied only when NullUtil reports it present; a missing
                        // list leaves its chart empty.
                        if (NullUtil.isNotNull(dept_name)){
                            mDeptNameList.addAll(dept_name);
                        }
                        if (NullUtil.isNotNull(rule_base_type)){
                            mRuleBaseTypeList.addAll(rule_base_type);
                        }
                        if (NullUtil.isNotNull(rule_grade_key)){
                            mRuleGradeKeyList.addAll(rule_grade_key);
                        }
                    }
                } else {
                    // A rejected code zeroes the totals; an accepted code with no data leaves the
                    // totals from the previous query showing.
                    tvYujingzongshu.setText("0");
                    tvYichuli.setText("0");
                    tvWechuli.setText("0");
                }

                // All three charts are rebuilt whichever one is visible, so switching tabs shows
                // current data without another request.
                showChart1();

                showChart2();

                showChart3();

                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<HttpResultWarnAnalysisBean> response) {
                super.onError(response);
                // On a connection error the lists, totals and charts keep their previous contents.
                ToastUtil.showError(mContext, "连接出错");
                MProgressDialog.dismissProgress();
            }
        });
    }

    @OnClick({R.id.tv_startdata, R.id.tv_enddata, R.id.ll_zuzhibumen, R.id.img_search_deptname,
            R.id.btn_submit, R.id.ll_btn1, R.id.ll_btn2, R.id.ll_btn3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_startdata:
                Calendar startData = Calendar.getInstance();
                Calendar startStartDate = Calendar.getInstance();
                Calendar startEndDate = Calendar.getInstance();
                // Calendar months count from zero, so 0 is January and 11 is December: for year Y
                // the picker allows January 1 of Y-1 through December 31 of Y+1.
                startStartDate.set(DateUtil.getYear() - 1, 0, 1);
                startEndDate.set(DateUtil.getYear() + 1, 11, 31);
                TimePickerView timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");//日期格式
                        String format = simpleDateFormat.format(date);
                        // A start date is accepted when DateUtil reports it before the end date or
                        // it equals it; otherwise the toast shows and the old start is kept.
                        if (DateUtil.isBeforeDate(format, paramEndDate) || format.equals(paramEndDate)) {
                            paramStartDate = format;
                            tvStartdata.setText(format);
                        } else {
                            ToastUtil.showError(mContext, "开始时间需早于结束时间");
                        }
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setTitleSize(15)//标题文字大小
                        .setContentTextSize(13)//滚轮文字大小
                        .setSubCalSize(14)
                        .setTitleText("请选择开始日期")//标题文字
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(false)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))//确定按钮文字颜色
                        .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))//取消按钮文字颜色
                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色
                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色
                        .setDate(startData)// 默认选中当前时间
                        .setRangDate(startStartDate, startEndDate)//起始终止年月日设定
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(true)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                // The picker opens on today's date, not on the current start date.
                timePickerView.show();
                break;
            case R.id.tv_enddata:
                Calendar endData = Calendar.getInstance();
                Calendar endStartDate = Calendar.getInstance();
                Calendar endEndDate = Calendar.getInstance();
                // Same selectable range as the start picker.
                endStartDate.set(DateUtil.getYear() - 1, 0, 1);
                endEndDate.set(DateUtil.getYear() + 1, 11, 31);
                TimePickerView timePicker = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");//日期格式
                        String format = simpleDateFormat.format(date);
                        // An end date is accepted when DateUtil reports it after the start date or
                        // equal to it, so the range stays ordered.
                        if (DateUtil.isAfterDate(format, paramStartDate) || format.equals(paramStartDate)) {
                            paramEndDate = format;
                            tvEnddata.setText(format);
                        } else {
                            ToastUtil.showError(mContext, "结束时间需晚于开始时间");
                        }
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setTitleSize(15)//标题文字大小
                        .setContentTextSize(13)//滚轮文字大小
                        .setSubCalSize(14)
                        .setTitleText("请选择结束日期")//标题文字
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(false)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))//确定按钮文字颜色
                        .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))//取消按钮文字颜色
                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色
                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色
                        .setDate(endData)// 默认选中当前时间
                        .setRangDate(endStartDate, endEndDate)//起始终止年月日设定
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(true)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                timePicker.show();
                break;
            case R.id.ll_zuzhibumen:
                // The picker opens only when the type list holds entries; otherwise the user is
                // told the types are empty.
                if (NullUtil.isNotNull(mTissueTypeList)) {
                    List<String> str_type = new ArrayList<>();
                    for (int i = 0; i < mTissueTypeList.size(); i++) {
                        str_type.add(mTissueTypeList.get(i).getDictLabel());
                    }
                    mOptionsPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // The stored value and the shown label come from the same list entry,
                            // since the labels were built from that list in order.
                            paramTissueType = mTissueTypeList.get(options1).getDictValue();
                            tvZuzhibumen.setText(mTissueTypeList.get(options1).getDictLabel());
                        }
                    })
                            .setSubmitText("确定")
                            .setCancelText("取消")
                            .setTitleText("选择组织部门")
                            .setSubCalSize(18)
                            .setTitleSize(14)
                            .setTitleColor(Color.BLACK)
                            .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))
                            .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))
                            .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                            .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                            .setContentTextSize(18)
                            .setCyclic(false, false, false)
                            .setSelectOptions(0, 0, 0)
                            .setOutSideCancelable(true)
                            .isDialog(false)
                            .build();
                    mOptionsPicker.setPicker(str_type);
                    mOptionsPicker.show();
                } else {
                    ToastUtil.showError(mContext, "组织类型为空");
                }
                break;
            case R.id.img_search_deptname:
                // Runs a server search on the current text; picking a result fills the same field.
                searchDeptName();
                break;
            case R.id.btn_submit:
                // An organisation type is required before querying; the department name may be
                // left empty.
                if (NullUtil.isNull(paramTissueType)) {
                    ToastUtil.showError(mContext, "请选择组织类型");
                } else {
                    getData();
                }
                break;
            case R.id.ll_btn1:
                // Only switches which chart is visible; the charts already hold the last query's
                // data.
                setSelect(1);
                break;
            case R.id.ll_btn2:
                setSelect(2);
                break;
            case R.id.ll_btn3:
                setSelect(3);
                break;
        }
    }

    /**
     * 设置选中修改显示样式
     *
     * @param positon 选中position
     */
    private void setSelect(int positon) {
        // Exactly one chart stays visible and its button gets the pressed drawable; the others are
        // set GONE with the normal drawable, and a value outside 1 to 3 changes nothing.
        switch (positon) {
            case 1:
                llBtn1.setBackground(getResources().getDrawable(R.drawable.shape_bg_analyze_button_p));
                llBtn2.setBackground(getResources().getDrawable(R.drawable.shape_bg_analyze_button_n));
                llBtn3.setBackground(getResources().getDrawable(R.drawable.shape_bg_analyze_button_n));
                dataChart1.setVisibility(View.VISIBLE);
                dataChart2.setVisibility(View.GONE);
                dataChart3.setVisibility(View.GONE);
                break;
            case 2:
                llBtn1.setBackground(getResources().getDrawable(R.drawable.shape_bg_analyze_button_n));
                llBtn2.setBackground(getResources().getDrawable(R.drawable.shape_bg_analyze_button_p));
                llBtn3.setBackground(getResources().getDrawable(R.drawable.shape_bg_analyze_button_n));
                dataChart1.setVisibility(View.GONE);
                dataChart2.setVisibility(View.VISIBLE);
                dataChart3.setVisibility(View.GONE);
                break;
            case 3:
                llBtn1.setBackground(getResources().getDrawable(R.drawable.shape_bg_analyze_button_n));
                llBtn2.setBackground(getResources().getDrawable(R.drawable.shape_bg_analyze_button_n));
                llBtn3.setBackground(getResources().getDrawable(R.drawable.shape_bg_analyze_button_p));
                dataChart1.setVisibility(View.GONE);
                dataChart2.setVisibility(View.GONE);
                dataChart3.setVisibility(View.VISIBLE);
                break;
        }
    }
}
