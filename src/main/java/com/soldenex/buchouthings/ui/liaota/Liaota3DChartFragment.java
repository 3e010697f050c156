/*
 * Shows one device's weight history for a chosen date range, both as a line chart and as a record
 * list. onCreateView reads the device from the arguments, sets up the list, seeds the range with
 * initDate and then calls getCheckData. Each accepted date in the start or end picker updates the
 * range and calls getCheckData again. getCheckData posts the range, copies each record's create
 * date and weight into the createTime and data lists that initLineChart1 turns into the chart,
 * then puts the records into mList in reversed order. Requests carry this fragment as their tag,
 * so onDestroyView can cancel them before the views are unbound.
 */
package com.soldenex.buchouthings.ui.liaota;

import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.IotChartLineMarkView;
import com.soldenex.buchouthings.model.HttpResultLiaota3DRecordBean;
import com.soldenex.buchouthings.model.JSONCallBack;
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

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 物料塔 数据
 */
public class Liaota3DChartFragment extends Fragment {
    private View view;
    /**
     * Returned by ButterKnife.bind. After unbind the bound view fields are null, so nothing may
     * touch them after onDestroyView.
     */
    private Unbinder unbinder;
    @BindView(R.id.tv_startdata)
    TextView tvStartdata;
    @BindView(R.id.tv_enddata)
    TextView tvEnddata;
    @BindView(R.id.tv_yUnit)
    TextView tvYUnit;
    @BindView(R.id.mLineChar1)
    LineChart mLineChar1;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Supplies the token sent as the Bearer Authorization header of each request.
     */
    private UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * Read from the "deviceUuid" argument and sent as the request's deviceUuid.
     */
    private String deviceUuid;
    private String deviceName;
    // 图表X轴数据
    private List<String> createTime = new ArrayList<>();
    // 图表Y轴数据
    private List<String> data = new ArrayList<>();
    /**
     * Shown in tvYUnit and passed to the marker as the value's unit.
     */
    private String unitTitle = "T";
    /**
     * Used as the data set's legend label and, with a colon, as the marker's value prefix.
     */
    private String ydataName = "重量";
    // 当前选中开始&结束时间用于传参给接口
    private String paramStartDate;
    /**
     * Both dates are "yyyy-MM-dd" strings. The pickers keep start on or before end.
     */
    private String paramEndDate;
    /**
     * Preselects the start picker. It is updated only when a picked start date is accepted.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();

    // 开始时间&结束时间限制值
    private String limitStartDate;
    private String limitEndDate;
    private Calendar limitStartCalendar = Calendar.getInstance();
    private Calendar limitEndCalendar = Calendar.getInstance();
    /**
     * Wraps mList directly, so mList is changed in place and then notifyDataSetChanged is called.
     */
    private RecordAdapter mAdapter;
    private List<HttpResultLiaota3DRecordBean.DataDTO> mList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must run before any bound view is used below.
        view = inflater.inflate(R.layout.fragment_liaota_chart, container, false);
        unbinder = ButterKnife.bind(this, view);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());
        // Arguments are required: without them bundle is null and the getString call throws.
        Bundle bundle = getArguments();
        deviceName = bundle.getString("deviceName");
        deviceUuid = bundle.getString("deviceUuid");
        mLineChar1.setNoDataText("暂无设备数据");
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new RecordAdapter(mList);
        // Shown by the adapter whenever mList is empty, for example after a range with no records.
        View emptyView = getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(emptyView);
        rv.setAdapter(mAdapter);
        // initDate must run first, because it fills paramStartDate and paramEndDate, which become
        // the request body.
        initDate();
        getCheckData();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancels in-flight requests tagged with this fragment, so a late callback does not reach
        // views that unbind is about to null.
        OkGo.getInstance().cancelTag(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
    /**
     * Binds one record per row: its create date goes to tv1, height to tv4 and weight to tv5.
     */
    public class RecordAdapter extends BaseQuickAdapter<HttpResultLiaota3DRecordBean.DataDTO, BaseViewHolder> {
        public RecordAdapter(List<HttpResultLiaota3DRecordBean.DataDTO> data) {
            super(R.layout.item_liaota_record_liaoliang, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, HttpResultLiaota3DRecordBean.DataDTO item) {
            helper.setText(R.id.tv1, item.getCreateDate());
            helper.setText(R.id.tv4, item.getHeight());
            helper.setText(R.id.tv5, item.getWeight());
        }
    }
    /*
     * 获取服务器料塔历史数据
     * */
    private void getCheckData() {
        //传递的参数
        Map<String, String> reqmap = new HashMap<String, String>();
        // The map becomes the JSON body. The fixed dataType "W" is always sent with the current
        // range.
        reqmap.put("deviceUuid", deviceUuid);
        reqmap.put("dataType", "W");
        reqmap.put("beginDate", paramStartDate);
        reqmap.put("endDate", paramEndDate);
        JSONObject reqtoken = new JSONObject(reqmap);
        // The tag lets onDestroyView cancel this call, and upJson posts the map as JSON.
        OkGo.<HttpResultLiaota3DRecordBean>post("https://aiot.example/prod-api/app/laser/materialtower/getHistoryLaserMaterialTower ")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(reqtoken)
                .execute(new JSONCallBack<HttpResultLiaota3DRecordBean>(HttpResultLiaota3DRecordBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultLiaota3DRecordBean> response) {
                        HttpResultLiaota3DRecordBean result = response.body();
                        // If checkCode rejects the code, neither the chart nor the list changes.
                        if (CheckHttpCodeUtil.checkCode(getActivity(), result.getCode(), result.getMsg())) {
                            List<HttpResultLiaota3DRecordBean.DataDTO> data = result.getData();
                            // createTime and data are parallel lists: index i of each comes from
                            // the same record, which initLineChart1 relies on.
                            if (NullUtil.isNotNull(data)) {
                                //记录图表数据x轴
                                createTime.clear();
                                //记录图表数据y轴
                                Liaota3DChartFragment.this.data.clear();
                                for (HttpResultLiaota3DRecordBean.DataDTO dataDTO : data) {
                                    createTime.add(dataDTO.getCreateDate());
                                    // The weight is stored as text and parsed back to a double in
                                    // initLineChart1.
                                    Liaota3DChartFragment.this.data.add(dataDTO.getWeight() + "");
                                }
                                if (NullUtil.isNull(createTime)) {
                                    mLineChar1.clear();
                                    mLineChar1.setScaleMinima(1f, 1f);
                                    mLineChar1.getViewPortHandler().refresh(new Matrix(), mLineChar1, true);
                                    mLineChar1.fitScreen();
                                    mLineChar1.notifyDataSetChanged();
                                } else {
                                    // The chart is built only while attached, since initLineChart1
                                    // reads resources and the marker needs the activity.
                                    if (NullUtil.isNotNull(getActivity())) {
                                        initLineChart1();
                                    }
                                }
                            } else {
                                // With no records the chart is cleared and its zoom and viewport
                                // are reset, so the no-data text shows and the next range starts
                                // unzoomed.
                                mLineChar1.clear();
                                mLineChar1.setScaleMinima(1f, 1f);
                                mLineChar1.getViewPortHandler().refresh(new Matrix(), mLineChar1, true);
                                mLineChar1.fitScreen();
                                mLineChar1.notifyDataSetChanged();
                            }
                            // The list is refreshed whichever chart branch ran. The reverse
                            // happens after the chart lists were copied, so for records A, B, C
                            // the chart runs A, B, C while the list shows C, B, A.
                            mList.clear();
                            if (data != null) {
                                Collections.reverse(data);
                                mList.addAll(data);
                            }
                            mAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onError(Response<HttpResultLiaota3DRecordBean> response) {
                        super.onError(response);
                        ToastUtil.showError(getActivity(), "连接出错");
                    }
                });
    }

    /*
     * 图表初始化
     * */
    private void initLineChart1() {
        // Drops the previous data and resets zoom and viewport, so a new range does not inherit
        // the old scale or position.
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
        //触摸
        mLineChar1.setTouchEnabled(true);
        //拖动
        mLineChar1.setDragEnabled(true);
        //放大缩小
        mLineChar1.setScaleEnabled(false);
        //背景
        mLineChar1.setDrawGridBackground(false);
        //X & Y轴 同时放缩
        mLineChar1.setPinchZoom(true);
        // 设置动画效果
        mLineChar1.animateY(500);
        mLineChar1.animateX(300);

        //图表
        List<Entry> values = new ArrayList<>();
        final List<String> xAxisList = new ArrayList<>();
        // The x value is the index, not a time, so the axis formatter maps it back to a date
        // string. A blank weight becomes 0: for data ["12.5", ""], the entries are (0, 12.5) and
        // (1, 0).
        for (int i = 0; i < createTime.size(); i++) {
            String tempValue = data.get(i).toString();
            double value = NullUtil.isNull(tempValue) ? 0 : Double.parseDouble(tempValue);
            values.add(new Entry(i, (float) value));
            xAxisList.add(createTime.get(i));
        }
        //马克笔
        if (NullUtil.isNotNull(getActivity())) {
            List<List<Entry>> entryLists = new ArrayList<>();
            entryLists.add(values);
            IotChartLineMarkView mv = new IotChartLineMarkView(getActivity());
            mv.setData(xAxisList, entryLists, "", ydataName + ":", "", "", unitTitle, "");
            mv.setChartView(mLineChar1);
            mLineChar1.setMarker(mv);
        }
        LineData lineData;
        if (mLineChar1.getData() != null && mLineChar1.getData().getDataSetCount() > 0) {
            LineDataSet set = (LineDataSet) mLineChar1.getData().getDataSetByIndex(0);
            set.setValues(values);
            mLineChar1.getData().notifyDataChanged();
            mLineChar1.notifyDataSetChanged();
        } else {
            LineDataSet dataSet = new LineDataSet(values, ydataName);
            dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            // 折线颜色
            dataSet.setColor(getResources().getColor(R.color.color_orange));
            //折线宽度
            dataSet.setLineWidth(1f);
            // 设置显示模式（直线）
            dataSet.setMode(LineDataSet.Mode.LINEAR);
            //顶点半径
            dataSet.setCircleRadius(2f);
            // Circles are drawn only for a single point, which has no line segment to show it.
            if (NullUtil.isNotNull(createTime) && createTime.size() == 1) {
                dataSet.setDrawCircles(true);
            } else {
                dataSet.setDrawCircles(false);
            }
            //顶点中心不显示空
            dataSet.setDrawCircleHole(false);
            //定点颜色
            dataSet.setCircleColor(getResources().getColor(R.color.color_orange));
            //点上的文字
            dataSet.setDrawValues(false);
            dataSet.setValueTextSize(9f);
            dataSet.setDrawFilled(false);
            dataSet.setFormLineWidth(1f);
            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);
            lineData = new LineData(dataSets);
            mLineChar1.setData(lineData);
            YAxis rightAxis = mLineChar1.getAxisRight();
            YAxis leftAxis = mLineChar1.getAxisLeft();
            //X轴网格线
            XAxis xAxis = mLineChar1.getXAxis();
            xAxis.setDrawGridLines(false);
            //间距  根据条目数量来设置间距
            if (createTime.size() > 240) {
                xAxis.setGranularity(48);
            } else if (createTime.size() > 24) {
                xAxis.setGranularity(24);
            } else {
                if (createTime.size() < 13) {
                    xAxis.setGranularity(1f);
                } else {
                    xAxis.setGranularity(2f);
                }
            }
            // Not forced, so granularity above can still thin the labels.
            xAxis.setLabelCount(createTime.size(), false);
            //X轴位于底部
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            //倾斜度
            xAxis.setLabelRotationAngle(-60f);
            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(xAxisList);
            //设置自定义X轴值填充
            xAxis.setValueFormatter(formatter);
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // A float axis value is cut to an index. Values outside the list get an empty
                    // label.
                    int index = (int) value;
                    if (index >= 0 && index < xAxisList.size()) {
                        // With fewer than 25 points, chars 11–16 give HH:mm. Otherwise chars 5–10
                        // give MM-dd. Create dates shorter than 16 chars would make substring
                        // throw.
                        if (xAxisList.size() < 25) {
                            //"yyyy-MM-dd HH:mm:ss"
                            return xAxisList.get(index).substring(11, 16);
                        } else {
                            return xAxisList.get(index).substring(5, 10);
                        }
                    }
                    return "";
                }
            });
            leftAxis.removeAllLimitLines();
            leftAxis.setDrawGridLines(false);
            leftAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Keeps at most two decimals and drops trailing zeros: 12.50 shows as "12.5"
                    // and 3.0 as "3".
                    DecimalFormat format = new DecimalFormat("#.##");
                    return format.format(value);
                }
            });
            leftAxis.setAxisMinimum(0f);
            // 在 ymax 值的基础上增加部分高度
            leftAxis.setAxisMaximum(lineData.getYMax() * 1.5F);

            // The step is a fifth of the data spread, raised to at least 1. With max 1500 and min
            // 500 the step is 200 and the top is 1700. With max 1002 and min 1000 the step of 0.4
            // becomes 1 and the top is 1003.
            float count = (lineData.getYMax() - lineData.getYMin()) / 5;
            //免除重叠，数值过少
            if (count <= 1) {
                count = 1;
            }
            //最大值不足1000的时候将Y轴的最大值设置为1000
            if (lineData.getYMax() < 1000) {
                leftAxis.setAxisMaximum(1000F);
            } else {
                leftAxis.setAxisMaximum(lineData.getYMax() + count);
            }
            leftAxis.setAxisMinimum(0f);
            // Y labels are never closer together than 1 unit.
            leftAxis.setGranularity(1L);
             rightAxis.setEnabled(false);
            mLineChar1.notifyDataSetChanged();
        }
    }

    //初始化时间选择日期，最小就是结束日期之前15天
    private void initDate() {
        // The end is today as "yyyy-MM-dd". The start is derived from it through calcIntervalYMD
        // with an offset of -5.
        String endData = DateUtil.getStrDate("yyyy-MM-dd");
        String startData = DateUtil.calcIntervalYMD(endData, -5);
        paramStartDate = startData;
        paramEndDate = endData;
        tvStartdata.setText(paramStartDate);
        tvEnddata.setText(paramEndDate);
        limitEndDate = endData;
        Date minDateEnd = new Date();
        limitEndCalendar.setTime(minDateEnd);
        // The limit values come from the end date through calcInterval with -15.
        limitStartDate = DateUtil.calcInterval(paramEndDate, -15);
        limitStartCalendar = DateUtil.str2Calendar(limitStartDate);
        // The calendars parsed here preselect the two pickers when they first open.
        startCalendar = DateUtil.str2CalendarYMDHM(paramStartDate);
        endCalendar = DateUtil.str2CalendarYMDHM(paramEndDate);
    }

    @OnClick({R.id.tv_startdata, R.id.tv_enddata})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_startdata:
                //开始日期
                TimePickerBuilder startDialogBuilder = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String startDate = sdf.format(date);
                        // Equal dates pass, giving a one-day range.
                        if (DateUtil.isBeforeDate(startDate, paramEndDate) || startDate.equals(paramEndDate)) {
                            startCalendar.setTime(date);
                            paramStartDate = startDate;
                            tvStartdata.setText(startDate);
                            getCheckData();
                        } else {
                            ToastUtil.showError(getActivity(), "开始日期请早于结束日期");
                        }
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消").setSubmitText("确定")
                        .setTitleSize(15).setContentTextSize(13)
                        .setSubCalSize(14).setTitleText("请选择开始日期")
                        .setOutSideCancelable(true)
                        .isCyclic(false)
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.colorMain))//确定按钮文字颜色
                        .setCancelColor(ContextCompat.getColor(getActivity(), R.color.colorMain))//取消按钮文字颜色
                        .setTitleBgColor(ContextCompat.getColor(getActivity(), R.color.white))//标题背景颜色 Night mode
                        .setBgColor(ContextCompat.getColor(getActivity(), R.color.white))//滚轮背景颜色 Night mode
                        .setDate(startCalendar)// 如果不设置的话，默认是系统时间
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        // 是否只显示中间选中项的label文字，false则每item全部显示
                        .isCenterLabel(true)
                        // 是否显示为对话框样式
                        .isDialog(false);
                TimePickerView startTOP = startDialogBuilder.build();
                startTOP.show();
                break;
            case R.id.tv_enddata:
                TimePickerBuilder endDialogBuilder = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String endDate = sdf.format(date);
                        // Mirrors the start check: accepted if the start is before or equal to the
                        // new end.
                        if (DateUtil.isBeforeDate(paramStartDate, endDate) || endDate.equals(paramStartDate)) {
                            endCalendar.setTime(date);
                            paramEndDate = endDate;
                            tvEnddata.setText(endDate);
                            getCheckData();
                        } else {
                            ToastUtil.showError(getActivity(), "开始日期请早于结束日期");
                        }
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消").setSubmitText("确定")
                        .setTitleSize(15).setContentTextSize(13)
                        .setSubCalSize(14).setTitleText("请选择结束日期")
                        .setOutSideCancelable(true)
                        .isCyclic(false)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.colorMain))
                        .setCancelColor(ContextCompat.getColor(getActivity(), R.color.colorMain))
                        .setTitleBgColor(ContextCompat.getColor(getActivity(), R.color.white))
                        .setBgColor(ContextCompat.getColor(getActivity(), R.color.white))
                        .setDate(endCalendar)// 如果不设置的话，默认是系统时间
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        // 是否只显示中间选中项的label文字，false则每item全部显示
                        .isCenterLabel(true)
                        // 是否显示为对话框样式
                        .isDialog(false);
                TimePickerView endTOP = endDialogBuilder.build();
                endTOP.show();
                break;
        }
    }
}
