/*
 * Shows a line chart of one sensor's history for a day or a month. onCreate reads the extras and
 * calls select(0). select sets horizonType and the tab look, then calls refreshDate(true, false)
 * to reset the period to today's. The previous and next buttons call refreshDate with newDate
 * false to step the period. refreshDate stores the range in paramStartDate and paramEndDate, then
 * calls getCheckData, which posts the id and the range and hands the returned x and y lists to
 * showChart. Each step starts from the range that was last set.
 */
package com.soldenex.buchouthings.ui.environmentalcontroldata;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.HttpResultEnergyConsumptionChartBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.MyDateUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * History chart of one Tiankang sensor of a pen (extras name, ydataName, id, unitTitle), by day or
 * by month, with previous/next.
 */
public class EnvironmentalControlChartActivity extends BaseActivity implements View.OnClickListener {

    private TextView tabDay;
    private TextView tabMonth;
    private TextView tvDate;
    private TextView tvYUnit;
    private LineChart mLineChar1;
    private UserSharedprefenceUtil userSharedprefenceUtil;

    /**
     * Sent as the "id" field of every history request.
     */
    private String id;
    private String ydataName;
    private String unitTitle;
    //0-按天 2-按月
    private int horizonType = 0;
    /**
     * Read once in onCreate, so both the reset and the forward limit use the date the screen was
     * opened on.
     */
    private String strToday;
    /**
     * In day mode both fields hold the same date; in month mode they hold the month's first and
     * last day.
     */
    private String paramStartDate;
    private String paramEndDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_environmental_control_chart);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        ydataName = intent.getStringExtra("ydataName");
        unitTitle = intent.getStringExtra("unitTitle");
        setTitle(intent.getStringExtra("name"));

        ((TextView) findViewById(R.id.tv_title)).setText(NullUtil.nullToStr(intent.getStringExtra("name")) + "-" + NullUtil.nullToStr(ydataName));
        tabDay = findViewById(R.id.tab_day);
        tabMonth = findViewById(R.id.tab_month);
        tvDate = findViewById(R.id.tv_date);
        tvYUnit = findViewById(R.id.tv_yUnit);
        mLineChar1 = findViewById(R.id.mLineChar1);
        ImageView imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);
        findViewById(R.id.img_last).setOnClickListener(this);
        findViewById(R.id.img_next).setOnClickListener(this);
        tabDay.setOnClickListener(this);
        tabMonth.setOnClickListener(this);

        tvYUnit.setText(NullUtil.nullToStr(unitTitle));
        // The chart shows this text until data is set and again after clear().
        mLineChar1.setNoDataText("暂无设备数据");
        strToday = MyDateUtil.getToday();
        // Opens in day mode and sends the first request.
        select(0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tab_day:
                select(0);
                break;
            case R.id.tab_month:
                // Any non-zero horizonType is treated as month mode by refreshDate and the date
                // label.
                select(2);
                break;
            case R.id.img_last:
                // Stepping back has no lower limit here.
                refreshDate(false, false);
                break;
            case R.id.img_next:
                refreshDate(false, true);
                break;
        }
    }

    private void select(int type) {
        horizonType = type;
        boolean day = type == 0;
        // The same flag picks the pressed or normal look of both tabs together, so exactly one tab
        // appears selected.
        tabDay.setBackground(getResources().getDrawable(day ? R.drawable.shape_webofthings_title1p : R.drawable.shape_webofthings_title1n));
        tabMonth.setBackground(getResources().getDrawable(day ? R.drawable.shape_webofthings_title3n : R.drawable.shape_webofthings_title3p));
        tabDay.setTextColor(getResources().getColor(day ? R.color.white : R.color.colorMain));
        tabMonth.setTextColor(getResources().getColor(day ? R.color.colorMain : R.color.white));
        // Switching tabs resets to the period that contains today rather than keeping the date
        // being viewed.
        refreshDate(true, false);
    }

    /**
     * newDate: today's day / month; otherwise one step back or (isNext) forward, never past today.
     */
    private void refreshDate(boolean newDate, boolean isNext) {
        try {
            if (newDate) {
                if (horizonType == 0) {
                    paramStartDate = paramEndDate = strToday;
                } else {
                    paramStartDate = MyDateUtil.getMonthFirst(strToday);
                    paramEndDate = MyDateUtil.getMonthLast(strToday);
                }
            } else if (isNext) {
                // Forward is refused when MyDateUtil.before reports today earlier than the day
                // after the current end. In day mode, a range ending today is blocked because
                // tomorrow follows it. In month mode the end is the month's last day, so the
                // current month cannot be passed.
                if (MyDateUtil.before(strToday, MyDateUtil.getNextDay(paramEndDate))) {
                    Toast.makeText(mContext, "不能查询今天之后的时间", Toast.LENGTH_SHORT).show();
                    // Returns before the range changes, so no request is sent.
                    return;
                }
                if (horizonType == 0) {
                    paramStartDate = paramEndDate = MyDateUtil.getNextDay(paramEndDate);
                } else {
                    // The start moves by a month and the end is recomputed from that new start, so
                    // the range ends on the last day of the new month.
                    paramStartDate = MyDateUtil.getNextMonthToday(paramStartDate);
                    paramEndDate = MyDateUtil.getMonthLast(paramStartDate);
                }
            } else {
                if (horizonType == 0) {
                    paramStartDate = paramEndDate = MyDateUtil.getLastDay(paramEndDate);
                } else {
                    paramStartDate = MyDateUtil.getLastMonthToday(paramStartDate);
                    paramEndDate = MyDateUtil.getMonthLast(paramStartDate);
                }
            }
        } catch (ParseException e) {
            // On a parse failure, the label, the chart and the request are all skipped.
            e.printStackTrace();
            return;
        }
        // Day mode shows the single date; month mode shows the first seven characters of the start
        // date.
        tvDate.setText(horizonType == 0 ? paramEndDate : paramStartDate.substring(0, 7));
        getCheckData();
    }

    private void getCheckData() {
        // Dismissed in both callbacks, including when checkCode rejects the response.
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("startTime", paramStartDate);
        params.put("endTime", paramEndDate);
        // The body is a JSON object with the string fields id, startTime and endTime.
        JSONObject jsonObject = new JSONObject(params);
        // Sends the token saved in shared preferences as a bearer token and tags the request with
        // this activity.
        OkGo.<HttpResultEnergyConsumptionChartBean>post("https://iot.farmapp.example/prod-api/tkhk/getHistoryData")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultEnergyConsumptionChartBean>(HttpResultEnergyConsumptionChartBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultEnergyConsumptionChartBean> response) {
                        HttpResultEnergyConsumptionChartBean body = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                            HttpResultEnergyConsumptionChartBean.DataDTO data = body.getData();
                            // A missing data object or a null x list clears the chart and shows a
                            // toast instead of drawing.
                            if (NullUtil.isNotNull(data) && NullUtil.isNotNull(data.getX())) {
                                showChart(data.getX(), data.getY());
                            } else {
                                mLineChar1.clear();
                                Toast.makeText(mContext, "无更多历史数据", Toast.LENGTH_SHORT).show();
                            }
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultEnergyConsumptionChartBean> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    private void showChart(List<String> xList, List<String> yList) {
        // Clears the old data first so a new range never mixes with the previous one.
        mLineChar1.clear();
        List<Entry> entries = new ArrayList<>();
        // Stops at the shorter of the two lists; a null y list yields no points at all.
        for (int i = 0; i < xList.size() && yList != null && i < yList.size(); i++) {
            String value = yList.get(i);
            // The x value is the index, not the label. For example, x ["a","b","c"] with y
            // ["1.5","","3"] gives points (0,1.5), (1,0) and (2,3), because a value that
            // NullUtil.isNull flags plots as 0.
            entries.add(new Entry(i, NullUtil.isNull(value) ? 0f : (float) Double.parseDouble(value)));
        }
        LineDataSet set = new LineDataSet(entries, NullUtil.nullToStr(ydataName));
        set.setColor(getResources().getColor(R.color.color_orange));
        set.setLineWidth(1f);
        // A line needs two points, so circles are drawn only when there is a single point to show.
        set.setDrawCircles(entries.size() == 1);
        set.setDrawValues(false);
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        mLineChar1.setData(new LineData(dataSets));
        mLineChar1.getDescription().setEnabled(false);
        mLineChar1.getAxisRight().setEnabled(false);
        XAxis xAxis = mLineChar1.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps the axis labels on whole indices, where IndexAxisValueFormatter has
        // a label from xList for each point.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xList));
        // Both calls are needed so the chart recomputes its bounds for the new data and then
        // redraws.
        mLineChar1.notifyDataSetChanged();
        mLineChar1.invalidate();
    }
}
