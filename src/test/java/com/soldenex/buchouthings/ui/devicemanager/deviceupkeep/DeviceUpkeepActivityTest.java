/*
 * Tests the upkeep work-order screen. Its status tabs show orders within the chosen date range,
 * with a bubble count. Moving the start date earlier adds an order, and a start after the end is
 * refused. Handing an order to another person changes its assignee and change type, and a last
 * test checks that two quick date changes still list each order once.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceupkeep;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.DeviceUpkeepRecord;

import org.junit.Test;

import java.time.LocalDate;

/** 设备保养: work orders by status tab and date range; 工单转派. */
public class DeviceUpkeepActivityTest extends InspectionUpkeepTestBase {

    @Test
    public void tabsShowTheWorkOrdersOfTheirStatusWithinTheDates() {
        DeviceUpkeepActivity activity = openFromHub("设备保养", DeviceUpkeepActivity.class);
        // Tabs 0, 1 and 3 hold three, two and two orders for the default range.
        waitUntil(() -> items(tabList(activity, 0)).size() == 3 && items(tabList(activity, 1)).size() == 2
                && items(tabList(activity, 3)).size() == 2);
        // The first bubble shows 4 once its count has loaded.
        waitUntil(() -> "4".equals(((TextView) activity.findViewById(R.id.tv_bubble1)).getText().toString()));
        click(activity, R.id.tv_startdata);
        pickDate(LocalDate.now().minusDays(30));
        // Moving the start thirty days back brings a fourth order into tab 0.
        waitUntil(() -> items(tabList(activity, 0)).size() == 4);
        click(activity, R.id.tv_startdata);
        pickDate(LocalDate.now().plusDays(30));
        // A start date thirty days ahead is refused as later than the end date.
        assertEquals("开始日期请早于结束日期", latestToast());
    }

    @Test
    public void redeployHandsTheChosenOrderToAnotherPerson() {
        DeviceUpkeepActivity activity = openFromHub("设备保养", DeviceUpkeepActivity.class);
        click(activity, R.id.tv_right);
        // The right-hand title button starts the redeploy screen; its intent is kept to open that
        // screen again after the change.
        Intent next = shadowOf(activity).getNextStartedActivity();
        DeviceUpkeepRedeployActivity redeploy = start(DeviceUpkeepRedeployActivity.class, next);
        RecyclerView rv = redeploy.findViewById(R.id.rv);
        waitUntil(() -> items(rv).size() == 5);
        // Submit checks the order first, then the person, each with its own toast.
        click(redeploy, R.id.tv_submit);
        assertEquals("请选择工单", latestToast());
        DeviceUpkeepRecord chosen = (DeviceUpkeepRecord) items(rv).get(0);
        tap(redeploy, rv, 0);
        click(redeploy, R.id.tv_submit);
        assertEquals("请选择转派人", latestToast());
        click(redeploy, R.id.tv_zhuanpairen);
        RecyclerView people = dialogView().findViewById(R.id.rv);
        waitUntil(() -> items(people).size() > 3);
        // The fourth person in the dialog is the new assignee the checks below expect.
        clickChild(people, 3, R.id.tv_add);
        click(redeploy, R.id.tv_submit);
        waitUntil(() -> "转派成功".equals(latestToast()));
        DeviceUpkeepRedeployActivity again = start(DeviceUpkeepRedeployActivity.class, next);
        RecyclerView rv2 = again.findViewById(R.id.rv);
        waitUntil(() -> items(rv2).size() == 5);
        for (Object o : items(rv2)) {
            DeviceUpkeepRecord r = (DeviceUpkeepRecord) o;
            // Only the chosen order is checked: change type 2 and both names set to the new
            // person.
            if (r.getKeepRecordId().equals(chosen.getKeepRecordId())) {
                assertEquals("2", r.getChangeType());
                assertEquals("王五", r.getKeepUserName());
                assertEquals("王五", r.getChangeUserName());
            }
        }
    }

    @Test
    public void aSecondDateChangeBeforeTheFirstAnswerListsEachOrderOnce() {
        DeviceUpkeepActivity activity = openFromHub("设备保养", DeviceUpkeepActivity.class);
        waitUntil(() -> items(tabList(activity, 0)).size() == 3);
        pickShownDatesTwice();
        waitForAnswers();
        // Still three orders after the two changes, so no answer was added twice.
        assertEquals(3, items(tabList(activity, 0)).size());
    }
}
