/*
 * Covers the dryer and soak tabs of the materials record screen, using the feed tower test base.
 * tab moves the pager to a page, takes the fragment at the same index and waits for its first
 * rows. The dryer test narrows the time range with the pickers, checks that a start later than the
 * end is refused, and opens the newest run's temperature chart. The soak test switches department
 * and reads the device and state shown on the newest row.
 */
package com.soldenex.buchouthings.ui.shortcut;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.MaterialsDryer;
import com.soldenex.buchouthings.ui.liaota.FeedTowerTestBase;

import org.junit.Test;

import java.time.LocalDate;

public class MaterialsDataActivityTest extends FeedTowerTestBase {

    /** The tab's view (0 烘干记录, 1 浸泡记录) once its first list arrived. */
    private static View tab(MaterialsDataActivity activity, int position) {
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(position);
        // The fragment is taken by the page index, which assumes the fragment manager lists the
        // fragments in tab order.
        Fragment f = activity.getSupportFragmentManager().getFragments().get(position);
        // getView returns null until the fragment has built its view, and the call would then
        // throw a NullPointerException.
        RecyclerView rv = f.getView().findViewById(R.id.rv);
        waitUntil(() -> items(rv).size() > 0);
        return f.getView();
    }

    @Test
    public void dryerRunsOfTheChosenTimeOpenTheirTemperatureChart() {
        MaterialsDataActivity activity = openFromGrid("烘干/浸泡记录", MaterialsDataActivity.class);
        View dryer = tab(activity, 0);
        RecyclerView rv = dryer.findViewById(R.id.rv);
        LocalDate today = LocalDate.now();
        // each pick empties the list and loads it again
        pick(dryer.findViewById(R.id.tv_enddata), today.atTime(23, 59));
        waitUntil(() -> items(rv).size() > 0);
        // A start at tomorrow's midnight lies after the 23:59 end, so the pick is refused with a
        // toast.
        pick(dryer.findViewById(R.id.tv_startdata), today.plusDays(1).atStartOfDay());
        assertEquals("开始日期请早于结束日期", latestToast());
        pick(dryer.findViewById(R.id.tv_startdata), today.minusDays(2).atStartOfDay());
        // Two days back to the end of today gives the four runs expected here, with the newest one
        // first.
        waitUntil(() -> items(rv).size() == 4);
        MaterialsDryer newest = (MaterialsDryer) items(rv).get(0);
        assertEquals(today + " 01:00:00", newest.getStartTime());

        View row = boundRow(rv, 0);
        row.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The chart screen's title joins the run's device name and batch code with a hyphen.
        assertEquals(newest.getDeviceName() + "-" + newest.getBatchCode(), intent.getStringExtra("title"));
        MaterialsDryerChartActivity chart = start(MaterialsDryerChartActivity.class, intent);
        // the chart shows the run's readings, 01:00 to 02:45 every quarter hour
        waitUntil(() -> points(chart.findViewById(R.id.mLineChar1)) == 8);
    }

    @Test
    public void soakRunsFollowTheChosenDeptAndShowWhetherTheyRanLongEnough() {
        MaterialsDataActivity activity = openFromGrid("烘干/浸泡记录", MaterialsDataActivity.class);
        View soak = tab(activity, 1);
        RecyclerView rv = soak.findViewById(R.id.rv);
        // The end is set to today 23:59 here as well before any rows are expected.
        pick(soak.findViewById(R.id.tv_enddata), LocalDate.now().atTime(23, 59));
        waitUntil(() -> items(rv).size() > 0);
        // Choosing 二分场 reloads the soak list, and the loop then checks that every run left is from
        // 2号浸泡池.
        chooseDept(activity, "二分场");
        waitUntil(() -> items(rv).size() > 0);
        for (Object run : items(rv)) {
            assertEquals("2号浸泡池", ((MaterialsDryer) run).getDeviceName());
        }
        View newest = boundRow(rv, 0);
        assertEquals("2号浸泡池", text(newest, R.id.tv_jinpaochi));
        // run 1.5 h of the 2 h set
        assertEquals("异常", text(newest, R.id.tv_state));
    }
}
