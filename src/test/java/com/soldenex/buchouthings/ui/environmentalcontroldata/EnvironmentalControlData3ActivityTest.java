/*
 * Checks the 环控数据 screen opened from the main grid: a pager with one page per fence of the chosen
 * area, an area drawer, a fence drawer, and the history chart a sensor row opens. The area and the
 * fence shown are read from the title views after each choice.
 */
package com.soldenex.buchouthings.ui.environmentalcontroldata;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.DataSet;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.fragment.OverviewTestBase;

import org.junit.Test;

/** 快捷功能 › 环控数据: one page per fence of the Tiankang area (over-limit fences first), two drawers, charts. */
public class EnvironmentalControlData3ActivityTest extends OverviewTestBase {

    /**
     * Opens the screen from the grid cell and waits until the pager has two pages, one for each
     * fence of the default area.
     */
    private EnvironmentalControlData3Activity openFromGrid() {
        EnvironmentalControlData3Activity screen = open(EnvironmentalControlData3Activity.class, gridIntent(openMain(), "环控数据"));
        ViewPager pager = screen.findViewById(R.id.viewpager);
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        return screen;
    }

    @Test
    public void fencesOfTheChosenAreaShowWithTheOverLimitOneFirst() {
        EnvironmentalControlData3Activity screen = openFromGrid();
        assertEquals("天康一区", text(screen, R.id.tv_right_title));
        assertEquals("2号舍", text(screen, R.id.tv_juanshe));
        assertEquals("温度过高", text(screen, R.id.tv_alarm));
        click(screen.findViewById(R.id.ll_right_title));
        // Row 3 of the area drawer is 天康二区, whose first fence is 分娩1舍.
        click(row(inDialog(R.id.rv_organizer), 3));
        waitUntil(() -> "分娩1舍".equals(text(screen, R.id.tv_juanshe)));
        assertEquals("天康二区", text(screen, R.id.tv_right_title));
    }

    @Test
    public void fenceDrawerTurnsToTheChosenFence() {
        EnvironmentalControlData3Activity screen = openFromGrid();
        click(screen.findViewById(R.id.ll_juanshe));
        // Choosing row 1 in the fence drawer moves the pager to page 1.
        click(row(inDialog(R.id.rv), 1));
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals("1号舍", text(screen, R.id.tv_juanshe));
    }

    @Test
    public void sensorOpensItsHistoryChart() {
        EnvironmentalControlData3Activity screen = openFromGrid();
        RecyclerView sensors = screen.findViewById(R.id.rv1);
        Intent intent = clickToStart(row(sensors, 0));
        assertEquals("℃", intent.getStringExtra("unitTitle"));
        EnvironmentalControlChartActivity chart = open(EnvironmentalControlChartActivity.class, intent);
        LineChart line = chart.findViewById(R.id.mLineChar1);
        // The first chart shows six readings for today. Going forward is refused because today is
        // the latest day, and going back loads two readings.
        waitUntil(() -> line.getData() != null && ((DataSet<?>) line.getData().getDataSetByIndex(0)).getEntryCount() == 6);
        click(chart.findViewById(R.id.img_next));
        assertEquals("不能查询今天之后的时间", latestToast());
        click(chart.findViewById(R.id.img_last));
        waitUntil(() -> ((DataSet<?>) line.getData().getDataSetByIndex(0)).getEntryCount() == 2);
    }
}
