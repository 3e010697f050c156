/*
 * Shows the daily weighing records of one device over a date range, as a line chart of average
 * weight or as a list, and the user can switch between the two. On start it sets a default date
 * range and loads the devices of the current department. The first device is then picked and its
 * records are fetched. Each fetch refills mList, which the list adapter shares, and the
 * index-aligned createTime/data lists that initLineChart1 turns into the chart. A change of date,
 * device or department (the last arrives over EventBus) fetches again, and tapping a row or a
 * chart point opens the detail screen for that record.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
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
import com.soldenex.buchouthings.baseview.IotChartLineMarkView;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.model.HttpResultDailyWeighingRecordBean;
import com.soldenex.buchouthings.model.HttpResultIotDeviceBean;
import com.soldenex.buchouthings.model.IotDevice;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSelectListener;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * 每日称重-记录
 */
public class DailyWeighingRecordActivity extends BaseActivity {
    @BindView(R.id.tv_startdata)
    TextView tvStartdata;
    @BindView(R.id.tv_enddata)
    TextView tvEnddata;
    @BindView(R.id.mLineChar1)
    LineChart mLineChar1;

    @BindView(R.id.ll_chart)
    LinearLayout llChart;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_device)
    TextView tvDevice;
    @BindView(R.id.ll_device)
    LinearLayout llDevice;
    @BindView(R.id.tv_yUnit)
    TextView tvYUnit;
    @BindView(R.id.tv_swich)
    TextView tvSwich;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * Both dates are kept as yyyy-MM-dd strings, are sent to the server as startDate and
     * finishDate, and are compared as strings in the picker callbacks.
     */
    private String paramStartDate, paramEndDate;
    /**
     * Stays index-aligned with data: both lists are cleared and refilled in the same loop in
     * getCheckData, and initLineChart1 reads them by the same index.
     */
    private List<String> createTime = new ArrayList<>();// x轴创建时间
    private List<String> data = new ArrayList<>();//y轴数据
    private String unitTitle = "KG", ydataName = "均重", deptId;
    private String limitEndDate;//截止结束日期
    /**
     * The start and end calendars only seed the date pickers so they open on the current choice;
     * the pickers update them whenever a date is accepted.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();
    private Calendar limitEndCalendar = Calendar.getInstance();
    private RecordAdapter mAdapter;
    private List<HttpResultDailyWeighingRecordBean.DataDTO> mList = new ArrayList<>();
    /**
     * Holds the x value of the last chart point the user selected, which equals that point's index
     * in mList; -1 means no point is selected.
     */
    private float dataChartPosition = -1;
    /**
     * True while the chart panel is visible; tv_swich flips it.
     */
    private boolean isShowChart = true;
    private List<IotDevice> deviceList = new ArrayList<>();
    /**
     * Set to an empty string when the department has no matching device; the uuid and name both go
     * to the detail screen.
     */
    private String paramDeviceUuid;
    private String paramDeviceName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_weighing_record);
        ButterKnife.bind(this);
        // Registers for OrganizeRefreshMessageEvent; onDestroy unregisters, so the two calls must
        // stay paired.
        EventBus.getDefault().register(this);
        setTitle("每日称重记录");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        deptId = userSharedprefenceUtil.getDeptId();
        setRightOrganize(userSharedprefenceUtil.getDeptName(), MyUtils.getDeptList(mContext));

        mLineChar1.setNoDataText("暂无数据");
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter wraps mList itself, so clearing or refilling mList and then calling
        // notifyDataSetChanged is enough to update the rows.
        mAdapter = new RecordAdapter(mList);
        // The empty view is inflated without a parent; the adapter shows it whenever mList has no
        // rows.
        View emptyView = getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(emptyView);
        rv.setAdapter(mAdapter);
        // Must run before getDeviceList, because getDeviceList goes on to getCheckData, which
        // sends paramStartDate and paramEndDate.
        initDate();

        //获取设备列表
        getDeviceList();
    }

    //重新获取机构结构
    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent messageEvent) {
        // A department change replaces deptId and reloads the device list, and that reload picks
        // the department's first device and fetches again.
        deptId = messageEvent.getId();
        setRightText(messageEvent.getMsg());
        getDeviceList();
    }


    //获取图形数据
    private void getCheckData() {
        // The dialog is dismissed on both success and error, so one fetch shows exactly one
        // spinner.
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> param = new HashMap<>();
        param.put("startDate", paramStartDate);
        param.put("finishDate", paramEndDate);
        param.put("deviceUuid", paramDeviceUuid);
        JSONObject jsonObject = new JSONObject(param);
        OkGo.<HttpResultDailyWeighingRecordBean>post("https://api.farm-iot.example/prod-api/daily/weighing/getDailyWeighingList")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultDailyWeighingRecordBean>(HttpResultDailyWeighingRecordBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultDailyWeighingRecordBean> response) {
                        HttpResultDailyWeighingRecordBean bean = response.body();
                        // Records are applied only when the response code passes the check;
                        // otherwise the list and chart keep their earlier contents.
                        if (CheckHttpCodeUtil.checkCode(mContext, bean.getCode(), bean.getMsg())) {
                            List<HttpResultDailyWeighingRecordBean.DataDTO> gILists = bean.getData();
                            mList.clear();
                            // The saved chart selection is reset along with the list, so a later
                            // chart tap cannot open details using an index from the previous data.
                            dataChartPosition = -1;
                            mList.addAll(gILists);
                            mAdapter.notifyDataSetChanged();
                            //绘制图
                            if (NullUtil.isNotNull(gILists)) {
                                createTime.clear();
                                data.clear();
                                for (HttpResultDailyWeighingRecordBean.DataDTO item : gILists) {
                                    // Average weights are stored as strings here; initLineChart1
                                    // parses them back to numbers.
                                    createTime.add(item.getCreateTime());
                                    data.add(item.getAvgWeight() + "");
                                }
                                if (NullUtil.isNull(createTime)) {
                                    mLineChar1.clear();
                                    mLineChar1.setScaleMinima(1f, 1f);
                                    // Resetting the viewport with an identity matrix and fitting
                                    // the screen drops any earlier pan or zoom, so the emptied
                                    // chart is shown unscaled.
                                    mLineChar1.getViewPortHandler().refresh(new Matrix(), mLineChar1, true);
                                    mLineChar1.fitScreen();
                                    mLineChar1.notifyDataSetChanged();
                                    Toast.makeText(mActivity, "无更多历史数据", Toast.LENGTH_SHORT).show();
                                } else {
                                    initLineChart1();
                                }
                            } else {
                                mLineChar1.clear();
                                mLineChar1.setScaleMinima(1f, 1f);
                                mLineChar1.getViewPortHandler().refresh(new Matrix(), mLineChar1, true);
                                mLineChar1.fitScreen();
                                mLineChar1.notifyDataSetChanged();
                                Toast.makeText(mActivity, "无更多历史数据", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // Runs whether or not the code check passed, so the spinner never stays up
                        // after a reply.
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultDailyWeighingRecordBean> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    /**
     * Asks the server for the daily-weighing devices of deptId; a successful reply selects a
     * device and chains into getCheckData.
     */
    private void getDeviceList() {
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> param = new HashMap<>();
        param.put("deptId", deptId);
        param.put("productModel", "IOTDAILYWEIGHING");
        JSONObject jsonObject = new JSONObject(param);
        OkGo.<HttpResultIotDeviceBean>post("https://api.farm-iot.example/prod-api/device/getDeviceByModel")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultIotDeviceBean>(HttpResultIotDeviceBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultIotDeviceBean> response) {
                        HttpResultIotDeviceBean bean = response.body();
                        // The old device list is cleared before the code check, so a rejected
                        // reply leaves the device popup with no entries.
                        deviceList.clear();
                        if (CheckHttpCodeUtil.checkCode(mContext, bean.getCode(), bean.getMsg())) {
                            List<IotDevice> iotDevices = bean.getData();
                            if (NullUtil.isNotNull(iotDevices)) {
                                // The first device in the reply becomes the default, so with
                                // devices A and B the records of A are fetched until the user
                                // picks B.
                                paramDeviceUuid = iotDevices.get(0).getDeviceUuid();
                                paramDeviceName = iotDevices.get(0).getDeviceName();
                                tvDevice.setText(iotDevices.get(0).getDeviceName());
                                deviceList.addAll(iotDevices);
                                getCheckData();
                            } else {
                                // With no device there is nothing to fetch, so the device fields
                                // are blanked and the chart and list are cleared directly instead
                                // of through getCheckData.
                                paramDeviceUuid = "";
                                paramDeviceName = "";
                                tvDevice.setText("");
                                deviceList.addAll(iotDevices);
                                mLineChar1.clear();
                                mLineChar1.setScaleMinima(1f, 1f);
                                mLineChar1.getViewPortHandler().refresh(new Matrix(), mLineChar1, true);
                                mLineChar1.fitScreen();
                                mLineChar1.notifyDataSetChanged();
                                mList.clear();
                                mAdapter.notifyDataSetChanged();
                                Toast.makeText(mActivity, "无更多历史数据", Toast.LENGTH_SHORT).show();
                            }
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultIotDeviceBean> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    private void initLineChart1() {
        // The chart is cleared and its scale reset at the start of each redraw, so settings and
        // data from the last fetch do not carry over.
        mLineChar1.clear();
        mLineChar1.setScaleMinima(1f, 1f);
        mLineChar1.getViewPortHandler().refresh(new Matrix(), mLineChar1, true);
        mLineChar1.fitScreen();
        mLineChar1.notifyDataSetChanged();
        // Labels the y axis with the unit, KG unless unitTitle changes.
        tvYUnit.setText(NullUtil.nullToStr(unitTitle));
        //设置图标的各个属性
        Legend l = mLineChar1.getLegend();
        //设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setForm(Legend.LegendForm.DEFAULT);
        //设置图表的描述 默认在图表右下角 可以设置颜色大小位置等
        Description description = mLineChar1.getDescription();
        description.setEnabled(false);
        //启用/禁用所有图表轴上的触摸交互
        mLineChar1.setTouchEnabled(true);
        //设置是否可以拖拽
        mLineChar1.setDragEnabled(true);
        //设置是否可以缩放
        mLineChar1.setScaleEnabled(false);
        //设置是否绘制网格背景
        mLineChar1.setDrawGridBackground(false);
        mLineChar1.setPinchZoom(true);
        mLineChar1.animateY(500);//y轴的动画
        mLineChar1.animateX(300);//x轴的动画
        List<Entry> y = new ArrayList<>();
        //x轴显示的列表
        List<String> xAxisList = new ArrayList<>();
        // Builds one entry per record with x equal to the record index, so the x value of a tapped
        // point is also its index in mList and xAxisList.
        for (int i = 0; i < createTime.size(); i++) {
            String tem = data.get(i).toString();
            // An empty weight string plots as 0 instead of being parsed.
            double avgWeight = NullUtil.isNull(tem) ? 0 : Double.parseDouble(tem);
            y.add(new Entry(i, (float) avgWeight));//y轴数据对应要显示的x轴数据
            // Keeps the first ten characters of the create time, so each create time must be at
            // least ten characters long.
            xAxisList.add(createTime.get(i).substring(0,10));
        }

        //构建图标点击的时候显示的图标数据对象
        List<List<Entry>> yAxis = new ArrayList<>();
        //图标点击的时候纵坐标数据
        yAxis.add(y);
        //构建图标点击的mark对象  IotChartLineMarkView是自定义的view 封装了图标点击的布局和逻辑
        IotChartLineMarkView mv = new IotChartLineMarkView(mContext);
        //x轴数据对应要显示的y轴数据
        mv.setData(xAxisList, yAxis, "", ydataName + ":", "", "", unitTitle, "");
        mv.setChartView(mLineChar1);
        mLineChar1.setMarker(mv);
        //如果图标已经显示数据了那么只用更新数据即可
        if (mLineChar1.getData() != null && mLineChar1.getData().getDataSetCount() > 0) {
            LineDataSet lineDataSet = (LineDataSet) mLineChar1.getData().getDataSetByIndex(0);
            lineDataSet.setValues(y);
            mLineChar1.getData().notifyDataChanged();
            mLineChar1.notifyDataSetChanged();
        } else {
            //创建LineDataSet 对象 属于LineChart折线的一个数据集合  如果是多条线就需要新建多个LineDataSet ，上面说的集合是指这里
            LineDataSet set = new LineDataSet(y, ydataName);
            set.setAxisDependency(YAxis.AxisDependency.LEFT);//设置左坐标点
            // The line and the point circles use the same orange colour.
            set.setColor(getResources().getColor(R.color.color_orange));//折线颜色
            set.setLineWidth(1f);//折线宽度
            set.setMode(LineDataSet.Mode.LINEAR);
            //设置每个点的小圆点半径
            set.setCircleRadius(2f);
            // A lone record produces no line segment, so its point is drawn as a circle to stay
            // visible; with two or more records the circles are hidden.
            if (NullUtil.isNotNull(createTime) && createTime.size() == 1) {
                set.setDrawCircles(true);
            } else {
                //如果数据很多比如300条数据那么这里尽量false，不然每个点上面带个圈Ui也不好看，也容易导致卡顿
                set.setDrawCircles(false);
            }
            //原点是否空心
            set.setDrawCircleHole(false);
            set.setCircleColor(getResources().getColor(R.color.color_orange));
            //设置是否显示坐标点的具体数字
            set.setDrawValues(false);
            set.setValueTextSize(9f);
            //线下面不填充
            set.setDrawFilled(false);
            set.setFormLineWidth(1f);//图例宽度
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set); // 添加数据集
            //创建LineData对象 属于LineChart折线图的数据集合
            LineData lineData = new LineData(dataSets);
            // 添加到图表中
            mLineChar1.setData(lineData);
            //右边坐标轴
            YAxis mRight = mLineChar1.getAxisRight();
            //左边坐标轴
            YAxis mLeft = mLineChar1.getAxisLeft();
            //x轴
            XAxis mXAxis = mLineChar1.getXAxis();
            mXAxis.setDrawGridLines(false);
            //X轴文字之间的间隔
            if (createTime.size() > 50) {
                mXAxis.setGranularity(6F);
            } else if (createTime.size() > 27) {
                mXAxis.setGranularity(4F);
            } else if (createTime.size() < 13) {
                mXAxis.setGranularity(1F);
            } else {
                mXAxis.setGranularity(2F);
            }
            //设置多少个x轴坐标系
            mXAxis.setLabelCount(createTime.size(), false);
            //设置x轴显示的位置
            mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            //设置文字倾斜
            mXAxis.setLabelRotationAngle(-60);
            mXAxis.setValueFormatter(new IndexAxisValueFormatter(xAxisList));
            // Turns an axis position into the month-day part of the label (characters 5 to 9 of
            // the yyyy-MM-dd string); positions outside the list give an empty label.
            mXAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Casting truncates fractional axis positions, so 2.7 reads label index 2.
                    int index = (int) value;
                    if (index >= 0 && index < xAxisList.size()) {
                        return xAxisList.get(index).substring(5, 10);
                    } else {
                        return "";
                    }
                }
            });

            mLeft.removeAllLimitLines(); //清除图里的说明分界线
            //不绘制y轴网格线
            mLeft.setDrawGridLines(false);
            mLeft.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Prints at most two decimals and drops trailing zeros, so 12.5 shows as 12.5
                    // and 3.0 as 3.
                    return new DecimalFormat("#.##").format(value);
                }
            });
            mLeft.setAxisMinimum(0f);
            mLeft.setAxisMaximum(lineData.getYMax() * 1.5F);//图片最大值
            // The axis is padded by a fifth of the data spread, but by at least 1: for weights
            // from 80 to 120 the step is 8, so the axis runs from 72 to 128; for 9.5 to 10 the
            // step is clamped to 1, giving 8.5 to 11.
            float recomandmaxdata = (lineData.getYMax() - lineData.getYMin()) / (5f);//生成合适的坐标值
            if (recomandmaxdata <= 1) {
                recomandmaxdata = 1;
            }
            mLeft.setAxisMaximum(lineData.getYMax() + recomandmaxdata);

            // The lower bound stays at zero or above; if the minimum is 0.5 and the step is 1, the
            // axis starts at 0.
            if (lineData.getYMin() - recomandmaxdata > 0) {
                mLeft.setAxisMinimum(lineData.getYMin() - recomandmaxdata);
            } else {
                mLeft.setAxisMinimum(0);
            }
            mLeft.setGranularity(1f);
            // Only the left axis carries values, so the right one is hidden.
            mRight.setEnabled(false); //隐藏右边 的坐标轴
            mLineChar1.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    if (e == null) {
                        return;
                    }
                    // Only records which point was tapped; the navigation happens in
                    // onNothingSelected.
                    dataChartPosition = e.getX();
                }

                @Override
                public void onNothingSelected() {
                    // The chart calls this when a highlight is cleared, for example by tapping the
                    // already-highlighted point again, and then the detail screen opens for the
                    // point saved in dataChartPosition. The position is reset first so that one
                    // selection opens the screen only once.
                    int index = (int) dataChartPosition;
                    dataChartPosition = -1;
                    // Does nothing when no point was saved, or when the index no longer fits
                    // mList.
                    if (index < 0 || index >= mList.size()) {
                        return;
                    }
                    Intent intent = new Intent(mContext, DailyWeighingRecordDetailsActivity.class);
                    // The detail screen receives the record's full create time and the current
                    // device, the same extras a list-row tap sends.
                    intent.putExtra("paramDate",mList.get(index).getCreateTime());
                    intent.putExtra("deviceUuid",paramDeviceUuid);
                    intent.putExtra("deviceName",paramDeviceName);
                    startActivity(intent);
                }
            });
            mLineChar1.notifyDataSetChanged();
        }
    }


    //初始化时间
    private void initDate() {
        // The end date is today and the start date is derived from it with an offset of -30, both
        // as yyyy-MM-dd strings.
        String newDateStr = DateUtil.getStrDate("yyyy-MM-dd");
        paramEndDate = DateUtil.getStrDate("yyyy-MM-dd");
        paramStartDate = DateUtil.calcIntervalYMD(newDateStr, -30);
        tvStartdata.setText(paramStartDate);
        tvEnddata.setText(paramEndDate);
        limitEndDate = newDateStr;
        Date limitEndDt = new Date();
        limitEndCalendar.setTime(limitEndDt);
        // The calendars are parsed from the strings just set, so the pickers first open on the
        // default range.
        startCalendar = DateUtil.str2CalendarYMDHM(paramStartDate);
        endCalendar = DateUtil.str2CalendarYMDHM(paramEndDate);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_startdata, R.id.tv_enddata, R.id.ll_device, R.id.tv_swich})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_startdata:
                //选择开始时间
                TimePickerView pvStartYmd = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String startDt = new SimpleDateFormat("yyyy-MM-dd").format(date);
                        // A start date is accepted when it is earlier than or equal to the end
                        // date; for example, a start after the end is rejected with an error and
                        // nothing is refetched.
                        if (DateUtil.isBeforeDate(startDt, paramEndDate) || startDt.equals(paramEndDate)) {
                            // startCalendar is updated only for an accepted date, so reopening the
                            // picker shows the last accepted start.
                            startCalendar.setTime(date);
                            paramStartDate = startDt;
                            tvStartdata.setText(startDt);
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
                        .setSubCalSize(14)//确定和取消文字大小
                        .setTitleText("请选择开始日期")
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(false)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))//确定按钮文字颜色
                        .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))//取消按钮文字颜色
                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色 Night mode
                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色 Night mode
                        .setDate(startCalendar)
                        .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                        .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                pvStartYmd.show();
                break;
            case R.id.tv_enddata:
                //选择结束时间
                TimePickerView pvEndYmd = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String endDt = new SimpleDateFormat("yyyy-MM-dd").format(date);
                        // Mirrors the start-date check: the end date must not be earlier than the
                        // start date, and equal dates count as a one-day range.
                        if (DateUtil.isBeforeDate(paramStartDate, endDt) || endDt.equals(paramStartDate)) {
                            endCalendar.setTime(date);
                            paramEndDate = endDt;
                            tvEnddata.setText(endDt);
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
                        .setSubCalSize(14)//确定和取消文字大小
                        .setTitleText("请选择结束日期")
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(false)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))//确定按钮文字颜色
                        .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))//取消按钮文字颜色
                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色 Night mode
                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色 Night mode
                        .setDate(endCalendar)
                        .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                        .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                pvEndYmd.show();
                break;
            case R.id.ll_device://切换设备
                // The popup items are built in the same order as deviceList, so the position
                // passed to onSelect indexes deviceList directly.
                String[] itemStrings = new String[deviceList.size()];
                for (int i = 0; i < deviceList.size(); i++) {
                    itemStrings[i] = deviceList.get(i).getDeviceName();
                }
                new XPopup.Builder(mContext)
                        .hasShadowBg(false)
                        .atView(llDevice)
                        .popupPosition(PopupPosition.Bottom)
                        .asAttachList(itemStrings,
                                null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // Picking a device shows its name, stores its uuid and
                                        // name for the fetch and for the detail screen, and
                                        // fetches its records for the current dates.
                                        tvDevice.setText(text);
                                        paramDeviceUuid = deviceList.get(position).getDeviceUuid();
                                        paramDeviceName = deviceList.get(position).getDeviceName();
                                        getCheckData();
                                    }
                                }, 0, 0)
                        .show();
                break;
            case R.id.tv_swich://切换
                // The button text names the view it switches to: it reads "switch to list" while
                // the chart is shown and "switch to curve" while the list is shown.
                isShowChart = !isShowChart;
                if (isShowChart) {
                    tvSwich.setText("切换列表");
                    llChart.setVisibility(View.VISIBLE);
                    llList.setVisibility(View.GONE);
                } else {
                    tvSwich.setText("切换曲线");
                    llChart.setVisibility(View.GONE);
                    llList.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Binds each record in mList to a row: the date, count, maximum, minimum and average weight,
     * and daily gain. Tapping a row opens its detail screen.
     */
    public class RecordAdapter extends BaseQuickAdapter<HttpResultDailyWeighingRecordBean.DataDTO, BaseViewHolder> {

        public RecordAdapter(@Nullable List<HttpResultDailyWeighingRecordBean.DataDTO> data) {
            super(R.layout.item_daily_weighing_record, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, final HttpResultDailyWeighingRecordBean.DataDTO item) {
            // Only the date is guarded, because taking the first ten characters would fail on a
            // missing create time; the other fields are set as they are.
            if(NullUtil.isNotNull(item.getCreateTime())){
                helper.setText(R.id.tv1, item.getCreateTime().substring(0,10));
            }
            helper.setText(R.id.tv2, item.getNum()+"");
            helper.setText(R.id.tv3, item.getMaxWeight());
            helper.setText(R.id.tv4, item.getMinWeight());
            helper.setText(R.id.tv5, item.getAvgWeight());
            helper.setText(R.id.tv6, item.getDailyGain());
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the activity's current device fields, not the record's own data, so
                    // every row opens details for the device whose records are shown.
                    Intent intent = new Intent(mContext, DailyWeighingRecordDetailsActivity.class);
                    intent.putExtra("paramDate",item.getCreateTime());
                    intent.putExtra("deviceUuid",paramDeviceUuid);
                    intent.putExtra("deviceName",paramDeviceName);
                    startActivity(intent);
                }
            });
        }
    }
}
