/*
 * Shows a line chart of one device's recorded values for a chosen day or month, loaded from a
 * server. onCreate reads the device id, record key, series name and title from the Intent and
 * enters day mode through select(1). select sets horizonType and the tab styling, then calls
 * refreshDate, which computes paramStartDate and paramEndDate and the date label. Unless a forward
 * step is refused, refreshDate calls getCheckData, which posts the request and stores the returned
 * value list, time list and unit. initLineChart1 then draws those lists, or the chart is reset
 * when nothing came back.
 */
package com.soldenex.buchouthings.ui.iotdata;

import android.content.Intent;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.IotChartLineMarkView;
import com.soldenex.buchouthings.model.HttpResultHuankongChartBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.MyDateUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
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
import com.maning.mndialoglibrary.MProgressDialog;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class IotDeviceNewChartActivity extends BaseActivity {

    /**
     * Period mode read by refreshDate: 0 is a single day, 1 a week, 2 a month; select maps tab
     * choices onto it.
     */
    private int horizonType = 0;
    /**
     * Time labels from the last response, one per chart point; it starts empty and is replaced,
     * not appended to, on each successful load.
     */
    private List<String> createTime = new ArrayList<>();
    /**
     * Value strings from the last response, read by index in step with createTime; null or empty
     * entries are charted as 0.
     */
    private List<String> data;
    /**
     * Unit text from the response, shown in tvYUnit and passed to the marker popup.
     */
    private String unitTitle = "";
    private String ydataName = "";
    private String title;
    /**
     * Captured once in onCreate and used as the limit for forward steps, while period resets ask
     * MyDateUtil.getToday() each time.
     */
    private String strToday;

    /**
     * 时间区间段的开始和结束时间  传后台
     */
    private String paramStartDate;
    private String paramEndDate;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tab_day)
    TextView tabDay;
    @BindView(R.id.tab_month)
    TextView tabMonth;
    @BindView(R.id.img_last)
    ImageView imgLast;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.img_next)
    ImageView imgNext;
    @BindView(R.id.tv_yUnit)
    TextView tvYUnit;
    @BindView(R.id.mLineChar1)
    LineChart mLineChar1;
    /**
     * recordKey and id come from the launching Intent and are sent with every request.
     */
    private String recordKey;
    private String id;

    @BindView(R.id.img_back)
    ImageView imgBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iot_device_new_chart);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout; until then every @BindView field is null.
        ButterKnife.bind(this);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        tvTitle.setText(title);
        imgBack.setOnClickListener(v -> finish());
        id = intent.getStringExtra("id");//设备ID
        recordKey = intent.getStringExtra("recordKey");//KEY
        ydataName = intent.getStringExtra("ydataName");//名称


        strToday = DateUtil.getTodayDate();
        mLineChar1.setNoDataText("暂无设备数据");
        // Starts in day mode; select(1) also sets the date range and fires the first request, so
        // the chart loads without user input.
        select(1);
    }

    /**
     * Sends one request for the current period and redraws or resets the chart from the reply. The
     * progress dialog shown here is dismissed at the end of onSuccess and in onError, so every
     * path must keep reaching those calls.
     */
    private void getCheckData() {
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("deviceId", id);
        map.put("recordKey", recordKey);
        // Only the start date is sent, under "day"; paramEndDate is not part of the request, so in
        // month mode the server receives the first day of the month.
        map.put("day", paramStartDate);

        JSONObject params = new JSONObject(map);

        // tag(this) ties the request to this activity so OkGo can cancel it by that tag.
        OkGo.<HttpResultHuankongChartBean>post("https://aiot.vendor.example/prod-api/current/iot/getHKRecordByDay")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken()).tag(this)
                .upJson(params)
                .execute(new JSONCallBack<HttpResultHuankongChartBean>(HttpResultHuankongChartBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultHuankongChartBean> response) {
                        HttpResultHuankongChartBean bean = response.body();
                        // Chart state changes only when checkCode accepts the reply; otherwise the
                        // previous chart stays and only the dialog is dismissed.
                        if (CheckHttpCodeUtil.checkCode(mContext, bean.getCode(), bean.getMsg())) {
                            HttpResultHuankongChartBean.DataDTO dataTemp = bean.getData();

                            if (NullUtil.isNotNull(dataTemp)) {
                                data = dataTemp.getValueList();
                                createTime = dataTemp.getTimeList();
                                unitTitle = NullUtil.nullToStr(dataTemp.getRecordUnit());

                                // An empty period resets the chart instead of drawing it: clear
                                // drops the data, the identity Matrix and fitScreen undo leftover
                                // pan or zoom, and the toast tells the user there is no history.
                                if (NullUtil.isNull(createTime)) {
                                    mLineChar1.clear();
                                    mLineChar1.setScaleMinima(1f, 1f);
                                    mLineChar1.getViewPortHandler()
                                            .refresh(new Matrix(), mLineChar1, true);
                                    mLineChar1.fitScreen();
                                    mLineChar1.notifyDataSetChanged();

                                    Toast.makeText(mActivity, "无更多历史数据", Toast.LENGTH_SHORT)
                                            .show();
                                } else {
                                    initLineChart1();
                                }

                            } else {

                                // The same reset runs when the reply carries no data object.
                                mLineChar1.clear();
                                mLineChar1.setScaleMinima(1f, 1f);
                                mLineChar1.getViewPortHandler()
                                        .refresh(new Matrix(), mLineChar1, true);
                                mLineChar1.fitScreen();
                                mLineChar1.notifyDataSetChanged();

                                Toast.makeText(mActivity, "无更多历史数据", Toast.LENGTH_SHORT)
                                        .show();

                            }

                        }

                        // Reached after every branch above, including a rejected code.
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultHuankongChartBean> response) {
                        super.onError(response);
                        // A network or parse failure leaves the previous chart and period fields
                        // as they were.
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });

    }

    /**
     * Rebuilds the chart from createTime, data, unitTitle and ydataName. It starts from a cleared,
     * unzoomed chart so the previous period's scale and pan do not carry over.
     */
    private void initLineChart1() {
        //折线图
        mLineChar1.clear();
        mLineChar1.setScaleMinima(1f, 1f);
        mLineChar1.getViewPortHandler().refresh(new Matrix(), mLineChar1, true);
        mLineChar1.fitScreen();
        mLineChar1.notifyDataSetChanged();


        tvYUnit.setText(NullUtil.nullToStr(unitTitle));
        //获取此图表的图例
        Legend mLegend = mLineChar1.getLegend();
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        mLegend.setForm(Legend.LegendForm.DEFAULT);

        //设置图表的描述文字
        Description description = mLineChar1.getDescription();
        description.setEnabled(false);

        //表格的的网格线正常画
        mLineChar1.setDrawGridBackground(false);

        //触摸
        mLineChar1.setTouchEnabled(true);
        //拖拽
        mLineChar1.setDragEnabled(true);
        //缩放
        mLineChar1.setScaleEnabled(false);
        mLineChar1.setPinchZoom(true);

        mLineChar1.animateY(500);
        mLineChar1.animateX(300);

        final List<Entry> values = new ArrayList<>();// 里面单位为：★Entry(year, val)★
                                                     // 而不是★LineEntry(year, val)★
        final List<String> xAxisList = new ArrayList<>();
        // Point i uses x = i rather than a time value and takes its label from createTime.get(i);
        // data must hold at least as many entries as createTime or get(i) throws, and a
        // non-numeric string makes parseDouble throw NumberFormatException.
        for (int i = 0; i < createTime.size(); i++) {

            String dataStrTemp = data.get(i);
            double dataTemp = NullUtil.isNull(dataStrTemp) ? 0 : Double.parseDouble(dataStrTemp);
            values.add(new Entry(i, (float) dataTemp));

            xAxisList.add(createTime.get(i));
        }

        //多数据集
        List<List<Entry>> captureValues = new ArrayList<>();
        // The marker takes a list of series; this chart has one, so it gets a single-element list.
        captureValues.add(values);
        IotChartLineMarkView chartMarkView = new IotChartLineMarkView(mContext);

        // With the labels and values, touching point i lets the marker show xAxisList.get(i)
        // together with ydataName and the unit.
        chartMarkView.setData(xAxisList, captureValues, "", ydataName + ":", "", "", unitTitle,
                "");
        chartMarkView.setChartView(mLineChar1);
        mLineChar1.setMarker(chartMarkView);//设置滑动markerview

        // Because clear() at the top of this method drops the chart's data, getData() is null here
        // and the else branch builds a fresh data set; the first branch only reuses a set that
        // already exists.
        if (mLineChar1.getData() != null && mLineChar1.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mLineChar1.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mLineChar1.getData().notifyDataChanged();
            mLineChar1.notifyDataSetChanged();
        } else {

            LineDataSet set1 = new LineDataSet(values, ydataName);
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(getResources().getColor(R.color.color_orange));
            set1.setLineWidth(1f);
            set1.setMode(LineDataSet.Mode.LINEAR);
            set1.setCircleRadius(2f);//圆点
            set1.setCircleColor(getResources().getColor(R.color.color_orange));

            // A single point has no segment to draw, so its circle is the only mark shown; with
            // two or more points circles are hidden.
            if (NullUtil.isNotNull(createTime) && createTime.size() == 1) {
                set1.setDrawCircles(true);//如果只有一个数据 设置为true
            } else {
                set1.setDrawCircles(false);
            }

            set1.setDrawCircleHole(false);
            set1.setDrawValues(false);
            set1.setValueTextSize(9f);
            set1.setDrawFilled(false);
            set1.setFormLineWidth(1f);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets

            LineData data = new LineData(dataSets);
            mLineChar1.setData(data);

            //获取此图表的右y轴
            YAxis mRYAxis = mLineChar1.getAxisRight();
            //获取此图表的左y轴
            YAxis mLYAxis = mLineChar1.getAxisLeft();
            //设置x轴
            XAxis xAxis = mLineChar1.getXAxis();
            xAxis.setValueFormatter(new IndexAxisValueFormatter(xAxisList));//设置对应每个value值
            xAxis.setDrawGridLines(false);

            // Label spacing by point count: more than 18 points labels every 6th index, 10 to 18
            // every 3rd, otherwise every index. For 24 points the labels fall on indices 0, 6, 12
            // and 18.
            if (createTime.size() > 18) {
                xAxis.setGranularity(6f);
            } else if (createTime.size() > 9) {
                xAxis.setGranularity(3f);
            } else {
                xAxis.setGranularity(1f);
            }
            xAxis.setLabelCount(createTime.size(), false);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setLabelRotationAngle(-60);//设置倾斜角度 -60度
            // This formatter replaces the IndexAxisValueFormatter set above; it returns an empty
            // label for any position outside the list, such as -1 or the list size, which the axis
            // can reach at its edges.
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {

                    int index = (int) value;
                    if (index < 0 || index >= xAxisList.size()) {
                        return "";
                    }
                    return xAxisList.get(index);
                }
            });
            //设置Y轴
            mLYAxis.removeAllLimitLines();
            mLYAxis.setDrawGridLines(false);

            mLYAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Up to two decimals with trailing zeros dropped: 3.14159 shows as 3.14 and
                    // 5.0 as 5.
                    DecimalFormat decimalFormat = new DecimalFormat("#.##");
                    return decimalFormat.format(value);
                }
            });
            mLYAxis.setAxisMinimum(0f);
            mLYAxis.setAxisMaximum(data.getYMax() * 1.5f);

            // Padding is one fifth of the value range, at least 1. For values 10 to 30 it is 4,
            // giving an axis from 6 to 34; for 0.5 to 2 the 0.3 is raised to 1, giving 0 to 3
            // because 0.5 - 1 is below zero.
            float yVaule = (data.getYMax() - data.getYMin()) / 5;

            if (yVaule <= 1f) {
                //y轴的间隔
                yVaule = 1f;
            }

            // This maximum takes the place of the one set above.
            mLYAxis.setAxisMaximum(data.getYMax() + yVaule);

            // The lower bound is kept at zero or above.
            if (data.getYMin() - yVaule > 0f) {
                mLYAxis.setAxisMinimum(data.getYMin() - yVaule);
            } else {
                mLYAxis.setAxisMinimum(0f);
            }

            mLYAxis.setGranularity(1f);

            // Only the left axis is shown, the one the data set is attached to.
            mRYAxis.setEnabled(false);

            mLineChar1.notifyDataSetChanged();
        }
    }

    @OnClick({
            R.id.tab_day, R.id.tab_month, R.id.img_last, R.id.img_next
    })
    public void onClick(View view) {
        // The day tab maps to select(1) and the month tab to select(3); the arrows step one period
        // back or forward without resetting it.
        switch (view.getId()) {
            case R.id.tab_day:
                select(1);
                break;
            case R.id.tab_month:
                select(3);
                break;
            case R.id.img_last:
                refreshDate(false, false);
                break;
            case R.id.img_next:
                refreshDate(false, true);
                break;
        }
    }


    /**
     * Sets horizonType and the tab highlighting, then resets to the current period and reloads.
     * Case 2 (week) highlights neither tab; values other than 1 to 3 do nothing.
     */
    private void select(int index) {
        switch (index) {
            case 1:
                horizonType = 0;
                tabDay.setBackground(getResources().getDrawable(R.drawable.shape_webofthings_title1p));
                tabMonth.setBackground(getResources().getDrawable(R.drawable.shape_webofthings_title3n));
                tabDay.setTextColor(getResources().getColor(R.color.white));
                tabMonth.setTextColor(getResources().getColor(R.color.colorMain));
                refreshDate(true, null);

                break;
            case 2:
                horizonType = 1;
                tabDay.setBackground(getResources().getDrawable(R.drawable.shape_webofthings_title1n));
                tabMonth.setBackground(getResources().getDrawable(R.drawable.shape_webofthings_title3n));
                tabDay.setTextColor(getResources().getColor(R.color.colorMain));
                tabMonth.setTextColor(getResources().getColor(R.color.colorMain));
                refreshDate(true, null);

                break;
            case 3:
                horizonType = 2;
                tabDay.setBackground(getResources().getDrawable(R.drawable.shape_webofthings_title1n));
                tabMonth.setBackground(getResources().getDrawable(R.drawable.shape_webofthings_title3p));
                tabDay.setTextColor(getResources().getColor(R.color.colorMain));
                tabMonth.setTextColor(getResources().getColor(R.color.white));
                refreshDate(true, null);

                break;

        }
    }


    /**
     * @param isClick    为true时重置为当前时间段
     * @param isGoFoword 为true时前进，否则后退
     */
    private void refreshDate(Boolean isClick, Boolean isGoFoword) {
        // Stays true except when a forward step is refused, so every reset, backward step and
        // allowed forward step ends in a request.
        Boolean isRefreshChart = true;

        // isClick is unboxed here and must not be null; isGoFoword is read only when isClick is
        // false, which is why select can pass null.
        if (isClick) {
            switch (horizonType) {
                case 0:
                    // Day mode uses the same date for both ends of the range.
                    paramStartDate = paramEndDate = MyDateUtil.getToday();
                    tvDate.setText(paramEndDate);
                    break;
                case 1:
                    try {
                        paramEndDate = MyDateUtil.getWeedLast(MyDateUtil.getToday());
                        paramStartDate = MyDateUtil.getWeedFirst(MyDateUtil.getToday());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    tvDate.setText(paramStartDate + " ~ " + paramEndDate);
                    break;

                case 2:
                    try {
                        paramStartDate = MyDateUtil.getMonthFirst(MyDateUtil.getToday());
                        paramEndDate = MyDateUtil.getMonthLast(MyDateUtil.getToday());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // The month label is the first seven characters of the start date, so that
                    // string must be at least seven characters long.
                    tvDate.setText(paramStartDate.substring(0, 7));
                    break;
            }
        } else {
            if (isGoFoword) {
                //前进
                switch (horizonType) {
                    case 0:
                        //后天之前  可以前进+1天
                        if (MyDateUtil.before(strToday, MyDateUtil.getNextDay(paramEndDate))) {
                            Toast.makeText(mContext, "不能查询今天之后的时间", Toast.LENGTH_SHORT)
                                    .show();
                            isRefreshChart = false;
                        } else {
                            paramStartDate = paramEndDate = MyDateUtil.getNextDay(paramEndDate);
                            tvDate.setText(paramEndDate);
                        }


                        break;
                    case 1:
                        if (MyDateUtil.before(strToday,
                                MyDateUtil.getNextDay(paramEndDate))) {
                            Toast.makeText(mContext, "不能查询今天之后的时间", Toast.LENGTH_SHORT)
                                    .show();
                            isRefreshChart = false;
                        } else {
                            // Week steps move both ends by one week, keeping the span length.
                            paramEndDate = MyDateUtil.getNextWeekToday(paramEndDate);
                            paramStartDate = MyDateUtil.getNextWeekToday(paramStartDate);
                            tvDate.setText(paramStartDate + " - " + paramEndDate);
                        }


                        break;

                    case 2:
                        if (MyDateUtil.before(strToday,
                                MyDateUtil.getNextDay(paramEndDate))) {
                            Toast.makeText(mContext, "不能查询今天之后的时间", Toast.LENGTH_SHORT)
                                    .show();
                            isRefreshChart = false;
                        } else {
                            try {
                                // Month steps move the start by one month and recompute the end as
                                // that month's last day, so the range follows each month's length.
                                paramStartDate = MyDateUtil.getNextMonthToday(paramStartDate);
                                paramEndDate = MyDateUtil.getMonthLast(paramStartDate);
                                tvDate.setText(paramStartDate.substring(0, 7));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }


                        break;
                }
            } else {
                //后退
                switch (horizonType) {
                    // Backward steps have no lower limit and are never refused.
                    case 0:
                        paramStartDate = paramEndDate = MyDateUtil.getLastDay(paramEndDate);
                        tvDate.setText(paramEndDate);
                        break;
                    case 1:
                        paramEndDate = MyDateUtil.getLastWeekToday(paramEndDate);
                        paramStartDate = MyDateUtil.getLastWeekToday(paramStartDate);

                        tvDate.setText(paramStartDate + " - " + paramEndDate);

                        break;

                    case 2:


                        try {
                            paramStartDate = MyDateUtil.getLastMonthToday(paramStartDate);
                            paramEndDate = MyDateUtil.getMonthLast(paramStartDate);
                            tvDate.setText(paramStartDate.substring(0, 7));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;

                }
            }
        }


        if (isRefreshChart) {
            getCheckData();
        }
    }


}
