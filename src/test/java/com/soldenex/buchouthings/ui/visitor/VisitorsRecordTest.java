/*
 * Tests the personnel in/out record screen and the time-on-site, entry-count and people-on-site
 * statistics, each opened over the main screen after an admin login. Rows are read from the
 * adapter of the view with id rv. The statistics tests move the start of the time window back to
 * yesterday's midnight, wait for ten or six names, and some then filter by person type and check
 * the names in order. Other tests post the same department choice twice before it is answered and
 * expect an unchanged row count. One test checks that a page whose load failed is requested again.
 */
package com.soldenex.buchouthings.ui.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.model.DoorPersonFaceStatisticsBean;
import com.soldenex.buchouthings.model.VisitorsRecord;
import com.soldenex.buchouthings.ui.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

/** 人员进出记录 and the three statistics of the 快捷功能 grid (started with the intent its tiles build). */
public class VisitorsRecordTest extends AppTestBase {

    /**
     * The main screen is started with the admin login's intent first, and the statistics or record
     * screen then opens on top of it with a null intent.
     */
    private static <T extends Activity> T open(Class<T> type) {
        start(MainActivity.class, loginAsAdmin());
        return start(type, null);
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(View root) {
        // Every screen here keeps its list under the same id rv, so one helper serves the record
        // tabs and the statistics screens alike.
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) root.findViewById(R.id.rv)).getAdapter()).getData();
    }

    private static List<String> names(Activity activity) {
        // Maps the rows to their names in list order, so comparing with List.of checks both who is
        // listed and in what order.
        return VisitorsRecordTest.<DoorPersonFaceStatisticsBean>rows(activity.getWindow().getDecorView()).stream()
                .map(DoorPersonFaceStatisticsBean::getName).collect(Collectors.toList());
    }

    @Test
    public void inAndOutTabsShowTheLastDaysRecordsOfTheirType() {
        VisitorsRecordActivity activity = open(VisitorsRecordActivity.class);
        ((SmartTabLayout) activity.findViewById(R.id.viewpagertab)).getTabAt(2).performClick();
        waitUntil(() -> activity.getSupportFragmentManager().getFragments().size() == 3);
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            String type = tab.getArguments().getString("type");
            // The out tab must come to show 王芳, and the other tabs 张伟.
            String who = "out".equals(type) ? "王芳" : "张伟";
            List<VisitorsRecord> rows = rows(tab.getView());
            waitUntil(() -> rows.stream().anyMatch(r -> who.equals(r.getName())));
            // An empty type marks the all-records tab, so only the typed tabs require every row to
            // have their type; the type also serves as the failure message.
            assertTrue(type, type.isEmpty() || rows.stream().allMatch(r -> type.equals(r.getType())));
        }
    }

    private static Fragment tab(VisitorsRecordActivity activity, String type) {
        // Waits for a fragment with that type argument whose view already exists, since callers
        // read the view at once; findFirst().get() throws if no fragment matches.
        waitUntil(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> type.equals(f.getArguments().getString("type")) && f.getView() != null));
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> type.equals(f.getArguments().getString("type"))).findFirst().get();
    }

    /** The department chosen again, the second time before the first answer came. */
    private static void chooseDepartmentTwice() {
        // Both events are posted without waiting, so the second request starts before the first
        // one is answered; waitForAnswers then lets both answers arrive.
        EventBus.getDefault().post(new OrganizeRefreshMessageEvent("100", "示范集团"));
        EventBus.getDefault().post(new OrganizeRefreshMessageEvent("100", "示范集团"));
        waitForAnswers();
    }

    @Test
    public void aDepartmentChosenTwiceInARowListsEachRecordOnce() {
        List<VisitorsRecord> rows = rows(tab(open(VisitorsRecordActivity.class), "").getView());
        waitUntil(() -> !rows.isEmpty());
        waitForAnswers();
        // The count is taken only after every answer has arrived, so any change afterwards comes
        // from the repeated choice alone.
        int shown = rows.size();
        chooseDepartmentTwice();
        assertEquals(shown, rows.size());
    }

    @Test
    public void aPageThatFailedToLoadIsAskedForAgain() {
        View page = tab(open(VisitorsRecordActivity.class), "").getView();
        List<VisitorsRecord> rows = rows(page);
        click(page.findViewById(R.id.tv_startdata));
        LocalDate yearAgo = LocalDate.now().minusYears(1);
        // A start one year back widens the window enough to reach all 21 records, which take two
        // pages.
        pick(yearAgo.getYear(), yearAgo.getMonthValue(), yearAgo.getDayOfMonth(), 0, 0);
        // The first page fills up with 20 rows.
        waitUntil(() -> rows.size() == 20); // 21 records: page 2 holds one
        // The pull-up for page 2 fails once and is pulled again, after which the one record on
        // that page must arrive.
        pullUpAgainAfterAFailedPull(page.findViewById(R.id.refresh));
        waitUntil(() -> rows.size() == 21);
    }

    /** Moves the window's start back to yesterday's midnight (the start picker: year, month, day, hour, minute). */
    private static void fromYesterday(Activity activity) {
        click(activity.findViewById(R.id.tv_startdata));
        LocalDate day = LocalDate.now().minusDays(1);
        pick(day.getYear(), day.getMonthValue(), day.getDayOfMonth(), 0, 0);
    }

    private static DoorPersonFaceStatisticsBean stat(Activity activity, String name) {
        // findFirst().get() throws a NoSuchElementException when no row has that name.
        return VisitorsRecordTest.<DoorPersonFaceStatisticsBean>rows(activity.getWindow().getDecorView()).stream()
                .filter(r -> name.equals(r.getName())).findFirst().get();
    }

    @Test
    public void timeOnSiteOfTheLastDayByPersonType() {
        VisitorsRecordDurationActivity activity = open(VisitorsRecordDurationActivity.class);
        fromYesterday(activity);
        waitUntil(() -> names(activity).size() == 10);
        // The visitor filter keeps four people, in the order checked next.
        activity.findViewById(R.id.tv_fangke).performClick();
        waitUntil(() -> names(activity).equals(List.of("李强", "孙丽", "赵敏", "张伟")));
        // 孙丽 came in at 8:00 and left at 9:30
        assertEquals("1小时30分钟", stat(activity, "孙丽").getTimeDifference());
        // The entry count is a string: 孙丽 entered once.
        assertEquals("1", stat(activity, "孙丽").getInCount());
    }

    @Test
    public void timeOnSiteListsEachPersonOnceWhenTheDepartmentIsChosenTwiceInARow() {
        VisitorsRecordDurationActivity activity = open(VisitorsRecordDurationActivity.class);
        fromYesterday(activity);
        waitUntil(() -> names(activity).size() == 10);
        chooseDepartmentTwice();
        // Still ten names after the repeated department choice, so no person is listed twice.
        assertEquals(10, names(activity).size());
    }

    @Test
    public void entryCountsOfTheLastDayOfStaff() {
        VisitorsRecordTimesActivity activity = open(VisitorsRecordTimesActivity.class);
        fromYesterday(activity);
        waitUntil(() -> names(activity).size() == 10);
        // Within the window, 孙丽 has one entry and one exit.
        assertEquals("1", stat(activity, "孙丽").getJin());
        assertEquals("1", stat(activity, "孙丽").getChu());
        activity.findViewById(R.id.tv_yuangong).performClick();
        // The staff filter leaves six employees, in this order.
        waitUntil(() -> names(activity).equals(List.of("刘洋", "李强", "陈静", "黄勇", "周杰", "王芳")));
    }

    @Test
    public void entryCountsListEachPersonOnceWhenTheDepartmentIsChosenTwiceInARow() {
        VisitorsRecordTimesActivity activity = open(VisitorsRecordTimesActivity.class);
        fromYesterday(activity);
        waitUntil(() -> names(activity).size() == 10);
        chooseDepartmentTwice();
        assertEquals(10, names(activity).size());
    }

    @Test
    public void peopleOnSiteOfTheLastDayByPersonType() {
        VisitorsRecordUserActivity activity = open(VisitorsRecordUserActivity.class);
        fromYesterday(activity);
        // those whose last record of the day is an entry (孙丽 has left, the employee 张伟 came in before)
        waitUntil(() -> names(activity).size() == 6);
        activity.findViewById(R.id.tv_yuangong).performClick();
        // Of the six people on site, the staff filter keeps these three, in this order.
        waitUntil(() -> names(activity).equals(List.of("李强", "陈静", "周杰")));
    }

    @Test
    public void peopleOnSiteAreListedOnceWhenTheDepartmentIsChosenTwiceInARow() {
        VisitorsRecordUserActivity activity = open(VisitorsRecordUserActivity.class);
        fromYesterday(activity);
        waitUntil(() -> names(activity).size() == 6);
        chooseDepartmentTwice();
        // Still six people after the repeated department choice.
        assertEquals(6, names(activity).size());
    }
}
