/*
 * Shows one IoT reading of a device as a line chart over a day, week or month, with a four-column
 * grid of the device's readings for picking which one to chart. onCreate reads the intent extras,
 * init prepares the request object and the grid, and getIotAll lists the readings, checks the one
 * matching the intent and calls select(1). select sets horizonType and the tab styling, then
 * refreshDate computes the period, writes it into mParam and calls getCheckData. getCheckData
 * posts mParam, stores the returned series, names, units and warning values in fields, and
 * initLineChart1 reads those fields to draw one or two lines with warning limit lines. mParam is
 * the shared request state: init blanks it, a reading selection fills its device fields, and
 * refreshDate fills its period fields.
 */
package com.soldenex.buchouthings.ui.iotdata;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.IotChartLineMarkView;
import com.soldenex.buchouthings.model.HttpResulIotDevice;
import com.soldenex.buchouthings.model.HttpResultIotChartBean;
import com.soldenex.buchouthings.model.IotDevice;
import com.soldenex.buchouthings.model.IotDeviceDeptBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.paramIotChart;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.MyDateUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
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
import com.maning.mndialoglibrary.MProgressDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class IotChartActivity extends BaseActivity {

    /**
     * Previous and next arrows step the current period back or forward through refreshDate(false,
     * …); the three tabs switch between day, week and month through select.
     */
    @BindView(R.id.img_last)
    ImageView imgLast;
    @BindView(R.id.img_next)
    ImageView imgNext;
    @BindView(R.id.tab_day)
    TextView tabDay;
    @BindView(R.id.tab_week)
    TextView tabWeek;
    @BindView(R.id.tab_month)
    TextView tabMonth;

    /**
     * Redrawn by initLineChart1 after each successful chart response, and reset to an empty,
     * unzoomed state when a response carries no points.
     */
    @BindView(R.id.mLineChar1)
    LineChart mLineChar1;

    //日期
    @BindView(R.id.tv_date)
    TextView tvDate;

    //     0-按天   1-按周  2-按月
    private int horizonType = 0;
    /**
     * Bounds of the period being shown, as strings from MyDateUtil; in the day view both hold the
     * same date. Forward and backward steps derive new bounds from the current ones, so select
     * must have set them once before the arrows are used.
     */
    private String paramStartDate;
    private String paramEndDate;
    /**
     * Set only once, in init, and used as the upper limit for forward steps in refreshDate.
     */
    private String strToday;
    /**
     * Source of deptId and of the token sent in the Authorization header of both requests.
     */
    private UserSharedprefenceUtil userSharedprefenceUtil;
    private String deptId;
    /**
     * Index into mData of the reading checked at start: taken from the intent, then replaced in
     * getIotAll by the index whose record key and device id match the intent's.
     */
    private int mPosition;
    /**
     * Sent as deviceId when listing readings in getIotAll, while mDeviceid is compared with each
     * listed reading's device id.
     */
    private Long mDeptDeviceid;
    private Long mDeviceid;
    /**
     * Record key and device id of the selected reading, updated together with mParam on every
     * selection.
     */
    private String paramRecordkeyOfChart;
    private Long paramDeviceIdOfChart;
    @BindView(R.id.rv_device)
    RecyclerView rvDevice;
    private SelectAdapter mSelectAdapter;
    /**
     * Backing list handed to mSelectAdapter; it is cleared and refilled in place and followed by
     * notifyDataSetChanged, so the adapter keeps seeing the same list instance.
     */
    private List<IotDevice> mData = new ArrayList<>();
    private String mCavename = "";
    /**
     * Y values of the first and second series and the x timestamps of the last chart response;
     * initLineChart1 walks them by one shared index up to createTime.size(), so the y lists need
     * at least that many entries.
     */
    private List<Object> data = new ArrayList<>();
    private List<Object> data1 = new ArrayList<>();
    private List<Long> createTime = new ArrayList<>();
    private String ydataName;
    /**
     * Series names, units, warning thresholds and warning labels from the same response; warn and
     * warn2 are numeric strings, parsed with Float.parseFloat when limit lines and the axis range
     * are built.
     */
    private String ydata2Name;
    private String ydataUnit;
    private String ydata2Unit;
    private String warn;
    private String warn2;
    private String warnName;
    private String warn2Name;
    /**
     * Body of the chart request, read field by field in getCheckData.
     */
    private paramIotChart mParam = new paramIotChart();
    /**
     * Record key passed in the intent; together with mDeviceid it picks the reading checked at
     * start.
     */
    private String recordKey;
    /**
     * Shows the first series' unit beside the chart.
     */
    @BindView(R.id.tv_yUnit)
    TextView tvYUnit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before init because init configures the chart and the grid; getIotAll
        // runs last, and its success path chains into the first chart request through select(1).
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iot_chart);
        ButterKnife.bind(this);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        deptId = userSharedprefenceUtil.getDeptId();
        Intent intent = getIntent();
        // Missing numeric extras fall back to 0; missing string extras leave mCavename and
        // recordKey null.
        mPosition = intent.getIntExtra("position", 0);
        mDeptDeviceid = intent.getLongExtra("deptdeviceid", 0);
        mDeviceid = intent.getLongExtra("deviceid", 0);
        // Stays the intent's device id until a reading is selected.
        paramDeviceIdOfChart = mDeviceid;
        mCavename = intent.getStringExtra("cavename");
        recordKey = intent.getStringExtra("recordKey");
        Log.i("loglog", "onCreate: " + recordKey + " " + mDeptDeviceid + " " + mDeviceid);
        setTitle(mCavename);
        init();
        getIotAll();
    }

    //对数据进行预处理
    private void init() {
        // Every request field gets a starting value: flag "0" for the day view and empty date
        // range and device fields, which the reading selection and refreshDate overwrite before
        // the first chart request.
        mParam.setDataSelFlg("0");
        mParam.setDateArea("");
        mParam.setIotEquipmentId("");
        mParam.setSy("");
        mParam.setTith("");
        mParam.setType("");
        // Because strToday is not refreshed, a date change while the screen stays open does not
        // move the forward limit.
        strToday = DateUtil.getTodayDate();
        mLineChar1.setNoDataText("暂无设备数据");
        // Readings appear four per row.
        rvDevice.setLayoutManager(new GridLayoutManager(mContext, 4));
        mSelectAdapter = new SelectAdapter(mData);
        rvDevice.setAdapter(mSelectAdapter);
        // On a tap, the tapped reading's device id, sy, record key and record class go into mParam
        // and the chart is refetched for the current period; the check flags are then rewritten so
        // only the tapped item is flagged and highlighted after notifyDataSetChanged.
        mSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                paramDeviceIdOfChart = mData.get(position).getDeviceId();
                paramRecordkeyOfChart = mData.get(position).getRecordKey();
                mParam.setIotEquipmentId(mData.get(position).getDeviceId() + "");
                mParam.setSy(mData.get(position).getSy());
                mParam.setTith(mData.get(position).getRecordKey());
                mParam.setType(mData.get(position).getRecordClass());
                getCheckData();
                for (int i = 0; i < mData.size(); i++) {
                    if (position == i) {
                        mData.get(i).setCheck(true);
                    } else {
                        mData.get(i).setCheck(false);
                    }
                }
                mSelectAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Lists the readings for the stored department and the intent's device, checks the one
     * matching the intent, copies its fields into mParam and opens the day view, which sends the
     * first chart request.
     */
    private void getIotAll() {
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> httpParams = new HashMap<>();
        httpParams.put("deptId", deptId);
        httpParams.put("deviceId", mDeptDeviceid);
        // The parameter map becomes the JSON body; tag(this) groups the request under this
        // activity in OkGo.
        JSONObject jsonObject = new JSONObject(httpParams);
        OkGo.<HttpResulIotDevice>post("https://iot-api.example/prod-api/app/total/iotAll")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResulIotDevice>(HttpResulIotDevice.class) {
                    @Override
                    public void onSuccess(Response<HttpResulIotDevice> objectResponse) {
                        HttpResulIotDevice httpResulObj = objectResponse.body();
                        // CheckHttpCodeUtil.checkCode decides from the response code and message
                        // whether to go on; only then is the data list read.
                        if (CheckHttpCodeUtil.checkCode(mContext, httpResulObj.getCode(), httpResulObj.getMsg())) {
                            if (NullUtil.isNotNull(httpResulObj)) {
                                if (NullUtil.isNotNull(httpResulObj.getData())) {
                                    List<IotDeviceDeptBean> data = httpResulObj.getData();
                                    // Only the first department entry's readings are used.
                                    List<IotDevice> recordVO = data.get(0).getRecordVO();
                                    if (NullUtil.isNotNull(recordVO)) {
                                        // The loop has no break, so when several readings match
                                        // the last one wins, and with no match mPosition keeps the
                                        // intent's value. Example: recordKey "T" with mDeviceid 7
                                        // matches a reading whose record key plus device id
                                        // concatenates to "T7".
                                        for (int i = 0; i < recordVO.size(); i++) {
                                            Log.i("loglog", "onCreate: " + recordVO.get(i).getRecordKey() + " " + recordVO.get(i).getDeviceId());
                                            if (NullUtil.isNotNull(recordVO.get(i).getRecordKey()) && (recordVO.get(i).getRecordKey() + recordVO.get(i).getDeviceId()).equals(recordKey + String.valueOf(mDeviceid))) {
                                                mPosition = i;
                                            }
                                        }
                                        // The chosen reading is flagged before it is copied into
                                        // mData, so the first bind already highlights it.
                                        recordVO.get(mPosition).setCheck(true);
                                        mData.clear();
                                        mData.addAll(recordVO);
                                        mSelectAdapter.notifyDataSetChanged();
                                        // Mirrors the tap handler, so the first chart request
                                        // carries the same device fields a tap would set.
                                        paramDeviceIdOfChart = mData.get(mPosition).getDeviceId();
                                        paramRecordkeyOfChart = mData.get(mPosition).getRecordKey();
                                        mParam.setIotEquipmentId(mData.get(mPosition).getDeviceId() + "");
                                        mParam.setSy(mData.get(mPosition).getSy());
                                        mParam.setTith(mData.get(mPosition).getRecordKey());
                                        mParam.setType(mData.get(mPosition).getRecordClass());
                                        //按天
                                        select(1);
                                    } else {
                                        ToastUtil.showError(mContext, "暂无设备数据");
                                    }
                                }
                            }
                        }
                        // Dismissed on the success path whichever of the checks above failed.
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResulIotDevice> response) {
                        // On a request failure only a toast is shown and the dialog closed; mData
                        // and the chart keep their previous state.
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    /**
     * Posts the six mParam fields for the selected reading and period and draws the returned
     * series; nothing is sent when NullUtil reports mData as null.
     */
    private void getCheckData() {
        if (NullUtil.isNotNull(mData)) {
            MProgressDialog.showProgress(mContext, "加载中...");
            Map<String, Object> httpParams = new HashMap<>();
            httpParams.put("dataSelFlg", mParam.getDataSelFlg());
            httpParams.put("dateArea", mParam.getDateArea());
            httpParams.put("iotEquipmentId", mParam.getIotEquipmentId());
            httpParams.put("sy", mParam.getSy());
            httpParams.put("tith", mParam.getTith());
            httpParams.put("type", mParam.getType());
            JSONObject jsonObject = new JSONObject(httpParams);
            OkGo.<HttpResultIotChartBean>post("https://iot-api.example/prod-api/app/total/selectEnvironmentForAPPByDate")
                    .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                    .tag(this)
                    .upJson(jsonObject)
                    .execute(new JSONCallBack<HttpResultIotChartBean>(HttpResultIotChartBean.class) {
                        @Override
                        public void onSuccess(Response<HttpResultIotChartBean> httpResulResponse) {
                            HttpResultIotChartBean httpResulObj = httpResulResponse.body();
                            if (CheckHttpCodeUtil.checkCode(mContext, httpResulObj.getCode(), httpResulObj.getMsg())) {
                                // Only the first DataBean of the response is drawn.
                                List<HttpResultIotChartBean.DataBean> data = httpResulObj.getData();
                                if (NullUtil.isNotNull(data)) {
                                    HttpResultIotChartBean.DataBean dataBean = data.get(0);
                                    //数据源
                                    IotChartActivity.this.data = dataBean.getYdata();
                                    data1 = dataBean.getYdata2();
                                    createTime = dataBean.getXdata();
                                    ydataName = dataBean.getYdataName();
                                    ydata2Name = dataBean.getYdata2Name();
                                    ydataUnit = dataBean.getYdataUnit();
                                    ydata2Unit = dataBean.getYdata2Unit();
                                    warn = dataBean.getWarn();
                                    warn2 = dataBean.getWarn2();
                                    warnName = dataBean.getWarnName();
                                    warn2Name = dataBean.getWarn2Name();
                                    //图表
                                    if (createTime != null) {
                                        initLineChart1();
                                    }
                                    //判断是否为空
                                    if (NullUtil.isNull(createTime)) {
                                        // Clearing the chart, setting unit scale minima,
                                        // refreshing the viewport with an identity matrix and
                                        // calling fitScreen drop any zoom or drag left from the
                                        // previous period before the no-data toast.
                                        mLineChar1.clear();
                                        mLineChar1.setScaleMinima(1f, 1f);
                                        mLineChar1.getViewPortHandler().refresh(new Matrix(), mLineChar1, true);
                                        mLineChar1.fitScreen();
                                        mLineChar1.notifyDataSetChanged();
                                        Toast.makeText(mActivity, "无更多历史数据", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    // Same reset and toast when the response has no data entries
                                    // at all.
                                    mLineChar1.clear();
                                    mLineChar1.setScaleMinima(1f, 1f);
                                    mLineChar1.getViewPortHandler().refresh(new Matrix(), mLineChar1, true);
                                    mLineChar1.fitScreen();
                                    mLineChar1.notifyDataSetChanged();
                                    Toast.makeText(mActivity, "无更多历史数据", Toast.LENGTH_SHORT).show();
                                }
                            }
                            // Dismissed whether or not the code check passed.
                            MProgressDialog.dismissProgress();
                        }

                        @Override
                        public void onError(Response<HttpResultIotChartBean> response) {
                            super.onError(response);
                            ToastUtil.showError(mContext, "连接出错");
                            MProgressDialog.dismissProgress();
                        }
                    });
        }
    }

    /**
     * Arrows step the current period; the tabs pass 1, 2 or 3 to select.
     */
    @OnClick({R.id.img_last, R.id.img_next, R.id.tab_day, R.id.tab_week, R.id.tab_month})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_last: {
                refreshDate(false, false);
                break;
            }
            case R.id.img_next: {
                refreshDate(false, true);
                break;
            }
            case R.id.tab_day: {
                select(1);
                break;
            }
            case R.id.tab_week: {
                select(2);
                break;
            }
            case R.id.tab_month: {
                select(3);
                break;
            }
        }
    }

    /**
     * Maps tab 1, 2, 3 to horizonType 0, 1, 2 (day, week, month), gives the chosen tab its filled
     * drawable and white text and the other two their outline drawable and main color, then
     * restarts the period at the latest one and queries.
     */
    private void select(int type) {
        switch (type) {
            case 1: {
                horizonType = 0;
                tabDay.setBackground(getResources().getDrawable(R.drawable.shape_webofthings_title1p));
                tabWeek.setBackground(getResources().getDrawable(R.drawable.shape_webofthings_title2n));
                tabMonth.setBackground(getResources().getDrawable(R.drawable.shape_webofthings_title3n));
                tabDay.setTextColor(getResources().getColor(R.color.white));
                tabWeek.setTextColor(getResources().getColor(R.color.colorMain));
                tabMonth.setTextColor(getResources().getColor(R.color.colorMain));
                // isNext can be null here because refreshDate only reads it when newDate is false.
                refreshDate(true, null);
                break;
            }
            case 2: {
                horizonType = 1;
                tabDay.setBackground(getResources().getDrawable(R.drawable.shape_webofthings_title1n));
                tabWeek.setBackground(getResources().getDrawable(R.drawable.shape_webofthings_title2p));
                tabMonth.setBackground(getResources().getDrawable(R.drawable.shape_webofthings_title3n));
                tabDay.setTextColor(getResources().getColor(R.color.colorMain));
                tabWeek.setTextColor(getResources().getColor(R.color.white));
                tabMonth.setTextColor(getResources().getColor(R.color.colorMain));
                refreshDate(true, null);
                break;
            }
            case 3: {
                horizonType = 2;
                tabDay.setBackground(getResources().getDrawable(R.drawable.shape_webofthings_title1n));
                tabWeek.setBackground(getResources().getDrawable(R.drawable.shape_webofthings_title2n));
                tabMonth.setBackground(getResources().getDrawable(R.drawable.shape_webofthings_title3p));
                tabDay.setTextColor(getResources().getColor(R.color.colorMain));
                tabWeek.setTextColor(getResources().getColor(R.color.colorMain));
                tabMonth.setTextColor(getResources().getColor(R.color.white));
                refreshDate(true, null);
                break;
            }
        }
    }

    /**
     * Computes the period bounds and label, writes the flag and date range into mParam, and
     * queries unless a forward step was refused. With newDate true the period restarts at the
     * latest one; otherwise isNext chooses one step forward or back by a day, week or month.
     * newDate must not be null, and isNext must not be null when newDate is false, since both are
     * unboxed.
     */
    private void refreshDate(Boolean newDate, Boolean isNext) {
        boolean isQuery = true;  //表示可以查询
        //设置日期
        if (newDate) {
            switch (horizonType) {
                case 0: {
                    // The day view starts and ends on MyDateUtil.getToday().
                    paramEndDate = paramStartDate = MyDateUtil.getToday();
                    tvDate.setText(paramEndDate);
                    break;
                }
                case 1: {
                    // Week and month ranges end at MyDateUtil.getLastDay of today and start at
                    // getLastDay of the date one week or one month back.
                    paramEndDate = MyDateUtil.getLastDay(MyDateUtil.getToday());
                    paramStartDate = MyDateUtil.getLastDay(MyDateUtil.getLastWeekToday());
                    tvDate.setText(paramStartDate + " ~ " + paramEndDate);
                    break;
                }
                case 2: {
                    paramEndDate = MyDateUtil.getLastDay(MyDateUtil.getToday());
                    paramStartDate = MyDateUtil.getLastDay(MyDateUtil.getLastMonthToday());
                    tvDate.setText(paramStartDate + " ~ " + paramEndDate);
                    break;
                }
            }
        } else {
            if (isNext) {
                switch (horizonType) {
                    case 0: {
                        // The next day is taken only when MyDateUtil.before(strToday, nextDay) is
                        // false; otherwise a toast refuses the step, the bounds stay as they were
                        // and isQuery blocks the request.
                        if (!MyDateUtil.before(strToday, MyDateUtil.getNextDay(paramEndDate))) {
                            paramEndDate = paramStartDate = MyDateUtil.getNextDay(paramEndDate);
                            tvDate.setText(paramEndDate);
                        } else {
                            Toast.makeText(mContext, "不能查询今天之后的时间", Toast.LENGTH_SHORT).show();
                            isQuery = false;
                        }
                        break;
                    }
                    case 1: {
                        // Week and month forward steps test the end date's next day against
                        // getLastDay of strToday rather than strToday itself, matching the end
                        // used when the view restarts.
                        if (!MyDateUtil.before(MyDateUtil.getLastDay(strToday), MyDateUtil.getNextDay(paramEndDate))) {
                            paramEndDate = MyDateUtil.getNextWeekToday(paramEndDate);
                            paramStartDate = MyDateUtil.getNextWeekToday(paramStartDate);
                            // Stepped labels join the bounds with " - " while restarted ones use "
                            // ~ "; the request range joins them with "~" in both cases.
                            tvDate.setText(paramStartDate + " - " + paramEndDate);
                        } else {
                            Toast.makeText(mContext, "不能查询今天之后的时间", Toast.LENGTH_SHORT).show();
                            isQuery = false;
                        }
                        break;
                    }
                    case 2: {
                        if (!MyDateUtil.before(MyDateUtil.getLastDay(strToday), MyDateUtil.getNextDay(paramEndDate))) {
                            paramEndDate = MyDateUtil.getNextMonthToday(paramEndDate);
                            paramStartDate = MyDateUtil.getNextMonthToday(paramStartDate);
                            tvDate.setText(paramStartDate + " - " + paramEndDate);
                        } else {
                            Toast.makeText(mContext, "不能查询今天之后的时间", Toast.LENGTH_SHORT).show();
                            isQuery = false;
                        }
                        break;
                    }
                }
            } else {
                // Backward steps have no lower limit and keep isQuery true, so they are queried
                // every time.
                switch (horizonType) {
                    case 0: {
                        // The day view moves start and end together by one day.
                        paramEndDate = paramStartDate = MyDateUtil.getLastDay(paramEndDate);
                        tvDate.setText(paramEndDate);
                        break;
                    }
                    case 1: {
                        paramEndDate = MyDateUtil.getLastWeekToday(paramEndDate);
                        paramStartDate = MyDateUtil.getLastWeekToday(paramStartDate);
                        tvDate.setText(paramStartDate + " - " + paramEndDate);
                        break;
                    }
                    case 2: {
                        paramEndDate = MyDateUtil.getLastMonthToday(paramEndDate);
                        paramStartDate = MyDateUtil.getLastMonthToday(paramStartDate);
                        tvDate.setText(paramStartDate + " - " + paramEndDate);
                        break;
                    }
                }
            }
        }
        //设置日期类型
        //0-按天   1-按周  2-按月
        mParam.setDataSelFlg(horizonType + "");
        // dataSelFlg is horizonType as text, "0", "1" or "2"; the day view sends its single date
        // as dateArea, the others send "start~end".
        if (horizonType == 0) {
            mParam.setDateArea(paramEndDate);
        } else {
            mParam.setDateArea(paramStartDate + "~" + paramEndDate);
        }
        //执行查询
        if (isQuery) {
            getCheckData();
        }
    }

    /**
     * Rebuilds the chart from the response fields. A non-empty ydata2Name selects the two-series
     * layout, otherwise only ydata is plotted; both layouts use the same axis, limit-line and
     * range rules.
     */
    private void initLineChart1() {
        // Any zoom or drag from the previous period is dropped before new data is set.
        mLineChar1.clear();
        mLineChar1.setScaleMinima(1f, 1f);
        mLineChar1.getViewPortHandler().refresh(new Matrix(), mLineChar1, true);
        mLineChar1.fitScreen();
        mLineChar1.notifyDataSetChanged();
        // The unit label follows the first series in both layouts.
        tvYUnit.setText(NullUtil.nullToStr(ydataUnit));
        if (NullUtil.isNotNull(ydata2Name)) {
            Legend l = mLineChar1.getLegend();
            //设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            l.setForm(Legend.LegendForm.DEFAULT);
            //是否绘制背景颜色。
            //如果mLineChart.setBackgrundColor(Color.WHITE)背景颜色和这个颜色相同的话，就不会有任何的表格线
            //Grid Lines 网格线
            mLineChar1.setDrawGridBackground(false);
            //不显示描述
            Description description = mLineChar1.getDescription();
            description.setEnabled(false);
            //是否可以触摸
            mLineChar1.setTouchEnabled(true);
            //设置是否可以拖拽
            mLineChar1.setDragEnabled(true);
            // 设置是否可以缩放（x和y轴）
            mLineChar1.setScaleEnabled(false);
            mLineChar1.setDrawGridBackground(false);
            //设置是否能扩大扩小
            mLineChar1.setPinchZoom(true);
            //x轴动画 y轴动画
            mLineChar1.animateY(500);
            mLineChar1.animateX(300);

            //准备数据
            //数据List<Entry>
            List<Entry> entries1 = new ArrayList<>();
            List<Entry> entries2 = new ArrayList<>();
            List<List<Entry>> entries = new ArrayList<>();
            //X轴Labels
            List<String> xAxisList = new ArrayList<>();
            // Each timestamp index i becomes the x value; y values go through toString and
            // Double.parseDouble, and null entries become 0. Example: ydata [null, 12.5] gives
            // entries (0, 0) and (1, 12.5).
            for (int i = 0; i < createTime.size(); i++) {
                String yv1 = data.get(i) == null ? null : data.get(i).toString();
                String yv2 = data1.get(i) == null ? null : data1.get(i).toString();
                double dyv1 = NullUtil.isNull(yv1) ? 0 : Double.parseDouble(yv1);
                double dyv2 = NullUtil.isNull(yv2) ? 0 : Double.parseDouble(yv2);
                entries1.add(new Entry(i, (float) dyv1));
                entries2.add(new Entry(i, (float) dyv2));
                // The formatted timestamp is stored per index for both the axis labels and the
                // marker.
                xAxisList.add(MyDateUtil.long2StringYMDHMS(createTime.get(i)));
            }
            entries.add(entries1);
            entries.add(entries2);

            // The marker gets the labels, both entry lists, the series names followed by a colon
            // and both units, and is attached to the chart.
            IotChartLineMarkView mv = new IotChartLineMarkView(mContext);
            //设置数据
            mv.setData(xAxisList, entries, "", ydataName + ":", ydata2Name + ":", "", ydataUnit, ydata2Unit);
            mv.setChartView(mLineChar1);  // For bounds control
            mLineChar1.setMarker(mv);

            //已有数据时只更新数据
            if (mLineChar1.getData() != null &&
                    mLineChar1.getData().getDataSetCount() > 0) {
                // When the chart already holds data sets only their values are swapped, keeping
                // earlier styling and axes; this path expects data sets at index 0 and 1.
                LineDataSet set1 = (LineDataSet) mLineChar1.getData().getDataSetByIndex(0);
                LineDataSet set2 = (LineDataSet) mLineChar1.getData().getDataSetByIndex(1);
                set1.setValues(entries1);
                set2.setValues(entries2);
                mLineChar1.getData().notifyDataChanged();
                mLineChar1.notifyDataSetChanged();
            } else {
                //ydata1  为第一条线
                LineDataSet ydata1 = new LineDataSet(entries1, ydataName);
                //设置线条轴属性
                ydata1.setAxisDependency(YAxis.AxisDependency.LEFT);
                //设置折线的颜色
                ydata1.setColor(getResources().getColor(R.color.color_orange));
                //设置折线的宽度
                ydata1.setLineWidth(1f);
                ydata1.setCircleRadius(3f);
                //设置折线模式
                ydata1.setMode(LineDataSet.Mode.LINEAR);
                ydata1.setDrawCircles(false);
                ydata1.setDrawCircleHole(false);
                ydata1.setCircleColor(Color.BLUE);
                ydata1.setDrawValues(false);
                ydata1.setValueTextSize(9f);
                ydata1.setDrawFilled(false);
                //设置折线图的标线宽度
                ydata1.setFormLineWidth(1f);

                //ydata2  为第二条线
                LineDataSet ydata2 = new LineDataSet(entries2, ydata2Name);
                //设置线条轴属性
                ydata2.setAxisDependency(YAxis.AxisDependency.LEFT);
                //设置折线的颜色
                ydata2.setColor(getResources().getColor(R.color.color_blue));
                //设置折线的宽度
                ydata2.setLineWidth(1f);
                ydata2.setCircleRadius(3f);
                //设置折线模式
                ydata2.setMode(LineDataSet.Mode.LINEAR);
                ydata2.setDrawCircles(false);
                ydata2.setDrawValues(false);
                ydata2.setValueTextSize(9f);
                ydata2.setDrawFilled(false);
                //设置折线图的标线宽度
                ydata2.setFormLineWidth(1f);

                //开始装载数据
                List<ILineDataSet> dataSets = new ArrayList<>();
                // The add order fixes index 0 as ydata and index 1 as ydata2, which the update
                // path above relies on.
                dataSets.add(ydata1);
                dataSets.add(ydata2);
                // This local LineData named data shadows the field list for the rest of the block;
                // the range code below reads its min and max.
                LineData data = new LineData(dataSets);
                mLineChar1.setData(data);

                //--------------------------------------------------------------------------------
                //设置坐标轴
                YAxis rightYAxis = mLineChar1.getAxisRight();
                YAxis leftYAxis = mLineChar1.getAxisLeft();
                XAxis xAxis = mLineChar1.getXAxis();
                //X轴上值
                xAxis.setValueFormatter(new IndexAxisValueFormatter(xAxisList));
                // 去掉分隔线
                xAxis.setDrawGridLines(false);
                //设置X轴的刻度数量
                xAxis.setLabelCount(7, false);
                // Up to seven labels, not forced, drawn at the bottom and rotated.
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                //X轴倾斜角
                xAxis.setLabelRotationAngle(-60f);
                //设置X轴上的值
                xAxis.setValueFormatter(new ValueFormatter() {
                    // horizonType is read when each label is drawn: the day view (0) shows
                    // characters 12 to 16 of the stored label, other views characters 5 to 9; an
                    // index outside the label list gives an empty string.
                    @Override
                    public String getFormattedValue(float value) {
                        int index = (int) value;
                        if (index >= 0 && index < xAxisList.size()) {
                            int iATDayPat = 0;
                            if (iATDayPat == horizonType) {
                                return xAxisList.get(index).substring(12, 17);
                            } else {
                                return xAxisList.get(index).substring(5, 10);
                            }
                        } else {
                            return "";
                        }
                    }
                });

                //y轴
                //清除告警线
                leftYAxis.removeAllLimitLines();
                // Old limit lines are removed just above so repeated draws do not stack them. Each
                // warning line is added only when its name is present, dashed 5 on 3 off, colored
                // like its series, and labelled name(value plus first series unit).
                if (NullUtil.isNotNull(warnName)) {
                    //上限告警
                    LimitLine limitLine00 = null;
                    // warn must hold a parseable number whenever warnName is set, since
                    // Float.parseFloat reads it here and again in the range code.
                    limitLine00 = new LimitLine(Float.parseFloat(warn), warnName + "(" + warn + ydataUnit + ")");
                    limitLine00.enableDashedLine(5f, 3f, 0f);
                    limitLine00.setLineColor(getResources().getColor(R.color.color_orange));
                    limitLine00.setTextColor(Color.GRAY);
                    limitLine00.setTextSize(8f);
                    //设置左边y轴标识
                    leftYAxis.addLimitLine(limitLine00);
                }
                //第二条告警线
                if (NullUtil.isNotNull(warn2Name)) {
                    LimitLine limitLine00 = null;
                    // The second line takes its value from warn2 but its unit text from ydataUnit.
                    limitLine00 = new LimitLine(Float.parseFloat(warn2), warn2Name + "(" + warn2 + ydataUnit + ")");
                    limitLine00.enableDashedLine(5f, 3f, 0f);
                    limitLine00.setLineColor(getResources().getColor(R.color.color_blue));
                    limitLine00.setTextColor(Color.GRAY);
                    limitLine00.setTextSize(8f);
                    //设置左边y轴标识
                    leftYAxis.addLimitLine(limitLine00);
                }
                leftYAxis.setDrawGridLines(true);
                // 保留小数
                leftYAxis.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        // Axis values show at most two decimals, e.g. 3.14159 as 3.14 and 4.0 as
                        // 4.
                        DecimalFormat df = new DecimalFormat("#.##");
                        return df.format(value);
                    }
                });
                // 使坐标更好看以能完整的显示
                // 除5全部留一份间隔的空间
                float space = (data.getYMax() - data.getYMin()) / 5;
                // Padding is a fifth of the data span, at least 1. Example: values from 10 to 40
                // give space 6, so with no warning line the axis runs from 4 to 46.
                if (space <= 1) {
                    space = 1;
                }
                // 有告警线时坐标范围需包含告警线
                if (NullUtil.isNotNull(warnName)) {
                    // With a warning line the top is the larger of the data max and warn, plus
                    // padding; the bottom is warn2 minus padding only when warn2 lies below the
                    // data min, else data min minus padding, and becomes 0 when that result is not
                    // positive. Example: data 10 to 40, warn 50, warn2 5: space 6, top 56, and 5 -
                    // 6 is negative so the bottom is 0.
                    float yMax = data.getYMax() > Float.parseFloat(warn) ? data.getYMax() : Float.parseFloat(warn);
                    leftYAxis.setAxisMaximum(yMax + space);
                    if (NullUtil.isNotNull(warn2) && Float.parseFloat(warn2) < data.getYMin()) {
                        if (Float.parseFloat(warn2) - space > 0) {
                            leftYAxis.setAxisMinimum(Float.parseFloat(warn2) - space);
                        } else {
                            leftYAxis.setAxisMinimum(0);
                        }
                    } else {
                        if (data.getYMin() - space > 0) {
                            leftYAxis.setAxisMinimum(data.getYMin() - space);
                        } else {
                            leftYAxis.setAxisMinimum(0);
                        }
                    }
                } else {
                    // Without a warning line the range is data max plus padding down to data min
                    // minus padding, set to 0 when that result is not positive.
                    leftYAxis.setAxisMaximum(data.getYMax() + space);
                    if (data.getYMin() - space > 0) {
                        leftYAxis.setAxisMinimum(data.getYMin() - space);
                    } else {
                        leftYAxis.setAxisMinimum(0);
                    }
                }
                // Left axis labels step by at least one unit; the right axis is hidden so both
                // series read against the left one.
                leftYAxis.setGranularity(1f);
                //不显示右边Y轴
                rightYAxis.setEnabled(false);
                mLineChar1.notifyDataSetChanged();
            }
        } else {
            // Single-series layout: the same chart settings as above with only ydata plotted; the
            // marker still receives the second series' name and unit strings alongside one entry
            // list.
            Legend l = mLineChar1.getLegend();
            //设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            l.setForm(Legend.LegendForm.DEFAULT);
            //是否绘制背景颜色。
            //如果mLineChart.setBackgrundColor(Color.WHITE)背景颜色和这个颜色相同的话，就不会有任何的表格线
            //Grid Lines 网格线
            mLineChar1.setDrawGridBackground(false);
            //不显示描述
            Description description = mLineChar1.getDescription();
            description.setEnabled(false);
            //是否可以触摸
            mLineChar1.setTouchEnabled(true);
            //设置是否可以拖拽
            mLineChar1.setDragEnabled(true);
            // 设置是否可以缩放（x和y轴）
            mLineChar1.setScaleEnabled(false);
            mLineChar1.setDrawGridBackground(false);
            //设置是否能扩大扩小
            mLineChar1.setPinchZoom(true);
            //x轴动画 y轴动画
            mLineChar1.animateY(500);
            mLineChar1.animateX(300);

            //准备数据
            //数据List<Entry>
            List<Entry> entries = new ArrayList<>();
            //X轴Labels
            List<String> xAxisList = new ArrayList<>();
            // Same conversion as the two-series loop, reading only ydata and leaving data1
            // untouched.
            for (int i = 0; i < createTime.size(); i++) {
                String yv1 = data.get(i) == null ? null : data.get(i).toString();
                double dyv1 = NullUtil.isNull(yv1) ? 0 : Double.parseDouble(yv1);
                entries.add(new Entry(i, (float) dyv1));
                xAxisList.add(MyDateUtil.long2StringYMDHMS(createTime.get(i)));
            }

            List<List<Entry>> entryList = new ArrayList<>();
            entryList.add(entries);
            IotChartLineMarkView mv = new IotChartLineMarkView(mContext);
            //设置数据
            mv.setData(xAxisList, entryList, "", ydataName + ":", ydata2Name + ":", "", ydataUnit, ydata2Unit);
            mv.setChartView(mLineChar1);  // For bounds control
            mLineChar1.setMarker(mv);

            //已有数据时只更新数据
            if (mLineChar1.getData() != null &&
                    mLineChar1.getData().getDataSetCount() > 0) {
                // The update path here swaps values in data set 0 only.
                LineDataSet set1 = (LineDataSet) mLineChar1.getData().getDataSetByIndex(0);
                set1.setValues(entries);
                mLineChar1.getData().notifyDataChanged();
                mLineChar1.notifyDataSetChanged();
            } else {
                //ydata1  为第一条线
                LineDataSet ydata1 = new LineDataSet(entries, ydataName);
                //设置线条轴属性
                ydata1.setAxisDependency(YAxis.AxisDependency.LEFT);
                //设置折线的颜色
                ydata1.setColor(getResources().getColor(R.color.color_orange));
                //设置折线的宽度
                ydata1.setLineWidth(1f);
                ydata1.setCircleRadius(3f);
                //设置折线模式
                ydata1.setMode(LineDataSet.Mode.LINEAR);
                ydata1.setDrawCircles(false);
                ydata1.setDrawCircleHole(false);
                ydata1.setCircleColor(Color.BLUE);
                ydata1.setDrawValues(false);
                ydata1.setValueTextSize(9f);
                ydata1.setDrawFilled(false);
                //设置折线图的标线宽度
                ydata1.setFormLineWidth(1f);

                //开始装载数据
                List<ILineDataSet> dataSets = new ArrayList<>();
                dataSets.add(ydata1);
                // The local LineData again shadows the field list and supplies the y range below.
                LineData data = new LineData(dataSets);
                mLineChar1.setData(data);

                //--------------------------------------------------------------------------------
                //设置坐标轴
                YAxis rightYAxis = mLineChar1.getAxisRight();
                YAxis leftYAxis = mLineChar1.getAxisLeft();
                XAxis xAxis = mLineChar1.getXAxis();
                //X轴上值
                xAxis.setValueFormatter(new IndexAxisValueFormatter(xAxisList));
                // 去掉分隔线
                xAxis.setDrawGridLines(false);
                //设置X轴的刻度数量
                xAxis.setLabelCount(7, false);
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                //X轴倾斜角
                xAxis.setLabelRotationAngle(-60f);
                //设置X轴上的值
                xAxis.setValueFormatter(new ValueFormatter() {
                    // Same label slicing by horizonType as the two-series formatter.
                    @Override
                    public String getFormattedValue(float value) {
                        int index = (int) value;
                        Log.i("getFormattedValue222", "getFormattedValue222: " + xAxisList.size());
                        if (index >= 0 && index < xAxisList.size()) {
                            int iATDayPat = 0;
                            if (iATDayPat == horizonType) {
                                return xAxisList.get(index).substring(12, 17);
                            } else {
                                return xAxisList.get(index).substring(5, 10);
                            }
                        } else {
                            return "";
                        }
                    }
                });

                //y轴
                //清除告警线
                leftYAxis.removeAllLimitLines();
                // Warning lines follow the same rules as the two-series branch, keeping the orange
                // and blue colors even with one plotted series.
                if (NullUtil.isNotNull(warnName)) {
                    //上限告警
                    LimitLine limitLine00 = null;
                    limitLine00 = new LimitLine(Float.parseFloat(warn), warnName + "(" + warn + ydataUnit + ")");
                    limitLine00.enableDashedLine(5f, 3f, 0f);
                    limitLine00.setLineColor(getResources().getColor(R.color.color_orange));
                    limitLine00.setTextColor(Color.GRAY);
                    limitLine00.setTextSize(8f);
                    //设置左边y轴标识
                    leftYAxis.addLimitLine(limitLine00);
                }
                //第二条告警线
                if (NullUtil.isNotNull(warn2Name)) {
                    LimitLine limitLine00 = null;
                    limitLine00 = new LimitLine(Float.parseFloat(warn2), warn2Name + "(" + warn2 + ydataUnit + ")");
                    limitLine00.enableDashedLine(5f, 3f, 0f);
                    limitLine00.setLineColor(getResources().getColor(R.color.color_blue));
                    limitLine00.setTextColor(Color.GRAY);
                    limitLine00.setTextSize(8f);
                    //设置左边y轴标识
                    leftYAxis.addLimitLine(limitLine00);
                }
                leftYAxis.setDrawGridLines(true);
                // 保留小数
                leftYAxis.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        DecimalFormat df = new DecimalFormat("#.##");
                        return df.format(value);
                    }
                });
                // 使坐标更好看以能完整的显示
                // 除5全部留一份间隔的空间
                float space = (data.getYMax() - data.getYMin()) / 5;
                // Same padding and range rules as the two-series branch, applied to the single
                // series.
                if (space <= 1) {
                    space = 1;
                }
                // 有告警线时坐标范围需包含告警线
                if (NullUtil.isNotNull(warnName)) {
                    float yMax = data.getYMax() > Float.parseFloat(warn) ? data.getYMax() : Float.parseFloat(warn);
                    leftYAxis.setAxisMaximum(yMax + space);
                    if (NullUtil.isNotNull(warn2) && Float.parseFloat(warn2) < data.getYMin()) {
                        if (Float.parseFloat(warn2) - space > 0) {
                            leftYAxis.setAxisMinimum(Float.parseFloat(warn2) - space);
                        } else {
                            leftYAxis.setAxisMinimum(0);
                        }
                    } else {
                        if (data.getYMin() - space > 0) {
                            leftYAxis.setAxisMinimum(data.getYMin() - space);
                        } else {
                            leftYAxis.setAxisMinimum(0);
                        }
                    }
                } else {
                    leftYAxis.setAxisMaximum(data.getYMax() + space);
                    if (data.getYMin() - space > 0) {
                        leftYAxis.setAxisMinimum(data.getYMin() - space);
                    } else {
                        leftYAxis.setAxisMinimum(0);
                    }
                }
                leftYAxis.setGranularity(1f);
                //不显示右边Y轴
                rightYAxis.setEnabled(false);
                mLineChar1.notifyDataSetChanged();
            }
        }
    }

    /**
     * Adapter数据类
     */
    public class SelectAdapter extends BaseQuickAdapter<IotDevice, BaseViewHolder> {

        /**
         * Each cell is inflated from item_webofthingsinfo; the list passed in is the activity's
         * mData.
         */
        public SelectAdapter(List<IotDevice> data) {
            super(R.layout.item_webofthingsinfo, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, IotDevice item) {
            // Shows the reading as type(unit) above its current value; the flagged reading gets
            // the filled background and white text, the rest the outline background and title
            // color, so the highlight follows the isCheck flags set by getIotAll and the tap
            // handler.
            LinearLayout llLayout = helper.itemView.findViewById(R.id.ll_webofthings);
            TextView tvKey = helper.itemView.findViewById(R.id.tv_webofthing_key);
            TextView tvValue = helper.itemView.findViewById(R.id.tv_webofthing_value);
            tvKey.setText(item.getRecordType() + "(" + item.getRecordUnit() + ")");
            tvValue.setText(item.getRecordValue());
            if (item.isCheck()) {
                llLayout.setBackgroundResource(R.drawable.shape_layout_webofthings_p);
                tvKey.setTextColor(getResources().getColor(R.color.white));
                tvValue.setTextColor(getResources().getColor(R.color.white));
            } else {
                llLayout.setBackgroundResource(R.drawable.shape_layout_webofthings_n);
                tvKey.setTextColor(getResources().getColor(R.color.colorTextTitle));
                tvValue.setTextColor(getResources().getColor(R.color.colorTextTitle));
            }

        }
    }
}
