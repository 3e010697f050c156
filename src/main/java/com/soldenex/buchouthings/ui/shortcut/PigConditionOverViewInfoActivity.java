/*
 * Shows one route's patrol records for a chosen date range as a list, a three-line chart of
 * temperature, breathing and heartbeat, and a detail card for the selected record. onCreate sets
 * up the list, sets a default range ending today, and calls getData. getData posts the route code
 * and day bounds, replaces mList and rebuilds four parallel string lists, then calls initLineChart
 * to redraw. Chart entries use the record's position as x, so a chart tap and a row tap both find
 * the same record in mList. Both taps set a single check flag on that record and fill the detail
 * card.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.ImageLoader;
import com.soldenex.buchouthings.baseview.IotChartLineMarkView;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.HttpPigConditionRecordBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.PigConditionRecordBean;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.ConvertUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.bumptech.glide.Glide;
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
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.maning.mndialoglibrary.MProgressDialog;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 猪况概览详情
 */
public class PigConditionOverViewInfoActivity extends BaseActivity {

    /**
     * Detail-card views; setBottomData fills them for the selected record.
     */
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_tiwen)
    TextView tvTiwen;
    @BindView(R.id.tv_huxi)
    TextView tvHuxi;
    @BindView(R.id.tv_xintiao)
    TextView tvXintiao;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.cv_bottom)
    CardView cvBottom;
    /**
     * Detail-card label showing the record's field value, or the placeholder NullUtil gives for
     * null.
     */
    @BindView(R.id.tv_name_lanwei)
    TextView tvNameLanwei;

    /**
     * Show the current yyyy-MM-dd range that getData sends; the pickers update them only when a
     * choice passes the order check.
     */
    @BindView(R.id.tv_startdata)
    TextView tvStartdata;
    @BindView(R.id.tv_enddata)
    TextView tvEnddata;
    @BindView(R.id.mLineChar1)
    LineChart mLineChar1;

    /**
     * Taken from the intent extra "routeCode" in onCreate and sent with every request to select
     * the route.
     */
    private String routeCode = "";
    private UserSharedprefenceUtil userSharedprefenceUtil;
    private Calendar limitEndCalendar = Calendar.getInstance();
    /**
     * Starting dates shown by the start and end pickers; each is moved to the accepted date so the
     * picker reopens there.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();

    private Adapter mAdapter;
    /**
     * The single list instance owned by the adapter; it is cleared and refilled in place, never
     * reassigned, so the adapter keeps seeing the current records.
     */
    private List<PigConditionRecordBean> mList = new ArrayList<>();
    /**
     * Day strings in yyyy-MM-dd form; getData adds time-of-day bounds to the first two.
     */
    private String paramStartDate, paramEndDate, limitEndDate;

    /**
     * Rebuilt on each response in mList order: createTime holds timestamps, data temperatures,
     * data2 breathing and data3 heartbeat, so index i means the same record in all four.
     */
    private List<String> createTime = new ArrayList();
    private List<String> data = new ArrayList();
    private List<String> data2 = new ArrayList();
    private List<String> data3 = new ArrayList();
    /**
     * Visible and infrared images of the selected record, loaded with Glide and opened full screen
     * on tap.
     */
    @BindView(R.id.iv_pic1)
    ImageView ivPic1;
    @BindView(R.id.iv_pic2)
    ImageView ivPic2;

    /**
     * initTime must run before getData, because getData builds its date bounds from paramStartDate
     * and paramEndDate, which are still null until then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pig_condition_overview_info);
        ButterKnife.bind(this);
        setTitle("猪况详情");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        routeCode = getIntent().getStringExtra("routeCode");
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new Adapter(mList);
        rv.setAdapter(mAdapter);
        initTime();
        getData();
    }

    /**
     * 设置底部数据
     *
     * @param item
     */
    private void setBottomData(PigConditionRecordBean item) {
        // Reveals the card once a record is picked from the chart or the list.
        cvBottom.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(item.getPic()).into(ivPic1);
        Glide.with(mContext).load(item.getIrpic()).into(ivPic2);
        // Listeners are set again on every call, so a tap always opens the images of the most
        // recently selected record.
        ivPic1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(mContext)
                        .asImageViewer(ivPic1, item.getPic(), new ImageLoader()).isShowSaveButton(true)
                        .show();
            }
        });
        ivPic2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(mContext)
                        .asImageViewer(ivPic2, item.getIrpic(), new ImageLoader()).isShowSaveButton(true)
                        .show();
            }
        });
        // Null values become the placeholder text from NullUtil.nullToStrLine.
        tvNameLanwei.setText(NullUtil.nullToStrLine(item.getField()));
        // Reformats the full timestamp to month-day and time for display.
        tvTime.setText(DateUtil.getStrDate(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm:ss"));
        // The card always uses black text; only the list rows turn flagged values red.
        tvTiwen.setTextColor(getResources().getColor(R.color.black));
        tvTiwen.setText("体温：" + NullUtil.nullToStrLine(item.getTemperature()) + "℃");
        tvHuxi.setTextColor(getResources().getColor(R.color.black));
        tvHuxi.setText("呼吸：" + NullUtil.nullToStrLine(item.getBreathe()) + "次/分钟");
        tvXintiao.setTextColor(getResources().getColor(R.color.black));
        tvXintiao.setText("心跳：" + NullUtil.nullToStrLine(item.getHeartbeat()) + "次/分钟");
    }

    /**
     * Shows a progress dialog, posts the route code and date range as JSON with the saved bearer
     * token, and on success replaces the records and redraws the chart.
     */
    private void getData() {
        MProgressDialog.showProgress(mContext, "加载中...");
        BaseParam baseParam = new BaseParam();
        baseParam.setRouteCode(routeCode);
        // Padding with 00:00:00 and 23:59:59 makes both end days count in full, so a start equal
        // to the end still fetches that whole day.
        baseParam.setStartDate(paramStartDate + " 00:00:00");
        baseParam.setEndDate(paramEndDate + " 23:59:59");
        PostRequest request = OkGo.post("https://api.example/prod-api/app/routepatrolrecord/getRecordlist");
        // Tags the request with this activity in OkGo.
        request.headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken()).tag(this);
        request.upJson(new Gson().toJson(baseParam));
        request.execute(new JSONCallBack<HttpPigConditionRecordBean>(HttpPigConditionRecordBean.class) {
            @Override
            public void onSuccess(Response<HttpPigConditionRecordBean> response) {
                HttpPigConditionRecordBean httpPigConditionRecordBean = response.body();
                // If CheckHttpCodeUtil rejects the code, mList, the parallel lists and the chart
                // keep their previous contents.
                if (CheckHttpCodeUtil.checkCode(mContext, httpPigConditionRecordBean.getCode(), httpPigConditionRecordBean.getMsg())) {
                    List<PigConditionRecordBean> mListTemp = httpPigConditionRecordBean.getData();

                    // Clearing and adding keeps the adapter's list reference; assigning a new list
                    // would leave the adapter showing old rows.
                    mList.clear();
                    mList.addAll(mListTemp);
                    mAdapter.notifyDataSetChanged();


                    //折线图
                    createTime.clear();
                    data.clear();
                    data2.clear();
                    data3.clear();
                    // Each record adds exactly one item to each of the four lists, so their
                    // lengths always equal mList's size.
                    for (PigConditionRecordBean record : mList) {
                        createTime.add(NullUtil.nullToStr(record.getCreateTime()));

                        data.add(NullUtil.nullToStr(record.getTemperature()));
                        data2.add(NullUtil.nullToStr(record.getBreathe()));
                        data3.add(NullUtil.nullToStr(record.getHeartbeat()));
                    }

                    // Runs after the lists are filled because initLineChart reads only these
                    // fields.
                    initLineChart();
                }
                // Dismissed whether or not the code check passed.
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<HttpPigConditionRecordBean> response) {
                // The base callback runs first, then an error toast is shown and the dialog is
                // closed.
                super.onError(response);
                ToastUtil.showError(mContext, "连接出错");
                MProgressDialog.dismissProgress();
            }
        });
    }

    /**
     * Rebuilds the chart from createTime and the three value lists: entries, marker, datasets,
     * axes, and a tap listener that selects the matching record.
     */
    private void initLineChart() {
        // Clearing and resetting the viewport matrix drops any zoom or scroll left from the
        // previous range, so a new range starts fully visible.
        mLineChar1.clear();
        //重置为默认缩放
        mLineChar1.setScaleMinima(1f, 1f);
        mLineChar1.getViewPortHandler().refresh(new Matrix(), mLineChar1, true);
        mLineChar1.fitScreen();
        mLineChar1.notifyDataSetChanged();

        Legend mLegend = mLineChar1.getLegend();  //设置比例图标示，就是那个一组y的value的

        //样式 圆形还是正方形
        mLegend.setForm(Legend.LegendForm.DEFAULT);
        //位置 底部居中
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);

        mLineChar1.getDescription().setEnabled(false);

        // enable touch gestures 触摸
        mLineChar1.setTouchEnabled(true);
        // enable scaling and dragging
        mLineChar1.setDragEnabled(true);
        mLineChar1.setScaleEnabled(false);
        mLineChar1.setDrawGridBackground(false);
        mLineChar1.setPinchZoom(true);

        // Both axes animate each time the chart is rebuilt.
        mLineChar1.animateY(500);
        mLineChar1.animateX(300);

        List<Entry> values = new ArrayList<>();
        List<Entry> values2 = new ArrayList<>();
        List<Entry> values3 = new ArrayList<>();
        List<String> xValList = new ArrayList<>();
        // The x value is the record index, not its time, so points are evenly spaced whatever the
        // time gaps; the marker, the label formatter and the tap listener all map x back through
        // this index.
        for (int i = 0; i < createTime.size(); i++) {
            xValList.add(createTime.get(i));
            // With an empty response the loop does not run, so every dataset is empty.
            if (NullUtil.isNotNull(data)) {
                double number = ConvertUtil.strToDouble(data.get(i).toString());
                values.add(new Entry(i, (float) number));
            }
            if (NullUtil.isNotNull(data2)) {
                double number = ConvertUtil.strToDouble(data2.get(i).toString());
                values2.add(new Entry(i, (float) number));
            }
            if (NullUtil.isNotNull(data3)) {
                double number = ConvertUtil.strToDouble(data3.get(i).toString());
                values3.add(new Entry(i, (float) number));
            }
        }
        // Order here must match the label and unit order passed next: temperature, breathing,
        // heartbeat.
        List<List<Entry>> listValue = new ArrayList<>();
        IotChartLineMarkView mv = new IotChartLineMarkView(mContext);
        listValue.add(values);
        listValue.add(values2);
        listValue.add(values3);
        // Labels and units are given as pairs in the same order as listValue, so the marker shows
        // each value with its unit.
        mv.setData(xValList, listValue, "", "体温:", "呼吸:", "心跳:", "", "℃", "次/分钟", "次/分钟");
        mv.setChartView(mLineChar1); // For bounds control
        mLineChar1.setMarker(mv); // Set the marker to the chart


        if (mLineChar1.getData() != null && mLineChar1.getData().getDataSetCount() > 0) {
            if (NullUtil.isNotNull(data)) {
                ((LineDataSet) mLineChar1.getData().getDataSetByIndex(0)).setValues(values);
            }
            if (NullUtil.isNotNull(data2)) {
                ((LineDataSet) mLineChar1.getData().getDataSetByIndex(1)).setValues(values2);
            }
            if (NullUtil.isNotNull(data3)) {
                ((LineDataSet) mLineChar1.getData().getDataSetByIndex(2)).setValues(values3);
            }
            mLineChar1.getData().notifyDataChanged();
            mLineChar1.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            List<ILineDataSet> sets = new ArrayList<>();
            if (NullUtil.isNotNull(data)) {
                LineDataSet set1 = new LineDataSet(values, "体温");
                set1.setAxisDependency(YAxis.AxisDependency.LEFT);
                set1.setColor(getResources().getColor(R.color.colorAccent));
                //设置折线的宽度
                set1.setLineWidth(1f);
                set1.setMode(LineDataSet.Mode.LINEAR);
                //设置小圆圈的半径
                set1.setCircleRadius(2f);
                //是否画小圆圈
                if (NullUtil.isNotNull(createTime) && createTime.size() == 1) {
                    set1.setDrawCircles(true);
                } else {
                    set1.setDrawCircles(false);
                }
                //小圆圈为实心
                set1.setDrawCircleHole(false);


                //设置小圆圈的颜色
                set1.setCircleColor(getResources().getColor(R.color.colorAccent));
                //是否显示点的值
                set1.setDrawValues(false);

                set1.setValueTextSize(9f);
                set1.setDrawFilled(false);
                //设置标示的线宽
                set1.setFormLineWidth(1f);
                sets.add(set1);
            }
            if (NullUtil.isNotNull(data2)) {
                // Same styling as the temperature set, but in purple and against the right axis.
                LineDataSet set1 = new LineDataSet(values2, "呼吸");
                set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
                set1.setColor(getResources().getColor(R.color.purple));
                //设置折线的宽度
                set1.setLineWidth(1f);
                set1.setMode(LineDataSet.Mode.LINEAR);
                //设置小圆圈的半径
                set1.setCircleRadius(2f);
                //是否画小圆圈
                if (NullUtil.isNotNull(createTime) && createTime.size() == 1) {
                    set1.setDrawCircles(true);
                } else {
                    set1.setDrawCircles(false);
                }
                //小圆圈为实心
                set1.setDrawCircleHole(false);


                //设置小圆圈的颜色
                set1.setCircleColor(getResources().getColor(R.color.purple));
                //是否显示点的值
                set1.setDrawValues(false);

                set1.setValueTextSize(9f);
                set1.setDrawFilled(false);
                //设置标示的线宽
                set1.setFormLineWidth(1f);
                sets.add(set1);
            }
            if (NullUtil.isNotNull(data3)) {
                // Same styling again, in red and against the right axis.
                LineDataSet set1 = new LineDataSet(values3, "心跳");
                set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
                set1.setColor(getResources().getColor(R.color.red));
                //设置折线的宽度
                set1.setLineWidth(1f);
                set1.setMode(LineDataSet.Mode.LINEAR);
                //设置小圆圈的半径
                set1.setCircleRadius(2f);
                //是否画小圆圈
                if (NullUtil.isNotNull(createTime) && createTime.size() == 1) {
                    set1.setDrawCircles(true);
                } else {
                    set1.setDrawCircles(false);
                }
                //小圆圈为实心
                set1.setDrawCircleHole(false);


                //设置小圆圈的颜色
                set1.setCircleColor(getResources().getColor(R.color.red));
                //是否显示点的值
                set1.setDrawValues(false);

                set1.setValueTextSize(9f);
                set1.setDrawFilled(false);
                //设置标示的线宽
                set1.setFormLineWidth(1f);
                sets.add(set1);
            }
            // create a data object with the datasets
            LineData data = new LineData(sets);
            // set data
            mLineChar1.setData(data);


            // From here on, data names the LineData just built, which hides the field list of
            // temperatures.
            YAxis mAxisRight = mLineChar1.getAxisRight();
            YAxis mAxisLeft = mLineChar1.getAxisLeft();
            XAxis mXAxis = mLineChar1.getXAxis();

            // Hides vertical grid lines.
            mXAxis.setDrawGridLines(false);  //设置X轴竖线


            //设置x轴最小的间距
            if (createTime.size() > 240) {
                // The label step grows with the record count: more than 240 records gives at least
                // 48 indices between labels, 25 to 240 gives 24, 13 to 24 gives 2, and 1 to 12
                // gives 1; for example 100 records are labelled near indices 0, 24, 48, 72 and 96.
                mXAxis.setGranularity(48f);
            } else if (createTime.size() > 24) {
                mXAxis.setGranularity(24f);
            } else if (createTime.size() < 13) {
                mXAxis.setGranularity(1f);
            } else {
                mXAxis.setGranularity(2f);
            }
            // Asks for one label per record; with force set to false the chart may show fewer,
            // within the granularity above.
            mXAxis.setLabelCount(createTime.size(), false);//设置label的个数
            //x轴在底部
            mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // Tilted labels keep neighbouring dates from overlapping.
            mXAxis.setLabelRotationAngle(-60);
            mXAxis.setValueFormatter(new IndexAxisValueFormatter(xValList));
            // Turns an index into the month and day of that record; an index outside xValList
            // gives an empty label instead of an exception.
            mXAxis.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    int intValue = (int) value;
                    if (intValue < 0 || intValue >= xValList.size()) {
                        return "";
                    }
                    return DateUtil.getStrDate(xValList.get(intValue), "yyyy-MM-dd HH:mm:ss", "MM月dd日");
                }
            });

            // 左侧Y轴
            mAxisLeft.removeAllLimitLines();
            mAxisLeft.setDrawGridLines(false);//设置Y轴横线
            // Temperature ticks show up to two decimals, for example 36.5 as 36.5 and 37.0 as 37.
            mAxisLeft.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    DecimalFormat df = new DecimalFormat("#.##");
                    return df.format(value);
                }
            });
            // The temperature axis is fixed at 0 to 50 with a step of 1, whatever the data.
            mAxisLeft.setAxisMaximum(50f);
            mAxisLeft.setAxisMinimum(0f);
            mAxisLeft.setGranularity(1f);

            //最大值
            if (data.getYMax() < 100) {
                // getYMax covers all three datasets; if the highest value is below 100 the right
                // axis ends at 100, else it ends 5 above it, for example 130 gives 135.
                mAxisRight.setAxisMaximum(100f);
            } else {
                mAxisRight.setAxisMaximum(data.getYMax() + 5);
            }
            mAxisRight.setAxisMinimum(0f);
            mAxisRight.setGranularity(1f);
            mAxisRight.setEnabled(true);


            // Tapping a point shows that record in the card and highlights its list row.
            mLineChar1.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                private float dataChartPosition;

                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    if (e == null) {
                        return;
                    }
                    // Casting x to int gives the record's position in mList, because entries were
                    // created with x equal to the index.
                    dataChartPosition = e.getX();
                    PigConditionRecordBean item = mList.get((int) dataChartPosition);
                    setBottomData(item);
                    // Only one record stays checked: all flags are cleared before the tapped one
                    // is set, then the list redraws.
                    for (PigConditionRecordBean bean : mList) {
                        bean.setCheck(false);
                    }
                    mList.get((int) dataChartPosition).setCheck(true);
                    mAdapter.notifyDataSetChanged();
                }

                @Override
                public void onNothingSelected() {
                }
            });
            // update data
            mLineChar1.notifyDataSetChanged();
        }
    }



    /**
     * Sets the default range to end today and start at the date DateUtil computes with an offset
     * of -7 from today, and shows both in the labels.
     */
    private void initTime() {
        String currentDate = DateUtil.getStrDate("yyyy-MM-dd");
        paramEndDate = DateUtil.getStrDate("yyyy-MM-dd");
        paramStartDate = DateUtil.calcIntervalYMD(currentDate, -7);
        tvStartdata.setText(paramStartDate);
        tvEnddata.setText(paramEndDate);
        // limitEndDate and limitEndCalendar are both set to today.
        limitEndDate = currentDate;
        Date date = new Date();
        limitEndCalendar.setTime(date);
        // The picker start dates are parsed from the day strings just set.
        startCalendar = DateUtil.str2CalendarYMDHM(paramStartDate);
        endCalendar = DateUtil.str2CalendarYMDHM(paramEndDate);
    }

    /**
     * Opens a year-month-day picker for either end of the range; an accepted choice updates the
     * label, the calendar and the parameter, then fetches again.
     */
    @OnClick({R.id.tv_enddata, R.id.tv_startdata})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_enddata:
                // The picker opens at endCalendar and shows year, month and day only.
                TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The chosen date is cut to yyyy-MM-dd so it can be compared with
                        // paramStartDate and sent to getData.
                        String dateTime = new SimpleDateFormat("yyyy-MM-dd").format(date);
                        // Accepts an end on or after the start; an end equal to the start gives a
                        // one-day range, and an earlier end only shows a toast and keeps the old
                        // range.
                        if (DateUtil.isBeforeDate(paramStartDate, dateTime) || dateTime.equals(paramStartDate)) {
                            endCalendar.setTime(date);
                            paramEndDate = dateTime;
                            tvEnddata.setText(dateTime);
                            getData();
                        } else {
                            ToastUtil.showError(mContext, "开始日期请早于结束日期");
                        }
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")
                        .setSubmitText("确定").setTitleSize(15)
                        .setContentTextSize(13)
                        .setSubCalSize(14)
                        .setTitleText("请选择结束日期")
                        .setOutSideCancelable(true)
                        .isCyclic(false)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))
                        .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))
                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                        .setDate(endCalendar)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(true)
                        .isDialog(false)
                        .build();
                // Nothing changes until the user confirms a date.
                pvTime.show();
                break;
            case R.id.tv_startdata:
                // Same picker as the end date, opened at startCalendar.
                TimePickerView pvTime2 = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String dateTime = new SimpleDateFormat("yyyy-MM-dd").format(date);
                        // Accepts a start on or before the current end; otherwise the same toast
                        // is shown and nothing changes.
                        if (DateUtil.isBeforeDate(dateTime, paramEndDate) || dateTime.equals(paramEndDate)) {
                            startCalendar.setTime(date);
                            paramStartDate = dateTime;
                            tvStartdata.setText(dateTime);

                            getData();
                        } else {
                            ToastUtil.showError(mContext, "开始日期请早于结束日期");
                        }
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")
                        .setSubmitText("确定").setTitleSize(15)
                        .setContentTextSize(13)
                        .setSubCalSize(14)
                        .setTitleText("请选择开始日期")
                        .setOutSideCancelable(true)
                        .isCyclic(false)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))
                        .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))
                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                        .setDate(startCalendar)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(true)
                        .isDialog(false)
                        .build();
                // As with the end picker, nothing changes until a date is confirmed.
                pvTime2.show();
                break;
        }
    }

    /**
     * Renders each record as a row of time, temperature, breathing and heartbeat, and handles row
     * taps the same way as chart taps.
     */
    public class Adapter extends BaseQuickAdapter<PigConditionRecordBean, BaseViewHolder> {
        public Adapter(List<PigConditionRecordBean> data) {
            super(R.layout.item_pigcondition_info, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PigConditionRecordBean item) {
            // Colours are set on every bind in both branches, so recycled rows never keep the red
            // or green of an earlier record.
            LinearLayout llItem = helper.getView(R.id.ll_item);
            TextView tvTime = helper.getView(R.id.tv_item_time);
            TextView tvTiwen = helper.getView(R.id.tv_item_tiwen);
            TextView tvHuxi = helper.getView(R.id.tv_item_huxi);
            TextView tvXintiao = helper.getView(R.id.tv_item_xintiao);
            tvTime.setText(DateUtil.getStrDate(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm:ss"));
            tvTiwen.setText(NullUtil.nullToStrLine(item.getTemperature()));
            tvHuxi.setText(NullUtil.nullToStrLine(item.getBreathe()));
            tvXintiao.setText(NullUtil.nullToStrLine(item.getHeartbeat()));
            // A value is red only when its error flag is exactly the string "true"; any other
            // value, including null, is black.
            if ("true".equals(item.getTemperatureError())) {
                tvTiwen.setTextColor(getResources().getColor(R.color.red));
            } else {
                tvTiwen.setTextColor(getResources().getColor(R.color.black));
            }
            if ("true".equals(item.getBreatheError())) {
                tvHuxi.setTextColor(getResources().getColor(R.color.red));
            } else {
                tvHuxi.setTextColor(getResources().getColor(R.color.black));
            }
            if ("true".equals(item.getHeartbeatError())) {
                tvXintiao.setTextColor(getResources().getColor(R.color.red));
            } else {
                tvXintiao.setTextColor(getResources().getColor(R.color.black));
            }
            // The checked record is the one last chosen from the chart or the list.
            if (item.isCheck()) {
                llItem.setBackground(getDrawable(R.color.green_bg));
            } else {
                llItem.setBackground(getDrawable(R.color.white));
            }
            // Inside this inner class getData() is the adapter's own method and returns its record
            // list, the same mList, not the activity's fetch method.
            llItem.setOnClickListener(v -> {
                setBottomData(item);
                for (PigConditionRecordBean bean : getData()) {
                    bean.setCheck(false);
                }
                item.setCheck(true);
                notifyDataSetChanged();
            });
        }
    }
}
