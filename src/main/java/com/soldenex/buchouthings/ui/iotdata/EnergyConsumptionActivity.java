/*
 * Plots one device's consumption readings for a week or a month as a line chart and lets the user
 * page between periods. `onCreate` reads the device id and record kind, then calls `select`, which
 * styles the tabs, sets `horizonType` and calls `refreshDate`. `refreshDate` works out
 * `paramStartDate` and `paramEndDate` and, unless a forward step is refused, calls `getCheckData`.
 * That call posts the id and range as JSON, stores the returned labels and values in `createTime`
 * and `data`, and then either empties the chart or calls `initLineChart1` to draw them.
 * `horizonType`, the dates and both lists are shared fields that the axis formatter also reads.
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
import com.soldenex.buchouthings.model.HttpResultEnergyConsumptionChartBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.MyDateUtil;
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
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.maning.mndialoglibrary.MProgressDialog;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class EnergyConsumptionActivity extends BaseActivity {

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
    private UserSharedprefenceUtil userSharedprefenceUtil;

    private String id;
    /**
     * Tells `refreshDate` how to build and page the range (0 a single day, 1 a week, 2 a month)
     * and tells the x formatter which slice of each label to show.
     */
    private int horizonType = 1;//0日，1周，2月
    /**
     * Fixed once in `onCreate`; every forward step is checked against this date.
     */
    private String strToday;
    /**
     * Sent as startTime and endTime; `refreshDate` rewrites both before each fetch.
     */
    private String paramStartDate;
    private String paramEndDate;
    private String unitTitle;
    /**
     * Replaced by each response's x list, which is checked with `NullUtil.isNull` before drawing.
     */
    private List<String> createTime = new ArrayList<>();
    /**
     * Y readings as strings, paired by index with `createTime`.
     */
    private List<String> data;
    private String ydataName;
    private String recordKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_energy_consumption);
        ButterKnife.bind(this);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        Intent intent = getIntent();
        setTitle(intent.getStringExtra("title"));
        id = intent.getStringExtra("id");
        recordKey = intent.getStringExtra("recordKey");


        // Unit and series name depend on `recordKey`. Any other value leaves both null, and the
        // unit label then goes through `NullUtil.nullToStr`.
        if ("power".equals(recordKey)) {
            unitTitle = "Kwh";
            ydataName = "用电量";
        } else if ("water".equals(recordKey)) {
            unitTitle = "T";
            ydataName = "用水量";
        } else if ("tower".equals(recordKey)) {
            unitTitle = "T";
            ydataName = "用料量";
        }
        strToday = DateUtil.getTodayDate();
        mLineChar1.setNoDataText("暂无设备数据");
        // Starting on the first tab sets the range and triggers the first fetch.
        select(1);
    }

    private void getCheckData() {
        // The dialog is dismissed in both callbacks, and on success even when `checkCode` rejects
        // the response.
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, String> params = new HashMap<>();//要传递的参数
        params.put("deviceId", id);
        params.put("startTime", paramStartDate);
        params.put("endTime", paramEndDate);
        JSONObject jsonObject = new JSONObject(params);
        // The token is read on each call. The request is tagged with this activity so it can be
        // addressed by that tag.
        PostRequest<HttpResultEnergyConsumptionChartBean> energyRequest =
                OkGo.<HttpResultEnergyConsumptionChartBean>post("https://iot-server.example/prod-api/current/iot/getNHRecordByTime")
                        .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                        .tag(this);
        energyRequest.upJson(jsonObject).execute(new JSONCallBack<HttpResultEnergyConsumptionChartBean>(HttpResultEnergyConsumptionChartBean.class) {
            @Override
            public void onSuccess(Response<HttpResultEnergyConsumptionChartBean> response) {
                HttpResultEnergyConsumptionChartBean httpResult = response.body();
                // The chart is touched only when `checkCode` accepts the code; otherwise it keeps
                // the previous period's curve.
                if (CheckHttpCodeUtil.checkCode(mContext, httpResult.getCode(), httpResult.getMsg())) {
                    HttpResultEnergyConsumptionChartBean.DataDTO chartData = httpResult.getData();
                    if (NullUtil.isNotNull(chartData)) {
                        data = chartData.getY();
                        createTime = chartData.getX();
                        // A null or empty label list empties the chart the same way as a missing
                        // data object, so the old curve is not left under the new date text.
                        if (NullUtil.isNull(createTime)) {
                            mLineChar1.clear();
                            mLineChar1.setScaleMinima(1f, 1f);
                            ViewPortHandler viewPortHandlerBarchart = mLineChar1.getViewPortHandler();
                            // Refreshing with an identity matrix and then calling `fitScreen`
                            // drops any zoom or pan left from the previous data.
                            Matrix matrix = new Matrix();
                            viewPortHandlerBarchart.refresh(matrix, mLineChar1, true);
                            mLineChar1.fitScreen();
                            mLineChar1.notifyDataSetChanged();
                            Toast.makeText(mActivity, "无更多历史数据", Toast.LENGTH_SHORT).show();
                        } else {
                            initLineChart1();
                        }
                    } else {
                        mLineChar1.clear();
                        mLineChar1.setScaleMinima(1f, 1f);
                        ViewPortHandler viewPortHandlerBarchart = mLineChar1.getViewPortHandler();
                        Matrix matrix = new Matrix();
                        viewPortHandlerBarchart.refresh(matrix, mLineChar1, true);
                        mLineChar1.fitScreen();
                        mLineChar1.notifyDataSetChanged();
                        Toast.makeText(mActivity, "无更多历史数据", Toast.LENGTH_SHORT).show();
                    }
                }
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<HttpResultEnergyConsumptionChartBean> response) {
                // Errors only toast and close the dialog. The chart keeps its old content while
                // `tvDate` may already show the new period.
                super.onError(response);
                ToastUtil.showError(mContext, "连接出错");
                MProgressDialog.dismissProgress();
            }
        });
    }

    /**
     * Rebuilds the chart from `createTime` and `data`. It resets zoom, styles the legend and touch
     * handling, builds one entry per label index, attaches a marker, then creates the data set and
     * axes. It expects `data` to hold at least `createTime.size()` values, since both are read
     * with the same index.
     */
    private void initLineChart1() {
        mLineChar1.clear();
        mLineChar1.setScaleMinima(1f, 1f);
        ViewPortHandler viewPortHandlerBarchart = mLineChar1.getViewPortHandler();
        Matrix matrix = new Matrix();
        viewPortHandlerBarchart.refresh(matrix, mLineChar1, true);
        mLineChar1.fitScreen();
        mLineChar1.notifyDataSetChanged();
        tvYUnit.setText(NullUtil.nullToStr(unitTitle));
        // 图例下面说明
        Legend l = mLineChar1.getLegend();
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setForm(Legend.LegendForm.DEFAULT);
        mLineChar1.getDescription().setEnabled(false);
        mLineChar1.setTouchEnabled(true);
        mLineChar1.setDragEnabled(true);
        mLineChar1.setScaleEnabled(false);
        mLineChar1.setDrawGridBackground(false);
        mLineChar1.setPinchZoom(true);// if disabled, scaling can be done on x- and
        // y-axis separately
        mLineChar1.animateY(500);
        mLineChar1.animateX(300);
        List<Entry> yVals = new ArrayList<>();
        final List<String> xVals = new ArrayList<>();

        // Entry x is the list index, not a time, so the formatters map it back to a label through
        // `xVals`. A null or empty y string counts as 0, and a non-numeric one throws
        // `NumberFormatException`.
        for (int i = 0; i < createTime.size(); i++) {
            String str = data.get(i).toString();
            double num = NullUtil.isNull(str) ? 0.0 : Double.parseDouble(str);
            yVals.add(new Entry(i, (float) num));
            xVals.add(createTime.get(i));
        }

        List<List<Entry>> list = new ArrayList<>();
        list.add(yVals);
        // The marker gets the same labels and entries, so a touched point can show its label, the
        // series name with a colon, and the unit.
        IotChartLineMarkView mv = new IotChartLineMarkView(mContext);
        mv.setData(xVals, list, "",ydataName+":" , "", "",unitTitle, "");
        mv.setChartView(mLineChar1); // For bounds control
        mLineChar1.setMarker(mv); // Set the marker to the chart

        // If a data set is already present, only its values are replaced; otherwise a new orange
        // linear set is built together with its axes.
        if (mLineChar1.getData() != null && mLineChar1.getData().getDataSetCount() > 0) {
            LineDataSet set = (LineDataSet) mLineChar1.getData().getDataSetByIndex(0);
            set.setValues(yVals);
            mLineChar1.getData().notifyDataChanged();
            mLineChar1.notifyDataSetChanged();
        } else {
            LineDataSet set1 = new LineDataSet(yVals, ydataName);
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(getResources().getColor(R.color.color_orange));
            set1.setLineWidth(1f);//设置线的宽度
            set1.setMode(LineDataSet.Mode.LINEAR);// 折线效果   贝塞尔曲线 ，CUBIC_BEZIER   线性 ,LINEAR
            set1.setDrawCircles(false);//是否绘制线上数据的小圆点
            set1.setDrawCircleHole(false);//点个圈效果
            set1.setCircleRadius(2f);//小圆点的大小
            set1.setCircleColor(getResources().getColor(R.color.color_orange));//小圆点的颜色
            // A single point has no segment to draw, so a circle makes it visible; with more
            // points the circles stay off.
            if (NullUtil.isNotNull(createTime) && createTime.size() == 1) {
                set1.setDrawCircles(true); //如果仅有一个数据显示点
            } else {
                set1.setDrawCircles(false);
            }
            set1.setDrawValues(false);
            set1.setValueTextSize(9f);
            set1.setDrawFilled(false);
            set1.setFormLineWidth(1f);
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets
            // create a data object with the datasets
            LineData lineData = new LineData(dataSets);
            mLineChar1.setData(lineData);
            YAxis rightAxis = mLineChar1.getAxisRight();
            YAxis leftAxis = mLineChar1.getAxisLeft();

            //X轴 IndexAxisValueFormatter适合X轴分屏滑动
            XAxis xAxis = mLineChar1.getXAxis();
            // This index formatter is replaced by the custom one set a few lines below.
            IndexAxisValueFormatter xAxisFormatter = new IndexAxisValueFormatter(xVals);
            xAxis.setValueFormatter(xAxisFormatter);
            xAxis.setDrawGridLines(false);
            //避免数据太多显示冲突
            if (createTime.size() > 9) {
                xAxis.setGranularity(3f);//设置x轴离散(设为1时，少数据可显示全部值，多数据重叠，跳过部分显示多半在最后面)
            } else {
                xAxis.setGranularity(1f);//设置x轴离散(设为1时，少数据可显示全部值，多数据重叠，跳过部分显示多半在最后面)
            }
            // One label is requested per point, but it is not forced, so granularity can still
            // thin them out.
            xAxis.setLabelCount(createTime.size(), false);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x轴数据显示在底部
            //字样倾斜60度
            xAxis.setLabelRotationAngle(-60f);
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // The float value is truncated to an index into `xVals`, and anything outside
                    // the list gives an empty label. Horizon 0 shows characters 12 to 16 of the
                    // label and other horizons show characters 5 to 9. A shorter label throws
                    // `StringIndexOutOfBoundsException`.
                    int index = (int) value;
                    if (index >= 0 && index < xVals.size()) {
                        if (horizonType == 0) {
                            return xVals.get((int) value).substring(12, 17);
                        } else {
                            return xVals.get((int) value).substring(5, 10);
                        }
                    }
                    return "";
                }
            });

            // 左侧Y轴
            leftAxis.removeAllLimitLines();
            leftAxis.setDrawGridLines(false);
            //数据带...的  采用下面方式 即可
            leftAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Keeps at most two decimals, for example 3.456 becomes "3.46" and 4.0 becomes
                    // "4".
                    DecimalFormat mFormat = new DecimalFormat("#.##");
                    return mFormat.format(value);
                }
            });
            leftAxis.setAxisMinimum(0f);
            // This 1.5× maximum is overwritten below; the range that takes effect is the padded
            // one.
            leftAxis.setAxisMaximum(lineData.getYMax() * 1.5f);
            // `top` is a fifth of the data spread, raised to at least 1, and pads both ends. For
            // yMin 5 and yMax 20, top is 3 and the axis runs from 2 to 23. For yMin 0.5 and yMax
            // 3, top is 0.5 raised to 1, the maximum is 4, and because 0.5 − 1 < 0 the minimum is
            // 0.
            float top = (lineData.getYMax() - lineData.getYMin()) / 5f;//计算间隔差
            if (top <= 1) {
                top = 1f;
            }
            //重新设置Y轴的最大值,最小值,避免曲线超出y轴
            leftAxis.setAxisMaximum(lineData.getYMax() + top);
            if (lineData.getYMin() - top > 0f) {
                leftAxis.setAxisMinimum(lineData.getYMin() - top);
            } else {
                leftAxis.setAxisMinimum(0f);
            }

            // Y labels step by at least 1, so small spreads show whole-number ticks.
            leftAxis.setGranularity(1.0f);

            // Only the left axis carries values, because the set depends on it.
            rightAxis.setEnabled(false);
            mLineChar1.notifyDataSetChanged();
        }
    }

    /**
     * The tabs reset the range to the current period, while the arrows step from the range already
     * shown.
     */
    @OnClick({R.id.tab_day, R.id.tab_month, R.id.img_last, R.id.img_next})
    public void onClick(View view) {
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
     * Index 1 sets `horizonType` to 1, which `refreshDate` builds as a week, and index 3 sets it
     * to 2, a month. Both swap the tab backgrounds and text colours, then reset to the current
     * period and fetch. Any other index does nothing.
     */
    private void select(int index) {
        switch (index) {
            case 1:
                horizonType = 1;
                tabDay.setBackground(getResources().getDrawable(R.drawable.shape_webofthings_title1p));
                tabMonth.setBackground(getResources().getDrawable(R.drawable.shape_webofthings_title3n));
                tabDay.setTextColor(getResources().getColor(R.color.white));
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
     * With `flag` true it rebuilds the range around today for the current `horizonType`. With
     * `flag` false it steps back (`frontOrAfter` false) or forward (true). `frontOrAfter` is
     * unboxed only when `flag` is false, so `select` may pass null. Only a refused forward step
     * clears `isSearch`; every other path fetches.
     */
    private void refreshDate(Boolean flag, Boolean frontOrAfter) {
        Boolean isSearch = true;
        if (flag) {
            switch (horizonType) {
                case 0:
                    String today = MyDateUtil.getToday();
                    paramEndDate = today;
                    paramStartDate = today;
                    tvDate.setText(today);
                    break;
                case 1:
                    try {
                        // The range spans today's week as `MyDateUtil` computes it. On a
                        // `ParseException` the old values stay, and they are still shown and
                        // fetched.
                        paramEndDate = MyDateUtil.getWeedLast(MyDateUtil.getToday());
                        paramStartDate = MyDateUtil.getWeedFirst(MyDateUtil.getToday());
                    } catch (ParseException ex) {
                        ex.printStackTrace();
                    }
                    tvDate.setText(paramStartDate + " ~ " + paramEndDate);
                    break;
                case 2:
                    try {
                        paramStartDate = MyDateUtil.getMonthFirst(MyDateUtil.getToday());
                        paramEndDate = MyDateUtil.getMonthLast(MyDateUtil.getToday());
                    } catch (ParseException ex) {
                        ex.printStackTrace();
                    }
                    // Month mode shows only the first 7 characters of the start date.
                    tvDate.setText(paramStartDate.substring(0, 7));
                    break;
            }
        } else {
            if (frontOrAfter) {
                //后一页
                switch (horizonType) {
                    case 0:
                        // Forward is allowed unless `MyDateUtil.before` reports `strToday` as
                        // before the day after the current end; a refusal toasts and skips the
                        // fetch.
                        if (!MyDateUtil.before(strToday, MyDateUtil.getNextDay(paramEndDate))) {
                            String nextDay = MyDateUtil.getNextDay(paramEndDate);
                            paramEndDate = nextDay;
                            paramStartDate = nextDay;
                            tvDate.setText(nextDay);
                        } else {
                            isSearch = false;
                            Toast.makeText(mContext, "不能查询今天之后的时间", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        if (!MyDateUtil.before(strToday, MyDateUtil.getNextDay(paramEndDate))) {
                            // Both ends move by a week, so the range length is kept.
                            paramEndDate = MyDateUtil.getNextWeekToday(paramEndDate);
                            paramStartDate = MyDateUtil.getNextWeekToday(paramStartDate);
                            tvDate.setText(paramStartDate + " - " + paramEndDate);
                        } else {
                            isSearch = false;
                            Toast.makeText(mContext, "不能查询今天之后的时间", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 2:
                        if (!MyDateUtil.before(strToday, MyDateUtil.getNextDay(paramEndDate))) {
                            try {
                                // The start moves one month on, and the end is recomputed as that
                                // month's last day, so the range follows the new month's length.
                                paramStartDate = MyDateUtil.getNextMonthToday(paramStartDate);
                                paramEndDate = MyDateUtil.getMonthLast(paramStartDate);
                                tvDate.setText(paramStartDate.substring(0, 7));
                            } catch (ParseException ex) {
                                ex.printStackTrace();
                            }
                        } else {
                            isSearch = false;
                            Toast.makeText(mContext, "不能查询今天之后的时间", Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            } else {
                //前一页
                switch (horizonType) {
                    case 0:
                        // Backward paging has no lower bound; each step only shifts the range.
                        String lastDay = MyDateUtil.getLastDay(paramEndDate);
                        paramEndDate = lastDay;
                        paramStartDate = lastDay;
                        tvDate.setText(lastDay);
                        break;
                    case 1:
                        paramEndDate = MyDateUtil.getLastWeekToday(paramEndDate);
                        paramStartDate = MyDateUtil.getLastWeekToday(paramStartDate);
                        tvDate.setText(paramStartDate + " - " + paramEndDate);
                        break;
                    case 2:
                        try {
                            // The start moves one month back, and the end is recomputed from it as
                            // in the forward case.
                            paramStartDate = MyDateUtil.getLastMonthToday(paramStartDate);
                            paramEndDate = MyDateUtil.getMonthLast(paramStartDate);
                            tvDate.setText(paramStartDate.substring(0, 7));
                        } catch (ParseException ex) {
                            ex.printStackTrace();
                        }
                }
            }
        }
        // `isSearch` starts true, so every path except a refused forward step reaches the fetch.
        if (isSearch) {
            getCheckData();
        }
    }
}
