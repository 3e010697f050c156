/*
 * Shows a device's history for a chosen date range as a weight line chart and a tappable list of
 * records. onCreate reads the device name and id from the launching Intent, sets up the list,
 * seeds a default range in initDate and then calls getCheckData. getCheckData posts the id and
 * both dates as JSON. It refills mList for the adapter and copies each record's date and weight
 * into createTime and data, which initLineChart1 then reads by index to draw the chart. Choosing a
 * new start or end date in onClick updates the range and repeats the request, and tapping a row
 * opens DemoActivity with that record's values.
 */
package com.soldenex.buchouthings.ui.liaota;

import android.content.Intent;
import android.graphics.Color;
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
import com.soldenex.buchouthings.model.HttpResultLiaota3DRecordBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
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

/**
 * 料塔图表
 *
 */
public class Liaota3DChartActivity extends BaseActivity {
    private UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * X-axis labels, one per record in server order; kept index-aligned with data and refilled
     * together with it on each response that has records.
     */
    private List<String> createTime = new ArrayList<>();
    /**
     * Weights kept as strings at the same index as their createTime entry; initLineChart1 parses
     * them back to numbers.
     */
    private List<String> data = new ArrayList<>();
    /**
     * Unit text shown beside the y axis and passed to the marker as the unit of each weight.
     */
    private String unitTitle = "T";
    /**
     * Label of the single data set, used in the legend and as the marker's value prefix.
     */
    private String ydataName = "重量";
    /**
     * Sets the start picker's initial selection; updated only when a picked start date is
     * accepted.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();//结束日期
    private Calendar limitStartCalendar = Calendar.getInstance();//限制日期
    private Calendar limitEndCalendar = Calendar.getInstance();//限制结束日期
    /**
     * Sent as beginDate and endDate; after a pick they hold yyyy-MM-dd text, and each picker
     * compares against the other before changing one.
     */
    private String paramStartDate;
    private String paramEndDate;
    private String limitStartDate;//限制的开始日期
    private String limitEndDate;//限制的结束日期

    @BindView(R.id.tv_yUnit)
    TextView tvYUnit;
    @BindView(R.id.mLineChar1)
    LineChart mLineChar1;

    @BindView(R.id.tv_startdata)
    TextView tvStartdata;
    @BindView(R.id.tv_enddata)
    TextView tvEnddata;

    private RecordAdapter mAdapter;
    /**
     * Backing list handed to mAdapter; it is cleared and refilled in place, so the adapter keeps
     * the same reference.
     */
    private List<HttpResultLiaota3DRecordBean.DataDTO> mList = new ArrayList<>();
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Used in the title and passed on to DemoActivity from each row.
     */
    private String deviceName;
    private String deviceUuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liaota_chart2);
        ButterKnife.bind(this);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        Intent intent = getIntent();
        deviceName = intent.getStringExtra("deviceName");
        setTitle(deviceName+"历史数据");
        deviceUuid = intent.getStringExtra("deviceUuid");

        mLineChar1.setNoDataText("暂无设备数据");
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RecordAdapter(mList);

        // The adapter shows this view whenever mList is empty, including before the first response
        // and when a response has no records.
        View emptyViewHome = getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(emptyViewHome);

        rv.setAdapter(mAdapter);

        // initDate must run first, because getCheckData sends paramStartDate and paramEndDate,
        // which are null until initDate sets them.
        initDate();
        getCheckData();
    }

    //获取检测信息列表
    private void getCheckData() {
        // The dialog is dismissed at the end of onSuccess and in onError, so each request shows
        // and hides it once.
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("deviceUuid", deviceUuid);
        map.put("beginDate", paramStartDate);
        map.put("endDate", paramEndDate);
        JSONObject json = new JSONObject(map);
        // The token is read from shared preferences on every call; tag(this) marks the request
        // with this activity so it can be cancelled by tag.
        OkGo.<HttpResultLiaota3DRecordBean>post("https://aiot.example/prod-api/app/laser/materialtower/getHistoryLaserMaterialTower ")
                .headers("Authorization","Bearer "+userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(json)
                .execute(new JSONCallBack<HttpResultLiaota3DRecordBean>(HttpResultLiaota3DRecordBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultLiaota3DRecordBean> response) {
                        HttpResultLiaota3DRecordBean resultLiaota3DRecordBean = response.body();
                        // If the code check fails, list, chart and both series keep their previous
                        // contents and only the dialog is dismissed.
                        if (CheckHttpCodeUtil.checkCode(mContext, resultLiaota3DRecordBean.getCode(), resultLiaota3DRecordBean.getMsg())) {
                            List<HttpResultLiaota3DRecordBean.DataDTO> list3DRecordList = resultLiaota3DRecordBean.getData();
                            // The list is refreshed before the chart check, so a response with a
                            // null data field empties the list and brings up the empty view.
                            mList.clear();
                            if (list3DRecordList != null) {
                                mList.addAll(list3DRecordList);
                            }
                            mAdapter.notifyDataSetChanged();

                            if (NullUtil.isNotNull(list3DRecordList)) {
                                // The two series are cleared only here, so a response without
                                // records leaves them holding the previous range's values until
                                // the next response that has records.
                                createTime.clear();
                                data.clear();

                                for (HttpResultLiaota3DRecordBean.DataDTO dto : list3DRecordList) {
                                    createTime.add(dto.getCreateDate());
                                    data.add(dto.getWeight() + "");
                                }

                                if (NullUtil.isNull(createTime)) {
                                    //清除历史图表残留
                                    mLineChar1.clear();
                                    mLineChar1.setScaleMinima(1f, 1f);
                                    mLineChar1.getViewPortHandler().refresh(new Matrix(), mLineChar1, true);
                                    mLineChar1.fitScreen();
                                    mLineChar1.notifyDataSetChanged();

                                    Toast.makeText(mActivity, "无更多历史数据", Toast.LENGTH_SHORT).show();
                                } else
                                    initLineChart1();
                            } else {
                                //清除历史图表残留
                                mLineChar1.clear();
                                mLineChar1.setScaleMinima(1f, 1f);
                                mLineChar1.getViewPortHandler().refresh(new Matrix(), mLineChar1, true);
                                mLineChar1.fitScreen();
                                mLineChar1.notifyDataSetChanged();

                                Toast.makeText(mActivity, "无更多历史数据", Toast.LENGTH_SHORT).show();
                            }
                        }

                        // Runs whether or not the code check passed.
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultLiaota3DRecordBean> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");

                        MProgressDialog.dismissProgress();
                    }
                });
    }

    //时间变化的--图表数据
    private void initLineChart1() {
        //清除历史图表残留
        mLineChar1.clear();
        // Reset first, so each newly drawn range starts unzoomed and fitted to the full width.
        mLineChar1.setScaleMinima(1f, 1f);
        mLineChar1.getViewPortHandler().refresh(new Matrix(), mLineChar1, true);
        mLineChar1.fitScreen();
        mLineChar1.notifyDataSetChanged();

        tvYUnit.setText(NullUtil.nullToStr(unitTitle));

        Legend l = mLineChar1.getLegend();
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);// 最下面显示
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setForm(Legend.LegendForm.DEFAULT);//线的样式
        // 折线初始化设置
        mLineChar1.getDescription().setEnabled(false);
        mLineChar1.setTouchEnabled(true);//可触摸
        mLineChar1.setDragEnabled(true);//可拖动
        mLineChar1.setScaleEnabled(false);
        mLineChar1.setDrawGridBackground(false);
        mLineChar1.setPinchZoom(true);

        mLineChar1.animateY(500);
        mLineChar1.animateX(300);

        List<Entry> values = new ArrayList<>();
        List<String> xAxisList = new ArrayList<>();

        // One entry per record with x equal to its index, so x runs from 0 to n-1 and the axis
        // formatter maps it back to createTime; a blank weight plots as 0, e.g. weights "12.5" and
        // "" give points (0, 12.5) and (1, 0).
        for (int i = 0; i < createTime.size(); i++) {
            String weight = data.get(i).toString();
            double value = NullUtil.isNull(weight) ? 0.0d : Double.parseDouble(weight);
            values.add(new Entry(i, (float) value));

            xAxisList.add(createTime.get(i));
        }

        List<List<Entry>> yAxisList1 = new ArrayList<>();
        yAxisList1.add(values);
        //标志框：showDate  value1:  value2:
        IotChartLineMarkView mv = new IotChartLineMarkView(mContext);
        // The marker gets the same labels and entry list, so it can show the date and weight of
        // the touched point by index.
        mv.setData(xAxisList, yAxisList1, "", ydataName + ":", "", "", unitTitle, "");
        mv.setChartView(mLineChar1);  // 为了获取宽度（缩放）
        mLineChar1.setMarker(mv);

        // create a dataset and give it a type
        if (mLineChar1.getData() != null &&
                mLineChar1.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mLineChar1.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mLineChar1.getData().notifyDataChanged();
            mLineChar1.notifyDataSetChanged();

        } else {
            LineDataSet set1;
            set1 = new LineDataSet(values, ydataName); // add entries to dataset
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(getResources().getColor(R.color.color_orange));
            set1.setLineWidth(1f);
            set1.setMode(LineDataSet.Mode.LINEAR);

            set1.setCircleRadius(2f);
            // Circles are drawn only when there is exactly one record, since a single point has no
            // line segment to show it.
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

            // create a data object with the data sets
            LineData data = new LineData(dataSets);
            // set data
            mLineChar1.setData(data);

            YAxis rightAxis = mLineChar1.getAxisRight();
            YAxis leftAxis = mLineChar1.getAxisLeft();
            XAxis mXAxis = mLineChar1.getXAxis();
            mXAxis.setDrawGridLines(false);
            // 横轴显示数量
            if (createTime.size() > 240) {
                mXAxis.setGranularity(48f);
            } else if (createTime.size() > 24) {
                mXAxis.setGranularity(24f);
            } else if (createTime.size() < 13) {
                mXAxis.setGranularity(1f);
            } else {
                mXAxis.setGranularity(2f);
            }
            // Asks for one label per record without forcing the count, so the granularity set
            // above still thins the labels out.
            mXAxis.setLabelCount(createTime.size(), false);

            mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            mXAxis.setLabelRotationAngle(-60f);
            mXAxis.setValueFormatter(new IndexAxisValueFormatter(xAxisList));
            mXAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Truncates x to an index and returns an empty label for positions outside the
                    // list. Under 25 records it shows characters 11 to 15, the hour and minute as
                    // the comment says, otherwise characters 5 to 9; each createDate must be at
                    // least 16 characters long.
                    int index = (int) value;
                    if (index >= 0 && index < xAxisList.size()) {
                        if (xAxisList.size() < 25) {
                            return xAxisList.get(index).substring(11, 16);//展示时分
                        } else {
                            return xAxisList.get(index).substring(5, 10);
                        }
                    } else {
                        return "";
                    }
                }
            });

            leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
            leftAxis.setDrawGridLines(false);
            leftAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // "#.##" prints at most two decimals and drops trailing zeros, e.g. 1000.0
                    // shows as 1000 and 12.5 as 12.5.
                    return new DecimalFormat("#.##").format(value);
                }
            });

            leftAxis.setAxisMinimum(0f);
            leftAxis.setAxisMaximum(data.getYMax() * 1.5f);
            // The gap is a fifth of the y range, at least 1. A maximum under 1000 fixes the top at
            // 1000; otherwise the top is the maximum plus the gap, e.g. minimum 500 and maximum
            // 2000 give a gap of 300 and a top of 2300.
            float gap = (data.getYMax() - data.getYMin()) / 5;
            if (gap <= 1) {
                gap = 1;
            }
            if (data.getYMax() < 1000f) { //最大值小于1000时，坐标轴上限固定为1000
                leftAxis.setAxisMaximum(1000f);
            } else {
                leftAxis.setAxisMaximum(data.getYMax() + gap);
            }
            leftAxis.setAxisMinimum(0f);
            // Keeps y labels at least one unit apart; the bottom stays at 0 whatever the data.
            leftAxis.setGranularity(1f);
            // Only the left axis is used, as the data set depends on LEFT.
            rightAxis.setEnabled(false);

            // Tells the chart to recompute after the data and axes are replaced, before it
            // redraws.
            mLineChar1.notifyDataSetChanged();
        }
    }

    //初始化日期
    private void initDate() {
        // The default range ends today and starts at DateUtil's interval of -5 from today; both
        // dates are shown in the two date fields.
        String nowDate = DateUtil.getStrDate("yyyy-MM-dd");
        paramStartDate = DateUtil.calcIntervalYMD(nowDate, -5);
        paramEndDate = nowDate;

        tvStartdata.setText(paramStartDate);
        tvEnddata.setText(paramEndDate);

        //设置两个日期的限制值
        limitEndDate = nowDate;
        Date startDate = new Date();
        limitEndCalendar.setTime(startDate);
        limitStartDate = DateUtil.calcInterval(paramEndDate, -15);
        limitStartCalendar = DateUtil.str2Calendar(limitStartDate);
        // Each picker calendar is parsed from the matching range string, so each picker opens on
        // the current range.
        startCalendar = DateUtil.str2CalendarYMDHM(paramStartDate);
        endCalendar = DateUtil.str2CalendarYMDHM(paramEndDate);
    }

    @OnClick({R.id.tv_startdata, R.id.tv_enddata})
    public void onClick(View view) {
        //弹出时间选择器
        switch (view.getId()) {
            case R.id.tv_startdata: //选择开始日期
                // Each tap builds and shows a new picker; the listener runs only when a date is
                // confirmed.
                new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Formats the picked day as yyyy-MM-dd, the same form as paramEndDate, so
                        // equals acts as a same-day check.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String startDate = simpleDateFormat.format(date);

                        // A start on or before the current end is accepted: the calendar,
                        // parameter and label change together and the history is fetched again.
                        // Otherwise only an error toast appears and nothing changes.
                        if (DateUtil.isBeforeDate(startDate, paramEndDate) || startDate.equals(paramEndDate)) {
                            startCalendar.setTime(date);
                            paramStartDate = startDate;
                            tvStartdata.setText(startDate);
                            getCheckData();
                        } else {
                            ToastUtil.showError(mContext, "开始日期请早于结束日期");
                        }
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setTitleSize(15)
                        .setContentTextSize(13)
                        .setSubCalSize(14)
                        .setTitleText("请选择开始日期")
                        .setOutSideCancelable(true)
                        .isCyclic(false)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(ContextCompat.getColor(mContext,R.color.colorMain))
                        .setCancelColor(ContextCompat.getColor(mContext,R.color.colorMain))
                        .setTitleBgColor(ContextCompat.getColor(mContext,R.color.white))
                        .setBgColor(ContextCompat.getColor(mContext,R.color.white))
                        .setDate(startCalendar)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build().show();
                break;
            case R.id.tv_enddata: //选择结束日期
                new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String endDate = simpleDateFormat.format(date);

                        // Mirror of the start check: an end on or after the current start is
                        // accepted and triggers a new request.
                        if (DateUtil.isBeforeDate(paramStartDate, endDate) || endDate.equals(paramStartDate)) {
                            endCalendar.setTime(date);
                            paramEndDate = endDate;
                            tvEnddata.setText(endDate);
                            getCheckData();
                        } else {
                            ToastUtil.showError(mContext, "开始日期请早于结束日期");
                        }
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setTitleSize(15)
                        .setContentTextSize(13)
                        .setSubCalSize(14)
                        .setTitleText("请选择结束日期")
                        .setOutSideCancelable(true)
                        .isCyclic(false)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(ContextCompat.getColor(mContext,R.color.colorMain))
                        .setCancelColor(ContextCompat.getColor(mContext,R.color.colorMain))
                        .setTitleBgColor(ContextCompat.getColor(mContext,R.color.white))
                        .setBgColor(ContextCompat.getColor(mContext,R.color.white))
                        .setDate(endCalendar)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(true)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build().show();
                break;
        }
    }

    /**
     * Binds each record to one row of five text fields. It holds mList itself, so
     * notifyDataSetChanged after refilling that list is enough.
     */
    public class RecordAdapter extends BaseQuickAdapter<HttpResultLiaota3DRecordBean.DataDTO, BaseViewHolder> {

        public RecordAdapter(List<HttpResultLiaota3DRecordBean.DataDTO> data) {
            super(R.layout.item_liaota_record2, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HttpResultLiaota3DRecordBean.DataDTO item) {
            helper.setText(R.id.tv1, item.getCreateDate());
            helper.setText(R.id.tv2, item.getTemp());
            helper.setText(R.id.tv3, item.getHum());
            helper.setText(R.id.tv4, item.getHeight());
            helper.setText(R.id.tv5, item.getWeight());

            // Each bound row gets a fresh listener holding its own item. The intent carries the
            // activity's device name and id, the record's picture and model fields and its four
            // readings, with type fixed at "2" and isShowOrder off.
            helper.itemView.setOnClickListener(v -> {
                //进入3D数字孪生查看模型图
                Intent intent = new Intent(mContext, DemoActivity.class);
                intent.putExtra("type","2");
                intent.putExtra("deviceName",deviceName);
                intent.putExtra("isShowOrder",false);
                intent.putExtra("pic",item.getPic());
                intent.putExtra("stl",item.getStl());
                intent.putExtra("deviceUuid",deviceUuid);
                //温度，湿度，重量，料位
                intent.putExtra("temp",item.getTemp());
                intent.putExtra("hum",item.getHum());
                intent.putExtra("height",item.getHeight());
                intent.putExtra("weight",item.getWeight());
                startActivity(intent);
            });
        }
    }
}
