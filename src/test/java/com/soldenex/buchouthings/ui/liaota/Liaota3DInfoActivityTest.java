/*
 * Checks the seven-tab info screen of the first 3D tower, reached from the chart area of the 3D
 * list's row. tab selects a page in the ViewPager, runs the main looper so the page's fragment is
 * created, and returns that fragment's view, found by its class. The first test covers the point
 * cloud, animation and picture pages. The second test covers the weight, temperature and humidity
 * chart pages, which list twelve records by default; the weight page drops to four once its start
 * date moves to yesterday.
 */
package com.soldenex.buchouthings.ui.liaota;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.soldenex.buchouthings.R;

import org.junit.Test;

import java.time.LocalDate;

public class Liaota3DInfoActivityTest extends FeedTowerTestBase {

    /** The first tower's page, as the 3D list's row opens it. */
    private static Liaota3DInfoActivity open() {
        LiaoTa3DListActivity list = openFromGrid("3D料塔数据", LiaoTa3DListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recy);
        waitUntil(() -> items(rv).size() == 5);
        boundRow(rv, 0).findViewById(R.id.ll_chart_intent).performClick();
        return start(Liaota3DInfoActivity.class, shadowOf(list).getNextStartedActivity());
    }

    /** The view of the tab at this position, after it was selected. */
    private static View tab(Liaota3DInfoActivity activity, int position, Class<? extends Fragment> type) {
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(position);
        // Idling the main looper lets the pager create and attach the selected page; without it
        // the fragment lookup below could find nothing.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        // Fails loudly when no fragment of that class is attached, for example if the position
        // does not hold that kind of page.
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    @Test
    public void tabsShowTheTowersPointCloudsPhotoAndValues() {
        Liaota3DInfoActivity activity = open();
        assertEquals(7, ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter().getCount());
        assertEquals("温度:18.5℃", text(tab(activity, 0, Liaota3DPlyWebFragment.class), R.id.tv_1));

        View animation = tab(activity, 1, Liaota3DPlyOrderFragment.class);
        // The animation page ends on the latest scan, today at 12:30:00, the same time that ends
        // the demo cloud map.
        waitUntil(() -> text(animation, R.id.textView).equals(LocalDate.now() + " 12:30:00"));

        RecyclerView models = tab(activity, 2, Liaota2DPicFragment.class).findViewById(R.id.rv);
        // The 2D picture page lists a single model.
        assertEquals(1, models.getAdapter().getItemCount());
        assertEquals("重量:6.52T", text(tab(activity, 3, Liaota3DPicFragment.class), R.id.tv_4));
    }

    @Test
    public void weightTemperatureAndHumidityTabsListTheLastFiveDays() {
        Liaota3DInfoActivity activity = open();
        View weight = tab(activity, 4, Liaota3DChartFragment.class);
        RecyclerView weights = weight.findViewById(R.id.rv);
        waitUntil(() -> items(weights).size() == 12);
        assertEquals(12, points(weight.findViewById(R.id.mLineChar1)));

        pick(weight.findViewById(R.id.tv_startdata), LocalDate.now().plusDays(1).atStartOfDay());
        // As on the meter chart, a start date of tomorrow is refused.
        assertEquals("开始日期请早于结束日期", latestToast());
        pick(weight.findViewById(R.id.tv_startdata), LocalDate.now().minusDays(1).atStartOfDay());
        // Starting from yesterday leaves four of the twelve weight records.
        waitUntil(() -> items(weights).size() == 4);

        View temp = tab(activity, 5, Liaota3DChartTempFragment.class);
        RecyclerView temps = temp.findViewById(R.id.rv);
        waitUntil(() -> items(temps).size() == 12);
        // The column headers carry a line break between the name and the unit.
        assertEquals("上部温度\n(℃)", text(temp, R.id.tv_value2));

        View hum = tab(activity, 6, Liaota3DChartHumFragment.class);
        RecyclerView hums = hum.findViewById(R.id.rv);
        waitUntil(() -> items(hums).size() == 12);
        assertEquals("下部湿度\n(%)", text(hum, R.id.tv_value3));
    }
}
