/*
 * Shows one device's history of temperature readings for a chosen date range, as a line chart of
 * up to three series and a table of records. onCreateView reads the device from the fragment
 * arguments, sets a default range in initDate and calls getCheckData. getCheckData posts that
 * range, fills the parallel string lists and the three location fields, then calls initLineChart1
 * to rebuild the chart from them; RecordAdapter reads the same location fields to choose which
 * table columns to show. Tapping either date opens a day picker, and an accepted date triggers a
 * new fetch. Requests are tagged with the fragment and cancelled in onDestroyView.
 */
package com.soldenex.buchouthings.ui.liaota;

import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import org.jetbrains.annotations.NotNull;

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

public class Liaota3DChartTempFragment extends Fragment {

    /**
     * Rebuilt from scratch by initLineChart1 on every successful response; no state from the
     * previous range is reused.
     */
    @BindView(R.id.mLineChar1)
    LineChart mLineChar1;

    @BindView(R.id.tv_startdata)
    TextView tvStartdata;
    @BindView(R.id.tv_enddata)
    TextView tvEnddata;
    @BindView(R.id.tv_yUnit)
    TextView tvYUnit;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Header labels for the table columns; only the ones whose location field is non-null are
     * shown, so they line up with the adapter's visible cells.
     */
    @BindView(R.id.tv_value1)
    TextView tvValue1;
    @BindView(R.id.tv_value2)
    TextView tvValue2;
    @BindView(R.id.tv_value3)
    TextView tvValue3;

    /**
     * Parallel lists filled per record: index i of createTime belongs with index i of data, data2
     * and data3. A value list is filled only when its location is present, and initLineChart1
     * reads it by the same index.
     */
    private List<String> createTime = new ArrayList<>();
    private List<String> data = new ArrayList<>();
    private List<String> data2 = new ArrayList<>();
    private List<String> data3 = new ArrayList<>();

    private View view;
    private Unbinder unbinder;
    private UserSharedprefenceUtil userSharedprefenceUtil;

    private String paramStartDate,paramEndDate,limitStartDate,limitEndDate,deviceUuid,deviceName;
    /**
     * Location names taken from the last record of the response. A non-null value marks that
     * series as present and drives the chart data sets, the marker names, the header labels and
     * the adapter columns alike.
     */
    private String tempPlace,tempOnePlace,tempTwoPlace;
    /**
     * unitTitle is shown beside the y axis and passed to the marker as the unit; ydataName is
     * appended to each location name for the legend and marker.
     */
    private String unitTitle = "℃",ydataName="温度"; //y轴名称
    /**
     * Seed the date pickers so they open on the current selection; a picker updates its calendar
     * only when the chosen date passes validation.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();
    private Calendar limitStartCalendar = Calendar.getInstance();
    private Calendar limitEndCalendar = Calendar.getInstance();
    private RecordAdapter mAdapter;
    /**
     * Backs the adapter; it is cleared and refilled in place so the adapter keeps the same list
     * reference.
     */
    private List<HttpResultLiaota3DRecordBean.DataDTO> mList = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_liaota_chart_temp, container, false);
        unbinder = ButterKnife.bind(this, view);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());

        // The fragment must be created with arguments carrying deviceName and deviceUuid; with no
        // bundle, getString would be called on null.
        Bundle bundle =getArguments();
        deviceName = bundle.getString("deviceName");
        deviceUuid = bundle.getString("deviceUuid");

        mLineChar1.setNoDataText("暂无设备数据");

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new Liaota3DChartTempFragment.RecordAdapter(mList);
        // The adapter shows this view whenever mList is empty, for example after a response with
        // no records.
        View emptyView = getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(emptyView);
        rv.setAdapter(mAdapter);

        // initDate must run before getCheckData, because the request sends paramStartDate and
        // paramEndDate.
        initDate();
        getCheckData();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any request still running under this tag, so its callback does not touch the
        // views that are unbound next.
        OkGo.getInstance().cancelTag(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Posts a JSON body with the device id, dataType "T" and the begin and end dates, using the
     * stored token as a Bearer header. It is called once on creation and again after each accepted
     * date change.
     */
    private void getCheckData() {
        String url = "https://iot.example/prod-api/app/laser/materialtower/getHistoryLaserMaterialTower ";
        Map<String, Object> listParams = new HashMap<>();
        listParams.put("deviceUuid",deviceUuid);
        listParams.put("dataType","T");
        listParams.put("beginDate",paramStartDate);
        listParams.put("endDate",paramEndDate);
        JSONObject jsonObject=new JSONObject(listParams);
        OkGo.<HttpResultLiaota3DRecordBean>post(url)
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultLiaota3DRecordBean>(HttpResultLiaota3DRecordBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultLiaota3DRecordBean> response) {
                        HttpResultLiaota3DRecordBean httpResult = response.body();
                        // If CheckHttpCodeUtil rejects the code, nothing on screen changes and the
                        // table keeps its previous rows.
                        if (CheckHttpCodeUtil.checkCode(getActivity(), httpResult.getCode(), httpResult.getMsg())) {
                            List<HttpResultLiaota3DRecordBean.DataDTO> datalist = httpResult.getData();
                            // Clears the old lists only when records arrived; a null or empty list
                            // skips to the chart reset further down.
                            if(NullUtil.isNotNull(datalist)) {
                                createTime.clear();
                                data.clear();
                                data2.clear();
                                data3.clear();

                                // The location names come from the last record only and are
                                // applied to every record in the range.
                                tempPlace = datalist.get(datalist.size()-1).getTempPlace();
                                tempOnePlace = datalist.get(datalist.size()-1).getTempOnePlace();
                                tempTwoPlace = datalist.get(datalist.size()-1).getTempTwoPlace();

                                for (HttpResultLiaota3DRecordBean.DataDTO hisdata : datalist) {
                                    createTime.add(hisdata.getCreateDate());
                                    // When all three names are null, the first record sets
                                    // tempPlace to the fallback name and adds its temp to data;
                                    // from the second record on, tempPlace is non-null, so the
                                    // else branch runs and still adds temp to data. Either way
                                    // each record contributes exactly one createTime entry and one
                                    // data entry.
                                    if(NullUtil.isNull(tempPlace)&&NullUtil.isNull(tempOnePlace)&&NullUtil.isNull(tempTwoPlace)){
                                        tempPlace = "内部";
                                        data.add(hisdata.getTemp() + "");
                                    }else{
                                        if(NullUtil.isNotNull(tempPlace)){
                                            data.add(hisdata.getTemp() + "");
                                        }
                                        if(NullUtil.isNotNull(tempOnePlace)){
                                            data2.add(hisdata.getTempOne()+"");
                                        }
                                        if(NullUtil.isNotNull(tempTwoPlace)){
                                            data3.add(hisdata.getTempTwo()+"");
                                        }
                                    }
                                }
                                // One time entry is added per record, so this list is non-empty
                                // whenever datalist was. The activity check guards initLineChart1,
                                // which needs a context for the marker and resources.
                                if (!NullUtil.isNull(createTime)) {
                                    if (NullUtil.isNotNull(getActivity())) {
                                        initLineChart1();
                                    }
                                } else {
                                    mLineChar1.clear();
                                    mLineChar1.setScaleMinima(1.0f, 1.0f);
                                    mLineChar1.getViewPortHandler().refresh(new Matrix(), mLineChar1, true);
                                    mLineChar1.fitScreen();
                                    mLineChar1.notifyDataSetChanged();
                                }

                                // All labels are hidden first, so a location present in an earlier
                                // range does not keep its label after a range that lacks it.
                                tvValue1.setVisibility(View.GONE);
                                tvValue2.setVisibility(View.GONE);
                                tvValue3.setVisibility(View.GONE);
                                if(NullUtil.isNotNull(tempPlace)){
                                    tvValue1.setText(tempPlace+"温度\n(℃)");
                                    tvValue1.setVisibility(View.VISIBLE);
                                }
                                if(NullUtil.isNotNull(tempOnePlace)){
                                    tvValue2.setText(tempOnePlace+"温度\n(℃)");
                                    tvValue2.setVisibility(View.VISIBLE);
                                }
                                if(NullUtil.isNotNull(tempTwoPlace)){
                                    tvValue3.setText(tempTwoPlace+"温度\n(℃)");
                                    tvValue3.setVisibility(View.VISIBLE);
                                }
                            }else{
                                // Same reset sequence as in initLineChart1, leaving an empty chart
                                // so its no-data text shows.
                                mLineChar1.clear();
                                mLineChar1.setScaleMinima(1.0f, 1.0f);
                                mLineChar1.getViewPortHandler().refresh(new Matrix(), mLineChar1, true);
                                mLineChar1.fitScreen();
                                mLineChar1.notifyDataSetChanged();
                            }

                            // The reversal runs after the chart lists were copied, so the chart
                            // keeps the response order while the table lists records in the
                            // opposite order. Collections.reverse changes datalist itself, not a
                            // copy.
                            mList.clear();
                            if (datalist != null) {
                                Collections.reverse(datalist);
                                mList.addAll(datalist);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Response<HttpResultLiaota3DRecordBean> response) {
                        super.onError(response);
                        // On error only a toast is shown; the chart and table keep whatever the
                        // previous range produced.
                        ToastUtil.showError(getActivity(), "连接出错");
                    }
                });
    }

    /**
     * 加载图表
     */
    private void initLineChart1() {
        // Clearing the data and resetting zoom and viewport to an identity matrix keeps the new
        // range from being drawn with the previous pan or zoom.
        mLineChar1.clear();
        mLineChar1.setScaleMinima(1.0f, 1.0f);
        mLineChar1.getViewPortHandler().refresh(new Matrix(), mLineChar1, true);
        mLineChar1.fitScreen();
        mLineChar1.notifyDataSetChanged();

        tvYUnit.setText(NullUtil.nullToStr(unitTitle));

        Legend l = mLineChar1.getLegend();
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER); //显示位置
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);//显示位置
        l.setForm(Legend.LegendForm.DEFAULT);
        mLineChar1.getDescription().setEnabled(false);// Hide the description
        mLineChar1.setTouchEnabled(true);// enable touch gestures
        mLineChar1.setDragEnabled(true);// enable dragging
        // Scaling by gesture is off while dragging stays on, so the user can pan but not zoom.
        mLineChar1.setScaleEnabled(false);
        mLineChar1.setDrawGridBackground(false);
        mLineChar1.setPinchZoom(true);// if disabled, scaling can be done on x- and y-axis separately

        Entry entries = null;
        List<Entry> list1 = new ArrayList<>();
        List<Entry> list2 = new ArrayList<>();
        List<Entry> list3 = new ArrayList<>();
        List<String> xAxisList = new ArrayList<>();

        // The x value of each point is its index i, not a time; the x-axis formatter below maps
        // the index back to the createTime string.
        for (int i = 0; i < createTime.size(); i++) {
            xAxisList.add(createTime.get(i));
            if(NullUtil.isNotNull(tempPlace)) {
                String yData = data.get(i).toString();
                if (NullUtil.isNotNull(yData)) {
                    double yNum = ConvertUtil.strToDouble(yData);
                    entries = new Entry(i, (float) yNum);
                    list1.add(entries);
                } else {
                    // A NaN y value still adds an entry at index i, so every present series has
                    // one entry per index, matching the marker's lookup by x.
                    entries = new Entry(i, Float.NaN);
                    list1.add(entries);
                }
            }
            if(NullUtil.isNotNull(tempOnePlace)) {
                String yData2 = data2.get(i).toString();
                if (NullUtil.isNotNull(yData2)) {
                    double yNum2 = ConvertUtil.strToDouble(yData2);
                    entries = new Entry(i, (float) yNum2);
                    list2.add(entries);
                } else {
                    entries = new Entry(i, Float.NaN);
                    list2.add(entries);
                }
            }
            if(NullUtil.isNotNull(tempTwoPlace)) {
                String yData3 = data3.get(i).toString();
                if (NullUtil.isNotNull(yData3)) {
                    double yNum3 = ConvertUtil.strToDouble(yData3);
                    entries = new Entry(i, (float) yNum3);
                    list3.add(entries);
                } else {
                    entries = new Entry(i, Float.NaN);
                    list3.add(entries);
                }
            }
        }

        // Holds only the present series, in the same order as the data sets built below, and is
        // handed to the marker together with the x labels.
        List<List<Entry>> entriesList = new ArrayList<>();
        if (NullUtil.isNotNull(getActivity())) {
            IotChartLineMarkView mv = new IotChartLineMarkView(getActivity());
            // The branch is chosen by the number of locations that are set. Only the set lists go
            // into entriesList, in the same order as the datasets, which the marker relies on.
            List<String> names = new ArrayList<>();
            if (NullUtil.isNotNull(tempPlace)) {
                entriesList.add(list1);
                names.add(tempPlace+ydataName+":");
            }
            if (NullUtil.isNotNull(tempOnePlace)) {
                entriesList.add(list2);
                names.add(tempOnePlace+ydataName+":");
            }
            if (NullUtil.isNotNull(tempTwoPlace)) {
                entriesList.add(list3);
                names.add(tempTwoPlace+ydataName+":");
            }
            // Three or two series pass their location names; the last branch covers a single
            // series and labels it with ydataName alone, without a location.
            if (entriesList.size() == 3) {
                String str1 = names.get(0);
                String str2 = names.get(1);
                String str3 = names.get(2);
                String dataUnit =unitTitle;
                mv.setData(xAxisList, entriesList ,"", str1, str2,str3,"", dataUnit , dataUnit, dataUnit);
            } else if (entriesList.size() == 2) {
                String str1 = names.get(0);
                String str2 = names.get(1);
                String dataUnit = unitTitle;
                mv.setData(xAxisList, entriesList ,"", str1, str2,"", dataUnit , dataUnit);
            } else {
                String str1 = ydataName+":";
                String dataUnit =unitTitle;
                mv.setData(xAxisList, entriesList,  "", str1,"","",dataUnit,"");
            }
            mv.setChartView(mLineChar1);
            mLineChar1.setMarker(mv);
        }

        // If the chart still holds data sets, only their values are swapped by index and the chart
        // is notified; otherwise new data sets, axes and formatters are built.
        if (mLineChar1.getData() != null && mLineChar1.getData().getDataSetCount() > 0) {
            if(NullUtil.isNotNull(tempPlace)){
                ((LineDataSet) mLineChar1.getData().getDataSetByIndex(0)).setValues(list1);
            }
            if(NullUtil.isNotNull(tempOnePlace)){
                ((LineDataSet) mLineChar1.getData().getDataSetByIndex(1)).setValues(list2);
            }
            if(NullUtil.isNotNull(tempTwoPlace)) {
                ((LineDataSet) mLineChar1.getData().getDataSetByIndex(2)).setValues(list3);
            }
            mLineChar1.getData().notifyDataChanged();
            mLineChar1.notifyDataSetChanged();
        } else {
            // Sets are added in the fixed order tempPlace, tempOnePlace, tempTwoPlace, the same
            // order used for entriesList, so a dataset index and a marker series refer to one
            // location.
            List<ILineDataSet> sets = new ArrayList<ILineDataSet>();
            if(NullUtil.isNotNull(tempPlace)){
                LineDataSet dataSet1 = new LineDataSet(list1, tempPlace+ydataName);
                dataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
                dataSet1.setColor(getResources().getColor(R.color.color_liaota_1));
                dataSet1.setLineWidth(1.0f);
                dataSet1.setMode(LineDataSet.Mode.LINEAR);
                dataSet1.setCircleRadius(2);
                // With a single record there is no line segment to draw, so circles are turned on
                // to keep the point visible; with more records the line alone is drawn.
                if (NullUtil.isNotNull(createTime) && createTime.size() == 1) {
                    dataSet1.setDrawCircles(true);
                } else {
                    dataSet1.setDrawCircles(false);
                }
                dataSet1.setDrawCircleHole(false);
                dataSet1.setCircleColor(getResources().getColor(R.color.color_liaota_1));
                dataSet1.setDrawValues(false);
                dataSet1.setValueTextSize(9.0f);
                dataSet1.setDrawFilled(false);
                dataSet1.setFormLineWidth(1.0f);
                sets.add(dataSet1);
            }
            if(NullUtil.isNotNull(tempOnePlace)){
                LineDataSet dataSet2 = new LineDataSet(list2, tempOnePlace+ydataName);
                dataSet2.setAxisDependency(YAxis.AxisDependency.LEFT);
                dataSet2.setColor(getResources().getColor(R.color.color_liaota_2));
                dataSet2.setLineWidth(1.0f);
                dataSet2.setMode(LineDataSet.Mode.LINEAR);
                dataSet2.setCircleRadius(2);
                if (NullUtil.isNotNull(createTime) && createTime.size() == 1) {
                    dataSet2.setDrawCircles(true);
                } else {
                    dataSet2.setDrawCircles(false);
                }
                dataSet2.setDrawCircleHole(false);
                dataSet2.setCircleColor(getResources().getColor(R.color.color_liaota_2));
                dataSet2.setDrawValues(false);
                dataSet2.setValueTextSize(9f);
                dataSet2.setDrawFilled(false);
                dataSet2.setFormLineWidth(1f);
                sets.add(dataSet2);
            }
            if(NullUtil.isNotNull(tempTwoPlace)){
                LineDataSet dataSet3 = new LineDataSet(list3, tempTwoPlace+ydataName);
                dataSet3.setAxisDependency(YAxis.AxisDependency.LEFT);
                dataSet3.setColor(getResources().getColor(R.color.color_liaota_3));
                dataSet3.setLineWidth(1.0f);
                dataSet3.setMode(LineDataSet.Mode.LINEAR);
                dataSet3.setCircleRadius(2);
                if (NullUtil.isNotNull(createTime) && createTime.size() == 1) {
                    dataSet3.setDrawCircles(true);
                } else {
                    dataSet3.setDrawCircles(false);
                }
                dataSet3.setDrawCircleHole(false);
                dataSet3.setCircleColor(getResources().getColor(R.color.color_liaota_3));
                dataSet3.setDrawValues(false);
                dataSet3.setValueTextSize(9f);
                dataSet3.setDrawFilled(false);
                dataSet3.setFormLineWidth(1f);
                sets.add(dataSet3);
            }
            // Shadows the data field inside this block; the local holds the chart's LineData and
            // is used below for the y range.
            LineData data = new LineData(sets);
            mLineChar1.setData(data);

            YAxis yAxisRight = mLineChar1.getAxisRight();
            YAxis yAxisLeft = mLineChar1.getAxisLeft();
            XAxis xAxis = mLineChar1.getXAxis();

            xAxis.setDrawGridLines(false);
            // Label spacing in points, by count: 300 records give 48, 100 give 24, 10 give 1, and
            // 13 to 24 give 2.
            if(createTime.size() > 240){
                xAxis.setGranularity(48);
            }else if(createTime.size() > 24){
                xAxis.setGranularity(24);
            }else if(createTime.size() < 13){
                xAxis.setGranularity(1);
            }else{
                xAxis.setGranularity(2);
            }
            // Passing false lets the chart choose label positions, within the granularity above,
            // instead of forcing one label per record.
            xAxis.setLabelCount(createTime.size(), false);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setLabelRotationAngle(-60f); //字体倾斜
            xAxis.setValueFormatter(new IndexAxisValueFormatter(xAxisList));
            // Replaces the formatter set on the line above. Indexes outside the list give an empty
            // label so the axis can reach past the data without failing.
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    int index = (int) value;
                    if (index < 0 || index >= xAxisList.size()) {
                        return "";
                    }
                    // Fewer than 25 points show characters 11 to 16, and otherwise characters 5 to
                    // 10; for a string shaped yyyy-MM-dd HH:mm:ss that is HH:mm for a short range
                    // and MM-dd for a long one. The string must be at least 16 characters long.
                    if(xAxisList.size()<25){
                        return xAxisList.get(index).substring(11,16);
                    }else{
                        return xAxisList.get(index).substring(5,10);
                    }
                }
            });

            yAxisLeft.removeAllLimitLines();
            yAxisLeft.setDrawGridLines(false);
            yAxisLeft.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return new DecimalFormat("#.##").format(value);
                }
            });
            // Pads the axis 5 units past the data: readings from 20 to 35 give an axis from 15 to
            // 40.
            yAxisLeft.setAxisMaximum(data.getYMax() + 5f); //Y轴的最大值
            yAxisLeft.setAxisMinimum(data.getYMin() - 5f); //Y轴的最小值
            yAxisLeft.setGranularity(1f);

            // Every set depends on the left axis, so the right axis is hidden.
            yAxisRight.setEnabled(false);

            mLineChar1.notifyDataSetChanged();
        }
    }

    /**
     * Default range: paramStartDate is five days before today and paramEndDate is today, both as
     * yyyy-MM-dd from DateUtil, and both are shown in the date labels.
     */
    private void initDate() {
        Date date = new Date();
        String nowDate = DateUtil.getStrDate("yyyy-MM-dd");
        String fiveDay = DateUtil.calcIntervalYMD(nowDate,-5);
        paramStartDate = fiveDay;
        paramEndDate = nowDate;
        tvStartdata.setText(paramStartDate);
        tvEnddata.setText(paramEndDate);

        //设置所选时间范围15天
        limitEndDate = nowDate;
        limitEndCalendar.setTime(date);
        // The limit start is 15 days before the end date, and the limit end is today.
        limitStartDate = DateUtil.calcInterval(paramEndDate,-15);
        limitStartCalendar = DateUtil.str2Calendar(limitStartDate);

        //设置所选的时间
        startCalendar = DateUtil.str2CalendarYMDHM(paramStartDate);
        endCalendar = DateUtil.str2CalendarYMDHM(paramEndDate);
    }

    /**
     * Both labels open a day picker; each checks the picked date against the other end of the
     * range before storing it and fetching again.
     */
    @OnClick({R.id.tv_startdata, R.id.tv_enddata})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_startdata:
                TimePickerView timePickerView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Formats as yyyy-MM-dd, the same shape as paramEndDate, so the equality
                        // check works on strings.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String dateStr = simpleDateFormat.format(date);
                        // Accepts a start on or before the end: with the end on the 10th, picking
                        // the 10th or earlier is kept, and picking the 12th only shows the error
                        // toast, leaving the range unchanged.
                        if (DateUtil.isBeforeDate(dateStr, paramEndDate)||dateStr.equals(paramEndDate)) {
                            startCalendar.setTime(date);
                            paramStartDate = dateStr;
                            tvStartdata.setText(dateStr);
                            getCheckData();
                        } else {
                            ToastUtil.showError(getActivity(),"开始日期请早于结束日期");
                        }
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setTitleSize(15)//标题文字大小
                        .setContentTextSize(13)//滚轮文字大小
                        .setSubCalSize(14)//确定和取消文字大小
                        .setTitleText("请选择开始日期")
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(false)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.colorMain))//确定按钮文字颜色
                        .setCancelColor(ContextCompat.getColor(getActivity(), R.color.colorMain))//取消按钮文字颜色
                        .setTitleBgColor(ContextCompat.getColor(getActivity(), R.color.white))//标题背景颜色 Night mode
                        .setBgColor(ContextCompat.getColor(getActivity(), R.color.white))//滚轮背景颜色
                        .setDate(startCalendar)// 如果不设置的话，默认是系统时间
                        .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                        .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                timePickerView.show();
                break;
            case R.id.tv_enddata:
                TimePickerView timePickerView2 = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String dateStr = simpleDateFormat.format(date);
                        // Mirror of the start check: the new end must be on or after
                        // paramStartDate, or the range stays as it was.
                        if (DateUtil.isBeforeDate(paramStartDate, dateStr)||dateStr.equals(paramStartDate)) {
                            endCalendar.setTime(date);
                            paramEndDate = dateStr;
                            tvEnddata.setText(dateStr);
                            getCheckData();
                        } else {
                            ToastUtil.showError(getActivity(),"开始日期请早于结束日期");
                        }
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setTitleSize(15)//标题文字大小
                        .setContentTextSize(13)//滚轮文字大小
                        .setSubCalSize(14)//确定和取消文字大小
                        .setTitleText("请选择结束日期")
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(false)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.colorMain))//确定按钮文字颜色
                        .setCancelColor(ContextCompat.getColor(getActivity(), R.color.colorMain))//取消按钮文字颜色
                        .setTitleBgColor(ContextCompat.getColor(getActivity(), R.color.white))//标题背景颜色 Night mode
                        .setBgColor(ContextCompat.getColor(getActivity(), R.color.white))//滚轮背景颜色
                        .setDate(endCalendar)// 如果不设置的话，默认是系统时间
                        .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                        .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                timePickerView2.show();
                break;
            default:
                break;
        }
    }

    /**
     * Inner class, so it reads the fragment's current location fields on each bind; the columns
     * therefore follow the latest response.
     */
    public class RecordAdapter extends BaseQuickAdapter<HttpResultLiaota3DRecordBean.DataDTO, BaseViewHolder> {
        public RecordAdapter(@Nullable List<HttpResultLiaota3DRecordBean.DataDTO> list) {
            super(R.layout.item_liaota_record_temp, list);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull HttpResultLiaota3DRecordBean.DataDTO dataBean) {
            // The first column always shows the record's createDate.
            baseViewHolder.setText(R.id.tv1, dataBean.getCreateDate());

            TextView tv2 = baseViewHolder.getView(R.id.tv2);
            TextView tv3 = baseViewHolder.getView(R.id.tv3);
            TextView tv4 = baseViewHolder.getView(R.id.tv4);

            // Rows are recycled, so every value cell is hidden first and only the cells for
            // present locations are shown again.
            tv2.setVisibility(View.GONE);
            tv3.setVisibility(View.GONE);
            tv4.setVisibility(View.GONE);

            // Each cell is tied to one location field, matching the header labels tvValue1 to
            // tvValue3 in the same order.
            if(NullUtil.isNotNull(tempPlace)){
                tv2.setText(dataBean.getTemp());
                tv2.setVisibility(View.VISIBLE);
            }
            if(NullUtil.isNotNull(tempOnePlace)){
                tv3.setText(dataBean.getTempOne());
                tv3.setVisibility(View.VISIBLE);
            }
            if(NullUtil.isNotNull(tempTwoPlace)){
                tv4.setText(dataBean.getTempTwo());
                tv4.setVisibility(View.VISIBLE);
            }
        }
    }
}
