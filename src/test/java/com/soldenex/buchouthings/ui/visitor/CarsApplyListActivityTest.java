/*
 * Covers the appointment lists for today's date, which they use by default. controller logs in as
 * admin, waits for the main screen to load the vehicle_appointment_type dictionary, then builds
 * and sets up the list screen. The Tiankang screen holds one fragment per carSubType, and the
 * fragment without one is 全部. tiankangTab waits until every tab has rows, and yesterdaysTab moves
 * a tab to the previous day before choosing a status. Tests cover filtering by status and type, a
 * late answer after a status change, leaving before the list arrives, and approving, refusing,
 * cancelling and sharing.
 */
package com.soldenex.buchouthings.ui.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.CarsApplyTiankangBean;
import com.soldenex.buchouthings.model.DoorPersonFaceBean;
import com.soldenex.buchouthings.ui.MainActivity;
import com.soldenex.buchouthings.utils.MyUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;
import java.util.Objects;

/** 车辆预约入场 and 车辆预约入场天康: today's appointments (the default day) by status and by type. */
public class CarsApplyListActivityTest extends AppTestBase {

    /**
     * Returns the set-up activity; use controller directly when the test must later tear the
     * screen down.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return controller(type).get();
    }

    private static <T extends Activity> ActivityController<T> controller(Class<T> type) {
        start(MainActivity.class, loginAsAdmin());
        // the screens take their types from the dictionary the main screen loads
        waitUntil(() -> !MyUtils.getSystemDicts("vehicle_appointment_type").isEmpty());
        // setup moves the activity through create, start and resume, so its views and fragments
        // exist when it is returned.
        return Robolectric.buildActivity(type).setup();
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(View root) {
        // Every list uses the recy_apply id, on the plain screen and inside each tab, so root
        // decides which list is read.
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) root.findViewById(R.id.recy_apply)).getAdapter()).getData();
    }

    @Test
    public void todaysAppointmentsByStatus() {
        CarsApplyListActivity activity = open(CarsApplyListActivity.class);
        List<DoorPersonFaceBean> rows = rows(activity.getWindow().getDecorView());
        waitUntil(() -> rows.size() == 3);
        // Today has three appointments; the tv_no status holds one of them, 豫A12345.
        activity.findViewById(R.id.tv_no).performClick();
        waitUntil(() -> rows.size() == 1);
        assertEquals("豫A12345", rows.get(0).getCarNumber());
    }

    @Test
    public void tiankangTabsShowTodaysAppointmentsOfTheirType() {
        CarsApplyListTiankangActivity activity = open(CarsApplyListTiankangActivity.class);
        View all = null;
        View type1 = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The 全部 tab has no carSubType argument; the loop keeps that tab and the type "1" tab.
            String type = f.getArguments().getString("carSubType");
            if (type == null) {
                all = f.getView();
            } else if ("1".equals(type)) {
                type1 = f.getView();
            }
        }
        List<CarsApplyTiankangBean> allRows = rows(all);
        List<CarsApplyTiankangBean> type1Rows = rows(type1);
        // Type 1 holds one of today's three appointments, for 张伟.
        waitUntil(() -> allRows.size() == 3 && type1Rows.size() == 1);
        assertEquals("张伟", type1Rows.get(0).getName());
    }

    /** The 天康 tab of this type (null: 全部), once every tab has loaded its day's appointments. */
    private static View tiankangTab(String type) {
        List<Fragment> tabs = open(CarsApplyListTiankangActivity.class).getSupportFragmentManager().getFragments();
        // Each tab loads on its own; waiting until none is empty keeps a first load from landing
        // after the test's own date or status change.
        waitUntil(() -> tabs.stream().noneMatch(f -> rows(f.getView()).isEmpty()));
        // Objects.equals lets a null type match the tab that has no carSubType.
        return tabs.stream().filter(f -> Objects.equals(type, f.getArguments().getString("carSubType"))).findFirst().get().getView();
    }

    /** The 天康 tab of this type on yesterday's appointments, showing the status tab of this id. */
    private static View yesterdaysTab(String type, int status) {
        View tab = tiankangTab(type);
        click(tab, R.id.tv_startdata);
        pickDate(LocalDate.now().minusDays(1));
        String yesterday = LocalDate.now().minusDays(1).toString();
        List<CarsApplyTiankangBean> rows = rows(tab);
        // The pick reloads the tab, and the wait holds until every row's begin time starts with
        // yesterday's ISO date, so no row is left from today.
        waitUntil(() -> !rows.isEmpty() && rows.stream().allMatch(r -> r.getValidBeginTime().startsWith(yesterday)));
        // status is the view id of a status tab, clicked only after yesterday's rows have arrived.
        click(tab, status);
        return tab;
    }

    @Test
    public void aStatusChosenBeforeTheLastOnesAnswerShowsOnlyItsAppointments() {
        View tab = tiankangTab(null);
        List<CarsApplyTiankangBean> rows = rows(tab);
        // Two quick status switches: the answer for tv_no may come after the one for tv_yes, yet
        // only tv_yes's single row, 豫K78901, may show.
        tab.findViewById(R.id.tv_no).performClick();
        tab.findViewById(R.id.tv_yes).performClick();
        waitForAnswers();
        assertEquals(1, rows.size());
        assertEquals("豫K78901", rows.get(0).getCarNumber());
    }

    @Test
    public void leavingTheTiankangScreenBeforeItsListCameIsSafe() {
        // Builds the screen through controller and keeps it so the screen can be destroyed.
        ActivityController<CarsApplyListTiankangActivity> screen = controller(CarsApplyListTiankangActivity.class);
        waitForAnswers();
        screen.get().getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.tv_no).performClick();
        // Destroys the screen while the status request may still be pending; the wait after it
        // lets a late answer arrive, and the test passes if nothing throws.
        screen.pause().stop().destroy();
        waitForAnswers();
    }

    @Test
    public void approvingATiankangAppointmentSavesTheEditedDriver() {
        View tab = yesterdaysTab("2", R.id.tv_no);
        List<CarsApplyTiankangBean> rows = rows(tab);
        waitUntil(() -> rows.size() == 1 && "晋E67890".equals(rows.get(0).getCarNumber()));
        ((CheckBox) tab.findViewById(R.id.cb_all)).setChecked(true);
        click(tab, R.id.tv_agree);
        ((EditText) inDialog(R.id.et_name)).setText("刘洋洋");
        click(inDialog(R.id.tv_ok));
        waitUntil(() -> ShadowToast.showedToast("审批成功"));
        // the vehicle library has another driver for this plate: 是 updates it
        AlertDialog ask = (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.getClass() == AlertDialog.class).findFirst().get();
        assertEquals("是否更新车辆库信息？", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> ShadowToast.showedToast("更新成功"));
        // The approved appointment moves under tv_yes and carries the edited name.
        click(tab, R.id.tv_yes);
        waitUntil(() -> rows.size() == 1 && "刘洋洋".equals(rows.get(0).getName()));
    }

    @Test
    public void refusingATiankangAppointmentNeedsAReason() {
        View tab = yesterdaysTab("3", R.id.tv_no);
        List<CarsApplyTiankangBean> rows = rows(tab);
        waitUntil(() -> rows.size() == 1);
        ((CheckBox) tab.findViewById(R.id.cb_all)).setChecked(true);
        click(tab, R.id.tv_refused);
        click(inDialog(R.id.tv_ok));
        // An empty opinion is refused with a toast, and the dialog stays open for the reason.
        assertEquals("请输入审核意见", latestToast());
        ((EditText) inDialog(R.id.et_content)).setText("证件不全");
        click(inDialog(R.id.tv_ok));
        waitUntil(() -> ShadowToast.showedToast("已拒绝"));
        click(tab, R.id.tv_no_no);
        // The refused appointment is listed under tv_no_no.
        waitUntil(() -> rows.stream().anyMatch(r -> "豫A12345".equals(r.getCarNumber())));
    }

    @Test
    public void aCancelledDecisionSendsTheAppointmentBackToReview() {
        View tab = yesterdaysTab("1", R.id.tv_yes);
        List<CarsApplyTiankangBean> rows = rows(tab);
        waitUntil(() -> rows.size() == 1 && "豫K78901".equals(rows.get(0).getCarNumber()));
        ((CheckBox) tab.findViewById(R.id.cb_all)).setChecked(true);
        // Cancelling the decision on an approved appointment sends it back under tv_no.
        click(tab, R.id.tv_cannel);
        click(inDialog(R.id.tv_ok));
        waitUntil(() -> ShadowToast.showedToast("取消成功"));
        click(tab, R.id.tv_no);
        waitUntil(() -> rows.size() == 1 && "豫K78901".equals(rows.get(0).getCarNumber()));
    }

    @Test
    public void theApplyPageIsSharedForTheChosenTypeAndPlace() {
        View tab = tiankangTab(null);
        click(tab, R.id.tv_apply);
        // The type popup is found by its ll_type view and kept, so the test can check that it
        // closes after sharing.
        Dialog popup = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.ll_type) != null).findFirst().get();
        click(inDialog(R.id.ll_html));
        // Sharing before a type is chosen is refused with a toast.
        assertEquals("请选择类型", latestToast());
        // the places come from the backend while the progress shows
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        click(inDialog(R.id.ll_type));
        // Picks the first entry of each list: type 送料车, then place 一号洗消站.
        pick(0);
        assertEquals("送料车", text(inDialog(R.id.tv_type)));
        click(inDialog(R.id.ll_place));
        pick(0);
        assertEquals("一号洗消站", text(inDialog(R.id.tv_place)));
        click(inDialog(R.id.ll_html));
        // The share library's log must hold the query for the chosen type and place, and the popup
        // must have closed.
        assertTrue(ShadowLog.getLogsForTag("UMShare").stream().anyMatch(l -> l.msg.contains("carSubType=1&place=301")));
        assertFalse(popup.isShowing());
    }
}
