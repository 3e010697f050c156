/*
 * Opens each screen reached from the 总览 tab's lists and the 预警 tab's device counts, and checks the
 * intent and what the screen loads. Chart screens are checked by point counts from line and
 * points, with 0 meaning nothing is drawn yet. Each test waits on such a count before it taps the
 * previous, next or month controls. The device lists check the online and offline pages by their
 * tab titles.
 */
package com.soldenex.buchouthings.ui.iotdata;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.DataSet;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.fragment.DeviceIotOnlineFragment;
import com.soldenex.buchouthings.fragment.EnvironmentalControlChild1Fragment;
import com.soldenex.buchouthings.fragment.EnvironmentalControlChild2Fragment;
import com.soldenex.buchouthings.fragment.EnvironmentalControlChild3Fragment;
import com.soldenex.buchouthings.fragment.OverviewTestBase;
import com.soldenex.buchouthings.model.AiDeviceDeptBean;
import com.soldenex.buchouthings.model.IotDeviceDeptBean;

import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.function.Function;

/** The screens the 总览 tab's lists and the 预警 tab's device counts open, with the intents they build. */
public class OverviewScreensTest extends OverviewTestBase {

    /** Taps the view of the overview tab's list the user taps and opens the screen it starts. */
    private static <T extends Activity> T fromOverview(String tab, int listId, Function<RecyclerView, View> target,
                                                       Class<T> type) {
        // Waits for the overview list's first items so the target view exists before the tap.
        RecyclerView rv = overview(tab).getView().findViewById(listId);
        waitUntil(() -> items(rv).size() > 0);
        Intent intent = clickToStart(target.apply(rv));
        // The started intent must target the requested screen class, or the test fails before
        // opening it.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** The first line the screen's chart draws, or null. */
    private static DataSet<?> line(Activity screen) {
        LineChart chart = screen.findViewById(R.id.mLineChar1);
        // Returns null both when no data is set and when the data has no line yet.
        return chart.getData() == null || chart.getData().getDataSetCount() == 0 ? null
                : (DataSet<?>) chart.getData().getDataSetByIndex(0);
    }

    /**
     * Gives 0 rather than throwing while the chart is empty, so waitUntil can poll it from the
     * start.
     */
    private static int points(Activity screen) {
        return line(screen) == null ? 0 : line(screen).getEntryCount();
    }

    @Test
    public void energyChartShowsTheWeekOrMonthAndRefusesTheFuture() {
        EnergyConsumptionActivity chart = fromOverview("能耗", R.id.rv, rv -> row(rv, 0), EnergyConsumptionActivity.class);
        assertEquals("一分场总电表", chart.getTitle().toString());
        waitUntil(() -> points(chart) == 7);
        click(chart.findViewById(R.id.img_next));
        assertEquals("不能查询今天之后的时间", latestToast());
        click(chart.findViewById(R.id.tab_month));
        // The month tab draws one point per day of the current month, for example 30 points in a
        // 30-day month.
        waitUntil(() -> points(chart) == LocalDate.now().lengthOfMonth());
    }

    @Test
    public void sensorChartShowsTheTappedReadingAndSaysWhenOneHasNoHistory() {
        // Taps reading 1 in the grid inside the first building row.
        IotChartActivity chart = fromOverview("环控", R.id.rv, rv -> row(row(rv, 0).findViewById(R.id.gv_item), 1), IotChartActivity.class);
        RecyclerView readings = chart.findViewById(R.id.rv_device);
        waitForItems(readings, 3);
        waitUntil(() -> points(chart) == 6);
        // The chart opens on the tapped reading, 湿度, with six points.
        assertEquals("湿度", line(chart).getLabel());
        click(chart.findViewById(R.id.img_last));
        waitUntil(() -> points(chart) == 3);
        click(row(readings, 2));
        // Tapping the third reading, which has no history, shows a toast instead of a line.
        waitUntil(() -> "无更多历史数据".equals(latestToast()));
    }

    @Test
    public void feedTowerChartShowsTheDaysLevels() {
        IotDeviceNewChartActivity chart = fromOverview("料塔", R.id.rv, rv -> row(rv, 0).findViewById(R.id.tv_5), IotDeviceNewChartActivity.class);
        waitUntil(() -> points(chart) == 8);
        click(chart.findViewById(R.id.img_next));
        assertEquals("不能查询今天之后的时间", latestToast());
        click(chart.findViewById(R.id.img_last));
        // The previous day also has eight level points.
        waitUntil(() -> points(chart) == 8);
    }

    @Test
    public void environmentalControllerDetailsStepThroughTheBuildings() {
        EnvironmentalControlIotActivity details = fromOverview("智能环控", R.id.foot_info_water_left_recycler, rv -> row(rv, 0),
                EnvironmentalControlIotActivity.class);
        View root = details.getWindow().getDecorView();
        // Finds the pager fragment by its tab title.
        EnvironmentalControlChild1Fragment readings = page(root, "环境数据");
        waitUntil(() -> "26".equals(text(readings.getView(), R.id.tv_mubiaowendu)));
        click(details.findViewById(R.id.btn_shang));
        // The first building has no previous one, so going back is refused.
        assertEquals("没有上一栋数据", latestToast());
        click(details.findViewById(R.id.btn_xia));
        // Going forward switches to the second building and changes the title.
        assertEquals("保育舍2栋环控", details.getTitle().toString());
        EnvironmentalControlChild2Fragment devices = page(root, "设备运行状态");
        waitUntil(() -> "4".equals(text(devices.getView(), R.id.tv_dangqianjibie)));
        EnvironmentalControlChild3Fragment curves = page(root, "历史曲线");
        LineChart temperature = curves.getView().findViewById(R.id.mLineChar1);
        waitUntil(() -> temperature.getData() != null && temperature.getData().getDataSetCount() > 0);
    }

    @Test
    public void deviceListsSplitOnlineAndOffline() {
        DeviceIsOnLineActivity devices = open(DeviceIsOnLineActivity.class,
                clickToStart(warnings("物联网预警").getView().findViewById(R.id.ll_device)));
        View root = devices.getWindow().getDecorView();
        DeviceIotOnlineFragment online = page(root, "在线设备");
        waitForItems(online.getView().findViewById(R.id.rv), 3);
        DeviceIotOnlineFragment offline = page(root, "离线设备");
        // The same screen splits the devices into three online and two offline.
        waitForItems(offline.getView().findViewById(R.id.rv), 2);
    }

    @Test
    public void aDeviceWithoutRecordsOpensItsChart() {
        DeviceIsOnLineActivity devices = open(DeviceIsOnLineActivity.class,
                clickToStart(warnings("物联网预警").getView().findViewById(R.id.ll_device)));
        RecyclerView online = page(devices.getWindow().getDecorView(), "在线设备").getView().findViewById(R.id.rv);
        waitForItems(online, 3);
        ((IotDeviceDeptBean) items(online).get(0)).setRecordVO(new ArrayList<>());
        Intent chart = clickToStart(boundRow(online, 0));
        assertEquals(IotChartActivity.class.getName(), chart.getComponent().getClassName());
        open(IotChartActivity.class, chart);
    }

    @Test
    public void cameraListsShowOnlyTheCamerasOfTheirStatus() {
        DeviceIsOnLineActivity devices = open(DeviceIsOnLineActivity.class,
                clickToStart(warnings("AI预警").getView().findViewById(R.id.ll_device)));
        View root = devices.getWindow().getDecorView();
        RecyclerView online = page(root, "在线设备").getView().findViewById(R.id.rv);
        waitForItems(online, 3);
        // With AI warnings the rows group cameras: the second online group holds two cameras and
        // the first offline group holds one.
        assertEquals(2, ((AiDeviceDeptBean) items(online).get(1)).getDeviceList().size());
        RecyclerView offline = page(root, "离线设备").getView().findViewById(R.id.rv);
        waitForItems(offline, 2);
        assertEquals(1, ((AiDeviceDeptBean) items(offline).get(0)).getDeviceList().size());
    }
}
