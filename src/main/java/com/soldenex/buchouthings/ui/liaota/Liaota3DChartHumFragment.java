/*
 * Shows one device's history readings for a chosen date range, both as a line chart of up to three
 * series and as a list of records, loaded by an authorised JSON POST. onCreateView binds the
 * views, reads the device name and id from the arguments, sets a default five-day range through
 * initDate and calls getCheckData. getCheckData fills the shared timestamp and value lists and the
 * three place fields. initLineChart1 and RecordAdapter.convert then read those fields to decide
 * which series and columns exist. The two date labels open pickers; an accepted pick updates the
 * range and fetches again, and requests tagged with the fragment are cancelled in onDestroyView.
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
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.IotChartLineMarkView;
import com.soldenex.buchouthings.model.HttpResultLiaota3DRecordBean;
import com.soldenex.buchouthings.model.JSONCallBack;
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
 * Keeps the date range and series state in fields shared by the request callback, the chart
 * builder and the adapter, so each successful fetch replaces what all three draw from.
 */
public class Liaota3DChartHumFragment extends Fragment {

    private Unbinder unbinder;
    private View view;

    @BindView(R.id.mLineChar1)
    LineChart mLineChar1;

    private UserSharedprefenceUtil userSharedprefenceUtil;

    @BindView(R.id.tv_yUnit)
    TextView tvYUnit;
    @BindView(R.id.tv_startdata)
    TextView tvStartdata;
    @BindView(R.id.tv_enddata)
    TextView tvEnddata;

    /**
     * Parallel lists filled in step by getCheckData: index i of createTime pairs with index i of
     * data, data2 and data3 whenever that series is enabled. initLineChart1 uses i as the chart x
     * value. Readings are kept as strings and turned back into numbers with
     * ConvertUtil.strToDouble.
     */
    private List<String> createTime = new ArrayList<>();
    private List<String> data = new ArrayList<>();
    private List<String> data2 = new ArrayList<>();
    private List<String> data3 = new ArrayList<>();
    /**
     * The unit appears beside the y axis and in the marker; ydataName is appended to each place
     * name to form legend entries and marker labels.
     */
    private String unitTitle = "%";
    private String ydataName = "湿度";
    /**
     * Sent as beginDate and endDate, in yyyy-MM-dd form as written by initDate and by the pickers.
     */
    private String paramStartDate;
    private String paramEndDate;
    /**
     * Set in initDate: the upper limit is today, and the lower limit is derived from the end date
     * with DateUtil.calcInterval and an offset of -15.
     */
    private String limitStartDate;
    private String limitEndDate;
    /**
     * Place names taken from the last record of the response. A non-empty name turns its series
     * on: it decides whether data, data2 or data3 is filled, which data sets the chart gets, which
     * header label shows and which list column shows.
     */
    private String tempPlace;
    private String tempOnePlace;
    private String tempTwoPlace;
    private String deviceUuid;

    /**
     * Initial selection for the two pickers; replaced in initDate and updated in place whenever a
     * picked date is accepted.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();
    private Calendar limitStartCalendar = Calendar.getInstance();
    private Calendar limitEndCalendar = Calendar.getInstance();

    private String deviceName;

    @BindView(R.id.tv_value1)
    TextView tvValue1;

    @BindView(R.id.tv_value2)
    TextView tvValue2;

    @BindView(R.id.tv_value3)
    TextView tvValue3;


    private RecordAdapter mAdapter;
    /**
     * Backing list of mAdapter. getCheckData clears and refills this same instance and then
     * notifies the adapter, so the field must not be reassigned.
     */
    private List<HttpResultLiaota3DRecordBean.DataDTO> mList = new ArrayList<>();

    @BindView(R.id.rv)
    RecyclerView rv;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_liaota_chart_hum, container, false);
        // Binding has to happen before any @BindView field is used, including the chart and
        // RecyclerView set up below.
        unbinder = ButterKnife.bind(this, view);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());

        // getArguments returns null when no arguments were set, so the fragment must be created
        // with a Bundle holding deviceName and deviceUuid; deviceUuid goes into every request.
        Bundle arg = getArguments();
        deviceName = arg.getString("deviceName");
        deviceUuid = arg.getString("deviceUuid");

        mLineChar1.setNoDataText("暂无设备数据");

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new RecordAdapter(mList);
        // Inflated without a parent; the adapter shows it while mList is empty, which covers the
        // time before the first response and any response with no records.
        View vOne = getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(vOne);
        rv.setAdapter(mAdapter);

        // initDate must run before getCheckData so that the first request carries the default
        // range instead of null dates.
        initDate();

        getCheckData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling by this fragment's tag drops any request still in flight, so its callback
        // does not reach views that unbind is about to release.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
    }

    /**
     * Posts the device id, a data type code and the current date range with the stored bearer
     * token, then rebuilds series, chart, header labels and list from the reply. It runs once on
     * creation and again after each accepted date change.
     */
    private void getCheckData() {
        String url = "https://api.example/prod-api/app/laser/materialtower/getHistoryLaserMaterialTower ";

        Map map = new HashMap<>();
        map.put("deviceUuid", deviceUuid);
        map.put("dataType", "H");
        map.put("beginDate", paramStartDate);
        map.put("endDate", paramEndDate);

        // The JSONObject built from the map becomes the request body, with the keys deviceUuid,
        // dataType, beginDate and endDate.
        JSONObject mJsonObject = new JSONObject(map);

        PostRequest post = OkGo.<HttpResultLiaota3DRecordBean>post(url)
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this);
        post.upJson(mJsonObject).execute(new JSONCallBack<HttpResultLiaota3DRecordBean>(HttpResultLiaota3DRecordBean.class) {
            @Override
            public void onSuccess(Response<HttpResultLiaota3DRecordBean> response) {

                HttpResultLiaota3DRecordBean responseBody = response.body();

                // checkCode receives the reply's code and message and decides whether the reply
                // counts as a success; when it does not, nothing below runs and the chart and list
                // keep their previous content.
                if (CheckHttpCodeUtil.checkCode(getActivity(), responseBody.getCode(), responseBody.getMsg())) {

                    List<HttpResultLiaota3DRecordBean.DataDTO> listData = responseBody.getData();

                    // With records present, the old series are cleared and rebuilt. With none,
                    // only the chart is reset to an empty, unzoomed state.
                    if (NullUtil.isNotNull(listData)) {

                        createTime.clear();
                        data.clear();
                        data2.clear();
                        data3.clear();

                        // Place names are read from the last record only and apply to every row,
                        // so a series is on for the whole range exactly when that record names its
                        // place.
                        tempPlace = listData.get(listData.size() - 1).getHumPlace();
                        tempOnePlace = listData.get(listData.size() - 1).getHumOnePlace();
                        tempTwoPlace = listData.get(listData.size() - 1).getHumTwoPlace();

                        for (HttpResultLiaota3DRecordBean.DataDTO dto : listData) {

                            createTime.add(dto.getCreateDate());

                            // Worked case: if the last record names no place, the first pass sets
                            // tempPlace to the fixed default label and stores that row's reading.
                            // From then on tempPlace is non-null, so every later row also goes
                            // into data, and data2 and data3 stay empty. Otherwise each enabled
                            // series gets one value per row, keeping its list as long as
                            // createTime.
                            if (NullUtil.isNull(tempPlace) && NullUtil.isNull(tempOnePlace) && NullUtil.isNull(tempTwoPlace)) {
                                tempPlace = "内部";
                                data.add(dto.getHum() + "");
                                continue;
                            }

                            if (NullUtil.isNotNull(tempPlace)) {
                                data.add(dto.getHum() + "");
                            }

                            if (NullUtil.isNotNull(tempOnePlace)) {
                                data2.add(dto.getHumOne() + "");
                            }

                            if (NullUtil.isNotNull(tempTwoPlace)) {
                                data3.add(dto.getHumTwo() + "");
                            }
                        }

                        // With no timestamps the chart is reset. Otherwise it is rebuilt, but only
                        // while the fragment is attached, because initLineChart1 needs the
                        // activity for the marker and the resources.
                        if(NullUtil.isNull(createTime)){

                            // clear drops the data, setScaleMinima and the identity Matrix given
                            // to the viewport handler undo any earlier zoom or drag, and fitScreen
                            // with notifyDataSetChanged makes the chart redraw from that state.
                            mLineChar1.clear();
                            mLineChar1.setScaleMinima(1f, 1f);
                            mLineChar1.getViewPortHandler().refresh(new Matrix(), mLineChar1, true);
                            mLineChar1.fitScreen();
                            mLineChar1.notifyDataSetChanged();
                        }else{
                            if (NullUtil.isNotNull(getActivity())) {
                                initLineChart1();
                            }
                        }

                        // All three header labels are hidden first and only those with a place
                        // name are shown again, so a range with fewer places than the last one
                        // leaves no stale header.
                        tvValue1.setVisibility(View.GONE);
                        tvValue2.setVisibility(View.GONE);
                        tvValue3.setVisibility(View.GONE);

                        if (NullUtil.isNotNull(tempPlace)) {
                            tvValue1.setText(tempPlace+"湿度\n(%)");
                            tvValue1.setVisibility(View.VISIBLE);
                        }

                        if (NullUtil.isNotNull(tempOnePlace)) {
                            tvValue2.setText(tempOnePlace+"湿度\n(%)");
                            tvValue2.setVisibility(View.VISIBLE);
                        }

                        if (NullUtil.isNotNull(tempTwoPlace)) {
                            tvValue3.setText(tempTwoPlace+"湿度\n(%)");
                            tvValue3.setVisibility(View.VISIBLE);
                        }
                    }else{
                        mLineChar1.clear();
                        mLineChar1.setScaleMinima(1f, 1f);
                        mLineChar1.getViewPortHandler().refresh(new Matrix(), mLineChar1, true);
                        mLineChar1.fitScreen();
                        mLineChar1.notifyDataSetChanged();
                    }

                    // The list is refreshed for every successful reply, even an empty one.
                    // Collections.reverse reorders the reply list in place before copying, so the
                    // list runs in the opposite order to the chart, whose x index follows the
                    // reply order; the chart was built before the reversal.
                    mList.clear();
                    if (listData != null) {
                        Collections.reverse(listData);
                        mList.addAll(listData);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response<HttpResultLiaota3DRecordBean> response) {
                super.onError(response);
                // Shows a fixed error toast; the chart and list keep what they last showed.
                ToastUtil.showError(getActivity(), "连接出错");
            }
        });
    }

    /**
     * Builds the chart from createTime and the enabled series: one Entry per row at x equal to the
     * row index, and one LineDataSet per non-empty place name in the fixed order place, one, two.
     * It also adds a marker, x labels derived from the timestamps and a left axis fixed to 0–100.
     * It reads only the shared fields, so getCheckData must fill them first.
     */
    private void initLineChart1() {

        // Resets the data and zoom so a new range starts unscaled, using the same sequence as the
        // empty-reply branch in getCheckData.
        mLineChar1.clear();
        mLineChar1.setScaleMinima(1f, 1f);
        mLineChar1.getViewPortHandler().refresh(new Matrix(), mLineChar1, true);
        mLineChar1.fitScreen();
        mLineChar1.notifyDataSetChanged();

        tvYUnit.setText(NullUtil.nullToStr(unitTitle));

        // 线的图例
        Legend l = mLineChar1.getLegend();
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setForm(Legend.LegendForm.DEFAULT);

        mLineChar1.getDescription().setEnabled(false);
        // enable touch gestures
        mLineChar1.setTouchEnabled(true);
        mLineChar1.setDragEnabled(true);
        mLineChar1.setScaleEnabled(false);
        mLineChar1.setDrawGridBackground(false);
        mLineChar1.setPinchZoom(true);
        mLineChar1.animateY(500);
        mLineChar1.animateX(300);
        List<Entry> values = new ArrayList<>();
        List<Entry> values2 = new ArrayList<>();
        List<Entry> values3 = new ArrayList<>();

        List<String> listTime = new ArrayList<>();


        // Each enabled list is read at index i, which relies on getCheckData adding exactly one
        // value per row to every enabled list. The x value is the row index and not a time; the
        // axis formatter maps it back to createTime.
        for (int i = 0; i < createTime.size(); i++) {

            listTime.add(createTime.get(i));

            if (NullUtil.isNotNull(tempPlace)) {
                double temp = ConvertUtil.strToDouble(data.get(i).toString());
                values.add(new Entry(i, (float) temp));
            }

            if (NullUtil.isNotNull(tempOnePlace)) {
                double temp2 = ConvertUtil.strToDouble(data2.get(i).toString());
                values2.add(new Entry(i, (float) temp2));
            }

            if (NullUtil.isNotNull(tempTwoPlace)) {
                double temp3 = ConvertUtil.strToDouble(data3.get(i).toString());
                values3.add(new Entry(i, (float) temp3));
            }
        }

        // Holds the per-series entry lists in the same order as the data sets created below, so
        // marker label k belongs to data set k.
        List<List<Entry>> mValues = new ArrayList<>();

        if (NullUtil.isNotNull(getActivity())) {
            IotChartLineMarkView iotChartLineMarkView = new IotChartLineMarkView(getActivity());
            // The marker layout is picked from the number of place names present, in the same
            // order as the chart data sets.
            List<String> labels = new ArrayList<>();
            if (NullUtil.isNotNull(tempPlace)) {
                mValues.add(values);
                labels.add(tempPlace + ydataName + ":");
            }
            if (NullUtil.isNotNull(tempOnePlace)) {
                mValues.add(values2);
                labels.add(tempOnePlace + ydataName + ":");
            }
            if (NullUtil.isNotNull(tempTwoPlace)) {
                mValues.add(values3);
                labels.add(tempTwoPlace + ydataName + ":");
            }
            // Example: with two place names set, mValues holds two lists and the two-series
            // overload gets labels built as place name + ydataName + ":". With one place, the else
            // branch keeps just that series and uses the bare ydataName label. With no place set,
            // the chained choice falls through to values3.
            if (mValues.size() == 3) {
                iotChartLineMarkView.setData(listTime, mValues, "", labels.get(0), labels.get(1), labels.get(2), "", unitTitle, unitTitle, unitTitle);
            } else if (mValues.size() == 2) {
                iotChartLineMarkView.setData(listTime, mValues, "", labels.get(0), labels.get(1), "", unitTitle, unitTitle);
            } else {
                mValues.clear();
                mValues.add(NullUtil.isNotNull(tempPlace) ? values : NullUtil.isNotNull(tempOnePlace) ? values2 : values3);
                iotChartLineMarkView.setData(listTime, mValues, "", ydataName + ":", "", "", unitTitle, "");
            }
            iotChartLineMarkView.setChartView(mLineChar1); // For bounds control
            mLineChar1.setMarker(iotChartLineMarkView); // Set the marker to the chart
        }

        // When the chart already holds data, the data sets are updated in place at the fixed
        // indexes 0, 1 and 2; otherwise new ones are built with their styling and axes.
        if (mLineChar1.getData() != null &&
                mLineChar1.getData().getDataSetCount() > 0) {

            if (NullUtil.isNotNull(tempPlace)) {
                LineDataSet set1 = (LineDataSet) mLineChar1.getData().getDataSetByIndex(0);
                set1.setValues(values);
            }

            if (NullUtil.isNotNull(tempOnePlace)) {
                LineDataSet set2 = (LineDataSet) mLineChar1.getData().getDataSetByIndex(1);
                set2.setValues(values2);
            }

            if (NullUtil.isNotNull(tempTwoPlace)) {
                LineDataSet set3 = (LineDataSet) mLineChar1.getData().getDataSetByIndex(2);
                set3.setValues(values3);
            }

            mLineChar1.getData().notifyDataChanged();
            mLineChar1.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();

            // Each series gets its own colour resource and otherwise the same styling. Circles are
            // drawn only when there is exactly one row, because a single point has no line segment
            // to show it.
            if (NullUtil.isNotNull(tempPlace)) {
                LineDataSet set1 = new LineDataSet(values, tempPlace + ydataName);
                set1.setAxisDependency(YAxis.AxisDependency.LEFT);
                set1.setColor(getResources().getColor(R.color.color_liaota_1));
                set1.setLineWidth(1f);
                set1.setMode(LineDataSet.Mode.LINEAR);
                set1.setCircleRadius(2f);

                if (NullUtil.isNotNull(createTime)) {
                    if (createTime.size() == 1) {
                        set1.setDrawCircles(true);
                    } else {
                        set1.setDrawCircles(false);
                    }
                } else {
                    set1.setDrawCircles(false);
                }

                set1.setDrawCircleHole(false);
                set1.setCircleColor(getResources().getColor(R.color.color_liaota_1));
                set1.setDrawValues(false);
                set1.setValueTextSize(9f);
                set1.setDrawFilled(false);
                set1.setFormLineWidth(1f);
                dataSets.add(set1);
            }

            if (NullUtil.isNotNull(tempOnePlace)) {

                // Styled like the first series, using the second colour resource.
                LineDataSet set2 = new LineDataSet(values2, tempOnePlace + ydataName);
                set2.setAxisDependency(YAxis.AxisDependency.LEFT);
                set2.setColor(getResources().getColor(R.color.color_liaota_2));
                set2.setLineWidth(1f);
                set2.setMode(LineDataSet.Mode.LINEAR);
                set2.setCircleRadius(2f);

                if (NullUtil.isNotNull(createTime)) {
                    if (createTime.size() == 1) {
                        set2.setDrawCircles(true);
                    } else {
                        set2.setDrawCircles(false);
                    }
                } else {
                    set2.setDrawCircles(false);
                }

                set2.setDrawCircleHole(false);
                set2.setCircleColor(getResources().getColor(R.color.color_liaota_2));
                set2.setDrawValues(false);
                set2.setValueTextSize(9f);
                set2.setDrawFilled(false);
                set2.setFormLineWidth(1f);
                dataSets.add(set2);
            }

            if (NullUtil.isNotNull(tempTwoPlace)) {

                // Styled like the first series, using the third colour resource.
                LineDataSet set3 = new LineDataSet(values3, tempTwoPlace + ydataName);
                set3.setAxisDependency(YAxis.AxisDependency.LEFT);
                set3.setColor(getResources().getColor(R.color.color_liaota_3));
                set3.setLineWidth(1f);
                set3.setMode(LineDataSet.Mode.LINEAR);
                set3.setCircleRadius(2f);

                if (NullUtil.isNotNull(createTime)) {
                    if (createTime.size() == 1) {
                        set3.setDrawCircles(true);
                    } else {
                        set3.setDrawCircles(false);
                    }
                } else {
                    set3.setDrawCircles(false);
                }

                set3.setDrawCircleHole(false);
                set3.setCircleColor(getResources().getColor(R.color.color_liaota_3));
                set3.setDrawValues(false);
                set3.setValueTextSize(9f);
                set3.setDrawFilled(false);
                set3.setFormLineWidth(1f);
                dataSets.add(set3);
            }

            // Data sets are added in the order place, one, two, which matches mValues and the
            // marker labels built above.
            LineData dataLine = new LineData(dataSets);

            mLineChar1.setData(dataLine);

            //1 左侧Y轴
            YAxis rightAxis = mLineChar1.getAxisRight();
            YAxis leftAxis = mLineChar1.getAxisLeft();

            //2 x轴
            XAxis xAxis = mLineChar1.getXAxis();
            xAxis.setDrawGridLines(false);

            //X轴显示内容控制
            if (createTime.size() > 240) {
                xAxis.setGranularity(48f);
            } else if (createTime.size() > 24) {
                xAxis.setGranularity(24f);
            } else if (createTime.size() < 13) {
                xAxis.setGranularity(1f);
            } else {
                xAxis.setGranularity(2f);
            }

            // Asks for as many labels as there are rows without forcing the count; the granularity
            // set above then thins them out.
            xAxis.setLabelCount(createTime.size(), false);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setLabelRotationAngle(-60f);
            xAxis.setValueFormatter(new IndexAxisValueFormatter(listTime));
            // Maps an x index back to its timestamp. Under 25 rows it shows characters 11–15,
            // which for a timestamp shaped like yyyy-MM-dd HH:mm:ss is the time of day; otherwise
            // it shows characters 5–9, the month and day. Indexes outside the list give an empty
            // label. Every createDate must be at least 16 characters long.
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {

                    int i = (int) value;
                    if (i >= 0 && i < listTime.size()) {

                        if (listTime.size() < 25) {
                            return listTime.get(i).substring(11, 16);
                        } else {
                            return listTime.get(i).substring(5, 10);
                        }
                    }
                    return "";
                }
            });

            leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
            leftAxis.setDrawGridLines(false);
            leftAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Left-axis labels show up to two decimals with trailing zeros dropped, for
                    // example 45.5 or 50.
                    DecimalFormat decimalFormat = new DecimalFormat("#.##");
                    return decimalFormat.format(value);
                }
            });

            // The left axis stays fixed at 0 to 100 with a step of at least 1, matching the
            // percent unit instead of scaling to the data.
            leftAxis.setAxisMaximum(100f);
            leftAxis.setAxisMinimum(0f);
            leftAxis.setGranularity(1f);

            // Only the left axis is shown, and every data set above depends on it.
            rightAxis.setEnabled(false);
            mLineChar1.notifyDataSetChanged();
        }
    }

    /**
     * Sets the default range from five days before today, as computed by DateUtil.calcIntervalYMD
     * with -5, through today. It shows both dates in the labels and seeds the limit and picker
     * calendars.
     */
    private void initDate() {

        String now = DateUtil.getStrDate("yyyy-MM-dd");
        String start = DateUtil.calcIntervalYMD(now, -5);//默认显示近5天数据
        paramStartDate = start;
        paramEndDate = now;
        tvStartdata.setText(start);
        tvEnddata.setText(now);

        limitEndDate = now;
        Date date = new Date();
        limitEndCalendar.setTime(date);
        // The lower limit is counted from the end date rather than from today, though the two are
        // equal at this point.
        limitStartDate = DateUtil.calcInterval(paramEndDate, -15);
        limitStartCalendar = DateUtil.str2Calendar(limitStartDate);

        // Parsing the current range into the calendars makes the pickers open on the range that is
        // shown.
        startCalendar = DateUtil.str2CalendarYMDHM(paramStartDate);
        endCalendar = DateUtil.str2CalendarYMDHM(paramEndDate);
    }

    /**
     * Both pickers show only year, month and day and return a Date, which is formatted to
     * yyyy-MM-dd before it is checked. A pick is accepted when start stays on or before end, and
     * equal dates are allowed, so a single-day range is possible. An accepted pick updates the
     * calendar, the parameter and the label, then fetches again; a rejected one only shows an
     * error toast.
     */
    @OnClick({R.id.tv_enddata, R.id.tv_startdata})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.tv_enddata:
                TimePickerBuilder endTimeTimePickerBuilder = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String format = new SimpleDateFormat("yyyy-MM-dd").format(date);

                        // Accepts the new end date when the start date is before it or equal to
                        // it.
                        if ((DateUtil.isBeforeDate(paramStartDate, format) || format.equals(paramStartDate))) {

                            endCalendar.setTime(date);

                            paramEndDate = format;
                            tvEnddata.setText(paramEndDate);

                            getCheckData();
                        } else {

                            ToastUtil.showError(getActivity(), "开始日期请早于结束日期");
                        }
                    }
                });
                // The boolean array turns on only the year, month and day columns; setDate opens
                // the picker on the last accepted end date.
                endTimeTimePickerBuilder.setType(new boolean[]{true, true, true, false, false, false}).setCancelText("取消").setSubmitText("确定")
                        .setTitleSize(15).setContentTextSize(13).setSubCalSize(14)
                        .setTitleText("请选择结束日期")
                        .setOutSideCancelable(true).isCyclic(false)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.colorMain))
                        .setCancelColor(ContextCompat.getColor(getActivity(), R.color.colorMain))
                        .setTitleBgColor(ContextCompat.getColor(getActivity(), R.color.white))
                        .setBgColor(ContextCompat.getColor(getActivity(), R.color.white))
                        .setDate(endCalendar)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(true)
                        .isDialog(false)
                        .build()
                        .show();
                break;
            case R.id.tv_startdata:
                TimePickerBuilder startTimePickerBuilder = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String format = new SimpleDateFormat("yyyy-MM-dd").format(date);

                        // Accepts the new start date when it is before the end date or equal to
                        // it.
                        if ((DateUtil.isBeforeDate(format, paramEndDate) || format.equals(paramEndDate))) {

                            startCalendar.setTime(date);
                            paramStartDate = format;

                            tvStartdata.setText(paramStartDate);

                            getCheckData();
                        } else {

                            ToastUtil.showError(getActivity(), "开始日期请早于结束日期");
                        }
                    }
                });
                startTimePickerBuilder.setType(new boolean[]{true, true, true, false, false, false}).setCancelText("取消").setSubmitText("确定")
                        .setTitleSize(15).setContentTextSize(13).setSubCalSize(14)
                        .setTitleText("请选择开始日期")
                        .setOutSideCancelable(true).isCyclic(false)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.colorMain))
                        .setCancelColor(ContextCompat.getColor(getActivity(), R.color.colorMain))
                        .setTitleBgColor(ContextCompat.getColor(getActivity(), R.color.white))
                        .setBgColor(ContextCompat.getColor(getActivity(), R.color.white))
                        .setDate(startCalendar)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(true)
                        .isDialog(false)
                        .build()
                        .show();
                break;
        }
    }

    /**
     * Binds one record per row: the timestamp always, and each of up to three reading columns only
     * when its place field on the fragment is set, matching the header labels that getCheckData
     * shows.
     */
    public class RecordAdapter extends BaseQuickAdapter<HttpResultLiaota3DRecordBean.DataDTO, BaseViewHolder> {

        public RecordAdapter(List<HttpResultLiaota3DRecordBean.DataDTO> list) {
            super(R.layout.item_liaota_record_temp, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, HttpResultLiaota3DRecordBean.DataDTO item) {

            helper.setText(R.id.tv1, item.getCreateDate());

            TextView tv2 = helper.getView(R.id.tv2);
            TextView tv3 = helper.getView(R.id.tv3);
            TextView tv4 = helper.getView(R.id.tv4);

            // Rows are recycled, so all three columns are hidden first and shown again as needed;
            // without this reset a row could keep a column from an earlier bind.
            tv2.setVisibility(View.GONE);
            tv3.setVisibility(View.GONE);
            tv4.setVisibility(View.GONE);

            if (NullUtil.isNotNull(tempPlace)) {
                tv2.setText(item.getHum());
                tv2.setVisibility(View.VISIBLE);
            }

            if (NullUtil.isNotNull(tempOnePlace)) {
                tv3.setText(item.getHumOne());
                tv3.setVisibility(View.VISIBLE);
            }


            if (NullUtil.isNotNull(tempTwoPlace)) {
                tv4.setText(item.getHumTwo());
                tv4.setVisibility(View.VISIBLE);
            }
        }
    }
}
