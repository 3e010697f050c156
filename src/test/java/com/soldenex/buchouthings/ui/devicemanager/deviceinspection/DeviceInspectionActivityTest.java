/*
 * Opens 设备巡检 from the device hub and checks its lists per tab and the redeploy screen behind the
 * title bar's right button. Tab counts must narrow or widen with the start date, and an end date
 * earlier than the start is refused. An order handed to another person is read back with its
 * changed fields. An end date confirmed twice before the answer arrives must not list orders
 * twice.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceinspection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.DeviceInspectionRecord;
import com.soldenex.buchouthings.ui.devicemanager.deviceupkeep.InspectionUpkeepTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** 设备巡检: work orders by status tab (with counts) and date range; 工单转派. */
public class DeviceInspectionActivityTest extends InspectionUpkeepTestBase {

    @Test
    public void tabsShowTheWorkOrdersOfTheirStatusWithinTheDates() {
        DeviceInspectionActivity activity = openFromHub("设备巡检", DeviceInspectionActivity.class);
        // Tab 0 is expected to hold 3 orders and tabs 1 and 3 to hold 2 each. Tab 2 is not
        // counted.
        waitUntil(() -> items(tabList(activity, 0)).size() == 3 && items(tabList(activity, 1)).size() == 2
                && items(tabList(activity, 3)).size() == 2);
        // The first bubble is expected to read 4 while tab 0 lists 3 rows.
        waitUntil(() -> "4".equals(((TextView) activity.findViewById(R.id.tv_bubble1)).getText().toString()));
        click(activity, R.id.tv_startdata);
        // Moving the start back to 30 days ago widens the range, and tab 0 grows from 3 to 4
        // orders.
        pickDate(LocalDate.now().minusDays(30));
        waitUntil(() -> items(tabList(activity, 0)).size() == 4);
        click(activity, R.id.tv_enddata);
        // An end 40 days back falls before the start 30 days back, so the pick is refused with a
        // toast.
        pickDate(LocalDate.now().minusDays(40));
        assertEquals("开始日期请早于结束日期", latestToast());
    }

    @Test
    public void redeployHandsTheChosenOrderToAnotherPerson() {
        DeviceInspectionActivity activity = openFromHub("设备巡检", DeviceInspectionActivity.class);
        // The intent captured here is started by hand now and reused later to open a second copy
        // of the screen.
        click(activity, R.id.tv_right);
        Intent next = shadowOf(activity).getNextStartedActivity();
        DeviceInspectionRedeployActivity redeploy = start(DeviceInspectionRedeployActivity.class, next);
        RecyclerView rv = redeploy.findViewById(R.id.rv);
        waitUntil(() -> items(rv).size() == 5);
        // Submitting is refused twice, first with no order chosen, then with an order but no
        // person.
        click(redeploy, R.id.tv_submit);
        assertEquals("请选择工单", latestToast());
        // The first order's id is kept so the same order can be found after reloading, whatever
        // its new position.
        String chosen = ((DeviceInspectionRecord) items(rv).get(0)).getInspectRecordId();
        tap(redeploy, rv, 0);
        click(redeploy, R.id.tv_submit);
        assertEquals("请选择转派人", latestToast());
        click(redeploy, R.id.tv_zhuanpairen);
        // People are listed in a dialog. Entry index 4 is chosen through its add button, and the
        // checks below expect it to be 赵六.
        RecyclerView people = dialogView().findViewById(R.id.rv);
        waitUntil(() -> items(people).size() > 4);
        clickChild(people, 4, R.id.tv_add);
        click(redeploy, R.id.tv_submit);
        waitUntil(() -> "转派成功".equals(latestToast()));
        DeviceInspectionRedeployActivity again = start(DeviceInspectionRedeployActivity.class, next);
        RecyclerView rv2 = again.findViewById(R.id.rv);
        waitUntil(() -> items(rv2).size() == 5);
        // Only the chosen order is checked. Its change type must be 2, and both the inspector and
        // the change user must now be 赵六.
        for (Object o : items(rv2)) {
            DeviceInspectionRecord r = (DeviceInspectionRecord) o;
            if (r.getInspectRecordId().equals(chosen)) {
                assertEquals("2", r.getChangeType());
                assertEquals("赵六", r.getInspectUserName());
                assertEquals("赵六", r.getChangeUserName());
            }
        }
    }

    @Test
    public void redeployListsEachOrderOnceWhenTheEndDateIsPickedTwiceBeforeTheAnswer() {
        DeviceInspectionActivity activity = openFromHub("设备巡检", DeviceInspectionActivity.class);
        click(activity, R.id.tv_right);
        DeviceInspectionRedeployActivity redeploy = start(DeviceInspectionRedeployActivity.class, shadowOf(activity).getNextStartedActivity());
        RecyclerView rv = redeploy.findViewById(R.id.rv);
        waitUntil(() -> items(rv).size() == 5);
        // The end-date dialog is confirmed twice with no wait between, so the second reload starts
        // before the first is answered.
        click(redeploy, R.id.tv_enddata);
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        redeploy.findViewById(R.id.tv_enddata).performClick();
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        waitForAnswers();
        // Each order must appear once: still 5 rows, not 5 + 5 = 10.
        assertEquals(5, items(rv).size());
    }
}
