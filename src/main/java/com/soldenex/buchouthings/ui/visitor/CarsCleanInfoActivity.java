/*
 * Shows one vehicle wash record passed in the launching Intent under the key "data", then charts
 * its readings. onCreate fills the header text views straight from that CarsCleanBean and then
 * calls getCheckData. getCheckData posts the record id with the stored bearer token. On an
 * accepted response code it refills the shared lists createTime, mListTitle and mainData.
 * initLineChart1 reads those lists to draw one line per series, and adds a touch marker and padded
 * axes. When the response has no usable time list, the chart is only cleared and reset, so its
 * no-data text shows.
 */
package com.soldenex.buchouthings.ui.visitor;

import android.graphics.Matrix;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.ChartListMarkView;
import com.soldenex.buchouthings.model.CarsCleanBean;
import com.soldenex.buchouthings.model.HttpResultCarsCleanInfoBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.ConvertUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

// 车辆洗消记录详情
public class CarsCleanInfoActivity extends BaseActivity {


    @BindView(R.id.tv_yUnit)
    TextView tvYUnit;
    @BindView(R.id.mLineChar1)
    LineChart mLineChar1;
    @BindView(R.id.tv_carnum)
    TextView tvCarnum;
    @BindView(R.id.tv_dstatu)
    TextView tvDstatu;
    @BindView(R.id.tv_tongdaomingcheng)
    TextView tvTongdaomingcheng;
    @BindView(R.id.tv_kaishishijian)
    TextView tvKaishishijian;
    @BindView(R.id.tv_jieshushijian)
    TextView tvJieshushijian;
    @BindView(R.id.tv_shichang)
    TextView tvShichang;
    @BindView(R.id.cb)
    CheckBox cb;

    /**
     * X-axis labels: createTime.get(i) labels the point at x = i in every series; refilled on each
     * accepted response.
     */
    private List<String> createTime = new ArrayList<>();
    /**
     * One inner list of numeric strings per series, parallel by index to mListTitle.
     */
    private List<List<String>> mainData = new ArrayList<>();
    /**
     * Unit shown in tvYUnit above the y axis; the marker is given its own literal "℃".
     */
    private String unitTitle = "℃";
    /**
     * Series names; initLineChart1 reads mListTitle.get(i) for every series i, so this must be at
     * least as long as mainData.
     */
    private List<String> mListTitle = new ArrayList<>();
    /**
     * Color resource ids indexed by series number, rebuilt in onSuccess before the chart is drawn.
     */
    private List<Integer> colorList = new ArrayList<>();

    /**
     * Record read from the Intent; its id is the only request parameter and its fields fill the
     * header.
     */
    private CarsCleanBean intentBean;
    private UserSharedprefenceUtil userSharedprefenceUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cars_clean_info);
        ButterKnife.bind(this);
        setTitle("车辆洗消详情");

        // getParcelableExtra returns null when the "data" extra is absent, and the next line would
        // then throw, so callers must always pass it.
        intentBean = getIntent().getParcelableExtra("data");

        tvCarnum.setText(intentBean.getLicensePlate());
        tvDstatu.setText(intentBean.getWashFlag());
        // Only the exact string "洗消" is shown green; any other value, including null, is shown
        // red.
        if ("洗消".equals(intentBean.getWashFlag())) { // 分为洗消,烘干
            tvDstatu.setTextColor(getResources().getColor(R.color.green));
        } else {
            tvDstatu.setTextColor(getResources().getColor(R.color.red));
        }
        tvTongdaomingcheng.setText(intentBean.getStartDeviceName());
        tvKaishishijian.setText(intentBean.getStartCaptureTime());
        tvJieshushijian.setText(intentBean.getEndCaptureTime());
        tvShichang.setText(intentBean.getIntervalTime() + "分钟");
        // Must be set before getCheckData, because the request header takes the token from it.
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);

        // Also what the user sees after the empty-result branches clear the chart.
        mLineChar1.setNoDataText("暂无设备数据");
        getCheckData();
    }

    private void getCheckData() {

        Map<String, Object> map = new HashMap<>();
        map.put("id", intentBean.getId());

        JSONObject jsonObject = new JSONObject(map);
        // The body is the JSON object {"id": <record id>}, and the token is sent as a Bearer
        // Authorization header.
        OkGo.<HttpResultCarsCleanInfoBean>post("https://iot.example/prod-api/app/doorCar/washTempList").headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultCarsCleanInfoBean>(HttpResultCarsCleanInfoBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultCarsCleanInfoBean> response) {
                        HttpResultCarsCleanInfoBean bean = response.body();
                        // The lists are replaced only when checkCode accepts the code and message;
                        // otherwise the previous chart stays as it was.
                        if (CheckHttpCodeUtil.checkCode(mContext, bean.getCode(), bean.getMsg())) {
                            HttpResultCarsCleanInfoBean.DataDTO data = bean.getData();
                            data.getWashInfo();

                            // Clearing before addAll keeps a repeated response from appending to
                            // old points.
                            createTime.clear();
                            mListTitle.clear();
                            mainData.clear();
                            // Series 0 gets red, 1 green, and so on through the 15 entries below;
                            // series 15 and later fall back to color_orange in initLineChart1.
                            colorList = new ArrayList<>();
                            colorList.add(R.color.red);
                            colorList.add(R.color.green);
                            colorList.add(R.color.color_orange);
                            colorList.add(R.color.yellow);
                            colorList.add(R.color.blue);
                            colorList.add(R.color.remind4);
                            colorList.add(R.color.purple);
                            colorList.add(R.color.device_status_orange);
                            colorList.add(R.color.green2);
                            colorList.add(R.color.playback_timebar_color);
                            colorList.add(R.color.remind1);
                            colorList.add(R.color.window_will_replace_color);
                            colorList.add(R.color.device_status_green);
                            colorList.add(R.color.remind2);
                            colorList.add(R.color.remind3);

                            // Two empty cases reset the chart without drawing: the time list
                            // rejected here, or a copied createTime that NullUtil.isNull still
                            // reports as empty.
                            if (NullUtil.isNotNull(data.getTimeList())) {
                                createTime.addAll(data.getTimeList()); // 时间集合
                                mListTitle.addAll(data.getLabelList()); // 名称集合
                                mainData.addAll(data.getyValueList()); //y轴对应的值
                                if (NullUtil.isNull(createTime)) {
                                    // clear, scale minima of 1, an identity matrix refresh and
                                    // fitScreen together undo any earlier drag or zoom, so a later
                                    // load starts unzoomed.
                                    mLineChar1.clear();
                                    mLineChar1.setScaleMinima(1f, 1f);
                                    mLineChar1.getViewPortHandler().refresh(new Matrix(), mLineChar1, true);
                                    mLineChar1.fitScreen();
                                    mLineChar1.notifyDataSetChanged();
                                    return;
                                }
                                initLineChart1();
                            } else {
                                mLineChar1.clear();
                                mLineChar1.setScaleMinima(1f, 1f);
                                mLineChar1.getViewPortHandler().refresh(new Matrix(), mLineChar1, true);
                                mLineChar1.fitScreen();
                                mLineChar1.notifyDataSetChanged();
                            }

                        }
                    }

                    @Override
                    public void onError(Response<HttpResultCarsCleanInfoBean> response) {
                        super.onError(response);
                        // On failure the lists and chart keep their previous contents.
                        ToastUtil.showError(mContext, "连接出错");
                    }
                });


    }

    /**
     * Draws from createTime, mainData, mListTitle and colorList, so it must only run after
     * onSuccess has filled them; it starts with the same reset as the empty branches.
     */
    private void initLineChart1() {
        mLineChar1.clear();
        mLineChar1.setScaleMinima(1f, 1f);
        mLineChar1.getViewPortHandler().refresh(new Matrix(), mLineChar1, true);
        mLineChar1.fitScreen();
        mLineChar1.notifyDataSetChanged();

        tvYUnit.setText(NullUtil.nullToStr(unitTitle));
        // 图例
        Legend mLegend = mLineChar1.getLegend();
        // 设置显示位置
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        mLegend.setForm(Legend.LegendForm.DEFAULT);
        mLegend.setWordWrapEnabled(true);
        // 最下面的坐标描述说明
        mLineChar1.getDescription().setEnabled(false);//隐藏

        mLineChar1.setTouchEnabled(true);
        mLineChar1.setDragEnabled(true);
        // Dragging is on but scaling is off, so the view can be panned but not zoomed.
        mLineChar1.setScaleEnabled(false);
        mLineChar1.setDrawGridBackground(false);
        mLineChar1.setPinchZoom(true);

        // 动画
        mLineChar1.animateY(500);
        mLineChar1.animateX(300);

        List<String> xAxisList = new ArrayList<>();
        List<List<Entry>> yValues = new ArrayList<>();
        List<ILineDataSet> dataSets = new ArrayList<>();

        // xAxisList is a separate list captured by both the x formatter and the marker.
        for (int i = 0; i < createTime.size(); i++) {
            xAxisList.add(createTime.get(i));
        }


        // Each inner list becomes one series whose entry x is the value's index j, aligning it
        // with createTime.get(j); e.g. [["20.5","21"],["19","18.2"]] gives points (0,20.5),(1,21)
        // and (0,19),(1,18.2).
        for (int i = 0; i < mainData.size(); i++) {
            List<String> temp = mainData.get(i);
            List<Entry> temp_entry = new ArrayList<>();
            for (int j = 0; j < temp.size(); j++) {

                // Strings are parsed by ConvertUtil.strToDouble and then narrowed to float for the
                // chart entry.
                double tempDouble = ConvertUtil.strToDouble(temp.get(j).toString());
                temp_entry.add(new Entry(j, (float) tempDouble));
            }
            yValues.add(temp_entry);

            LineDataSet set;
            set = new LineDataSet(temp_entry, mListTitle.get(i));
            set.setAxisDependency(YAxis.AxisDependency.LEFT);
            // The same index rule sets the circle color below: a series past the end of colorList
            // uses color_orange.
            if (i < colorList.size()) {
                set.setColor(getResources().getColor(colorList.get(i)));
            } else {
                set.setColor(getResources().getColor(R.color.color_orange));
            }
            set.setLineWidth(1f);
            set.setMode(LineDataSet.Mode.LINEAR);
            set.setCircleRadius(2f);
            // Circles are drawn only when there is exactly one time point, since a single point
            // forms no line segment and would otherwise be invisible.
            if (NullUtil.isNotNull(createTime) && createTime.size() == 1) {
                set.setDrawCircles(true);
            } else {
                set.setDrawCircles(false);
            }
            set.setDrawCircleHole(false);
            if (i < colorList.size()) {
                set.setCircleColor(getResources().getColor(colorList.get(i)));
            } else {
                set.setCircleColor(getResources().getColor(R.color.color_orange));
            }
            set.setDrawValues(false);
            set.setValueTextSize(9f);
            set.setDrawFilled(false);
            set.setFormLineWidth(1f);
            dataSets.add(set);

        }

        // 创建数据层的数据
        LineData data = new LineData(dataSets);
        // Data is set before the axes are configured, because the y bounds below come from
        // data.getYMax and getYMin.
        mLineChar1.setData(data);

        //点击后的marker展示
        ChartListMarkView mv = new ChartListMarkView(this.mContext);
        // The marker gets the same labels, entries and titles, so touching x = i can show every
        // series' value at createTime.get(i).
        mv.setData(xAxisList, yValues, mListTitle, "℃");
        mv.setChartView(mLineChar1); // For bounds control
        mLineChar1.setMarker(mv); // Set the marker to the chart

        YAxis yAxisRight = mLineChar1.getAxisRight();
        YAxis yAxisLeft = mLineChar1.getAxisLeft();


        // X轴
        // 设置X轴标记
        XAxis xAxis = mLineChar1.getXAxis();
        xAxis.setDrawGridLines(false); // true 显示纵向线 false 不显示纵向线
        // More than 240 points gives labels every 48 steps, 25 to 240 every 24, fewer than 13
        // every step, and 13 to 24 every 2; e.g. 100 points label x = 0, 24, 48, 72, 96.
        if (createTime.size() > 10 * 24) {
            xAxis.setGranularity(48f);
        } else if (createTime.size() > 24) {
            xAxis.setGranularity(24f);
        } else if (createTime.size() < 13) {
            xAxis.setGranularity(1f);
        } else {
            xAxis.setGranularity(2f);
        }
        // Asks for one label per point without forcing it, so the granularity above still thins
        // them.
        xAxis.setLabelCount(createTime.size(), false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelRotationAngle(-60f);

        xAxis.setValueFormatter(new IndexAxisValueFormatter(xAxisList));
        // Truncates x to an int index and returns its label, with an empty string for positions
        // before 0 or past the last point.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int v = (int) value;
                if (v >= 0 && v < xAxisList.size()) {
                    return xAxisList.get(v);
                } else return "";
            }
        });
        // Y轴
        // 设置Y轴的数据
        yAxisLeft.removeAllLimitLines();
        yAxisLeft.setDrawGridLines(false); // 不显示横向网格线

        yAxisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Up to two decimals with trailing zeros dropped: 21.5 shows "21.5" and 21.256
                // shows "21.26".
                DecimalFormat format = new DecimalFormat("#.##");
                return format.format(value);
            }
        });
        // Example: values from 18.2 to 21 give an axis from 17.2 to 22.
        yAxisLeft.setAxisMaximum(data.getYMax() + 1); // 上下各留 1 的余量
        yAxisLeft.setAxisMinimum(data.getYMin() - 1);

        // Keeps y ticks at least 1 unit apart.
        yAxisLeft.setGranularity(1f);
        // 设置右侧的Y轴不可见
        yAxisRight.setEnabled(false);
        //当数据改变时，视图更新
        mLineChar1.notifyDataSetChanged();

    }


}
