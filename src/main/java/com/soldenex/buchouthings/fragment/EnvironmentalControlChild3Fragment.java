/*
 * Shows two time-series line charts of environmental readings and exports either chart block as a
 * PNG to the photo gallery. The first chart is average temperature, with an optional
 * target-temperature limit line. The second chart is the number of fan groups switched on. Data
 * arrives only through an EventBus event: onEvent clears the four parallel lists, refills them
 * from the payload, toggles the empty-state views, then calls initLineChart1 and initLineChart2,
 * which rebuild the charts from those lists and the unit and name fields. The subscription lasts
 * from onCreateView to onDestroyView, the same span as the ButterKnife binding, so the views are
 * bound whenever an event is handled.
 */
package com.soldenex.buchouthings.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.IotChartLineMarkView;
import com.soldenex.buchouthings.callback.EnvironmentalControlChildIdMessageEvent;
import com.soldenex.buchouthings.model.EnvironmentalControlIot;
import com.soldenex.buchouthings.utils.MyDateUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.github.mikephil.charting.charts.LineChart;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EnvironmentalControlChild3Fragment extends Fragment {

    private Unbinder unbinder;
    private View view;
    private UserSharedprefenceUtil userSharedprefenceUtil;

    /**
     * Export row for the first chart; clicking it captures ll1, not this row itself.
     */
    @BindView(R.id.ll_daochu1)
    LinearLayout llDaochu1;
    @BindView(R.id.tv_yUnit)
    TextView tvYUnit;
    @BindView(R.id.mLineChar1)
    LineChart mLineChar1;
    @BindView(R.id.ll_daochu2)
    LinearLayout llDaochu2;
    @BindView(R.id.tv_yUnit2)
    TextView tvYUnit2;
    @BindView(R.id.mLineChar2)
    LineChart mLineChar2;
    /**
     * Container drawn into the image for the first chart's export; ll2 plays the same role for the
     * second chart.
     */
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    /**
     * Shown instead of svData when an event carries no payload.
     */
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.sv_data)
    ScrollView svData;
    /**
     * Placeholder shown in place of mLineChar1 when the payload has no temperature series; the
     * next field does the same for mLineChar2.
     */
    @BindView(R.id.tv_mLineChar1_empty)
    TextView tvMLineChar1Empty;
    @BindView(R.id.tv_mLineChar2_empty)
    TextView tvMLineChar2Empty;


    /**
     * Timestamps for the first chart, parallel to data: index i in both lists forms one point, so
     * both are filled and cleared together, as onEvent does.
     */
    private List<Long> createTime = new ArrayList<>();
    /**
     * Raw values for the first chart, taken as strings from each payload row and parsed to numbers
     * in initLineChart1.
     */
    private List<Object> data = new ArrayList<>();
    /**
     * Unit shown beside the first chart's Y axis, in the marker and in the limit-line label;
     * ydataName is the series label for the legend and the marker.
     */
    private String ydataUnit;
    private String ydataName;
    /**
     * Second-chart counterparts of createTime, data, ydataUnit and ydataName, read by
     * initLineChart2.
     */
    private List<Long> createTime2 = new ArrayList<>();
    private List<Object> data2 = new ArrayList<>();
    private String ydataUnit2;
    private String ydataName2;
    /**
     * Target value for the first chart's horizontal limit line, kept as text; an empty value means
     * no line is drawn.
     */
    private String mubiaoWendu;
    private String warnName;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_environmental_control_child3, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so onEvent only runs while the bound
        // views exist.
        EventBus.getDefault().register(this);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());
        return view;
    }


    /**
     * Rebuilds the first chart from createTime, data, ydataUnit, ydataName, mubiaoWendu and
     * warnName, so it must run after onEvent has set those fields and while the views are bound.
     */
    private void initLineChart1() {
        //清空LineChart的数据
        mLineChar1.clear();
        //重置X轴,Y轴的缩放比例
        mLineChar1.setScaleMinima(1.0f, 1.0f);
        //刷新
        mLineChar1.getViewPortHandler().refresh(new Matrix(), mLineChar1, true);
        //设置可视区域适合屏幕。
        mLineChar1.fitScreen();
        mLineChar1.notifyDataSetChanged();
        tvYUnit.setText(NullUtil.nullToStr(ydataUnit));

        //获取并设置图标的图例
        Legend legend = mLineChar1.getLegend();
        // 标签的位置下方，水平
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setForm(Legend.LegendForm.DEFAULT);
        //图表的描述信息,是否禁用描述
        mLineChar1.setDrawGridBackground(false);
        mLineChar1.getDescription().setEnabled(false);
        //设置是否可以触摸，如为false，不能拖动、缩放等
        mLineChar1.setTouchEnabled(true);
        //设置是否可以拖动
        mLineChar1.setDragEnabled(true);
        //设置是否可以缩放
        mLineChar1.setScaleEnabled(false);
        mLineChar1.setDrawGridBackground(false);
        //设置是否x轴，y轴两个方向同时放大缩小
        mLineChar1.setPinchZoom(true);
        //设置动画效果
        //折线图开起动画
        mLineChar1.animateY(500);
        mLineChar1.animateX(300);
        //设置数据
        List<Entry> values1 = new ArrayList<>();
        List<String> xAxisList = new ArrayList<>();
        // Builds one Entry per timestamp with x set to the list index, not the time, so the axis
        // formatter maps x back to xAxisList[i]. Values NullUtil reports as null plot as 0, and a
        // non-numeric string makes parseDouble throw NumberFormatException. Example: "23.4" at i =
        // 2 gives Entry(2, 23.4f).
        for (int i = 0; i < createTime.size(); i++) {
            String s = data.get(i).toString();
            double dou = 0;
            if (NullUtil.isNull(s)) {
                dou = 0;
            } else {
                dou = Double.parseDouble(s);
            }
            values1.add(new Entry(i, (float) dou));
            // Full formatted time string per point, passed to the marker and trimmed by the X-axis
            // formatter below.
            xAxisList.add(MyDateUtil.long2StringYMDHMS(createTime.get(i)));
        }

        List<List<Entry>> entryList = new ArrayList<>();
        entryList.add(values1);
        //点击图标显示详情
        IotChartLineMarkView iotMarkView = new IotChartLineMarkView(getActivity());
        // The marker gets the labels and the single series, with the series name followed by a
        // colon and the unit; the empty strings fill its remaining arguments.
        iotMarkView.setData(xAxisList, entryList, "", ydataName + ":", "", "", ydataUnit, "");
        iotMarkView.setChartView(mLineChar1); // For bounds control
        mLineChar1.setMarker(iotMarkView); // Set the marker to the chart





        // When the chart already holds a dataset, its values are replaced in place; otherwise the
        // dataset is created and both axes are configured, the only path that sets formatters,
        // label counts and the limit line.
        if (mLineChar1.getData() != null &&
                mLineChar1.getData().getDataSetCount() > 0) {
            LineDataSet setYData2 = (LineDataSet) mLineChar1.getData().getDataSetByIndex(0);
            setYData2.setValues(values1);
            mLineChar1.getData().notifyDataChanged();
            mLineChar1.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(values1, ydataName);

            //在这里设置线
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(getResources().getColor(R.color.blue));
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setMode(LineDataSet.Mode.LINEAR);
            set1.setDrawCircles(false);
            set1.setDrawCircleHole(false);
            set1.setCircleColor(Color.BLUE);
            set1.setDrawValues(false);
            set1.setValueTextSize(9f);
            set1.setDrawFilled(false);
            set1.setFormLineWidth(1f);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets

            // create a data object with the data sets
            LineData lineData = new LineData(dataSets);

            // set data
            mLineChar1.setData(lineData);
            YAxis yAxisRight = mLineChar1.getAxisRight();
            YAxis yAxisLeft = mLineChar1.getAxisLeft();
            XAxis xAxis = mLineChar1.getXAxis();//获取X轴设置


            //自定义x轴
            ValueFormatter xAxisFormatter = new IndexAxisValueFormatter(xAxisList);

            xAxis.setValueFormatter(xAxisFormatter);
            //隐藏网格
            xAxis.setDrawGridLines(false);
            //间隔尺寸
            xAxis.setGranularity(1f);
            //设置标签数量
            if (createTime.size() < 9) {
                // Up to 8 points, each point gets a label; from 9 points on, at most 8 labels are
                // requested, with force = false so the library may space them. Example: 5 points
                // give 5 labels, 30 give 8.
                xAxis.setLabelCount(createTime.size(), false);
            } else {
                //显示8个数据
                xAxis.setLabelCount(8, false);
            }

            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            //进行角度旋转
            xAxis.setLabelRotationAngle(-60f);

            //X轴标签只显示时间部分
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float v) {
                    int index = (int) v;


                    Log.i("getFormattedValue222", "getFormattedValue222: " + xAxisList.size());
                    // Truncates the axis value to an index; an index outside the list, including
                    // any index on an empty series, yields an empty label. Otherwise characters 12
                    // to 16 of the formatted timestamp are shown, so that string must be at least
                    // 17 characters long or substring throws. Example: v = 3.0 shows the five
                    // characters of xAxisList[3] starting at offset 12.
                    if (index < 0 || index >= xAxisList.size()) {
                        return "";
                    } else {
                        return xAxisList.get(index).substring(12, 17);
                    }
                }
            });

            // Removes any limit line left from an earlier call before a new one may be added.
            yAxisLeft.removeAllLimitLines();

            // The line sits at mubiaoWendu parsed as a float and is labelled warnName(value unit);
            // a non-numeric target makes parseFloat throw. Example: target "26" with unit ℃ gives
            // a line at 26 labelled 目标温度(26℃).
            if (NullUtil.isNotNull(mubiaoWendu)) {
                //可以设置图标的警告线,（一般做为图标拐点的参考数据）
                //目标的高度值, 可以根据数据表达的内容定义
                LimitLine limitLine = new LimitLine(Float.parseFloat(mubiaoWendu), warnName + "(" + mubiaoWendu + ydataUnit + ")");

                limitLine.setLineColor(getResources().getColor(R.color.colorGreen));
                limitLine.setTextColor(getResources().getColor(R.color.colorGreen));
                limitLine.setTextSize(8f);

                yAxisLeft.addLimitLine(limitLine);
            }

            //隐藏Y轴网格
            yAxisLeft.setDrawGridLines(false);

            yAxisLeft.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Y labels keep at most two decimals and drop trailing zeros; for example 12.5
                    // shows as "12.5" and 20.0 as "20".
                    DecimalFormat mFormat = new DecimalFormat("#.##");
                    String format = mFormat.format(value);
                    return format;
                }
            });

            // The Y range below is fixed at 0 to 45 with steps of at least 1, so readings above 45
            // or below 0 fall outside the visible area.
            lineData.getYMax();
            lineData.getYMin();
            //设置Y轴最大数据
            yAxisLeft.setAxisMaximum(45f);
            //Y轴最小值
            yAxisLeft.setAxisMinimum(0f);
            //间隔尺寸
            yAxisLeft.setGranularity(1f);
            //隐藏右侧坐标轴
            yAxisRight.setEnabled(false);

            // 刷新表格内容
            mLineChar1.notifyDataSetChanged();
        }

    }

    /**
     * Same steps as initLineChart1 for the second series, drawn in red from createTime2, data2,
     * ydataUnit2 and ydataName2; it adds no limit line and fixes only the Y minimum.
     */
    private void initLineChart2() {
        //清空LineChart的数据
        mLineChar2.clear();
        //重置X轴,Y轴的缩放比例
        mLineChar2.setScaleMinima(1.0f, 1.0f);
        //刷新
        mLineChar2.getViewPortHandler().refresh(new Matrix(), mLineChar2, true);
        //设置可视区域适合屏幕。
        mLineChar2.fitScreen();
        mLineChar2.notifyDataSetChanged();
        tvYUnit2.setText(NullUtil.nullToStr(ydataUnit2));

        //获取并设置图标的图例
        Legend legend = mLineChar2.getLegend();
        // 标签的位置下方，水平
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setForm(Legend.LegendForm.DEFAULT);
        //图表的描述信息,是否禁用描述
        mLineChar2.setDrawGridBackground(false);
        mLineChar2.getDescription().setEnabled(false);
        //设置是否可以触摸，如为false，不能拖动、缩放等
        mLineChar2.setTouchEnabled(true);
        //设置是否可以拖动
        mLineChar2.setDragEnabled(true);
        //设置是否可以缩放
        mLineChar2.setScaleEnabled(false);
        mLineChar2.setDrawGridBackground(false);
        //设置是否x轴，y轴两个方向同时放大缩小
        mLineChar2.setPinchZoom(true);
        //设置动画效果
        //折线图开起动画
        mLineChar2.animateY(500);
        mLineChar2.animateX(300);
        //设置数据
        List<Entry> values1 = new ArrayList<>();
        List<String> xAxisList = new ArrayList<>();
        // Same parsing as the first chart: x is the list index, and data2 must hold at least as
        // many items as createTime2.
        for (int i = 0; i < createTime2.size(); i++) {
            String s = data2.get(i).toString();
            double dou = 0;
            if (NullUtil.isNull(s)) {
                dou = 0;
            } else {
                dou = Double.parseDouble(s);
            }
            values1.add(new Entry(i, (float) dou));
            xAxisList.add(MyDateUtil.long2StringYMDHMS(createTime2.get(i)));
        }


        List<List<Entry>> entryList = new ArrayList<>();
        entryList.add(values1);
        //点击图标显示详情
        IotChartLineMarkView iotMarkView = new IotChartLineMarkView(getActivity());
        iotMarkView.setData(xAxisList, entryList, "", ydataName2 + ":", "", "", ydataUnit2, "");
        iotMarkView.setChartView(mLineChar2); // For bounds control
        mLineChar2.setMarker(iotMarkView); // Set the marker to the chart





        if (mLineChar2.getData() != null &&
                mLineChar2.getData().getDataSetCount() > 0) {
            LineDataSet setYData2 = (LineDataSet) mLineChar2.getData().getDataSetByIndex(0);
            setYData2.setValues(values1);
            mLineChar2.getData().notifyDataChanged();
            mLineChar2.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(values1, ydataName2);
            //在这里设置线
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(getResources().getColor(R.color.red));
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setMode(LineDataSet.Mode.LINEAR);
            set1.setDrawCircles(false);
            set1.setDrawCircleHole(false);
            set1.setCircleColor(Color.BLUE);
            set1.setDrawValues(false);
            set1.setValueTextSize(9f);
            set1.setDrawFilled(false);
            set1.setFormLineWidth(1f);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets

            // create a data object with the data sets
            LineData lineData = new LineData(dataSets);

            // set data
            mLineChar2.setData(lineData);
            YAxis yAxisRight = mLineChar2.getAxisRight();
            YAxis yAxisLeft = mLineChar2.getAxisLeft();
            XAxis xAxis = mLineChar2.getXAxis();//获取X轴设置



            ValueFormatter xAxisFormatter = new IndexAxisValueFormatter(xAxisList);
            xAxis.setValueFormatter(xAxisFormatter);
            //隐藏网格
            xAxis.setDrawGridLines(false);
            //间隔尺寸
            xAxis.setGranularity(1f);
            //设置标签数量
            if (createTime2.size() < 9) {
                // Same label-count rule: up to 8 points each get a label, otherwise at most 8
                // labels are shown.
                xAxis.setLabelCount(createTime2.size(), false);
            } else {
                //显示8个数据
                xAxis.setLabelCount(8, false);
            }


            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            //进行角度旋转
            xAxis.setLabelRotationAngle(-60f);

            //X轴标签只显示时间部分
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float v) {
                    int index = (int) v;


                    Log.i("getFormattedValue222", "getFormattedValue222: " + xAxisList.size());
                    // Same index guard and 12-to-17 substring as the first chart's formatter.
                    if (index < 0 || index >= xAxisList.size()) {
                        return "";
                    } else {
                        return xAxisList.get(index).substring(12, 17);
                    }
                }
            });
            //隐藏Y轴网格
            yAxisLeft.setDrawGridLines(false);

            yAxisLeft.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    DecimalFormat mFormat = new DecimalFormat("#.##");
                    String format = mFormat.format(value);
                    return format;
                }
            });

            // Only the minimum is fixed at 0 here, so the axis maximum follows the data.
            lineData.getYMax();
            lineData.getYMin();
            //Y轴最小值
            yAxisLeft.setAxisMinimum(0f);
            //间隔尺寸
            yAxisLeft.setGranularity(1f);
            //隐藏右侧坐标轴
            yAxisRight.setEnabled(false);

            // 刷新表格内容
            mLineChar2.notifyDataSetChanged();
        }

    }

    /**
     * Uses EventBus's default thread mode and so runs on the posting thread; because it changes
     * views, the event has to be posted from the main thread.
     */
    @Subscribe
    public void onEvent(EnvironmentalControlChildIdMessageEvent mEvent) {
        // The local data is the event payload and hides the field of the same name, which is why
        // the field is written as this.data.
        EnvironmentalControlIot data = mEvent.getData();
        // All four lists are cleared first, so a null payload leaves both charts with no points
        // and values from an older event never mix with new ones.
        createTime.clear();
        this.data.clear();
        createTime2.clear();
        this.data2.clear();
        if (NullUtil.isNotNull(data)) {
            svData.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);

            // Each row is a list whose index 0 is a timestamp string parsed with Long.valueOf and
            // whose index 1 is the value; a row with fewer than two items throws
            // IndexOutOfBoundsException, and a non-numeric time throws NumberFormatException.
            List<List<String>> snwdline = data.getSnwdline();
            if (NullUtil.isNotNull(snwdline)) {
                mLineChar1.setVisibility(View.VISIBLE);
                tvMLineChar1Empty.setVisibility(View.GONE);
                ydataUnit = "℃";
                ydataName =  "平均温度";
                for (List<String> s : snwdline) {
                    createTime.add(Long.valueOf(s.get(0)));
                    this.data.add(s.get(1));
                }
            }else {
                mLineChar1.setVisibility(View.GONE);
                tvMLineChar1Empty.setVisibility(View.VISIBLE);
                ydataUnit = "";
                ydataName = "";
            }



            // The target is stored even when the temperature series is missing; initLineChart1
            // draws its line only when the value is not empty.
            mubiaoWendu = NullUtil.nullToStr(data.getMbwd());
            warnName = "目标温度";

            List<List<String>> fjslline = data.getFjslline();
            if (NullUtil.isNotNull(fjslline)) {
                mLineChar2.setVisibility(View.VISIBLE);
                tvMLineChar2Empty.setVisibility(View.GONE);

                ydataUnit2 = "组";
                ydataName2 = "风机开启组";
                for (List<String> s : fjslline) {
                    createTime2.add(Long.valueOf(s.get(0)));
                    this.data2.add(s.get(1));
                }
            }else {
                mLineChar2.setVisibility(View.GONE);
                tvMLineChar2Empty.setVisibility(View.VISIBLE);

                ydataUnit2 = "";
                ydataName2 = "";
            }


        } else {
            // With no payload the unit, name and target fields keep their values from the previous
            // event, while the lists are already empty.
            svData.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }
        // Both charts are rebuilt on every event, the empty case included, from the lists filled
        // above.
        initLineChart1();
        initLineChart2();

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings and the EventBus subscription taken in onCreateView; calling
        // unbind a second time throws IllegalStateException.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Draws the given view into an ARGB_8888 bitmap of its current size, writes it as a PNG into
     * the public Pictures folder, then registers that file with the gallery. The view must already
     * be laid out: a width or height of 0 makes createBitmap throw IllegalArgumentException, which
     * is outside the try block.
     */
    public void captureAndSaveImage(View view) {
        // 创建一个位图对象，大小与视图一致
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

        // 创建 Canvas 对象，并将位图作为绘制目标
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        // The current time in milliseconds gives each export a distinct file name.
        String currentFileName = "layout_capture_" + new Date().getTime() + ".png";
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), currentFileName);

        try {
            // try-with-resources closes the stream before insertImage reads the file, so the full
            // PNG is on disk; PNG is lossless and ignores the quality value 100.
            try (OutputStream outputStream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.flush();
            }

            // 将图片插入到相册
            MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), file.getAbsolutePath(), currentFileName, null);
            Toast.makeText(getActivity(), "图片已导出至相册", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "导出图片失败", Toast.LENGTH_SHORT).show();
        }

    }

    @OnClick({R.id.ll_daochu1, R.id.ll_daochu2})
    public void onClick(View view) {
        // Each export row captures its own chart block: ll_daochu1 exports ll1 and ll_daochu2
        // exports ll2, and any other id does nothing.
        switch (view.getId()) {
            case R.id.ll_daochu1:
                captureAndSaveImage(ll1);
                break;
            case R.id.ll_daochu2:
                captureAndSaveImage(ll2);
                break;
        }
    }

}
