/*
 * Drives the vehicle in/out record screen and the vehicle wash list through Robolectric after an
 * admin login, and reads what they show straight from their RecyclerView adapters. Each test first
 * opens the main screen, then the screen under test, and waits for its requests to answer. It then
 * checks the rows, or their count after a search, a refresh or a repeated date event, or the
 * detail screen that a row's tap starts. Two of the tests fire a second request before the first
 * one answers and check that no row is listed twice.
 */
package com.soldenex.buchouthings.ui.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.CarsApplyListDateRefreshMessageEvent;
import com.soldenex.buchouthings.model.CarsCleanBean;
import com.soldenex.buchouthings.model.VisitorsRecord;
import com.soldenex.buchouthings.ui.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 车辆进出记录 and 车辆洗消记录 of the 快捷功能 grid (started with the intent its tiles build). */
public class CarsRecordsTest extends AppTestBase {

    /**
     * The main screen is started with the admin login's intent first, so the screen under test
     * opens over a logged-in main screen; the screen itself gets a null intent, as when its tile
     * starts it without extras.
     */
    private static <T extends Activity> T open(Class<T> type) {
        start(MainActivity.class, loginAsAdmin());
        return start(type, null);
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(View root, int id) {
        // Reaches the data list by casting the adapter of the RecyclerView with that id to
        // BaseQuickAdapter; this throws a ClassCastException if that view holds another kind of
        // adapter, and a NullPointerException if root has no view with that id.
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) root.findViewById(id)).getAdapter()).getData();
    }

    @Test
    public void vehicleInOutRecordsOfTheLastDayFoundByPlate() {
        CarsRecordActivity activity = open(CarsRecordActivity.class);
        List<VisitorsRecord> rows = rows(activity.getWindow().getDecorView(), R.id.rv);
        // The default list must come to hold the plate 豫K78901; the next line checks that 晋E67890
        // is absent from that same default list.
        waitUntil(() -> rows.stream().anyMatch(r -> "豫K78901".equals(r.getLicensePlate())));
        assertTrue(rows.stream().noneMatch(r -> "晋E67890".equals(r.getLicensePlate())));
        ((EditText) activity.findViewById(R.id.edittext_search)).setText("豫K");
        activity.findViewById(R.id.tv_search).performClick();
        // Searching for the prefix 豫K narrows the list to exactly one record, whose device is
        // checked next.
        waitUntil(() -> rows.size() == 1);
        assertEquals("一分场保育舍车辆道闸", rows.get(0).getDeviceName());
    }

    @Test
    public void aSearchRefreshedBeforeItsAnswerListsEachRecordOnce() {
        CarsRecordActivity activity = open(CarsRecordActivity.class);
        List<VisitorsRecord> rows = rows(activity.getWindow().getDecorView(), R.id.rv);
        waitForAnswers();
        ((EditText) activity.findViewById(R.id.edittext_search)).setText("豫K");
        activity.findViewById(R.id.tv_search).performClick();
        ((SmartRefreshLayout) activity.findViewById(R.id.refresh)).autoRefresh();
        waitForAnswers();
        assertEquals(1, rows.size());
    }

    @Test
    public void todaysWashRecordsByTypeAndTheCurvesOfADrying() {
        CarsCleanListActivity activity = open(CarsCleanListActivity.class);
        Map<String, View> tabs = new HashMap<>();
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            // String.valueOf turns a missing carType argument into the key "null", so the
            // all-types tab is stored as "null" next to the tabs "0" and "1".
            tabs.put(String.valueOf(tab.getArguments().getString("carType")), tab.getView());
        }
        // Expects 3 washes on the all-types tab, 2 on type 0 and 1 on type 1, so the two typed
        // tabs add up to the whole list.
        waitUntil(() -> rows(tabs.get("null"), R.id.recy_apply).size() == 3
                && rows(tabs.get("0"), R.id.recy_apply).size() == 2 && rows(tabs.get("1"), R.id.recy_apply).size() == 1);
        assertEquals("鲁Q89012", ((CarsCleanBean) rows(tabs.get("1"), R.id.recy_apply).get(0)).getLicensePlate());

        RecyclerView dried = tabs.get("1").findViewById(R.id.recy_apply);
        // Measuring and laying out at a fixed 1080 by 1920 gives the RecyclerView its child views,
        // so getChildAt(0) has a row to tap.
        dried.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        dried.layout(0, 0, 1080, 1920);
        // Empties the application's queue of started intents, so the intent read after the tap is
        // the one the row started.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // forget the screens started before this tap
        }
        dried.getChildAt(0).performClick();
        // The detail screen is started with the very intent the row's click produced, so it sees
        // the extras that the list passes.
        CarsCleanInfoActivity info = start(CarsCleanInfoActivity.class, shadowOf(activity).getNextStartedActivity());
        assertEquals("鲁Q89012", ((TextView) info.findViewById(R.id.tv_carnum)).getText().toString());
        LineChart curves = info.findViewById(R.id.mLineChar1);
        // The drying curves arrive after the screen opens, so the test waits until the chart holds
        // two data sets.
        waitUntil(() -> curves.getData() != null && curves.getData().getDataSetCount() == 2);
    }

    @Test
    public void aDayPickedTwiceBeforeItsAnswerListsEachWashOnce() {
        CarsCleanListActivity activity = open(CarsCleanListActivity.class);
        // The all-types tab is the fragment whose carType argument is null.
        View all = activity.getSupportFragmentManager().getFragments().stream()
                .filter(tab -> tab.getArguments().getString("carType") == null).findFirst().get().getView();
        waitForAnswers();
        CarsApplyListDateRefreshMessageEvent today = new CarsApplyListDateRefreshMessageEvent(LocalDate.now().toString());
        // Posting the same date event twice in a row, before any answer, is like picking today
        // twice; the all-types list must still show 3 washes, not 6.
        EventBus.getDefault().post(today);
        EventBus.getDefault().post(today);
        waitForAnswers();
        assertEquals(3, rows(all, R.id.recy_apply).size());
    }
}
