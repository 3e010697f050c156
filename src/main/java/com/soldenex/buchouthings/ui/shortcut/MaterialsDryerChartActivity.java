/*
 * Shows a line chart of one device's recorded readings over a time range that the launching intent
 * supplies. onCreate reads the device id, record key, threshold and start/end times from the
 * intent, then getCheckData posts them as JSON with the stored bearer token. On success the value
 * and time lists are kept in fields, and initLineChart1 turns them into entries indexed by
 * position, with the time strings as x labels. A dashed limit line is drawn at the threshold, and
 * the left axis bounds are widened so both the data and that line fit. When no data or time list
 * comes back, the chart is reset to empty instead.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.IotChartLineMarkView;
import com.soldenex.buchouthings.model.HttpResultHuankongChartBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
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
import com.maning.mndialoglibrary.MProgressDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 储料仓除湿机
 */
public class MaterialsDryerChartActivity extends BaseActivity {

    @BindView(R.id.tv_yUnit)
    TextView tvYUnit;
    @BindView(R.id.mLineChar1)
    LineChart mLineChar1;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private String id;//设备Id
    private String title;
    private String unitTitle = "";

    private int horizonType = 0;//横坐标切换
    private String strToday;
    private List<String> data;
    /**
     * Starts empty and is replaced by the response's time list. Its size drives the chart loop, so
     * data must hold at least as many values.
     */
    private List<String> createTime = new ArrayList<>();

    /**
     * Record key, threshold and time range are taken unchanged from the intent and sent as request
     * parameters. setTemp must parse as a float by the time the chart is built.
     */
    private String recordKey;
    private String setTemp;
    private String paramStartDate;
    private String paramEndDate;


    private UserSharedprefenceUtil userSharedprefenceUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_materials_dryer_chart);
        // Binding must follow setContentView so the annotated views are set before tvTitle and the
        // chart are used below.
        ButterKnife.bind(this);

        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        //获取传递数据
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        tvTitle.setText(title);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        id = intent.getStringExtra("id");
        recordKey = intent.getStringExtra("recordKey");
        setTemp = intent.getStringExtra("setTemp");
        paramStartDate = intent.getStringExtra("startDate");
        paramEndDate = intent.getStringExtra("endDate");

        strToday = DateUtil.getTodayDate();
        //默认查询温度
        unitTitle = "℃";


        // Text the chart shows while it holds no data, including after the resets in getCheckData.
        mLineChar1.setNoDataText("暂无设备数据");

        // The request runs asynchronously, so the chart stays empty until the response arrives.
        getCheckData();
    }

    /**
     * Posts the device id, record key and time range as a JSON body. On success it either rebuilds
     * the chart or resets it with a toast when there is no data object or time list. The progress
     * dialog shown here is dismissed in both the success and the error callback.
     */
    private void getCheckData() {
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("deviceId", id);
        params.put("recordKey", recordKey);
        params.put("startTime", paramStartDate);
        params.put("endTime", paramEndDate);
        JSONObject json = new JSONObject(params);

        // Tagging the request with the activity lets OkGo find or cancel this screen's requests by
        // that tag.
        PostRequest<HttpResultHuankongChartBean> postRequest = OkGo.<HttpResultHuankongChartBean>post("https://iot-api.example/prod-api/current/iot/getHQRecordByTime")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(json);
        postRequest.execute(new JSONCallBack<HttpResultHuankongChartBean>(HttpResultHuankongChartBean.class) {
            @Override
            public void onSuccess(Response<HttpResultHuankongChartBean> response) {

                HttpResultHuankongChartBean result = response.body();

                // Only a response whose code passes the check reaches the chart. Otherwise nothing
                // is redrawn, but the dialog is still dismissed below.
                if (CheckHttpCodeUtil.checkCode(mContext, result.getCode(), result.getMsg())) {

                    HttpResultHuankongChartBean.DataDTO chartData = result.getData();

                    if (NullUtil.isNotNull(chartData)) {

                        data = chartData.getValueList();

                        createTime = chartData.getTimeList();

                        // When NullUtil reports the time list as null there is nothing to plot, so
                        // the chart is reset rather than built.
                        if (NullUtil.isNull(createTime)) {
                            // Clears the data, sets the minimum scale back to 1, resets the
                            // viewport to an identity matrix and fits the screen, so no zoom or
                            // pan from an earlier chart remains.
                            mLineChar1.clear();
                            mLineChar1.setScaleMinima(1f, 1f);
                            mLineChar1.getViewPortHandler().refresh(new Matrix(), mLineChar1, true);
                            mLineChar1.fitScreen();
                            mLineChar1.notifyDataSetChanged();
                            Toast.makeText(mActivity, "无更多历史数据", Toast.LENGTH_SHORT).show();

                        } else {
                            initLineChart1();
                        }
                    } else {
                        // Same reset as above, for a response without a data object.
                        mLineChar1.clear();
                        mLineChar1.setScaleMinima(1f, 1f);
                        mLineChar1.getViewPortHandler().refresh(new Matrix(), mLineChar1, true);
                        mLineChar1.fitScreen();
                        mLineChar1.notifyDataSetChanged();
                        Toast.makeText(mActivity, "无更多历史数据", Toast.LENGTH_SHORT).show();
                    }
                }

                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<HttpResultHuankongChartBean> response) {
                super.onError(response);
                ToastUtil.showError(mContext, "连接出错");
                MProgressDialog.dismissProgress();
            }
        });
    }

    /**
     * Rebuilds the chart from data and createTime. It resets zoom and data, styles the legend and
     * touch handling, and turns each value into an entry at its index. It then attaches the marker
     * and configures one line data set and both axes.
     */
    private void initLineChart1() {
        mLineChar1.clear();
        mLineChar1.setScaleMinima(1f, 1f);
        mLineChar1.getViewPortHandler().refresh(new Matrix(), mLineChar1, true);
        mLineChar1.fitScreen();
        mLineChar1.notifyDataSetChanged();


        // The unit label sits beside the chart; unitTitle is fixed to the temperature unit in
        // onCreate.
        tvYUnit.setText(NullUtil.nullToStr(unitTitle));
        Legend legend = mLineChar1.getLegend();
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setForm(Legend.LegendForm.DEFAULT);

        mLineChar1.getDescription().setEnabled(false);

        mLineChar1.setTouchEnabled(true);
        mLineChar1.setDragEnabled(true);
        mLineChar1.setScaleEnabled(false);
        mLineChar1.setDrawGridBackground(false);
        mLineChar1.setPinchZoom(true);
        mLineChar1.animateY(500);
        mLineChar1.animateX(300);

        //多数据集合
        List<Entry> entries = new ArrayList<>();//数据表
        final List<String> xAxisList = new ArrayList<>();//X轴表
        //单个数据集合
        Entry entry;
        // x is the list index, not a time, so labels come from xAxisList through the axis
        // formatter. A value NullUtil treats as null plots as 0, and any other non-numeric string
        // makes parseDouble throw.
        for (int i = 0; i < createTime.size(); i++) {
            String val = this.data.get(i);
            double f = 0;
            if (!NullUtil.isNull(val)) {
                f = Double.parseDouble(val);
            }
            //X-Y
            entry = new Entry(i, (float) f);
            //数据集合
            entries.add(entry);
            //X轴表
            xAxisList.add(createTime.get(i));
        }
        List<List<Entry>> dataList = new ArrayList<>();
        dataList.add(entries);
        /* 用于显示动态点击时 的数据详情 */
        IotChartLineMarkView mv = new IotChartLineMarkView(mContext);
        // The marker is given the same labels and series plus the unit string, so it works from
        // the same indices as the chart.
        mv.setData(xAxisList, dataList, "", "温度:", "", "", unitTitle, "");
        mv.setChartView(mLineChar1);
        mLineChar1.setMarker(mv);
        if (mLineChar1.getData() != null && mLineChar1.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mLineChar1.getData().getDataSetByIndex(0);
            set1.setValues(entries);
            mLineChar1.getData().notifyDataChanged();
            mLineChar1.notifyDataSetChanged();
        } else {
            //连线路线表
            LineDataSet lineDataSet = new LineDataSet(entries, "温度");
            lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineDataSet.setColor(getResources().getColor(R.color.blue));
            lineDataSet.setLineWidth(1f);
            lineDataSet.setMode(LineDataSet.Mode.LINEAR);
            lineDataSet.setCircleRadius(2f);
            lineDataSet.setCircleColor(getResources().getColor(R.color.blue));
            // Circles are drawn only for a single reading, which has no segment to draw and would
            // otherwise not show. Two or more points show as a plain line.
            if (NullUtil.isNotNull(createTime)&&createTime.size()==1){
                lineDataSet.setDrawCircles(true);
            }else {
                lineDataSet.setDrawCircles(false);
            }

            lineDataSet.setDrawCircleHole(false);
            lineDataSet.setDrawValues(false);
            lineDataSet.setValueTextSize(9f);
            lineDataSet.setDrawFilled(false);
            lineDataSet.setFormLineWidth(1f);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(lineDataSet);
            LineData data = new LineData(dataSets);
            mLineChar1.setData(data);
            YAxis rightAxis = mLineChar1.getAxisRight();
            YAxis leftAxis = mLineChar1.getAxisLeft();
            XAxis mXAxis = mLineChar1.getXAxis();
            mXAxis.setValueFormatter(new IndexAxisValueFormatter(xAxisList));
            mXAxis.setDrawGridLines(false);
            // Granularity sets the smallest index step between labels. For example, 20 times give
            // a step of 6, 12 give 3, and 9 or fewer label every point.
            if (createTime.size() > 18) {
                mXAxis.setGranularity(6f);
            } else if (createTime.size() > 9) {
                mXAxis.setGranularity(3f);
            } else {
                mXAxis.setGranularity(1f);
            }
            // Asks for one label per point without forcing it, so the granularity above can still
            // thin the labels.
            mXAxis.setLabelCount(createTime.size(), false);
            mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            mXAxis.setLabelRotationAngle(-60);
            // This formatter is the one in effect. It truncates the axis value to an index and
            // returns that time string, or an empty string for positions outside the list, such as
            // axis padding.
            mXAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float fvalue) {
                    int value = (int) fvalue;
                    if (value >= 0 && value < xAxisList.size()) {
                        return xAxisList.get(value);
                    } else {
                        return "";
                    }

                }
            });
            // Limit lines stay on the axis through clear(), so the old threshold line is removed
            // before a new one is added. Otherwise each reload would stack another line.
            leftAxis.removeAllLimitLines();
            // The threshold comes from the intent string, and its label shows that value followed
            // by the unit.
            LimitLine limit = new LimitLine(Float.parseFloat(setTemp), "温度红线(" + setTemp + unitTitle+")");
            limit.enableDashedLine(5f, 3f, 0f);
            limit.setLineColor(getResources().getColor(R.color.red));//设置限定线颜色
            limit.setTextColor(Color.GRAY);
            limit.setTextSize(8f);//限定线文字大小
            leftAxis.addLimitLine(limit);
            leftAxis.setDrawGridLines(false);
            leftAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Shows up to two decimals without trailing zeros, so 12.50 prints as 12.5 and
                    // 12.0 as 12.
                    DecimalFormat mFormat = new DecimalFormat("#.##");
                    //Y轴的数值精度
                    return mFormat.format(value);
                }
            });
            leftAxis.setAxisMinimum(0f);
            // Padding is a fifth of the data range, but at least 5. The top is the padding plus
            // the larger of the data maximum and the threshold. The bottom is the smaller of the
            // data minimum and the threshold, minus the padding, clamped at 0. Example: values 20
            // to 30 with threshold 50 give padding 2, raised to 5, so the top is 55 and the bottom
            // 15. A minimum of 3 would give −2, so the bottom becomes 0.
            float extraVal=(data.getYMax() - data.getYMin())/5f;
            extraVal=extraVal<=5f?5f:extraVal;
            float maxVal=extraVal;
            if (data.getYMax() > Float.parseFloat(setTemp)){
                maxVal+= data.getYMax();
            }else{
                maxVal+= Float.parseFloat(setTemp);
            }
            leftAxis.setAxisMaximum(maxVal);
            float minVal=0f;
            if (data.getYMin() < Float.parseFloat(setTemp)){
                minVal = data.getYMin();
            }else{
                minVal = Float.parseFloat(setTemp);
            }
            minVal-=extraVal;
            if(minVal>0f){
                leftAxis.setAxisMinimum(minVal);
            }else{
                leftAxis.setAxisMinimum(0f);
            }
            // Keeps left-axis labels at least one unit apart.
            leftAxis.setGranularity(1f);

            // Only the left axis is shown, matching the data set's LEFT axis dependency.
            rightAxis.setEnabled(false);
            mLineChar1.notifyDataSetChanged();
        }
    }


}
