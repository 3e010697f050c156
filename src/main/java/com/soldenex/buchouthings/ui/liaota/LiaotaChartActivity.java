/*
 * Shows the weight history of one gateway as a line chart plus a list of records for a chosen date
 * range; the gateway number and the screen title arrive in the starting Intent. onCreate binds the
 * views, sets up the list adapter and its empty view, sets both dates through initDate, and calls
 * getCheckData, which posts the range to the server. A successful reply refills mList for the list
 * and the parallel createTime and data lists, which initLineChart1 turns into chart points and
 * axis labels. Picking a new start or end date in onClick checks the range, updates the shown date
 * and reloads.
 */
package com.soldenex.buchouthings.ui.liaota;

import android.content.Intent;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.IotChartLineMarkView;
import com.soldenex.buchouthings.model.HttpResultLiaotaRecordBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.ConvertUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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
import com.maning.mndialoglibrary.MProgressDialog;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class LiaotaChartActivity extends BaseActivity {
    @BindView(R.id.tv_yUnit)
    TextView tvYUnit;
    @BindView(R.id.mLineChar1)
    LineChart mLineChar1;
    @BindView(R.id.tv_startdata)
    TextView tvStartdata;
    @BindView(R.id.tv_enddata)
    TextView tvEnddata;
    @BindView(R.id.rv)
    RecyclerView rv;

    private UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * Both lists are filled in step by getCheckData, so index i in each belongs to the same
     * record; initLineChart1 loops over createTime's size and reads both lists at that shared
     * index.
     */
    private List<String> createTime = new ArrayList<>();
    private List<String> data = new ArrayList<>();

    /**
     * Unit shown above the Y axis and in the marker; ydataName labels the data set and the marker
     * value.
     */
    private String unitTitle="T";
    private String ydataName = "重量";
    private String gatewayNumber;

    private String limitEndDate;//可选择的最大日期
    private String limitStartDate;//可选择的最小日期

    /**
     * Dates in yyyy-MM-dd form, sent as beginDate and endDate; the pickers only replace them when
     * the start stays on or before the end.
     */
    private String paramStartDate;
    private String paramEndDate;
    /**
     * Starting positions of the two pickers; each moves to the picked date once a pick is
     * accepted.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();

    private Calendar limitStartCalendar = Calendar.getInstance();
    private Calendar limitEndCalendar = Calendar.getInstance();

    // 这个list只是为了存放item列表的，没别的意义
    private List<HttpResultLiaotaRecordBean.DataDTO> mList = new ArrayList<>();
    /**
     * Holds mList itself, so clearing and refilling mList and then calling notifyDataSetChanged
     * refreshes the list.
     */
    private RecordAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liaota_chart);
        // Must follow setContentView, because the annotated views are looked up in that layout.
        ButterKnife.bind(this);


        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        setTitle(title);

        // Sent unchanged as gatewayNumber in every request, even if the Intent lacks the extra.
        gatewayNumber = intent.getStringExtra("gatewayNumber");


        // Text the chart shows while it holds no data, both before the first reply and after
        // clear().
        mLineChar1.setNoDataText("暂无设备数据");

        // 初始化recyclerView的空布局和adapter
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RecordAdapter(mList);
        // Shown by the adapter while mList is empty, for example when the range has no records.
        View emptyView = getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(emptyView);
        rv.setAdapter(mAdapter);
        // initDate must run before getCheckData, because the request reads paramStartDate and
        // paramEndDate.
        initDate();
        getCheckData();
    }

    /**
     * Posts the gateway number and date range as JSON, with the stored token as a Bearer header,
     * then refreshes both the list and the chart from the reply; a progress dialog stays up until
     * one of the callbacks ends.
     */
    private void getCheckData() {

        MProgressDialog.showProgress(mContext, "加载中...");

        Map<String, Object> map = new HashMap<>();
        map.put("gatewayNumber", gatewayNumber);
        map.put("beginDate", paramStartDate);
        map.put("endDate", paramEndDate);

        final JSONObject jsonObject = new JSONObject(map);

        PostRequest<HttpResultLiaotaRecordBean> postRequest = OkGo.<HttpResultLiaotaRecordBean>post("https://api.example/prod-api/system/MeterLevel/getHistoryMeterLevel");
        // Tagging the request with the activity lets OkGo find or cancel it by that tag.
        postRequest.headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken()).tag(this);
        postRequest.upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultLiaotaRecordBean>(HttpResultLiaotaRecordBean.class) {

                    @Override
                    public void onSuccess(Response<HttpResultLiaotaRecordBean> response) {
                        HttpResultLiaotaRecordBean body = response.body();
                        // checkCode decides from the reply's code and message whether to go on;
                        // when it returns false nothing is refreshed and only the dialog is
                        // closed.
                        if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                            List<HttpResultLiaotaRecordBean.DataDTO> records = body.getData();
                            // mList is cleared even when records is null, so a reply without data
                            // empties the list and brings up the empty view.
                            mList.clear();
                            if (records != null) {
                                mList.addAll(records);
                            }
                            mAdapter.notifyDataSetChanged();

                            if (NullUtil.isNotNull(records)) {

                                // Both lists are rebuilt from scratch on each reply, so the chart
                                // never mixes points from an earlier range.
                                createTime.clear();
                                data.clear();

                                for (HttpResultLiaotaRecordBean.DataDTO dto : records) {
                                    createTime.add(dto.getCreateDate());
                                    // The weight is kept as text and parsed back in
                                    // initLineChart1.
                                    data.add(dto.getWeight()+"");
                                }

                                if (NullUtil.isNull(createTime)) {
                                    // Clearing the chart, resetting the zoom to 1 and fitting it
                                    // to the screen leaves an empty chart with the no-data text
                                    // instead of the previous range.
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
                                // Same reset as above, taken when the reply holds no records at
                                // all.
                                mLineChar1.clear();
                                mLineChar1.setScaleMinima(1f, 1f);
                                mLineChar1.getViewPortHandler().refresh(new Matrix(), mLineChar1, true);
                                mLineChar1.fitScreen();
                                mLineChar1.notifyDataSetChanged();
                                Toast.makeText(mActivity, "无更多历史数据", Toast.LENGTH_SHORT).show();
                            }

                        }
                        // Reached after either outcome of checkCode.
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultLiaotaRecordBean> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });

    }

    /**
     * Builds the chart from createTime and data: each record becomes a point whose x is its index,
     * and the axis labels and the marker look up its timestamp by that index. Both lists must be
     * filled first with equal lengths, because data.get(i) runs for every index of createTime.
     */
    private void initLineChart1() {
        // Reset first so that a new range does not keep the zoom and offset of the previous one.
        mLineChar1.clear();

        mLineChar1.setScaleMinima(1f, 1f);
        mLineChar1.getViewPortHandler().refresh(new Matrix(), mLineChar1, true);
        mLineChar1.fitScreen();
        mLineChar1.notifyDataSetChanged();

        tvYUnit.setText(NullUtil.nullToStr(unitTitle));

        Legend l = mLineChar1.getLegend();
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setForm(Legend.LegendForm.DEFAULT);

        mLineChar1.getDescription().setEnabled(false);
        mLineChar1.setTouchEnabled(true);
        mLineChar1.setDragEnabled(true);
        mLineChar1.setScaleEnabled(false);
        mLineChar1.setDrawGridBackground(false);
        mLineChar1.setPinchZoom(true);
        mLineChar1.animateY(500);
        mLineChar1.animateX(300);

        final List<Entry> yVals = new ArrayList<>();
        final List<String> xAxisList = new ArrayList<>();

        for (int i = 0; i < createTime.size(); i++) {
            String data2 = data.get(i).toString();
            // When NullUtil reports the text as empty the point is plotted at 0 rather than
            // skipped, so indexes stay aligned with createTime.
            double val = 0;
            if (!NullUtil.isNull(data2)) {
                // Text that is not a number makes parseDouble throw NumberFormatException.
                val = Double.parseDouble(data2);
            }
            yVals.add(new Entry(i, (float) val));
            xAxisList.add(createTime.get(i));

        }
        // The marker takes a list of series; this chart has only one.
        List<List<Entry>> listData = new ArrayList<>();
        listData.add(yVals);
        /**
         * 自定义的MarkView
         */
        IotChartLineMarkView iotChartLineMarkView = new IotChartLineMarkView(mContext);
        // The marker shows ydataName and unitTitle with the touched value and takes the time label
        // from xAxisList; the other text arguments are passed empty.
        iotChartLineMarkView.setData(xAxisList, listData, "", ydataName + ":", "", "",
                unitTitle, "");

        iotChartLineMarkView.setChartView(mLineChar1);
        mLineChar1.setMarker(iotChartLineMarkView);


        // If the chart already holds a data set its values are replaced in place; otherwise a new
        // data set, axes and formatters are built.
        if (mLineChar1.getData() != null &&
                mLineChar1.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mLineChar1.getData().getDataSetByIndex(0);
            set1.setValues(yVals);
            mLineChar1.getData().notifyDataChanged();
            mLineChar1.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type

            LineDataSet set1 = new LineDataSet(yVals, ydataName);
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(getResources().getColor(R.color.color_orange));
            set1.setLineWidth(1f);
            set1.setMode(LineDataSet.Mode.LINEAR);
            set1.setCircleRadius(2f);
            /**
             * 如果只有1个数据，就把点的小圆圈画出来
             */
            if (NullUtil.isNotNull(createTime) && createTime.size() == 1) {
                set1.setDrawCircles(true);
            } else {
                set1.setDrawCircles(false);
            }
            set1.setDrawCircleHole(false);
            set1.setCircleColor(getResources().getColor(R.color.color_orange));


            set1.setDrawValues(false);
            set1.setValueTextSize(9f);
            set1.setDrawFilled(false);
            set1.setFormLineWidth(1f);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets

            // create a data object with the datasets
            LineData mLineData = new LineData(dataSets);
            // set data
            mLineChar1.setData(mLineData);

            YAxis rightAxis = mLineChar1.getAxisRight();
            YAxis leftAxis = mLineChar1.getAxisLeft();

            XAxis xAxis = mLineChar1.getXAxis();
            xAxis.setDrawGridLines(false);

            // Granularity is the least gap between labels in x units, which here are records: 300
            // records give a label at most every 48, 30 records every 24, 15 records every 2, and
            // 12 or fewer every record.
            if (createTime.size() > 240) {
                xAxis.setGranularity(48f);
            } else if (createTime.size() > 24) {
                xAxis.setGranularity(24f);
            } else {
                if (createTime.size() < 13) {
                    xAxis.setGranularity(1f);
                } else {
                    xAxis.setGranularity(2f);
                }

            }

            // Asks for one label per record, but with force off the chart may show fewer and still
            // keeps the granularity above.
            xAxis.setLabelCount(createTime.size(), false);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setLabelRotationAngle(-60f);


            xAxis.setValueFormatter(new IndexAxisValueFormatter(xAxisList));
            /**
             * x轴显示的值
             */
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Values outside 0 to size-1 get an empty label, which covers axis positions
                    // before the first point or after the last.
                    int intValue = (int) value;
                    if (intValue >= 0 && intValue < xAxisList.size()) {
                        /**
                         * 这里几个判断条件是为了，当x轴数据很多时，改变lable显示的格式
                         * 数据量小时，显示时分
                         * 数据量大时，显示月日
                         * 这样就可以避免lable显示的文字太挤
                         */
                        if (xAxisList.size() < 25) {
                            return xAxisList.get(intValue).substring(11, 16);
                        } else {
                            return xAxisList.get(intValue).substring(5, 10);
                        }
                    } else {
                        return "";
                    }
                }
            });


            // 限制线
            leftAxis.removeAllLimitLines();
            leftAxis.setDrawGridLines(false);

            // Y labels keep at most two decimals and drop trailing zeros, so 12.5 shows as 12.5
            // and 3.0 as 3.
            leftAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    DecimalFormat mFormat = new DecimalFormat("#.##");
                    return mFormat.format(value);
                }
            });

            leftAxis.setAxisMinimum(0f);
            float maxValue = mLineData.getYMax();
            leftAxis.setAxisMaximum(maxValue * 1.5f);

            // The final bounds pad the data by a fifth of its spread, at least 1, on each side and
            // never go below zero: with yMax 10 and yMin 2 the pad is 1.6, giving 0.4 to 11.6;
            // with yMax 3 and yMin 2 the pad of 0.2 is raised to 1, giving 1 to 4.
            float spaceValue = (mLineData.getYMax() - mLineData.getYMin()) / 5;
            if (spaceValue <= 1) {
                spaceValue = 1;
            }

            leftAxis.setAxisMaximum(mLineData.getYMax() + spaceValue);
            if (mLineData.getYMin() - spaceValue > 0) {
                leftAxis.setAxisMinimum(mLineData.getYMin() - spaceValue);
            } else {
                leftAxis.setAxisMinimum(0f);
            }

            // Y labels are at least one whole unit apart.
            leftAxis.setGranularity(1f);

            // 不显示右边Y轴
            rightAxis.setEnabled(false);

            // Tells the chart that its data and axes changed, so it recomputes them before the
            // next draw.
            mLineChar1.notifyDataSetChanged();
        }
    }

    /**
     * Puts the initial start and end dates in both labels and into the request parameters; both
     * come from DateUtil.getStrDate with the same yyyy-MM-dd pattern. limitStartDate is derived
     * from the end date with an offset of -15, and the two picker calendars are moved to the start
     * and end dates.
     */
    private void initDate() {

        String currMonthStrDate = DateUtil.getStrDate("yyyy-MM-dd");
        String lastSevenDayStrDate = DateUtil.getStrDate("yyyy-MM-dd");

        paramStartDate = lastSevenDayStrDate;
        paramEndDate = currMonthStrDate;
        tvStartdata.setText(paramStartDate);
        tvEnddata.setText(paramEndDate);

        limitEndDate = currMonthStrDate;
        // 设置最大最小值
        Date curreDate = new Date();
        limitEndCalendar.setTime(curreDate);


        limitStartDate = DateUtil.calcInterval(paramEndDate, -15);
        limitStartCalendar = DateUtil.str2Calendar(limitStartDate);
        startCalendar = DateUtil.str2CalendarYMDHM(paramStartDate);
        endCalendar = DateUtil.str2CalendarYMDHM(paramEndDate);
    }


    /**
     * Both date labels open a picker that shows only year, month and day and starts at the current
     * start or end calendar; a pick is accepted only if start stays on or before end, and then the
     * label updates and the data reloads.
     */
    @OnClick({R.id.tv_startdata, R.id.tv_enddata})
    public void onClick(View view) {

        switch (view.getId()) {

            // 打开日期选择器
            case R.id.tv_startdata:


                new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Formats the pick in the same yyyy-MM-dd form as paramEndDate, so equals
                        // and isBeforeDate compare like with like.
                        SimpleDateFormat formatterV = new SimpleDateFormat("yyyy-MM-dd");
                        String startDateV = formatterV.format(date);
                        // A start equal to the end also passes, so a one-day range is allowed; a
                        // rejected pick leaves paramStartDate and startCalendar unchanged, so the
                        // picker reopens at the previous start.
                        if (DateUtil.isBeforeDate(startDateV, paramEndDate) || startDateV.equals(paramEndDate)) {
                            startCalendar.setTime(date);
                            paramStartDate = startDateV;
                            tvStartdata.setText(startDateV);

                            getCheckData();

                        } else {
                            ToastUtil.showError(mContext, "开始日期请早于结束日期");
                        }
                    }
                })

                        //年月日时分秒 的显示与否，不设置则默认全部显示
                        .setType(new boolean[]{true, true, true, false, false, false})

                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setTitleSize(15)//标题文字大小
                        .setContentTextSize(13)//滚轮文字大小
                        .setSubCalSize(14)
                        .setTitleText("请选择开始日期")//标题文字
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(false)//是否循环滚动


                        .setTitleColor(android.graphics.Color.BLACK)//标题文字颜色
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))//确定按钮文字颜色
                        .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))//取消按钮文字颜色

                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色 Night mode
                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色 Night mode


                        .setDate(startCalendar)// 如果不设置的话，默认是系统时间


                        .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒

                        .isCenterLabel(true)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build().show();
                break;


            // 打开日期选择器
            case R.id.tv_enddata:

                new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {

                        SimpleDateFormat formatterV = new SimpleDateFormat("yyyy-MM-dd");
                        String endDateV = formatterV.format(date);
                        // Mirrors the start check: the new end must be after or equal to
                        // paramStartDate, and the rejection shows the same message as the start
                        // picker.
                        if (DateUtil.isBeforeDate(paramStartDate, endDateV) || endDateV.equals(paramStartDate)) {
                            endCalendar.setTime(date);
                            paramEndDate = endDateV;

                            tvEnddata.setText(endDateV);
                            getCheckData();

                        } else {
                            ToastUtil.showError(mContext, "开始日期请早于结束日期");
                        }
                    }
                })

                        //年月日时分秒 的显示与否，不设置则默认全部显示
                        .setType(new boolean[]{true, true, true, false, false, false})

                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setTitleSize(15)//标题文字大小
                        .setContentTextSize(13)//滚轮文字大小
                        .setSubCalSize(14)

                        .setTitleText("请选择结束日期")//标题文字
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(false)//是否循环滚动

                        .setTitleColor(android.graphics.Color.BLACK)//标题文字颜色
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))//确定按钮文字颜色
                        .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))//取消按钮文字颜色

                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色 Night mode
                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色 Night mode


                        .setDate(endCalendar)// 如果不设置的话，默认是系统时间


                        .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒

                        .isCenterLabel(true)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build().show();

                break;
        }
    }

    /**
     * Binds each record in mList to one row: the creation date goes in the first text view and the
     * weight, formatted by ConvertUtil, in the second.
     */
    public class RecordAdapter extends BaseQuickAdapter<HttpResultLiaotaRecordBean.DataDTO, BaseViewHolder> {

        public RecordAdapter(List<HttpResultLiaotaRecordBean.DataDTO> list) {
            super(R.layout.item_liaota_record, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, HttpResultLiaotaRecordBean.DataDTO item) {
            helper.setText(R.id.tv1, item.getCreateDate());
            helper.setText(R.id.tv2, ConvertUtil.doubleToStr_noReserve(item.getWeight()));
        }
    }

}
